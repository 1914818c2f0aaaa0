/*
 * Holds typed references to the views of R.layout.vm_dialog_buy_member: two images, two text views
 * and an included base-button binding, plus a nullable Boolean proEnter input. Instances come from
 * inflate or bind, which pass the layout id to ViewDataBinding, and the concrete subclass
 * implements setProEnter.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding;
import com.zx.box.vm.R;

public abstract class VmDialogBuyMemberBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its own binding, so its views are reached through this
   * field.
   */
  @NonNull
  public final BbsLayoutAppBaseButtonBinding includeGotoBuyMember;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivMemberCard;

  @NonNull
  public final TextView tvMemberCancel;

  @NonNull
  public final TextView tvMemberTitle;

  /**
   * A boxed Boolean, so null is a third state besides true and false; getProEnter returns it as
   * stored.
   */
  @Bindable
  public Boolean mProEnter;

  public VmDialogBuyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BbsLayoutAppBaseButtonBinding includeGotoBuyMember, ImageView ivCancel, ImageView ivMemberCard,
      TextView tvMemberCancel, TextView tvMemberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGotoBuyMember = includeGotoBuyMember;
    this.ivCancel = ivCancel;
    this.ivMemberCard = ivMemberCard;
    this.tvMemberCancel = tvMemberCancel;
    this.tvMemberTitle = tvMemberTitle;
  }

  public abstract void setProEnter(@Nullable Boolean proEnter);

  @Nullable
  public Boolean getProEnter() {
    return mProEnter;
  }

  /**
   * Uses the default component; attachToRoot follows LayoutInflater rules for root.
   */
  @NonNull
  public static VmDialogBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmDialogBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static VmDialogBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmDialogBuyMemberBinding>inflateInternal(inflater, R.layout.vm_dialog_buy_member, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmDialogBuyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogBuyMemberBinding>inflateInternal(inflater, R.layout.vm_dialog_buy_member, root, attachToRoot, component);
  }

  public static VmDialogBuyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result; the view is expected to be the root of vm_dialog_buy_member.
   */
  @Deprecated
  public static VmDialogBuyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogBuyMemberBinding)bind(component, view, R.layout.vm_dialog_buy_member);
  }
}
