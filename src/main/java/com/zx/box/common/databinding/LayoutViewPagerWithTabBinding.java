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
 * Binding of the layout_view_pager_with_tab layout: its views with ids and its variables.
 */
public abstract class LayoutViewPagerWithTabBinding extends ViewDataBinding {
  protected LayoutViewPagerWithTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutViewPagerWithTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewPagerWithTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewPagerWithTabBinding>inflateInternal(inflater, com.zx.box.common.R.layout.layout_view_pager_with_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewPagerWithTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewPagerWithTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewPagerWithTabBinding>inflateInternal(inflater, com.zx.box.common.R.layout.layout_view_pager_with_tab, null, false, component);
  }

  public static LayoutViewPagerWithTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewPagerWithTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutViewPagerWithTabBinding)bind(component, view, com.zx.box.common.R.layout.layout_view_pager_with_tab);
  }
}
