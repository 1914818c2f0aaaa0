/*
 * Binds the cloud purchase screen's view model to its views. It shows the device count and a
 * formatted total, sets the decrement button's alpha from the count, and sends the add and cut
 * buttons to the model. Setting the model, or a change in either observed LiveData (price sum,
 * device count), sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed. The two
 * click listeners are built once and read mData only at click time, so they always act on
 * whichever model is current.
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
import com.zx.box.vm.generated.callback.OnClickListener;

/**
 * Dirty bits used throughout: 0x1 price sum changed, 0x2 device count changed, 0x4 model replaced,
 * 0x8 full invalidate. Every bit check in executeBindings tests one of these masks.
 */
public class VmActivityCloudBuyBindingImpl extends VmActivityCloudBuyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings. Slots 0 to 4 are the
        // tagged views read in the constructor: 0 root, 1 tvBuyCnt, 2 ivCut, 3 ivAdd, 4 tvTotal.
        // Slots 5 to 13 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.vp_list, 7);
        sViewsWithIds.put(R.id.ll_buy_pay, 8);
        sViewsWithIds.put(R.id.cl_buy_cnt, 9);
        sViewsWithIds.put(R.id.tv_buy_cnt_label, 10);
        sViewsWithIds.put(R.id.sv_buy_cnt_bg, 11);
        sViewsWithIds.put(R.id.sv_cut, 12);
        sViewsWithIds.put(R.id.tv_buy_ok, 13);
    }

    // bit set of bindings that still need to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VmActivityCloudBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count, so it must cover the highest index used here (13) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots, matching the ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[9]
                , (com.zx.box.common.widget.shape.ShapeImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[11]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[12]
                , (com.zx.box.common.widget.TitleBar) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (com.zx.box.common.widget.CommonButtonView) bindings[13]
                , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
        // Tags on the bound views are cleared once they have been mapped into fields.
        this.ivAdd.setTag(null);
        this.ivCut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuyCnt.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zx.box.vm.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the views and listeners are filled before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with just the full-invalidate bit.
                // Because every mask in executeBindings includes 0x8, one pass refreshes all views
                // and attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout.
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.vm.CloudBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.vm.CloudBuyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The model bit lies in both the 0xf and 0xe masks, so a new model recomputes the
            // count text, the alpha and the total. It does not reattach the listeners, which need
            // only the 0x8 bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the price sum and 1
        // is the device count. Any other id is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPriceSum((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeDataDevicesCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPriceSum(androidx.lifecycle.MutableLiveData<java.lang.Double> DataPriceSum, int fieldId) {
        // Only a whole-value notification (BR._all) marks the price dirty; a true return lets the
        // caller request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDevicesCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataDevicesCnt, int fieldId) {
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
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDevicesCntJavaLangStringValueOfDataDevicesCnt = null;
        int dataDevicesCntSafeUnboxDataDevicesCnt = 0;
        float dataDevicesCntIntJavaLangObjectNullBoolean0P40f = 0f;
        java.lang.String dataTotalJavaLangStringFormatDataPriceSumDataDevicesCnt = null;
        com.zx.box.vm.cloud.vm.CloudBuyViewModel data = mData;
        androidx.lifecycle.LiveData<java.lang.Double> dataPriceSum = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataDevicesCnt = null;
        java.lang.Double dataPriceSumGetValue = null;
        java.lang.Integer dataDevicesCntGetValue = null;
        boolean dataDevicesCntMoreThanOne = false;

        // 0xf matches any of the four bits, so the model's LiveData are re-read and re-registered
        // on every pass that has work to do.
        if ((dirtyFlags & 0xfL) != 0) {


                if (data != null) {
                    // read data.getPriceSum()
                    dataPriceSum = data.getPriceSum();
                    // read data.getDevicesCnt()
                    dataDevicesCnt = data.getDevicesCnt();
                }
            // With no model these pass null, which clears the slot, so an earlier model's LiveData
            // no longer mark this binding dirty.
            updateLiveDataRegistration(0, dataPriceSum);
            updateLiveDataRegistration(1, dataDevicesCnt);


                if (dataPriceSum != null) {
                    // read data.getPriceSum().getValue()
                    dataPriceSumGetValue = dataPriceSum.getValue();
                }
                if (dataDevicesCnt != null) {
                    // read data.getDevicesCnt().getValue()
                    dataDevicesCntGetValue = dataDevicesCnt.getValue();
                }
                // read String.format(@string/vm_cloud_buy_total, devices count, price sum)
                dataTotalJavaLangStringFormatDataPriceSumDataDevicesCnt = java.lang.String.format(tvTotal.getResources().getString(R.string.vm_cloud_buy_total), dataDevicesCntGetValue, dataPriceSumGetValue);

            // 0xe leaves out the price bit. A price-only change (dirty 0x1) recomputes only the
            // total, while the count text and the alpha keep their previous values.
            if ((dirtyFlags & 0xeL) != 0) {
                // safeUnbox turns a null count into 0. A missing model or value therefore shows
                // "0" and gives the 0.4 alpha.
                dataDevicesCntSafeUnboxDataDevicesCnt = androidx.databinding.ViewDataBinding.safeUnbox(dataDevicesCntGetValue);
                dataDevicesCntMoreThanOne = dataDevicesCntSafeUnboxDataDevicesCnt > 1;
                // read String.valueOf(data.getDevicesCnt().getValue())
                dataDevicesCntJavaLangStringValueOfDataDevicesCnt = java.lang.String.valueOf(dataDevicesCntSafeUnboxDataDevicesCnt);
                if (dataDevicesCntMoreThanOne) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                // the cut button is dimmed when only one device is selected
                dataDevicesCntIntJavaLangObjectNullBoolean0P40f = dataDevicesCntMoreThanOne ? 1.0f : 0.4f;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivAdd.setOnClickListener(mCallback2);
            this.ivCut.setOnClickListener(mCallback1);
        }
        // Example: a count of 3 gives the text "3" and alpha 1.0; a count of 1 gives "1" and alpha
        // 0.4.
        if ((dirtyFlags & 0xeL) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.setAlpha(this.ivCut, dataDevicesCntIntJavaLangObjectNullBoolean0P40f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyCnt, dataDevicesCntJavaLangStringValueOfDataDevicesCnt);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any dirty bit, because the total uses both the count and the price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, dataTotalJavaLangStringFormatDataPriceSumDataDevicesCnt);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is the listener on ivAdd and source 1 the one on ivCut, as wired up in
        // executeBindings.
        switch(sourceId) {
            case 2: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.zx.box.vm.cloud.vm.CloudBuyViewModel data = mData;


                dataJavaLangObjectNull = (data) != (null);
                // A click that arrives before a model is set does nothing.
                if (dataJavaLangObjectNull) {


                    data.addDevices();
                }
                break;
            }
            case 1: {
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.zx.box.vm.cloud.vm.CloudBuyViewModel data = mData;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.cutDevices();
                }
                break;
            }
        }
    }
}
