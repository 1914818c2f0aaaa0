/*
 * Declares the view fields and bindable variables for the vm_dialog_cloud_phone_exchange_other
 * layout, plus the static entry points that inflate or bind it. Subclasses supply the abstract
 * setters, and the getters here only return the stored fields. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which do the work through
 * inflateInternal or ViewDataBinding.bind.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.shape.ShapeRelativeLayout;
import com.zx.box.vm.R;

public abstract class VmDialogCloudPhoneExchangeOtherBinding extends ViewDataBinding {

  /**
   * Views are public and final; the constructor hands them over once and they are never
   * reassigned.
   */
  @NonNull
  public final ShapeRelativeLayout btnConfirm;

  /**
   * 提示容器
   */
  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvCloudPhone;

  @NonNull
  public final TextView tvOptionTip;

  @NonNull
  public final TextView tvTip;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeTip;

  /**
   * Variables start as null and the getters return them as stored, so callers must handle null
   * until a setter has run.
   */
  @Bindable
  public String mDays;

  @Bindable
  public Integer mPlayType;

  @Bindable
  public String mPlayTypeName;

  /**
   * An ObservableField, so the price text can change without the field itself being replaced.
   */
  @Bindable
  public ObservableField<String> mTotalPrice;

  @Bindable
  public Integer mType;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observer slots from it; the
   * views arrive already looked up from the inflated layout.
   */
  public VmDialogCloudPhoneExchangeOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeRelativeLayout btnConfirm, ConstraintLayout clTips,
      LinearLayout llTip, RecyclerView rcv, TextView tvCloudPhone, TextView tvOptionTip,
      TextView tvTip, TextView tvTitle, TextView tvUpgradeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clTips = clTips;
    this.llTip = llTip;
    this.rcv = rcv;
    this.tvCloudPhone = tvCloudPhone;
    this.tvOptionTip = tvOptionTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUpgradeTip = tvUpgradeTip;
  }

  public abstract void setDays(@Nullable String Days);

  @Nullable
  public String getDays() {
    return mDays;
  }

  public abstract void setPlayType(@Nullable Integer PlayType);

  @Nullable
  public Integer getPlayType() {
    return mPlayType;
  }

  public abstract void setPlayTypeName(@Nullable String PlayTypeName);

  @Nullable
  public String getPlayTypeName() {
    return mPlayTypeName;
  }

  public abstract void setTotalPrice(@Nullable ObservableField<String> TotalPrice);

  @Nullable
  public ObservableField<String> getTotalPrice() {
    return mTotalPrice;
  }

  public abstract void setType(@Nullable Integer Type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static VmDialogCloudPhoneExchangeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root no parent layout
    // params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmDialogCloudPhoneExchangeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the overload below casts the result to this type.
   */
  public static VmDialogCloudPhoneExchangeOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmDialogCloudPhoneExchangeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogCloudPhoneExchangeOtherBinding>inflateInternal(inflater, R.layout.vm_dialog_cloud_phone_exchange_other, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmDialogCloudPhoneExchangeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmDialogCloudPhoneExchangeOtherBinding>inflateInternal(inflater, R.layout.vm_dialog_cloud_phone_exchange_other, null, false, component);
  }

  @Deprecated
  public static VmDialogCloudPhoneExchangeOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, so the view must come from this layout for the
    // cast to hold.
    return (VmDialogCloudPhoneExchangeOtherBinding)bind(component, view, R.layout.vm_dialog_cloud_phone_exchange_other);
  }
}
