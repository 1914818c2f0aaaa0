/*
 * Pushes PayViewModel state into the pay screen. It maps the inflated tree into views once, then
 * watches three LiveData values of the model (the pay channel list, the order info and the loading
 * dialog) plus the included button binding. Changes arrive two ways: setData sets the model bit
 * and requests a rebind, and LiveData updates come through onFieldChange, which routes by local
 * field id to a handler that sets that field's bit. executeBindings swaps the mask to zero under
 * the lock, re-reads and re-registers only the LiveData whose bits are set, and pushes values
 * through the common binding adapters. It runs the included binding last.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.R;
import com.zx.box.common.bean.OrderInfoVo;
import com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.model.LoadDialog;
import com.zx.box.common.model.PayChannelInfo;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.BR;
import com.zx.box.vm.pay.vm.PayViewModel;

import java.util.List;

public class VmActivityPayBindingImpl extends VmActivityPayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in total. Slot 3, the pay panel, contains the included button layout, and
        // mapBindings places that nested binding at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, new String[]{"bbs_layout_app_base_button"},
                new int[]{6}, new int[]{R.layout.bbs_layout_app_base_button});
        sViewsWithIds = new SparseIntArray();
        // Only views with no expression but needing a field are listed here (slots 7 to 9). Views
        // touched by expressions, in slots 1 to 5, are found by mapBindings itself.
        sViewsWithIds.put(com.zx.box.vm.R.id.tb, 7);
        sViewsWithIds.put(com.zx.box.vm.R.id.webview, 8);
        sViewsWithIds.put(com.zx.box.vm.R.id.tv_loading, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final HtmlTagTextView tvPrice;
    @NonNull
    private final LinearLayout llLoading;

    public VmActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VmActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, matching ids 0 to 3 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (BbsLayoutAppBaseButtonBinding) bindings[6]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TitleBar) bindings[7]
            , (TextView) bindings[9]
            , (WebView) bindings[8]
            );
        this.ivLoading.setTag(null);
        this.llPay.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice = (HtmlTagTextView) bindings[1];
        this.tvPrice.setTag(null);
        this.llLoading = (LinearLayout) bindings[4];
        this.llLoading.setTag(null);
        this.rcv.setTag(null);
        // Registers the included binding as a child of this one before the first pass is
        // scheduled.
        setContainedBinding(this.includeBaseBtn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Each mask tested in executeBindings (0x3d, 0x31,
                // 0x34, 0x38, 0x20) contains it, so setting it alone refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own dirty state, so it must be invalidated separately.
        includeBaseBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (includeBaseBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PayViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is the model bit. The masks 0x31, 0x34 and 0x38 all contain it, so a new model
            // re-reads all three LiveData values and moves observers to the new model's instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so LiveData used inside the included layout is observed under the
        // same lifecycle as this screen.
        includeBaseBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration (0 list, 2 order info, 3
        // loading dialog) or 1 for the included binding. Unknown ids return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onPayTypeListChanged((MutableLiveData<List<PayChannelInfo>>) object, fieldId);
            case 1 :
                return onIncludeBaseBtnChanged((BbsLayoutAppBaseButtonBinding) object, fieldId);
            case 2 :
                return onOrderInfoChanged((MutableLiveData<OrderInfoVo>) object, fieldId);
            case 3 :
                return onLoadDialogChanged((MutableLiveData<LoadDialog>) object, fieldId);
        }
        return false;
    }
    private boolean onPayTypeListChanged(MutableLiveData<List<PayChannelInfo>> PayTypeList, int fieldId) {
        // Only a whole-value change (BR._all) sets the list bit 0x1; other field ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeBaseBtnChanged(BbsLayoutAppBaseButtonBinding IncludeBaseBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrderInfoChanged(MutableLiveData<OrderInfoVo> OrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls only inside the 0x34 mask, so just the price text is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadDialogChanged(MutableLiveData<LoadDialog> DataLoadDialog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 falls only inside the 0x38 mask, so just the loading container's
                    // visibility is recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means bits set while this pass runs are
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<OrderInfoVo> dataOrderInfo = null;
        LoadDialog dataLoadDialogGetValue = null;
        double dataOrderInfoGetValuePrice = 0.0;
        boolean dataLoadDialogIsLoading = false;
        PayViewModel data = mData;
        LiveData<LoadDialog> dataLoadDialog = null;
        List<PayChannelInfo> dataPayTypeListGetValue = null;
        LiveData<List<PayChannelInfo>> dataPayTypeList = null;
        OrderInfoVo dataOrderInfoGetValue = null;

        // 0x3d is the union of the three read masks below (0x31 | 0x34 | 0x38). For example, a
        // loading-only change of 0x8 passes here, fails 0x31 and 0x34, and enters only the 0x38
        // block.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.payTypeList
                        dataPayTypeList = data.getPayTypeList();
                    }
                    // Registration runs even when dataPayTypeList is null, which removes the
                    // observer from a previous model's list.
                    updateLiveDataRegistration(0, dataPayTypeList);


                    if (dataPayTypeList != null) {
                        // read data.payTypeList.getValue()
                        dataPayTypeListGetValue = dataPayTypeList.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.orderInfo
                        dataOrderInfo = data.getOrderInfo();
                    }
                    updateLiveDataRegistration(2, dataOrderInfo);


                    if (dataOrderInfo != null) {
                        // read data.orderInfo.getValue()
                        dataOrderInfoGetValue = dataOrderInfo.getValue();
                    }


                    // With no model, no order info or no value, the price stays 0.0 and that is
                    // what setPrice receives.
                    if (dataOrderInfoGetValue != null) {
                        // read data.orderInfo.getValue().price
                        dataOrderInfoGetValuePrice = dataOrderInfoGetValue.getPrice();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.loadDialog
                        dataLoadDialog = data.getLoadDialog();
                    }
                    updateLiveDataRegistration(3, dataLoadDialog);


                    if (dataLoadDialog != null) {
                        // read data.loadDialog.getValue()
                        dataLoadDialogGetValue = dataLoadDialog.getValue();
                    }


                    // Any missing link leaves isLoading false, and false is what isShow receives.
                    if (dataLoadDialogGetValue != null) {
                        // read data.loadDialog.getValue().isLoading()
                        dataLoadDialogIsLoading = dataLoadDialogGetValue.isLoading();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the invalidate-all bit reaches this fixed drawable. It is set after
            // construction or invalidateAll, not after setData or LiveData changes.
            ImageBindingAdapter.setImageDrawableId(this.ivLoading, R.drawable.common_loading);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The pay_price string is read from the view's own resources and passed with the price
            // on every price refresh.
            TextBindingAdapter.setPrice(this.tvPrice, dataOrderInfoGetValuePrice, this.tvPrice.getResources().getString(com.zx.box.vm.R.string.pay_price));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CommonBindingAdapter.isShow(this.llLoading, dataLoadDialogIsLoading);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            RecyclerViewBindingAdapter.data(this.rcv, dataPayTypeListGetValue);
        }
        // Runs the included button binding's pending work after this layout's own views are
        // updated.
        executeBindingsOn(includeBaseBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: payTypeList
        0x2L: includeBaseBtn
        0x4L: orderInfo
        0x8L: loadDialog
        0x10L: data
        0x20L: invalidate all
    flag mapping end*/
}
