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
 * Binding of the item_pop_more layout: its views with ids and its variables.
 */
public abstract class ItemPopMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.view.View vDot;

  protected ItemPopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvName, android.view.View vDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.vDot = vDot;
  }

  @NonNull
  public static ItemPopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopMoreBinding>inflateInternal(inflater, com.zx.box.common.R.layout.item_pop_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPopMoreBinding>inflateInternal(inflater, com.zx.box.common.R.layout.item_pop_more, null, false, component);
  }

  public static ItemPopMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopMoreBinding)bind(component, view, com.zx.box.common.R.layout.item_pop_more);
  }
}
