/*
 * Binds ChooseAppViewModel to the choose-app screen through three observed LiveData. Button type
 * goes to tvConfirm's type, current index decides whether mboundView2 is shown, and button enable
 * goes to tvConfirm's enabled state. Each LiveData has its own dirty bit (0x1, 0x2, 0x4); a new
 * model sets 0x8 and a full invalidate sets 0x10. Each block in executeBindings tests its own bit
 * together with 0x18, so a change in one LiveData recomputes only its own view property. The flags
 * are taken and cleared under the lock before any view is touched.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmActivityCloudChooseAppBindingImpl extends VmActivityCloudChooseAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the tagged views (root, tvConfirm, mboundView2); slots 3 to 6 come from
        // this table.
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.viewPager2, 6);
    }

    // bit set of bindings that still need to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public VmActivityCloudChooseAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudChooseAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots: 0 button type, 1 current index, 2 button enable.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (com.zx.box.common.widget.TitleBar) bindings[3]
                , (com.zx.box.common.widget.CommonButtonView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in all three masks (0x19, 0x1a, 0x1c), so the first pass fills every
                // bound property.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.local.viewmodel.ChooseAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit 0x8 is in every mask, so a new model re-reads and re-registers all
            // three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the slot used by updateLiveDataRegistration in
        // executeBindings; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonType, int fieldId) {
        // Only whole-value notifications (BR._all) count as changes for each of the three fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelCurrentIndexGetValue0 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelButtonEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentIndex = null;
        java.lang.Boolean viewModelButtonEnableGetValue = null;
        int viewModelButtonTypeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonType = null;
        java.lang.Integer viewModelCurrentIndexGetValue = null;
        java.lang.Integer viewModelButtonTypeGetValue1 = null;

        // 0x19 is 0x10, 0x8 and 0x1. A change in button enable alone (dirty 0x4) skips this block,
        // and the button type is left as it was.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getButtonType()
                    viewModelButtonType = viewModel.getButtonType();
                }
            updateLiveDataRegistration(0, viewModelButtonType);


                if (viewModelButtonType != null) {
                    // read viewModel.getButtonType().getValue()
                    viewModelButtonTypeGetValue1 = viewModelButtonType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getButtonType().getValue())
                viewModelButtonTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonTypeGetValue1);
        }
        // 0x1a is 0x10, 0x8 and 0x2, the current-index bit plus model and invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCurrentIndex()
                    viewModelCurrentIndex = viewModel.getCurrentIndex();
                }
            updateLiveDataRegistration(1, viewModelCurrentIndex);


                if (viewModelCurrentIndex != null) {
                    // read viewModel.getCurrentIndex().getValue()
                    viewModelCurrentIndexGetValue = viewModelCurrentIndex.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCurrentIndex().getValue()) == 0
                androidDatabindingViewDataBindingSafeUnboxViewModelCurrentIndexGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentIndexGetValue) == 0;
        }
        // 0x1c is 0x10, 0x8 and 0x4, the button-enable bit plus model and invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getButtonEnable()
                    viewModelButtonEnable = viewModel.getButtonEnable();
                }
            updateLiveDataRegistration(2, viewModelButtonEnable);


                if (viewModelButtonEnable != null) {
                    // read viewModel.getButtonEnable().getValue()
                    viewModelButtonEnableGetValue = viewModelButtonEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getButtonEnable().getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelButtonEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnableGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: an index of 0 passes true and an index of 2 passes false. A null index
            // unboxes to 0, so it also passes true.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, androidDatabindingViewDataBindingSafeUnboxViewModelCurrentIndexGetValue0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null enable value unboxes to false.
            com.zx.box.login.temp.isEnable(this.tvConfirm, androidDatabindingViewDataBindingSafeUnboxViewModelButtonEnableGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives the unboxed type, which is 0 when there is no model or no value.
            this.tvConfirm.setBtnType(viewModelButtonTypeGetValue);
        }
    }
}
