package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.zx.box.common.widget.TitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.zx.box.common.model.GoodsInfo;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.ui.widget.CouponView;
import com.zx.box.vm.cloud.vm.CloudRenewViewModel;
import java.util.List;

/**
 * Binds the renew page: the renewal goods, the phones count, the payable total and the coupons.
 */
public class VmActivityCloudRenewBindingImpl extends VmActivityCloudRenewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.rcv, 2);
        sViewsWithIds.put(R.id.tv_renew_batch_choose, 3);
        sViewsWithIds.put(R.id.tv_buy_cnt, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_buy_ok, 6);
        sViewsWithIds.put(R.id.btn_select_coupon, 7);
        sViewsWithIds.put(R.id.tv_coupon, 8);
        sViewsWithIds.put(R.id.btn_buy_other_cp, 9);
        sViewsWithIds.put(R.id.coupon_view, 10);
    }

    public VmActivityCloudRenewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TitleBar) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (CouponView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.data == variableId) {
            setData((CloudRenewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CloudRenewViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field is a LiveData or observable the bindings read; a change marks its bit.
        if (fieldId == BR._all && localFieldId < 5) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        CloudRenewViewModel data = mData;
        MutableLiveData<List<GoodsInfo>> dataCloudBuyList = null;
        MutableLiveData<Double> dataPriceSumDiscount = null;
        MutableLiveData<Integer> dataDevicesCnt = null;
        MutableLiveData<String> dataCurCouponText = null;
        MutableLiveData<List<CouponView.CouponGroup>> dataCouponGroupList = null;
        if (data != null) {
            dataCloudBuyList = data.getCloudBuyList();
            dataPriceSumDiscount = data.getPriceSumDiscount();
            dataDevicesCnt = data.getDevicesCnt();
            dataCurCouponText = data.getCurCouponText();
            dataCouponGroupList = data.getCouponGroupList();
        }
        updateLiveDataRegistration(0, dataCloudBuyList);
        updateLiveDataRegistration(1, dataPriceSumDiscount);
        updateLiveDataRegistration(2, dataDevicesCnt);
        updateLiveDataRegistration(3, dataCurCouponText);
        updateLiveDataRegistration(4, dataCouponGroupList);
        Double price = dataPriceSumDiscount == null ? null : dataPriceSumDiscount.getValue();
        Integer count = dataDevicesCnt == null ? null : dataDevicesCnt.getValue();
        RecyclerViewBindingAdapter.data(this.rcv, dataCloudBuyList == null ? null : dataCloudBuyList.getValue());
        this.tvPrice.setText(this.tvPrice.getResources().getString(R.string.vm_price_format, price == null ? 0.0 : price));
        this.tvBuyCnt.setText(String.valueOf(count == null ? 0 : count));
        this.tvCoupon.setText(dataCurCouponText == null ? null : dataCurCouponText.getValue());
        this.couponView.setCouponGroups(dataCouponGroupList == null ? null : dataCouponGroupList.getValue());
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dataCloudBuyList
        0x2L: dataPriceSumDiscount
        0x4L: dataDevicesCnt
        0x8L: dataCurCouponText
        0x10L: dataCouponGroupList
        0x20L: data
        0x40L: invalidate all
    flag mapping end*/
}
