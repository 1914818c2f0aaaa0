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
 * Binding of the item_advert_banner layout: its views with ids and its variables.
 */
public abstract class ItemAdvertBannerBinding extends ViewDataBinding {
  protected ItemAdvertBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAdvertBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertBannerBinding>inflateInternal(inflater, com.zx.box.common.R.layout.item_advert_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvertBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertBannerBinding>inflateInternal(inflater, com.zx.box.common.R.layout.item_advert_banner, null, false, component);
  }

  public static ItemAdvertBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvertBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdvertBannerBinding)bind(component, view, com.zx.box.common.R.layout.item_advert_banner);
  }
}
