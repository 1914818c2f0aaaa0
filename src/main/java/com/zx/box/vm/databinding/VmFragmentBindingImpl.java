/*
 * Binds a VMViewModel to the fragment layout and drives a single result: whether ivWarning is
 * shown, which is true only when the showStabilityTips LiveData is not true and the android12Above
 * LiveData is true. The setter and the LiveData callbacks set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads the
 * view model, re-registers the observed LiveData and passes the computed boolean to
 * CommonBindingAdapter.isShow. Bit meanings are listed in the flag mapping beside mDirtyFlags;
 * bits 0x10 and 0x20 exist only in the local copy during one pass.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmFragmentBindingImpl extends VmFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout view ids to slots in the array that mapBindings fills, covering slots 2 to 7;
     * slot 0 holds the root ConstraintLayout and slot 1 a view located by its tag rather than by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.tab_layout_container, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_banner, 6);
        sViewsWithIds.put(R.id.viewPager2, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VmFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the root, one tagged view and the six id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VmFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: LiveData slot 0 is android12Above and slot
        // 1 is showStabilityTips, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (com.zx.box.common.widget.StatusView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
        // Clears the tags that mapBindings used to locate these views once they have been found.
        this.ivWarning.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass evaluates every expression.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 rather than OR-ing it in; 0x8 falls inside the 0xf mask that
     * every branch in executeBindings derives from, so a full recompute follows.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one set by a LiveData change that has not been
     * bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and leaves state unchanged for any variable id other than BR.vmViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmViewModel == variableId) {
            setVmViewModel((com.zx.box.vm.viewmodel.VMViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag so the next pass reads the new model. A null model is
     * allowed: every read falls back to null, safeUnbox turns that into false, and ivWarning is
     * bound with false.
     */
    @Override
    public void setVmViewModel(@Nullable com.zx.box.vm.viewmodel.VMViewModel VmViewModel) {
        this.mVmViewModel = VmViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vmViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the base
     * class to rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAndroid12AboveChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onShowStabilityTipsChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1; any other field id is ignored and returns false.
     */
    private boolean onAndroid12AboveChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAndroid12Above, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for showStabilityTips, which uses bit 0x2.
     */
    private boolean onShowStabilityTipsChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowStabilityTips, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowStabilityTipsGetValue = null;
        java.lang.Boolean viewModelAndroid12AboveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAndroid12Above = null;
        com.zx.box.vm.viewmodel.VMViewModel vmViewModel = mVmViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStabilityTipsGetValueViewModelAndroid12Above = false;
        boolean viewModelShowStabilityTipsGetValueNot = false;
        boolean viewModelShowStabilityTipsGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowStabilityTips = null;

        // 0xf covers all four input bits, so any change re-reads showStabilityTips.
        if ((dirtyFlags & 0xfL) != 0) {
            if (vmViewModel != null) {
                // read VmViewModel.showStabilityTips
                viewModelShowStabilityTips = vmViewModel.isShowStabilityTips();
            }
            // Also runs when the LiveData is null, which keeps slot 1 in step with the current
            // model.
            updateLiveDataRegistration(1, viewModelShowStabilityTips);


            if (viewModelShowStabilityTips != null) {
                // read VmViewModel.showStabilityTips.getValue()
                viewModelShowStabilityTipsGetValue = viewModelShowStabilityTips.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(VmViewModel.showStabilityTips.getValue())
            viewModelShowStabilityTipsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStabilityTipsGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(VmViewModel.showStabilityTips.getValue())
            viewModelShowStabilityTipsGetValueNot = !viewModelShowStabilityTipsGetValue1;
            // Records which side of the later ternary is needed. 0x20 means tips are off and
            // android12Above must be read; 0x10 means the result is false without reading it.
            if((dirtyFlags& 0xfL) != 0) {
                if(viewModelShowStabilityTipsGetValueNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only through bit 0x20, so android12Above is read, and observer slot 0 updated,
        // only while showStabilityTips is not true.
        if ((dirtyFlags & 0x20L) != 0) {



                if (vmViewModel != null) {
                    // read VmViewModel.android12Above
                    viewModelAndroid12Above = vmViewModel.isAndroid12Above();
                }
                updateLiveDataRegistration(0, viewModelAndroid12Above);


                if (viewModelAndroid12Above != null) {
                    // read VmViewModel.android12Above.getValue()
                    viewModelAndroid12AboveGetValue = viewModelAndroid12Above.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(VmViewModel.android12Above.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowStabilityTipsGetValueViewModelAndroid12Above = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAndroid12AboveGetValue);
        }
        // Picks the result from both inputs. For example, tips null and android12Above true gives
        // true; tips true gives false whatever android12Above holds.
        if ((dirtyFlags & 0xfL) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(VmViewModel.showStabilityTips.getValue()) ? androidxDatabindingViewDataBindingSafeUnboxViewModelShowStabilityTipsGetValueViewModelAndroid12Above : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowStabilityTipsGetValueViewModelAndroid12Above = ((viewModelShowStabilityTipsGetValueNot) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelShowStabilityTipsGetValueViewModelAndroid12Above) : (false));
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any input bit and pushes the single computed boolean to ivWarning.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivWarning, androidxDatabindingViewDataBindingSafeUnboxViewModelShowStabilityTipsGetValueViewModelAndroid12Above);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmViewModel.android12Above
        flag 1 (0x2L): vmViewModel.showStabilityTips
        flag 2 (0x4L): vmViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !androidx.databinding.ViewDataBinding.safeUnbox(vmViewModel.showStabilityTips.getValue()) is false
        flag 5 (0x20L): !androidx.databinding.ViewDataBinding.safeUnbox(vmViewModel.showStabilityTips.getValue()) is true
    flag mapping end*/
}
