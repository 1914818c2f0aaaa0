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
 * Binding of the dialog_overlay_permission layout: its views with ids and its variables.
 */
public abstract class DialogOverlayPermissionBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding includeCommitBtn;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogOverlayPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding includeCommitBtn, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCommitBtn = includeCommitBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOverlayPermissionBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_overlay_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOverlayPermissionBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_overlay_permission, null, false, component);
  }

  public static DialogOverlayPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOverlayPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOverlayPermissionBinding)bind(component, view, com.zx.box.common.R.layout.dialog_overlay_permission);
  }
}
