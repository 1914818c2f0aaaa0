/*
 * Binds the pay-failure screen to its view model, showing the order price in one text view and the
 * payment-type text in another. Setting data, or a change in either observed LiveData, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the mask, re-reads only
 * the inputs whose bits are set, updates the matching views and then rebinds the included button.
 * The mask and the included button binding are state shared between these methods, and the mask is
 * only touched under the object lock.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmActivityPayFailBindingImpl extends VmActivityPayFailBinding {

    /**
     * Describes the one included layout: slot 0 (the root) contains the base button layout, whose
     * binding is stored in slot 3 of the 11-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
                        , new String[] {"bbs_layout_app_base_button"}
                        , new int[] {3}
                        , new int[] {com.zx.box.common.R.layout.bbs_layout_app_base_button});
        // Views that have an id but no binding expression are mapped to fixed slots 4 to 10, so
        // the constructor can hand them to the base class by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.tv_pay_type_label, 8);
        sViewsWithIds.put(R.id.v_divider, 9);
        sViewsWithIds.put(R.id.tv_pay_price_real_label, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // dirty flag bits: 0x1 orderInfo, 0x2 payTypeStr, 0x4 included button, 0x8 data, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Maps the root into an 11-slot array before delegating: slot 0 is the root, 1 the
     * payment-type text, 2 the price text, 3 the button binding and 4 to 10 the id-only views.
     */
    public VmActivityPayFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VmActivityPayFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.zx.box.common.widget.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Makes the included button binding a child of this one, so it is rebound through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.includePayButton);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.mRootLayout.setTag(null);
        this.tvPayPriceReal.setTag(null);
        this.tvPayType.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with the single invalidate-all bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone satisfies every mask tested in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includePayButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button also counts, since executeBindings rebinds it.
        if (includePayButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other id returns false so a generic caller can
        // tell the value was not taken.
        if (com.zx.box.vm.BR.data == variableId) {
            setData((com.zx.box.vm.pay.vm.PayFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.pay.vm.PayFailViewModel Data) {
        // The reference is stored before the bit is set, so a rebind that sees 0x8 reads the new
        // model; the LiveData observers are moved over later in executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.zx.box.vm.BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePayButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls: 0 orderInfo and 1 payTypeStr in
        // executeBindings, 2 the included button.
        switch (localFieldId) {
            case 0 :
                return onChangeDataOrderInfo((androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.OrderInfoVo>) object, fieldId);
            case 1 :
                return onChangeDataPayTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludePayButton((com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataOrderInfo(androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.OrderInfoVo> DataOrderInfo, int fieldId) {
        // Only a whole-object change (BR._all, which LiveData updates report) marks the price
        // dirty; returning true lets the base class schedule a rebind, while any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPayTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> DataPayTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePayButton(com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding IncludePayButton, int fieldId) {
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
        // Takes and clears the mask in one locked step, so a change arriving mid-bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double orderInfoVoGetPrice = 0;
        com.zx.box.vm.pay.vm.PaySuccessViewModel data = mData;
        androidx.lifecycle.MutableLiveData<com.zx.box.common.bean.OrderInfoVo> dataOrderInfo = null;
        java.lang.String dataPayTypeStr = null;
        com.zx.box.common.bean.OrderInfoVo orderInfoVoGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPayTypeStr1 = null;

        // 0x1b covers invalidate-all, data, payTypeStr and orderInfo; a change only to the
        // included button (0x4) skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is invalidate-all, data or orderInfo; e.g. a new order value sets 0x1, and 0x1
            // & 0x19 is non-zero, so the price is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.orderInfo
                        dataOrderInfo = data.getOrderInfo();
                    }
                    // Moves the observer for id 0 onto the current orderInfo LiveData, or drops it
                    // when the model or the LiveData is null.
                    updateLiveDataRegistration(0, dataOrderInfo);


                    if (dataOrderInfo != null) {
                        // read data.orderInfo.getValue()
                        orderInfoVoGet = dataOrderInfo.getValue();
                    }


                    // With no model, no LiveData or no value, the price stays at its default of 0
                    // and is passed on as 0.
                    if (orderInfoVoGet != null) {
                        // read data.orderInfo.getValue().getPrice()
                        orderInfoVoGetPrice = orderInfoVoGet.getPrice();
                    }
            }
            // 0x1a is invalidate-all, data or payTypeStr; with any of these missing, the text
            // stays null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.payTypeStr
                        dataPayTypeStr1 = data.getPayTypeStr();
                    }
                    updateLiveDataRegistration(1, dataPayTypeStr1);


                    if (dataPayTypeStr1 != null) {
                        // read data.payTypeStr.getValue()
                        dataPayTypeStr = dataPayTypeStr1.getValue();
                    }
            }
        }
        // Views are written under the same masks used for the reads, so a payTypeStr change alone
        // (0x2) leaves the price text untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            com.zx.box.common.util.binding.TextBindingAdapter.setPrice(this.tvPayPriceReal, orderInfoVoGetPrice, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, dataPayTypeStr);
        }
        // Rebinds the included button last, after this layout's own views are set.
        executeBindingsOn(includePayButton);
    }
}
