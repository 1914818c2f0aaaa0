/*
 * Binds a VM31GuideViewModel to a guide screen: it shows the current phone model's name and, from
 * that model's hasWirelessDebug flag, switches between two sets of step view, image and view
 * pager. Three dirty bits share mDirtyFlags: 0x1 when the observed currentModel LiveData changes,
 * 0x2 when a new model is set, and 0x4 on invalidateAll. setModel, onFieldChange and invalidateAll
 * only raise bits and ask for a rebind. executeBindings later takes and clears the bits under the
 * lock, re-reads the model, re-registers the LiveData observer and pushes the values to the views.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmFragmentLocalVm31OrLowerGuideBindingImpl extends VmFragmentLocalVm31OrLowerGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the views that are only kept as fields into slots 8 to 11 of the 12-entry bindings
        // array; slots 0 to 7 hold the root and the views whose content executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tool, 8);
        sViewsWithIds.put(R.id.btn_select_more, 9);
        sViewsWithIds.put(R.id.nsv_root, 10);
        sViewsWithIds.put(R.id.layout_next, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPhoneName;
    /**
     * Starts with every bit set, so nothing looks clean before the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public VmFragmentLocalVm31OrLowerGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observed local fields, which is only the currentModel
     * LiveData that executeBindings registers in slot 0. Each cast relies on the slot order, e.g.
     * bindings[9] is btn_select_more as listed in sViewsWithIds.
     */
    private VmFragmentLocalVm31OrLowerGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[2]
            , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.zx.box.common.widget.WrapViewPager) bindings[4]
            , (com.zx.box.common.widget.WrapViewPager) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPhoneName = (android.widget.TextView) bindings[1];
        this.tvPhoneName.setTag(null);
        this.stepView.setTag(null);
        this.stepViewNoHasWirelessDebug.setTag(null);
        this.tvOpen.setTag(null);
        this.tvOpenNoHasWirelessDebug.setTag(null);
        this.viewPager.setTag(null);
        this.viewPagerNoHasWirelessDebug.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if no model is
        // ever set; in that case the name is null and the wireless-debug flag is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, while a recorded change has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.zx.box.vm.local.viewmodel.VM31GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then passes a null name and selects the views meant for a model
     * without wireless debug.
     */
    @Override
    public void setModel(@Nullable com.zx.box.vm.local.viewmodel.VM31GuideViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, and any other slot gives false; a true result tells the
     * caller that the binding is now dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentModel((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification raises bit 0x1; other field ids are ignored.
     */
    private boolean onChangeCurrentModel(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo> CurrentModel, int fieldId) {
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
        // Copies and clears the flags inside the lock, so a change that arrives while the views
        // are being updated raises fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentModelHasWirelessDebug = false;
        java.lang.String modelValueName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCurrentModelInverseHasWirelessDebug = false;
        com.zx.box.vm.local.viewmodel.VM31GuideViewModel model = mModel;
        androidx.lifecycle.LiveData<com.zx.box.common.bean.PhoneModelVo> CurrentModel = null;
        com.zx.box.common.bean.PhoneModelVo CurrentModelValue = null;
        boolean CurrentModelValueHasWirelessDebug = false;

        // The mask 0x7 covers all three bits, so any one of them recomputes everything below; a
        // missing model or value leaves the defaults null and false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.currentModel
                    CurrentModel = model.getCurrentModel();
                }
                // Runs even when CurrentModel is null, so after a model swap slot 0 follows
                // whatever LiveData the current model holds, or none.
                updateLiveDataRegistration(0, CurrentModel);


                if (CurrentModel != null) {
                    // read model.currentModel.getValue()
                    CurrentModelValue = CurrentModel.getValue();
                }


                // Example: a value with hasWirelessDebug true gives its name to tvPhoneName,
                // passes true to stepView, tvOpen and viewPager, and passes false to their
                // NoHasWirelessDebug counterparts.
                if (CurrentModelValue != null) {
                    // read model.currentModel.getValue().hasWirelessDebug
                    CurrentModelValueHasWirelessDebug = CurrentModelValue.getHasWirelessDebug();
                    // read model.currentModel.getValue().name
                    modelValueName = CurrentModelValue.getName();
                }


            // The two flags are always opposite, so within each view pair exactly one view
            // receives true.
            androidxDatabindingViewDataBindingSafeUnboxCurrentModelHasWirelessDebug = CurrentModelValueHasWirelessDebug;
            // read !model.currentModel.getValue().hasWirelessDebug
            androidxDatabindingViewDataBindingSafeUnboxCurrentModelInverseHasWirelessDebug = !androidxDatabindingViewDataBindingSafeUnboxCurrentModelHasWirelessDebug;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneName, modelValueName);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.stepView, androidxDatabindingViewDataBindingSafeUnboxCurrentModelHasWirelessDebug);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.stepViewNoHasWirelessDebug, androidxDatabindingViewDataBindingSafeUnboxCurrentModelInverseHasWirelessDebug);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOpen, androidxDatabindingViewDataBindingSafeUnboxCurrentModelHasWirelessDebug);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOpenNoHasWirelessDebug, androidxDatabindingViewDataBindingSafeUnboxCurrentModelInverseHasWirelessDebug);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewPager, androidxDatabindingViewDataBindingSafeUnboxCurrentModelHasWirelessDebug);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewPagerNoHasWirelessDebug, androidxDatabindingViewDataBindingSafeUnboxCurrentModelInverseHasWirelessDebug);
        }
    }
}
