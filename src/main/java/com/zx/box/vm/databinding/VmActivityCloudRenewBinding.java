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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.ui.widget.CouponView;
import com.zx.box.vm.cloud.vm.CloudRenewViewModel;

/**
 * Typed access to the views with ids in vm_activity_cloud_renew, plus its variables.
 */
public abstract class VmActivityCloudRenewBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tb;
  @NonNull
  public final RecyclerView rcv;
  @NonNull
  public final TextView tvRenewBatchChoose;
  @NonNull
  public final TextView tvBuyCnt;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvBuyOk;
  @NonNull
  public final LinearLayout btnSelectCoupon;
  @NonNull
  public final TextView tvCoupon;
  @NonNull
  public final TextView btnBuyOtherCp;
  @NonNull
  public final CouponView couponView;
  @Bindable
  protected CloudRenewViewModel mData;
  protected VmActivityCloudRenewBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar tb, RecyclerView rcv, TextView tvRenewBatchChoose, TextView tvBuyCnt, TextView tvPrice, TextView tvBuyOk, LinearLayout btnSelectCoupon, TextView tvCoupon, TextView btnBuyOtherCp, CouponView couponView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.rcv = rcv;
    this.tvRenewBatchChoose = tvRenewBatchChoose;
    this.tvBuyCnt = tvBuyCnt;
    this.tvPrice = tvPrice;
    this.tvBuyOk = tvBuyOk;
    this.btnSelectCoupon = btnSelectCoupon;
    this.tvCoupon = tvCoupon;
    this.btnBuyOtherCp = btnBuyOtherCp;
    this.couponView = couponView;
  }
  public abstract void setData(@Nullable CloudRenewViewModel data);
  @Nullable
  public CloudRenewViewModel getData() {
    return mData;
  }
  @NonNull
  public static VmActivityCloudRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmActivityCloudRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudRenewBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_renew, root, attachToRoot, component);
  }
  @NonNull
  public static VmActivityCloudRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmActivityCloudRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudRenewBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_renew, null, false, component);
  }
  public static VmActivityCloudRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VmActivityCloudRenewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudRenewBinding)bind(component, view, R.layout.vm_activity_cloud_renew);
  }
}
