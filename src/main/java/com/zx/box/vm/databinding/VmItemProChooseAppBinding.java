/*
 * Abstract data-binding class for the vm_item_pro_choose_app layout, exposing the round icon and
 * tips views and a bindable PackageInfoVo. Every static inflate or bind helper ends in
 * ViewDataBinding with R.layout.vm_item_pro_choose_app, so the object returned is the subclass the
 * library picks. Overloads without a component pass DataBindingUtil's default one. setItem is
 * abstract and is implemented by that subclass, which refreshes the app name from the item.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.GradientTextView;
import com.zx.box.common.widget.RoundImageView;
import com.zx.box.vm.R;
import com.zx.box.vm.local.model.PackageInfoVo;

public abstract class VmItemProChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivRoundIcon;

  @NonNull
  public final GradientTextView tvCreateTips;

  /**
   * Item set through setItem; the subclass reads only its name when rebinding, and null is
   * allowed.
   */
  @Bindable
  public PackageInfoVo mItem;

  /**
   * Subclass-only constructor; the icon and tips views are handed in after the subclass has
   * located them.
   */
  public VmItemProChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivRoundIcon, GradientTextView tvCreateTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoundIcon = ivRoundIcon;
    this.tvCreateTips = tvCreateTips;
  }

  public abstract void setItem(@Nullable PackageInfoVo item);

  @Nullable
  public PackageInfoVo getItem() {
    return mItem;
  }

  @NonNull
  public static VmItemProChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemProChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VmItemProChooseAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemProChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemProChooseAppBinding>inflateInternal(inflater, R.layout.vm_item_pro_choose_app, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller is responsible for adding the root view.
   */
  @Deprecated
  @NonNull
  public static VmItemProChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemProChooseAppBinding>inflateInternal(inflater, R.layout.vm_item_pro_choose_app, null, false, component);
  }

  /**
   * Casts the binding found for an existing view of this layout; bind(View) is its non-deprecated
   * entry point.
   */
  @Deprecated
  public static VmItemProChooseAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemProChooseAppBinding)bind(component, view, R.layout.vm_item_pro_choose_app);
  }
}
