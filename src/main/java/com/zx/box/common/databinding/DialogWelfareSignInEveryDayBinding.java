package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_welfare_sign_in_every_day layout: its views with ids and its variables.
 */
public abstract class DialogWelfareSignInEveryDayBinding extends ViewDataBinding {
  protected DialogWelfareSignInEveryDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWelfareSignInEveryDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareSignInEveryDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfareSignInEveryDayBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_welfare_sign_in_every_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelfareSignInEveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareSignInEveryDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfareSignInEveryDayBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_welfare_sign_in_every_day, null, false, component);
  }

  public static DialogWelfareSignInEveryDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareSignInEveryDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWelfareSignInEveryDayBinding)bind(component, view, com.zx.box.common.R.layout.dialog_welfare_sign_in_every_day);
  }
}
