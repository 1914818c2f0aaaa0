package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the vm_dialog_new_user_welfare layout: its views with ids and its variables.
 */
public abstract class VmDialogNewUserWelfareBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding includeKnow;

  @NonNull
  public final android.widget.TextView tvFreeDay;

  protected VmDialogNewUserWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding includeKnow, android.widget.TextView tvFreeDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeKnow = includeKnow;
    this.tvFreeDay = tvFreeDay;
  }

  @NonNull
  public static VmDialogNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmDialogNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogNewUserWelfareBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_dialog_new_user_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static VmDialogNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmDialogNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmDialogNewUserWelfareBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_dialog_new_user_welfare, null, false, component);
  }

  public static VmDialogNewUserWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogNewUserWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogNewUserWelfareBinding)bind(component, view, com.zx.box.vm.R.layout.vm_dialog_new_user_welfare);
  }
}
