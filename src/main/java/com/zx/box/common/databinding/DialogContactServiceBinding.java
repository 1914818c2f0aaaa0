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
 * Binding of the dialog_contact_service layout: its views with ids and its variables.
 */
public abstract class DialogContactServiceBinding extends ViewDataBinding {
  protected DialogContactServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContactServiceBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_contact_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogContactServiceBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_contact_service, null, false, component);
  }

  public static DialogContactServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContactServiceBinding)bind(component, view, com.zx.box.common.R.layout.dialog_contact_service);
  }
}
