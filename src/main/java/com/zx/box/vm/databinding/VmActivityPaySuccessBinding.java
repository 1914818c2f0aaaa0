/*
 * Declares the typed view fields and the data variable for the pay-success layout, plus static
 * factories that either inflate that layout or bind a view already inflated from it. The
 * non-deprecated overloads fill in the default binding component and delegate to the deprecated
 * ones, which do the actual inflate or bind through ViewDataBinding. setData is abstract, so
 * storing the model and triggering a rebind is left to a concrete subclass.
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

import com.youth.banner.Banner;
import com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.pay.vm.PaySuccessViewModel;

public abstract class VmActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final BbsLayoutAppBaseButtonBinding includeBaseBtn;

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

  /**
   * Current model, written by the subclass's setData and read back by getData; null until one is
   * set.
   */
  @Bindable
  public PaySuccessViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the views arrive already resolved from the subclass's bindings array.
   */
  public VmActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clContent, BbsLayoutAppBaseButtonBinding includeBaseBtn,
      ImageView ivIcon, TitleBar tb, TextView tvHint, TextView tvPayPriceReal,
      TextView tvPayPriceRealLabel, TextView tvPayType, TextView tvPayTypeLabel, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clContent = clContent;
    this.includeBaseBtn = includeBaseBtn;
    this.ivIcon = ivIcon;
    this.tb = tb;
    this.tvHint = tvHint;
    this.tvPayPriceReal = tvPayPriceReal;
    this.tvPayPriceRealLabel = tvPayPriceRealLabel;
    this.tvPayType = tvPayType;
    this.tvPayTypeLabel = tvPayTypeLabel;
    this.vDivider = vDivider;
  }

  public abstract void setData(@Nullable PaySuccessViewModel data);

  @Nullable
  public PaySuccessViewModel getData() {
    return mData;
  }

  @NonNull
  public static VmActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<VmActivityPaySuccessBinding>inflateInternal(inflater, R.layout.vm_activity_pay_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant above, always with the same
    // layout resource.
    return ViewDataBinding.<VmActivityPaySuccessBinding>inflateInternal(inflater, R.layout.vm_activity_pay_success, root, attachToRoot, component);
  }

  public static VmActivityPaySuccessBinding bind(@NonNull View view) {
    // Binds with the default component instead of inflating a new view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from vm_activity_pay_success, casting the library's result to
    // this type.
    return (VmActivityPaySuccessBinding)bind(component, view, R.layout.vm_activity_pay_success);
  }
}
