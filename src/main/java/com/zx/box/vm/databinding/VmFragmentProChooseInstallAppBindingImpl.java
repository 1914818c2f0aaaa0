/*
 * Binds a layout holding a load-pager include, a LinearLayout that hosts a button include, and a
 * CustomVmRecyclerView, and pushes one bindable string into the button include. Setters and
 * include-change callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, sets the button text when its bits are present, and
 * then runs both includes' pending bindings. Invalidation, pending checks and lifecycle owners are
 * forwarded to both includes.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zx.box.vm.BR;

public class VmFragmentProChooseInstallAppBindingImpl extends VmFragmentProChooseInstallAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are 0 for the root, 1 for the LinearLayout, 2 for the load pager, 3 for the
        // button and 4 for the recycler view; each setIncludes call starts with the slot of the
        // view that hosts that include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"bbs_layout_load_pager"},
            new int[] {2},
            new int[] {com.zx.box.common.R.layout.bbs_layout_load_pager});
        sIncludes.setIncludes(1, 
            new String[] {"bbs_layout_app_base_button"},
            new int[] {3},
            new int[] {com.zx.box.common.R.layout.bbs_layout_app_base_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.vm.R.id.rv_choose_install_apk, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmFragmentProChooseInstallAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VmFragmentProChooseInstallAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives ids 0 and 1 to the two includes, matching the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) bindings[3]
            , (com.zx.box.common.databinding.BbsLayoutLoadPagerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zx.box.vm.ui.widget.CustomVmRecyclerView) bindings[4]
            );
        // Makes this binding the container of each include, so rebinds they request go through it.
        setContainedBinding(this.includeBtnRoot);
        setContainedBinding(this.includeLoadPager);
        this.llNoInstallPermissionRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xc mask in executeBindings, so a full invalidation also
                // reapplies the button text even if setBtnString was never called.
                mDirtyFlags = 0x8L;
        }
        includeLoadPager.invalidateAll();
        includeBtnRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has bits set or either include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLoadPager.hasPendingBindings()) {
            return true;
        }
        if (includeBtnRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a non-null value that is not a String fails the cast.
        if (BR.btnString == variableId) {
            setBtnString((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnString(@Nullable String BtnString) {
        this.mBtnString = BtnString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zx.box.vm.BR.btnString);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLoadPager.setLifecycleOwner(lifecycleOwner);
        includeBtnRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeLoadPagerChange((com.zx.box.common.databinding.BbsLayoutLoadPagerBinding) object, fieldId);
            case 1 :
                return onIncludeBtnRootChange((com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeLoadPagerChange(com.zx.box.common.databinding.BbsLayoutLoadPagerBinding IncludeLoadPager, int fieldId) {
        // Only a whole-object change (BR._all) counts here. Its bit 0x1 is outside the 0xc mask,
        // so a rebind caused by it leaves the button text alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeBtnRootChange(com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding IncludeBtnRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnString = mBtnString;
        // For example, after setBtnString the bits are 0x4, and 0x4 & 0xc is non-zero, so the text
        // is pushed; with only 0x2 set the result is 0 and the text is not touched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeBtnRoot.setTvString(btnString);
        }
        executeBindingsOn(includeLoadPager);
        executeBindingsOn(includeBtnRoot);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLoadPager
        flag 1 (0x2L): includeBtnRoot
        flag 2 (0x4L): btnString
        flag 3 (0x8L): null
    flag mapping end*/
}
