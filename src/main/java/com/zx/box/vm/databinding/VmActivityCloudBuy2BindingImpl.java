package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.zx.box.common.widget.TitleBar;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.ui.widget.CouponView;
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2;
import java.util.List;

/**
 * Binds the buy page: the payable total, the count, the coupon text and list, the system name; the system choice is hidden on the renew tab.
 */
public class VmActivityCloudBuy2BindingImpl extends VmActivityCloudBuy2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.layout_tab, 2);
        sViewsWithIds.put(R.id.vp_list, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_buy_cnt, 5);
        sViewsWithIds.put(R.id.tv_buy_ok, 6);
        sViewsWithIds.put(R.id.btn_select_coupon, 7);
        sViewsWithIds.put(R.id.tv_coupon, 8);
        sViewsWithIds.put(R.id.sv_buy_system_bg, 9);
        sViewsWithIds.put(R.id.tv_system_name, 10);
        sViewsWithIds.put(R.id.coupon_view, 11);
    }

    public VmActivityCloudBuy2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudBuy2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (TitleBar) bindings[1]
            , (RecyclerView) bindings[2]
            , (ViewPager2) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (CouponView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
            setViewModel((CloudBuyGoodsViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((CloudBuyViewModel2) variable);
        }
        else if (BR.isRenewTab == variableId) {
            setIsRenewTab((ObservableBoolean) variable);
        }
        else if (BR.systemName == variableId) {
            setSystemName((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloudBuyGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable CloudBuyViewModel2 Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setIsRenewTab(@Nullable ObservableBoolean IsRenewTab) {
        this.mIsRenewTab = IsRenewTab;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isRenewTab);
        super.requestRebind();
    }

    @Override
    public void setSystemName(@Nullable ObservableField<String> SystemName) {
        this.mSystemName = SystemName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.systemName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field is a LiveData or observable the bindings read; a change marks its bit.
        if (fieldId == BR._all && localFieldId < 6) {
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
        CloudBuyGoodsViewModel viewModel = mViewModel;
        CloudBuyViewModel2 data = mData;
        ObservableBoolean isRenewTab = mIsRenewTab;
        ObservableField<String> systemName = mSystemName;
        MutableLiveData<Double> dataPriceSumDiscount = null;
        MutableLiveData<Integer> dataDevicesCnt = null;
        MutableLiveData<String> viewModelCurCouponText = null;
        MutableLiveData<List<CouponView.CouponGroup>> viewModelCouponGroupList = null;
        if (data != null) {
            dataPriceSumDiscount = data.getPriceSumDiscount();
            dataDevicesCnt = data.getDevicesCnt();
        }
        if (viewModel != null) {
            viewModelCurCouponText = viewModel.getCurCouponText();
            viewModelCouponGroupList = viewModel.getCouponGroupList();
        }
        updateLiveDataRegistration(0, dataPriceSumDiscount);
        updateLiveDataRegistration(1, dataDevicesCnt);
        updateLiveDataRegistration(2, viewModelCurCouponText);
        updateLiveDataRegistration(3, viewModelCouponGroupList);
        updateRegistration(4, systemName);
        updateRegistration(5, isRenewTab);
        Double price = dataPriceSumDiscount == null ? null : dataPriceSumDiscount.getValue();
        Integer count = dataDevicesCnt == null ? null : dataDevicesCnt.getValue();
        this.tvPrice.setText(this.tvPrice.getResources().getString(R.string.vm_price_format, price == null ? 0.0 : price));
        this.tvBuyCnt.setText(String.valueOf(count == null ? 0 : count));
        this.tvCoupon.setText(viewModelCurCouponText == null ? null : viewModelCurCouponText.getValue());
        this.couponView.setCouponGroups(viewModelCouponGroupList == null ? null : viewModelCouponGroupList.getValue());
        this.tvSystemName.setText(systemName == null ? null : systemName.get());
        boolean isRenewTabGet = isRenewTab != null && isRenewTab.get();
        this.svBuySystemBg.setVisibility(isRenewTabGet ? View.GONE : View.VISIBLE);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dataPriceSumDiscount
        0x2L: dataDevicesCnt
        0x4L: viewModelCurCouponText
        0x8L: viewModelCouponGroupList
        0x10L: systemName
        0x20L: isRenewTab
        0x40L: viewModel
        0x80L: data
        0x100L: isRenewTab
        0x200L: systemName
        0x400L: invalidate all
    flag mapping end*/
}
