/*
 * Binds a VM31GuideViewModel to the vm_fragment_local_vm_31_guide layout. The current phone
 * model's name goes into a TextView, and three view groups are shown or hidden. The Android14
 * group follows isOverAndroid13(). The default group needs hasWirelessDebug true and the device
 * not over Android 13; the NoHasWirelessDebug group needs hasWirelessDebug false and not over
 * Android 13. setModel and the currentModel LiveData callback set bits in mDirtyFlags, and
 * executeBindings takes those bits, re-reads the model, keeps LiveData slot 0 registered on
 * currentModel and applies the results through CommonBindingAdapter.isShow.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmFragmentLocalVm31GuideBindingImpl extends VmFragmentLocalVm31GuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found by id fill slots 11 to 13. Slot 0 is the root, slot 1 the name TextView, and
     * slots 2 to 10 the tagged group views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tool, 11);
        sViewsWithIds.put(R.id.btn_select_more, 12);
        sViewsWithIds.put(R.id.layout_next, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public VmFragmentLocalVm31GuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the name text, nine group views and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VmFragmentLocalVm31GuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is model.currentModel.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[2]
                , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[8]
                , (com.zx.box.vm.local.ui.widget.VMGuideStepView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (com.zx.box.common.widget.WrapViewPager) bindings[4]
                , (com.zx.box.common.widget.WrapViewPager) bindings[10]
                , (com.zx.box.common.widget.WrapViewPager) bindings[7]
        );
        // Clears the tags that mapBindings used to locate the root, the text and the group views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.stepView.setTag(null);
        this.stepViewAndroid14.setTag(null);
        this.stepViewNoHasWirelessDebug.setTag(null);
        this.tvOpen.setTag(null);
        this.tvOpenAndroid14.setTag(null);
        this.tvOpenNoHasWirelessDebug.setTag(null);
        this.viewPager.setTag(null);
        this.viewPagerAndroid14.setTag(null);
        this.viewPagerNoHasWirelessDebug.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which lies inside both masks 0x7 and 0x6, so the
     * currentModel-driven views and the isOverAndroid13-driven views are both recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Returns false and changes nothing for any id other than BR.model.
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
     * Bit 0x2 lies in both masks, so a new model refreshes every view, including the Android14
     * group. A null model is allowed and yields a pass in which isOverAndroid13 is false and there
     * is no current model value.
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
     * Only slot 0 exists; any other localFieldId returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCurrentModelChanged((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change of currentModel sets bit 0x1, which is inside 0x7 but not inside 0x6.
     * It therefore refreshes the text and the two wireless-debug groups but not the Android14
     * group.
     */
    private boolean onCurrentModelChanged(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.PhoneModelVo> ModelCurrentModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCurrentModelValueName = null;
        com.zx.box.common.bean.PhoneModelVo modelCurrentModelValue = null;
        androidx.lifecycle.LiveData<com.zx.box.common.bean.PhoneModelVo> modelCurrentModel = null;
        com.zx.box.vm.local.viewmodel.VM31GuideViewModel model = mModel;
        boolean modelCurrentModelValueHasWirelessDebug = false;
        boolean modelIsOverAndroid13 = false;
        boolean modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebug = false;
        boolean modelCurrentModelValueHasWirelessDebugNot = false;
        boolean modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebugNot = false;

        // Runs for any of the three input bits. A null model, LiveData or value leaves
        // hasWirelessDebug false and the name null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.currentModel
                    modelCurrentModel = model.getCurrentModel();
                }
                // Keeps slot 0 tied to the current model's LiveData, so switching models moves the
                // observation along with it.
                updateLiveDataRegistration(0, modelCurrentModel);


                if (modelCurrentModel != null) {
                    // read model.currentModel.getValue()
                    modelCurrentModelValue = modelCurrentModel.getValue();
                }

                if (modelCurrentModelValue != null) {
                    // read model.currentModel.getValue().getHasWirelessDebug()
                    modelCurrentModelValueHasWirelessDebug = modelCurrentModelValue.getHasWirelessDebug();
                    // read model.currentModel.getValue().getName()
                    modelCurrentModelValueName = modelCurrentModelValue.getName();
                }
            // Sets exactly one of 0x10 or 0x8 and exactly one of 0x40 or 0x20. Since 0x10 always
            // pairs with 0x20 and 0x8 with 0x40, the 0x50 mask below is hit on every pass that
            // entered this block.
            if((dirtyFlags& 0x7L) != 0) {
                if(modelCurrentModelValueHasWirelessDebug) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.currentModel.getValue().getHasWirelessDebug() ? false : true
                modelCurrentModelValueHasWirelessDebugNot = !(modelCurrentModelValueHasWirelessDebug);
            if((dirtyFlags& 0x7L) != 0) {
                if(modelCurrentModelValueHasWirelessDebugNot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // isOverAndroid13() is a plain method, not LiveData, so it is refreshed here only when the
        // model is set or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.isOverAndroid13()
                    modelIsOverAndroid13 = model.isOverAndroid13();
                }
        }
        // Reads isOverAndroid13() again on the currentModel path so that its negation is current
        // even when 0x6 is clear; a null model reads as not over Android 13.
        if ((dirtyFlags & 0x50L) != 0) {

                if (model != null) {
                    // read model.isOverAndroid13()
                    modelIsOverAndroid13 = model.isOverAndroid13();
                }


                // read model.isOverAndroid13() ? false : true
                modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebugNot = !(modelIsOverAndroid13);
        }

        // One variable is reused for !isOverAndroid13, so the default-group value must be computed
        // first, because the next statement overwrites it. For example, not over 13 with
        // hasWirelessDebug true gives the default group true and NoHasWirelessDebug false; with
        // hasWirelessDebug false the reverse; over 13 both are false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.currentModel.getValue().getHasWirelessDebug() && (model.isOverAndroid13() ? false : true) ? model.isOverAndroid13() ? false : true : false
                modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebug = ((modelCurrentModelValueHasWirelessDebug) && (modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebugNot)) ? (modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebugNot) : (false);
                // read model.currentModel.getValue().getHasWirelessDebug() ? false : true && (model.isOverAndroid13() ? false : true) ? model.isOverAndroid13() ? false : true : false
                modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebugNot = ((modelCurrentModelValueHasWirelessDebugNot) && (modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebugNot)) ? (modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebugNot) : (false);
        }

        // Applied on every input bit; with no current model value, the text is set from a null
        // name.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCurrentModelValueName);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.stepView, modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebug);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.stepViewNoHasWirelessDebug, modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebugNot);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOpen, modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebug);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOpenNoHasWirelessDebug, modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebugNot);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewPager, modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebug);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewPagerNoHasWirelessDebug, modelIsOverAndroid13AndModelCurrentModelValueHasWirelessDebugNot);
        }
        // Applied only with 0x2 or 0x4, so a change to currentModel alone leaves the Android14
        // group as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.stepViewAndroid14, modelIsOverAndroid13);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOpenAndroid14, modelIsOverAndroid13);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewPagerAndroid14, modelIsOverAndroid13);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.currentModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.currentModel.getValue().getHasWirelessDebug() is false
        flag 4 (0x10L): model.currentModel.getValue().getHasWirelessDebug() is true
        flag 5 (0x20L): model.currentModel.getValue().getHasWirelessDebug() ? false : true is false
        flag 6 (0x40L): model.currentModel.getValue().getHasWirelessDebug() ? false : true is true
    flag mapping end*/
}
