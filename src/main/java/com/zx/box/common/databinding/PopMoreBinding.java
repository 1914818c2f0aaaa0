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
 * Binding of the pop_more layout: its views with ids and its variables.
 */
public abstract class PopMoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  protected PopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMoreBinding>inflateInternal(inflater, com.zx.box.common.R.layout.pop_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopMoreBinding>inflateInternal(inflater, com.zx.box.common.R.layout.pop_more, null, false, component);
  }

  public static PopMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopMoreBinding)bind(component, view, com.zx.box.common.R.layout.pop_more);
  }
}
