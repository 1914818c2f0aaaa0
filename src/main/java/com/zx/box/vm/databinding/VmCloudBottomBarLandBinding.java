/*
 * Declares the typed handle for the land variant of the cloud bottom bar. It has the same three
 * button layouts, nullable Integer type and abstract setType as the other bar, but every inflate
 * and bind overload is tied to the vm_cloud_bottom_bar_land layout. Overloads without a component
 * pass DataBindingUtil's default component, and the deprecated ones forward the given component to
 * inflateInternal or to the base bind.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class VmCloudBottomBarLandBinding extends ViewDataBinding {
  @Bindable
  public Integer mType;

  @NonNull
  public final LinearLayout iconBack;

  @NonNull
  public final LinearLayout iconFunction;

  @NonNull
  public final LinearLayout iconHome;

  public VmCloudBottomBarLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout iconBack, LinearLayout iconFunction,
      LinearLayout iconHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconFunction = iconFunction;
    this.iconHome = iconHome;
  }

  /**
   * The implementation stores the value, raises its dirty bit and requests a rebind, so the
   * background colour follows it.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static VmCloudBottomBarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the bar is inflated standalone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudBottomBarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmCloudBottomBarLandBinding>inflateInternal(inflater, R.layout.vm_cloud_bottom_bar_land, root, attachToRoot, component);
  }

  @NonNull
  public static VmCloudBottomBarLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudBottomBarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller places the returned root.
    return ViewDataBinding.<VmCloudBottomBarLandBinding>inflateInternal(inflater, R.layout.vm_cloud_bottom_bar_land, null, false, component);
  }

  public static VmCloudBottomBarLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudBottomBarLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the vm_cloud_bottom_bar_land layout.
    return (VmCloudBottomBarLandBinding)bind(component, view, R.layout.vm_cloud_bottom_bar_land);
  }
}
