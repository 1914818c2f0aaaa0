/*
 * Binds the choose-app screen, whose only live content is the included bbs_layout_load_pager
 * binding. The constructor maps four slots, links the include as a contained binding and
 * invalidates both. Changes to the include mark bit 0x1, and invalidateAll uses bit 0x8.
 * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings all forward to the
 * include, so it stays in step with this binding. btnString and viewModel are only stored.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zx.box.vm.BR;

public class VmFragmentProChooseAppUnInstallBindingImpl extends VmFragmentProChooseAppUnInstallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots matches the count given to mapBindings; setIncludes(0, ...) places the
        // include inside the root at slot 0 and puts its binding into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bbs_layout_load_pager"},
            new int[] {1},
            new int[] {com.zx.box.common.R.layout.bbs_layout_load_pager});
        // local_apk_recyclerView and ll_empty_root are found by id and placed into slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.vm.R.id.local_apk_recyclerView, 2);
        sViewsWithIds.put(com.zx.box.vm.R.id.ll_empty_root, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VmFragmentProChooseAppUnInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmFragmentProChooseAppUnInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding in slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zx.box.common.databinding.BbsLayoutLoadPagerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zx.box.vm.ui.widget.CustomVmRecyclerView) bindings[2]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeLoadView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating the include as well makes both redraw together on the next pass.
                mDirtyFlags = 0x8L;
        }
        includeLoadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (includeLoadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.btnString == variableId) {
            setBtnString((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.local.viewmodel.ChooseAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnString(@Nullable java.lang.String BtnString) {
        // Only stores the value; no bit or rebind follows, and executeBindings does not read it.
        this.mBtnString = BtnString;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel ViewModel) {
        // Same as setBtnString: the reference is kept for getViewModel and nothing here reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the include, so the include observes under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeLoadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLoadView((com.zx.box.common.databinding.BbsLayoutLoadPagerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change from the include raises bit 0x1; other ids return false.
     */
    private boolean onChangeIncludeLoadView(com.zx.box.common.databinding.BbsLayoutLoadPagerBinding IncludeLoadView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in the same pass, after this binding's flags have
        // been cleared.
        executeBindingsOn(includeLoadView);
    }
}
