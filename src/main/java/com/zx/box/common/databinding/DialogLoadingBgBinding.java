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
 * Binding of the dialog_loading_bg layout: its views with ids and its variables.
 */
public abstract class DialogLoadingBgBinding extends ViewDataBinding {
  protected DialogLoadingBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoadingBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBgBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_loading_bg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBgBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_loading_bg, null, false, component);
  }

  public static DialogLoadingBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingBgBinding)bind(component, view, com.zx.box.common.R.layout.dialog_loading_bg);
  }
}
