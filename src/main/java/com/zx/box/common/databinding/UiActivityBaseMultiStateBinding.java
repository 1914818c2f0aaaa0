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
 * Binding of the ui_activity_base_multi_state layout: its views with ids and its variables.
 */
public abstract class UiActivityBaseMultiStateBinding extends ViewDataBinding {
  protected UiActivityBaseMultiStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UiActivityBaseMultiStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityBaseMultiStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiActivityBaseMultiStateBinding>inflateInternal(inflater, com.zx.box.common.R.layout.ui_activity_base_multi_state, root, attachToRoot, component);
  }

  @NonNull
  public static UiActivityBaseMultiStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityBaseMultiStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiActivityBaseMultiStateBinding>inflateInternal(inflater, com.zx.box.common.R.layout.ui_activity_base_multi_state, null, false, component);
  }

  public static UiActivityBaseMultiStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityBaseMultiStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiActivityBaseMultiStateBinding)bind(component, view, com.zx.box.common.R.layout.ui_activity_base_multi_state);
  }
}
