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
 * Binding of the vm_dialog_vm_guide layout: its views with ids and its variables.
 */
public abstract class VmDialogVmGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ImageView viewBack;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  @Bindable
  protected androidx.databinding.ObservableBoolean mIsAndroid14;

  protected VmDialogVmGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnClose, com.google.android.material.tabs.TabLayout tabLayout, android.widget.ImageView viewBack, androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tabLayout = tabLayout;
    this.viewBack = viewBack;
    this.vp = vp;
  }

  public abstract void setIsAndroid14(@Nullable androidx.databinding.ObservableBoolean isAndroid14);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsAndroid14() {
    return mIsAndroid14;
  }

  @NonNull
  public static VmDialogVmGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmDialogVmGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogVmGuideBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_dialog_vm_guide, root, attachToRoot, component);
  }

  @NonNull
  public static VmDialogVmGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmDialogVmGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmDialogVmGuideBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_dialog_vm_guide, null, false, component);
  }

  public static VmDialogVmGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogVmGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogVmGuideBinding)bind(component, view, com.zx.box.vm.R.layout.vm_dialog_vm_guide);
  }
}
