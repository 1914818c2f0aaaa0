package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel;

/**
 * Typed access to the views with ids in vm_activity_cloud_buy, plus the buy view model variable
 * named data.
 */
public abstract class VmActivityCloudBuyBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.shape.ShapeConstraintLayout clBuyCnt;
  @NonNull
  public final com.zx.box.common.widget.shape.ShapeImageView ivAdd;
  @NonNull
  public final android.widget.ImageView ivCut;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llBuyPay;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.zx.box.common.widget.shape.ShapeView svBuyCntBg;
  @NonNull
  public final com.zx.box.common.widget.shape.ShapeView svCut;
  @NonNull
  public final com.zx.box.common.widget.TitleBar tb;
  @NonNull
  public final android.widget.TextView tvBuyCnt;
  @NonNull
  public final android.widget.TextView tvBuyCntLabel;
  @NonNull
  public final com.zx.box.common.widget.CommonButtonView tvBuyOk;
  @NonNull
  public final com.zx.box.common.htmltag.HtmlTagTextView tvTotal;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpList;
  @Bindable
  protected CloudBuyViewModel mData;
  protected VmActivityCloudBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.common.widget.shape.ShapeConstraintLayout clBuyCnt, com.zx.box.common.widget.shape.ShapeImageView ivAdd, android.widget.ImageView ivCut, androidx.constraintlayout.widget.ConstraintLayout llBuyPay, androidx.recyclerview.widget.RecyclerView recyclerView, com.zx.box.common.widget.shape.ShapeView svBuyCntBg, com.zx.box.common.widget.shape.ShapeView svCut, com.zx.box.common.widget.TitleBar tb, android.widget.TextView tvBuyCnt, android.widget.TextView tvBuyCntLabel, com.zx.box.common.widget.CommonButtonView tvBuyOk, com.zx.box.common.htmltag.HtmlTagTextView tvTotal, androidx.viewpager2.widget.ViewPager2 vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuyCnt = clBuyCnt;
    this.ivAdd = ivAdd;
    this.ivCut = ivCut;
    this.llBuyPay = llBuyPay;
    this.recyclerView = recyclerView;
    this.svBuyCntBg = svBuyCntBg;
    this.svCut = svCut;
    this.tb = tb;
    this.tvBuyCnt = tvBuyCnt;
    this.tvBuyCntLabel = tvBuyCntLabel;
    this.tvBuyOk = tvBuyOk;
    this.tvTotal = tvTotal;
    this.vpList = vpList;
  }
  public abstract void setData(@Nullable CloudBuyViewModel data);
  @Nullable
  public CloudBuyViewModel getData() {
    return mData;
  }
  @NonNull
  public static VmActivityCloudBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmActivityCloudBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudBuyBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_buy, root, attachToRoot, component);
  }
  @NonNull
  public static VmActivityCloudBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmActivityCloudBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudBuyBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_buy, null, false, component);
  }
  public static VmActivityCloudBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VmActivityCloudBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudBuyBinding)bind(component, view, R.layout.vm_activity_cloud_buy);
  }
}
