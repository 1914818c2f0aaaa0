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
 * Binding of the vm_activity_wxnotify layout: its views with ids and its variables.
 */
public abstract class VmActivityWxnotifyBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.TitleBar tb;

  @NonNull
  public final android.widget.TextView tvCopy;

  protected VmActivityWxnotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.common.widget.TitleBar tb, android.widget.TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.tvCopy = tvCopy;
  }

  @NonNull
  public static VmActivityWxnotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityWxnotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityWxnotifyBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_activity_wxnotify, root, attachToRoot, component);
  }

  @NonNull
  public static VmActivityWxnotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityWxnotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityWxnotifyBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_activity_wxnotify, null, false, component);
  }

  public static VmActivityWxnotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityWxnotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityWxnotifyBinding)bind(component, view, com.zx.box.vm.R.layout.vm_activity_wxnotify);
  }
}
