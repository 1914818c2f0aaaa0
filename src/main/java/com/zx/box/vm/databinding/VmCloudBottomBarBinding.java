/*
 * Declares the typed handle for the cloud bottom bar. It holds three public LinearLayouts for the
 * back, function and home buttons, plus a nullable Integer type whose setter is left abstract so
 * the implementation can turn a change into a rebind. Every inflate overload ends in
 * inflateInternal with the vm_cloud_bottom_bar layout, and bind attaches to a view of that layout
 * that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class VmCloudBottomBarBinding extends ViewDataBinding {
  @Bindable
  public Integer mType;

  @NonNull
  public final LinearLayout iconBack;

  @NonNull
  public final LinearLayout iconFunction;

  @NonNull
  public final LinearLayout iconHome;

  public VmCloudBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iconBack, LinearLayout iconFunction, LinearLayout iconHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconFunction = iconFunction;
    this.iconHome = iconHome;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the bar's background
   * follows it.
   */
  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    // Returns the last value passed to setType, or null before any call.
    return mType;
  }

  @NonNull
  public static VmCloudBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmCloudBottomBarBinding>inflateInternal(inflater, R.layout.vm_cloud_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static VmCloudBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmCloudBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<VmCloudBottomBarBinding>inflateInternal(inflater, R.layout.vm_cloud_bottom_bar, null, false, component);
  }

  public static VmCloudBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmCloudBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the vm_cloud_bottom_bar layout.
    return (VmCloudBottomBarBinding)bind(component, view, R.layout.vm_cloud_bottom_bar);
  }
}
