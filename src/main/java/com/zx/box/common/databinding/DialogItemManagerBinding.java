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
 * Binding of the dialog_item_manager layout: its views with ids and its variables.
 */
public abstract class DialogItemManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final android.view.View titleLine;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogItemManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCancel, androidx.recyclerview.widget.RecyclerView rcv, android.view.View titleLine, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.rcv = rcv;
    this.titleLine = titleLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogItemManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemManagerBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_item_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogItemManagerBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_item_manager, null, false, component);
  }

  public static DialogItemManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogItemManagerBinding)bind(component, view, com.zx.box.common.R.layout.dialog_item_manager);
  }
}
