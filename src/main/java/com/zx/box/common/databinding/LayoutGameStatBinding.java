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
 * Binding of the layout_game_stat layout: its views with ids and its variables.
 */
public abstract class LayoutGameStatBinding extends ViewDataBinding {
  @Bindable
  protected androidx.databinding.ObservableBoolean mIsFull;

  @Bindable
  protected com.zx.box.common.bean.GameVo mItem;

  protected LayoutGameStatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsFull(@Nullable androidx.databinding.ObservableBoolean isFull);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsFull() {
    return mIsFull;
  }

  public abstract void setItem(@Nullable com.zx.box.common.bean.GameVo item);

  @Nullable
  public com.zx.box.common.bean.GameVo getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutGameStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameStatBinding>inflateInternal(inflater, com.zx.box.common.R.layout.layout_game_stat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGameStatBinding>inflateInternal(inflater, com.zx.box.common.R.layout.layout_game_stat, null, false, component);
  }

  public static LayoutGameStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameStatBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGameStatBinding)bind(component, view, com.zx.box.common.R.layout.layout_game_stat);
  }
}
