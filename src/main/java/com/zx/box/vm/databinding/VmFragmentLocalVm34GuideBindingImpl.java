/*
 * Locates views for the vm_fragment_local_vm_34_guide layout without binding any data. It places
 * the root and six views found by id into a 7-slot bindings array and hands them to the parent
 * fields. It observes no fields, and setModel only stores the reference without raising a bit or
 * requesting a rebind. executeBindings therefore has nothing to push and just clears the flags.
 * The single bit 0x2 still makes hasPendingBindings report work until the first pass runs.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmFragmentLocalVm34GuideBindingImpl extends VmFragmentLocalVm34GuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix the bindings[] indexes that the private constructor casts, e.g.
        // open_block in slot 4 becomes openBlock.
        sViewsWithIds.put(R.id.layout_next, 1);
        sViewsWithIds.put(R.id.step_view_android14, 2);
        sViewsWithIds.put(R.id.tv_open_android14, 3);
        sViewsWithIds.put(R.id.open_block, 4);
        sViewsWithIds.put(R.id.tv_setting_tips, 5);
        sViewsWithIds.put(R.id.viewPager_android14, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2, and drops to 0 in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public VmFragmentLocalVm34GuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VmFragmentLocalVm34GuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.zx.box.common.widget.WrapViewPager) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts BR.model only; other ids return false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zx.box.vm.local.viewmodel.VM31GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zx.box.vm.local.viewmodel.VM31GuideViewModel Model) {
        // No bit, notification or rebind follows, so observers of BR.model are not told about the
        // new value.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and that is what turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
