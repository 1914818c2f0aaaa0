/*
 * Binds a dialog layout to a ChooseAppViewModel, where three LiveData values drive the tip text
 * and the confirm button's enabled state and type. Each LiveData has one observer slot: 0 for
 * button type, 1 for current index and 2 for button enable. A change in a slot sets that slot's
 * dirty bit, setting the view model sets 0x8, and a full refresh sets 0x10. executeBindings
 * re-reads and re-registers only the LiveData whose own bit, 0x8 or 0x10 is set, using mask 0x19
 * for type, 0x1a for index and 0x1c for enable, and then updates only the views those values feed.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmDialogChooseAppBindingImpl extends VmDialogChooseAppBinding {

    /**
     * With no included layouts, the mapper builds only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 3 to 6; slots 0 to 2 (the root, the tip text and the confirm button) are
     * found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.viewPager2, 6);
    }

    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    /**
     * Tip text at slot 2, driven by the current index.
     */
    @NonNull
    private final TextView mboundView2;

    public VmDialogChooseAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VmDialogChooseAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observer slot to each LiveData the view model
        // exposes.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (com.zx.box.common.widget.CommonButtonView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The confirm button is bound by tag at slot 1, so its tag is cleared here like the other
        // two tagged views.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because it is part of all three masks used in executeBindings.
            mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.vm.local.viewmodel.ChooseAppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new view model must re-read all three LiveData, and because 0x8 is in every mask,
            // every block in executeBindings runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // These slot numbers must match the first argument of each
                // updateLiveDataRegistration call in executeBindings.
                return onChangeViewModelButtonType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelButtonEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks only the button-type bit, so the next pass refreshes setBtnType and nothing else.
     */
    private boolean onChangeViewModelButtonType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when the index LiveData changes to 1, bit 0x2 is set. In executeBindings 0x2 & 0x1a
     * is nonzero, but 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the tip view is updated, with
     * showTip false.
     */
    private boolean onChangeViewModelCurrentIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so changes made during this pass schedule a new one
            // rather than being dropped.
            mDirtyFlags = 0;
        }
        com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel = mViewModel;
        boolean buttonEnable = false;
        boolean showTip = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelButtonEnable = null;
        int buttonType = 0;
        java.lang.Integer viewModelCurrentIndexGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentIndex = null;
        int currentIndex = 0;
        java.lang.Boolean viewModelButtonEnableGet = null;
        java.lang.Integer viewModelButtonTypeGet = null;

        // 0x1f covers every bit; when none is set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonType
                        viewModelButtonType = viewModel.getButtonType();
                    }
                    // Moves observer slot 0 onto the current LiveData, which may differ after a
                    // new view model. A null view model passes null here, and the button type then
                    // unboxes to 0.
                    updateLiveDataRegistration(0, viewModelButtonType);

                    // read viewModel.buttonType.getValue()
                    viewModelButtonTypeGet = (viewModelButtonType != null) ? viewModelButtonType.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonType.getValue())
                    buttonType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonTypeGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentIndex
                        viewModelCurrentIndex = viewModel.getCurrentIndex();
                    }
                    // A missing value unboxes to 0, so with no view model, or no value yet, the
                    // index counts as the first page.
                    updateLiveDataRegistration(1, viewModelCurrentIndex);

                    // read viewModel.currentIndex.getValue()
                    viewModelCurrentIndexGet = (viewModelCurrentIndex != null) ? viewModelCurrentIndex.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentIndex.getValue())
                    currentIndex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentIndexGet);

                    // the tip is shown only on the first page
                    showTip = currentIndex == 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.buttonEnable
                        viewModelButtonEnable = viewModel.getButtonEnable();
                    }
                    // A null LiveData or a null value gives buttonEnable the value false.
                    updateLiveDataRegistration(2, viewModelButtonEnable);


                    if (viewModelButtonEnable != null) {
                        // read viewModel.buttonEnable.getValue()
                        viewModelButtonEnableGet = viewModelButtonEnable.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnable.getValue())
                    buttonEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnableGet);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs only for 0x2, 0x8 or 0x10, the same mask as the block that computed showTip;
            // otherwise showTip still holds its default and must not be applied.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, showTip);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zx.box.login.temp.isEnable(this.tvConfirm, buttonEnable);
        }
        // With no view model or no value, the button receives type 0.
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvConfirm.setBtnType(buttonType);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
