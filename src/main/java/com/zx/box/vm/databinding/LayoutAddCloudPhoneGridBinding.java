package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_add_cloud_phone_grid layout: its views with ids and its variables.
 */
public abstract class LayoutAddCloudPhoneGridBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bg;

  @NonNull
  public final android.widget.ImageView ivAddCloudPhone;

  @NonNull
  public final android.widget.ImageView ivNewer;

  @NonNull
  public final android.widget.TextView tvAddCloudPhone;

  @Bindable
  protected com.zx.box.vm.cloud.model.CloudDeviceGridVo mItem;

  protected LayoutAddCloudPhoneGridBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bg, android.widget.ImageView ivAddCloudPhone, android.widget.ImageView ivNewer, android.widget.TextView tvAddCloudPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivAddCloudPhone = ivAddCloudPhone;
    this.ivNewer = ivNewer;
    this.tvAddCloudPhone = tvAddCloudPhone;
  }

  public abstract void setItem(@Nullable com.zx.box.vm.cloud.model.CloudDeviceGridVo item);

  @Nullable
  public com.zx.box.vm.cloud.model.CloudDeviceGridVo getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutAddCloudPhoneGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddCloudPhoneGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddCloudPhoneGridBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.layout_add_cloud_phone_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddCloudPhoneGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddCloudPhoneGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddCloudPhoneGridBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.layout_add_cloud_phone_grid, null, false, component);
  }

  public static LayoutAddCloudPhoneGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddCloudPhoneGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddCloudPhoneGridBinding)bind(component, view, com.zx.box.vm.R.layout.layout_add_cloud_phone_grid);
  }
}
