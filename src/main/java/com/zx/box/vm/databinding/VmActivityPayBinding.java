/*
 * Holds typed references to the pay screen's views, plus a bindable PayViewModel in mData. The
 * views are an included base-button layout kept as its own nested binding, a loading image and
 * label, a pay panel, a list, a title bar and a web view. Every inflate overload ends in
 * inflateInternal with R.layout.vm_activity_pay. Both bind overloads end in the base bind with
 * that same id. The object returned is therefore the subclass registered for that layout, which
 * implements setData.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.pay.vm.PayViewModel;

public abstract class VmActivityPayBinding extends ViewDataBinding {
  /**
   * Typed as a nested binding rather than a View, so the concrete subclass forwards invalidation,
   * pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final BbsLayoutAppBaseButtonBinding includeBaseBtn;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ConstraintLayout llPay;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final WebView webview;

  @Bindable
  public PayViewModel mData;

  /**
   * Stores each view exactly as passed; nothing is looked up or cast here.
   */
  public VmActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BbsLayoutAppBaseButtonBinding includeBaseBtn, ImageView ivLoading, ConstraintLayout llPay,
      RecyclerView rcv, TitleBar tb, TextView tvLoading, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBaseBtn = includeBaseBtn;
    this.ivLoading = ivLoading;
    this.llPay = llPay;
    this.rcv = rcv;
    this.tb = tb;
    this.tvLoading = tvLoading;
    this.webview = webview;
  }

  @NonNull
  public static VmActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityPayBinding>inflateInternal(inflater, R.layout.vm_activity_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityPayBinding>inflateInternal(inflater, R.layout.vm_activity_pay, null, false, component);
  }

  public static VmActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vm_activity_pay.
    return (VmActivityPayBinding)bind(component, view, R.layout.vm_activity_pay);
  }

  @Nullable
  public PayViewModel getData() {
    return mData;
  }

  /**
   * The concrete subclass sets the model's dirty bit, notifies the data property and requests a
   * rebind whenever this is called.
   */
  public abstract void setData(@Nullable PayViewModel data);
}
