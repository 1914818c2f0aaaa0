/*
 * Gives typed access to the pay-failure screen's views, alongside a bindable PayFailViewModel in
 * mData. These are a content panel, an included pay button held as a nested binding, an icon, a
 * title bar, a hint text, the real pay price and the pay type each with its label, and a divider.
 * Every inflate overload resolves to inflateInternal with R.layout.vm_activity_pay_fail. Both bind
 * overloads resolve to the base bind with that id, so the object returned is whichever subclass is
 * registered for that layout. The model is set only through the abstract setData, whose
 * implementation decides which views refresh.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.pay.vm.PayFailViewModel;

public abstract class VmActivityPayFailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Held as the included layout's binding, so its inner views and state are reached through it
   * rather than as a plain View.
   */
  @NonNull
  public final BbsLayoutAppBaseButtonBinding includePayButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPayPriceReal;

  @NonNull
  public final TextView tvPayPriceRealLabel;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeLabel;

  @NonNull
  public final View vDivider;

  @Bindable
  public PayFailViewModel mData;

  /**
   * Stores the ten views exactly as passed, in parameter order; nothing is looked up or cast here.
   */
  public VmActivityPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, BbsLayoutAppBaseButtonBinding includePayButton, ImageView ivIcon,
      TitleBar tb, TextView tvHint, TextView tvPayPriceReal, TextView tvPayPriceRealLabel,
      TextView tvPayType, TextView tvPayTypeLabel, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.includePayButton = includePayButton;
    this.ivIcon = ivIcon;
    this.tb = tb;
    this.tvHint = tvHint;
    this.tvPayPriceReal = tvPayPriceReal;
    this.tvPayPriceRealLabel = tvPayPriceRealLabel;
    this.tvPayType = tvPayType;
    this.tvPayTypeLabel = tvPayTypeLabel;
    this.vDivider = vDivider;
  }

  @NonNull
  public static VmActivityPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot true attaches the inflated tree to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<VmActivityPayFailBinding>inflateInternal(inflater, R.layout.vm_activity_pay_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmActivityPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityPayFailBinding>inflateInternal(inflater, R.layout.vm_activity_pay_fail, null, false, component);
  }

  public static VmActivityPayFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityPayFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vm_activity_pay_fail.
    return (VmActivityPayFailBinding)bind(component, view, R.layout.vm_activity_pay_fail);
  }

  @Nullable
  public PayFailViewModel getData() {
    return mData;
  }

  /**
   * Implementations decide whether storing the model marks views dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable PayFailViewModel data);
}
