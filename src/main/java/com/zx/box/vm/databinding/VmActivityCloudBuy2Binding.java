package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.ui.widget.CouponView;
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2;

/**
 * Typed access to the views with ids in vm_activity_cloud_buy2, plus its variables.
 */
public abstract class VmActivityCloudBuy2Binding extends ViewDataBinding {
  @NonNull
  public final TitleBar tb;
  @NonNull
  public final RecyclerView layoutTab;
  @NonNull
  public final ViewPager2 vpList;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvBuyCnt;
  @NonNull
  public final TextView tvBuyOk;
  @NonNull
  public final LinearLayout btnSelectCoupon;
  @NonNull
  public final TextView tvCoupon;
  @NonNull
  public final LinearLayout svBuySystemBg;
  @NonNull
  public final TextView tvSystemName;
  @NonNull
  public final CouponView couponView;
  @Bindable
  protected CloudBuyGoodsViewModel mViewModel;
  @Bindable
  protected CloudBuyViewModel2 mData;
  @Bindable
  protected ObservableBoolean mIsRenewTab;
  @Bindable
  protected ObservableField<String> mSystemName;
  protected VmActivityCloudBuy2Binding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar tb, RecyclerView layoutTab, ViewPager2 vpList, TextView tvPrice, TextView tvBuyCnt, TextView tvBuyOk, LinearLayout btnSelectCoupon, TextView tvCoupon, LinearLayout svBuySystemBg, TextView tvSystemName, CouponView couponView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.layoutTab = layoutTab;
    this.vpList = vpList;
    this.tvPrice = tvPrice;
    this.tvBuyCnt = tvBuyCnt;
    this.tvBuyOk = tvBuyOk;
    this.btnSelectCoupon = btnSelectCoupon;
    this.tvCoupon = tvCoupon;
    this.svBuySystemBg = svBuySystemBg;
    this.tvSystemName = tvSystemName;
    this.couponView = couponView;
  }
  public abstract void setViewModel(@Nullable CloudBuyGoodsViewModel viewModel);
  @Nullable
  public CloudBuyGoodsViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setData(@Nullable CloudBuyViewModel2 data);
  @Nullable
  public CloudBuyViewModel2 getData() {
    return mData;
  }
  public abstract void setIsRenewTab(@Nullable ObservableBoolean isRenewTab);
  @Nullable
  public ObservableBoolean getIsRenewTab() {
    return mIsRenewTab;
  }
  public abstract void setSystemName(@Nullable ObservableField<String> systemName);
  @Nullable
  public ObservableField<String> getSystemName() {
    return mSystemName;
  }
  @NonNull
  public static VmActivityCloudBuy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmActivityCloudBuy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudBuy2Binding>inflateInternal(inflater, R.layout.vm_activity_cloud_buy2, root, attachToRoot, component);
  }
  @NonNull
  public static VmActivityCloudBuy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmActivityCloudBuy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudBuy2Binding>inflateInternal(inflater, R.layout.vm_activity_cloud_buy2, null, false, component);
  }
  public static VmActivityCloudBuy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VmActivityCloudBuy2Binding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudBuy2Binding)bind(component, view, R.layout.vm_activity_cloud_buy2);
  }
}
