package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;

/**
 * 修改密码
 */
public class MineActivityPasswordUpdateBindingImpl extends MineActivityPasswordUpdateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_confirm_password, 1);
    sViewsWithIds.put(R.id.et_new_password, 2);
    sViewsWithIds.put(R.id.et_old_password, 3);
    sViewsWithIds.put(R.id.iv_confirm_password_visible, 4);
    sViewsWithIds.put(R.id.iv_new_password_visible, 5);
    sViewsWithIds.put(R.id.iv_old_password_visible, 6);
    sViewsWithIds.put(R.id.tb_nav, 7);
    sViewsWithIds.put(R.id.tv_confirm, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  private androidx.databinding.InverseBindingListener etOldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPassword);
      com.zx.box.mine.vm.UpdatePasswordViewModel vm = mModel;
      if (vm != null && vm.getOldPassword() != null) {
        vm.getOldPassword().setValue(callbackArg_0);
      }
    }
  };

  private androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
      com.zx.box.mine.vm.UpdatePasswordViewModel vm = mModel;
      if (vm != null && vm.getNewPassword() != null) {
        vm.getNewPassword().setValue(callbackArg_0);
      }
    }
  };

  private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
      com.zx.box.mine.vm.UpdatePasswordViewModel vm = mModel;
      if (vm != null && vm.getConfirmPassword() != null) {
        vm.getConfirmPassword().setValue(callbackArg_0);
      }
    }
  };

  public MineActivityPasswordUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MineActivityPasswordUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.zx.box.common.widget.TitleBar) bindings[7]
        , (com.zx.box.common.widget.CommonButtonView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.zx.box.mine.vm.UpdatePasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.zx.box.mine.vm.UpdatePasswordViewModel model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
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
    com.zx.box.mine.vm.UpdatePasswordViewModel vm = mModel;
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      if (vm.getOldPassword() != null) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPassword, vm.getOldPassword().getValue());
      if (vm.getNewPassword() != null) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, vm.getNewPassword().getValue());
      if (vm.getConfirmPassword() != null) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, vm.getConfirmPassword().getValue());
    }
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPasswordandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
    }
  }
}
