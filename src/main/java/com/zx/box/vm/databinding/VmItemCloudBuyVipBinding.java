/*
 * Declares the binding for the vm_item_cloud_buy_vip layout: public fields for its root,
 * average-price and price views, the bindable VipGoodsInfo held in mData, and static inflate and
 * bind entry points. Each overload without a component forwards to the one that takes
 * DataBindingUtil.getDefaultComponent(), and that one hands the layout id to ViewDataBinding.
 * VmItemCloudBuyVipBindingImpl implements setData to store the value and schedule a rebind.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.model.VipGoodsInfo;
import com.zx.box.vm.R;

public abstract class VmItemCloudBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvAveragePrice;

  @NonNull
  public final HtmlTagTextView tvPrice;

  /**
   * Returned by getData and written through setData; it may be null before any data is set.
   */
  @Bindable
  public VipGoodsInfo mData;

  /**
   * _localFieldCount is the number of observables a subclass may register for change tracking.
   */
  public VmItemCloudBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvAveragePrice, HtmlTagTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvAveragePrice = tvAveragePrice;
    this.tvPrice = tvPrice;
  }

  public abstract void setData(@Nullable VipGoodsInfo data);

  @Nullable
  public VipGoodsInfo getData() {
    return mData;
  }

  @NonNull
  public static VmItemCloudBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmItemCloudBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemCloudBuyVipBinding>inflateInternal(inflater, R.layout.vm_item_cloud_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static VmItemCloudBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmItemCloudBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<VmItemCloudBuyVipBinding>inflateInternal(inflater, R.layout.vm_item_cloud_buy_vip, null, false, component);
  }

  public static VmItemCloudBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemCloudBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vm_item_cloud_buy_vip.
    return (VmItemCloudBuyVipBinding)bind(component, view, R.layout.vm_item_cloud_buy_vip);
  }
}
