package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the mine_activity_password_update_success layout: its views with ids and its variables.
 */
public abstract class MineActivityPasswordUpdateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvConfirm;

  protected MineActivityPasswordUpdateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.common.widget.TitleBar tbNav, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static MineActivityPasswordUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPasswordUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPasswordUpdateSuccessBinding>inflateInternal(inflater, com.zx.box.mine.R.layout.mine_activity_password_update_success, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPasswordUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPasswordUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPasswordUpdateSuccessBinding>inflateInternal(inflater, com.zx.box.mine.R.layout.mine_activity_password_update_success, null, false, component);
  }

  public static MineActivityPasswordUpdateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPasswordUpdateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityPasswordUpdateSuccessBinding)bind(component, view, com.zx.box.mine.R.layout.mine_activity_password_update_success);
  }
}
