package com.zx.box.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.BR;
import com.zx.box.login.R;

/**
 * Binds R.layout.login_activity_forget_pwd_reset: the views are found by their ids, and viewModel is held for the screen.
 */
public class LoginActivityForgetPwdResetBindingImpl extends LoginActivityForgetPwdResetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 1);
        sViewsWithIds.put(R.id.edt_password, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    public LoginActivityForgetPwdResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoginActivityForgetPwdResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.zx.box.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.login.vm.LoginViewModel2) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.zx.box.login.vm.LoginViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
        // the password typed goes to viewModel._passwordNum
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, null, null, null,
                () -> viewModel.get_passwordNum().setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword)));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
