/*
 * Binds VMBuyVipViewModel's goods list to the RecyclerView and sets the content text on tvContent.
 * The goods LiveData is observed in slot 0. Its changes (bit 0x1), a new model (0x2) and a full
 * invalidate (0x4) set dirty bits. executeBindings reads and clears those bits and refreshes only
 * what they cover. The content text does not depend on the model, so only the full-invalidate bit
 * rebuilds it.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmActivityCloudBuyVipBindingImpl extends VmActivityCloudBuyVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the tagged views read in the constructor (root, rcv, tvContent); slots
        // 3 to 8 come from this table.
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.view_top_ad, 4);
        sViewsWithIds.put(R.id.view_block, 5);
        sViewsWithIds.put(R.id.cl_buy, 6);
        sViewsWithIds.put(R.id.view_buy, 7);
        sViewsWithIds.put(R.id.btn_buy, 8);
    }

    // bit set of bindings that still need to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public VmActivityCloudBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudBuyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, for the goods list.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.zx.box.common.widget.TitleBar) bindings[3]
                , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[2]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcv.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, which falls in both masks tested in
                // executeBindings, so the first pass fills the list and the text.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.zx.box.vm.local.viewmodel.VMBuyVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.VMBuyVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit is part of the 0x7 mask but not of 0x4, so replacing the model
            // refreshes the list but not the content text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the goods LiveData registered in executeBindings; other ids report no
                // change.
                return onChangeViewModelGoods((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.VipGoodsInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoods(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.VipGoodsInfo>> ViewModelGoods, int fieldId) {
        // Only a whole-value notification (BR._all) marks the list dirty and returns true.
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
            // The flags are copied and cleared under the lock, so bits set during this pass lead
            // to another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.VipGoodsInfo>> viewModelGoods = null;
        java.lang.String tvContentAndroidStringVmCloudBuyVipContent = null;
        java.util.List<com.zx.box.common.model.VipGoodsInfo> viewModelGoodsGetValue = null;
        com.zx.box.vm.local.viewmodel.VMBuyVipViewModel viewModel = mViewModel;

        // 0x7 covers goods changes, a model change and a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getGoods()
                    viewModelGoods = viewModel.getGoods();
                }
            // Passing null when there is no model clears slot 0, so an earlier model's list stops
            // triggering rebinds.
            updateLiveDataRegistration(0, viewModelGoods);


                if (viewModelGoods != null) {
                    // read viewModel.getGoods().getValue()
                    viewModelGoodsGetValue = viewModelGoods.getValue();
                }
        }
        // The resource string is formatted with one fixed argument. Nothing here comes from the
        // model, so this needs only the full-invalidate bit.
        if ((dirtyFlags & 0x4L) != 0) {
            // read @string/vm_cloud_buy_vip_content with the protocol link
            tvContentAndroidStringVmCloudBuyVipContent = tvContent.getResources().getString(R.string.vm_cloud_buy_vip_content, "https://api.example/protocol/info/164");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list is passed as is; it is null when there is no model or the LiveData holds no
            // value.
            com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcv, viewModelGoodsGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentAndroidStringVmCloudBuyVipContent);
        }
    }
}
