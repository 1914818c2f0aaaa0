/*
 * Binds the pay-success screen to its view model: the order price and payment-type text go into
 * two text views, and an ad list decides whether the banner is shown. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes the mask,
 * re-reads only the inputs whose bits are set, re-registers observers on their LiveData and writes
 * the matching views, then rebinds the included button. During a pass, extra high bits are added
 * to the local copy of the mask to record which branch of the ad-list condition was taken.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmActivityPaySuccessBindingImpl extends VmActivityPaySuccessBinding {

    /**
     * The base button layout is included inside the inner container at slot 1, and its binding
     * lands in slot 5 of the 13-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inner container that holds the included button; its binding tag is cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
                        , new String[] {"bbs_layout_app_base_button"}
                        , new int[] {5}
                        , new int[] {com.zx.box.common.R.layout.bbs_layout_app_base_button});
        // Id-only views are mapped to slots 6 to 12 so the constructor can pass them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.tv_pay_type_label, 10);
        sViewsWithIds.put(R.id.v_divider, 11);
        sViewsWithIds.put(R.id.tv_pay_price_real_label, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mBoundView0;
    // dirty flag bits: 0x1 included button, 0x2 orderInfo, 0x4 adList, 0x8 payTypeStr, 0x10 data, 0x20 invalidate all
    private long mDirtyFlags = -1L;

    public VmActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 inner container, 2 payment-type text, 3 price text, 4 banner, 5 button
        // binding, 6 to 12 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VmActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: 0 included button, 1 orderInfo, 2 adList, 3 payTypeStr, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.zx.box.common.widget.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find the bound views, now that they are
        // held in fields.
        this.banner.setTag(null);
        setContainedBinding(this.includeBaseBtn);
        this.mBoundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPayPriceReal.setTag(null);
        this.tvPayType.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with 0x20 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask tested in executeBindings, so it forces a full
                // rebind.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included button counts too, since executeBindings rebinds it.
        if (includeBaseBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is handled; any other id returns false.
        if (com.zx.box.vm.BR.data == variableId) {
            setData((com.zx.box.vm.pay.vm.PaySuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.pay.vm.PaySuccessViewModel Data) {
        // Stores the model before setting 0x10, so the next pass reads it and re-registers all
        // three LiveData observers.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.zx.box.vm.BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so its LiveData observers follow the same
        // lifecycle.
        includeBaseBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id maps to the bit of one input: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBaseBtn((com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) object, fieldId);
            case 1 :
                return onChangeDataOrderInfo((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.OrderInfoVo>) object, fieldId);
            case 2 :
                return onChangeDataAdList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>>) object, fieldId);
            case 3 :
                return onChangeDataPayTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBaseBtn(com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding IncludeBaseBtn, int fieldId) {
        // As in the other handlers, only BR._all marks the input dirty and returns true to request
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOrderInfo(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.OrderInfoVo> DataOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAdList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>> DataAdList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPayTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> DataPayTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Takes and clears the mask under the lock, so changes during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a LiveData is missing: price 0, text null and banner
        // hidden.
        double orderInfoVoGetPrice = 0;
        com.zx.box.vm.pay.vm.PaySuccessViewModel data = mData;
        com.zx.box.common.bean.OrderInfoVo orderInfoVoGet = null;
        java.util.List<com.zx.box.common.model.GetAdConfigVo> dataAdListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.common.model.GetAdConfigVo>> dataAdList = null;
        boolean dataAdListGetValueNotNull = false;
        boolean dataAdListGetValueIsEmpty = false;
        boolean dataAdListGetValueNotEmpty = false;
        java.lang.String dataPayTypeStrGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPayTypeStr = null;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.OrderInfoVo> dataOrderInfo = null;
        boolean dataAdListVisible = false;

        // 0x3e is every input bit except the included button (0x1), so a button-only change skips
        // all model reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 is invalidate-all, data or orderInfo.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.orderInfo
                        dataOrderInfo = data.getOrderInfo();
                    }
                    // Moves observer id 1 onto the current orderInfo LiveData, or removes it when
                    // that is null.
                    updateLiveDataRegistration(1, dataOrderInfo);


                    if (dataOrderInfo != null) {
                        // read data.orderInfo.getValue()
                        orderInfoVoGet = dataOrderInfo.getValue();
                    }


                    if (orderInfoVoGet != null) {
                        // read data.orderInfo.getValue().getPrice()
                        orderInfoVoGetPrice = orderInfoVoGet.getPrice();
                    }
            }
            // 0x34 is invalidate-all, data or adList.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (data != null) {
                        // read data.adList
                        dataAdList = data.getAdList();
                    }
                    // Moves observer id 2 onto the current adList LiveData, or removes it when
                    // that is null.
                    updateLiveDataRegistration(2, dataAdList);


                    if (dataAdList != null) {
                        // read data.adList.getValue()
                        dataAdListGetValue = dataAdList.getValue();
                    }


                    // read data.adList.getValue() != null
                    dataAdListGetValueNotNull = dataAdListGetValue != null;
                    // Records the non-null case in local bit 0x200 so the isEmpty check below
                    // runs; the null case gets 0x100 and that check is skipped.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(dataAdListGetValueNotNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
            }
            // 0x38 is invalidate-all, data or payTypeStr.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (data != null) {
                        // read data.payTypeStr
                        dataPayTypeStr = data.getPayTypeStr();
                    }
                    // Moves observer id 3 onto the current payTypeStr LiveData, or removes it when
                    // that is null.
                    updateLiveDataRegistration(3, dataPayTypeStr);


                    if (dataPayTypeStr != null) {
                        // read data.payTypeStr.getValue()
                        dataPayTypeStrGet = dataPayTypeStr.getValue();
                    }
            }
        }

        // Only reached when the list was non-null, so isEmpty is never called on null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (dataAdListGetValue != null) {
                    // read data.adList.getValue().isEmpty()
                    dataAdListGetValueIsEmpty = dataAdListGetValue.isEmpty();
                }
                // read !data.adList.getValue().isEmpty()
                dataAdListGetValueNotEmpty = !dataAdListGetValueIsEmpty;
        }

        // The banner shows only for a non-null, non-empty list: two ads give notNull true and
        // isEmpty false, so visible is true, while a null or empty list gives false.
        if ((dirtyFlags & 0x34L) != 0) {
                // read data.adList.getValue() != null ? !data.adList.getValue().isEmpty() : false
                dataAdListVisible = dataAdListGetValueNotNull ? dataAdListGetValueNotEmpty : false;
                // Marks the chosen branch in local bit 0x80 (shown) or 0x40 (hidden).
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataAdListVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // isShow receives the computed flag; with no model or no list it receives false.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.banner, dataAdListVisible);
        }
        // The price is rewritten only under the mask used to read it, so an ad-list change alone
        // leaves it untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            com.zx.box.common.util.binding.TextBindingAdapter.setPrice(this.tvPayPriceReal, orderInfoVoGetPrice, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, dataPayTypeStrGet);
        }
        // Rebinds the included button last, after this layout's own views are set.
        executeBindingsOn(includeBaseBtn);
    }
}
