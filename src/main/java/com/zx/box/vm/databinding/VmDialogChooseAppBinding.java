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
 * Binding of the vm_dialog_choose_app layout: its views with ids and its variables.
 */
public abstract class VmDialogChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView tvConfirm;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  @Bindable
  protected com.zx.box.vm.local.viewmodel.ChooseAppViewModel mViewModel;

  protected VmDialogChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClose, android.view.View line, com.google.android.material.tabs.TabLayout tabLayout, com.zx.box.common.widget.CommonButtonView tvConfirm, androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tvConfirm = tvConfirm;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel);

  @Nullable
  public com.zx.box.vm.local.viewmodel.ChooseAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmDialogChooseAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmDialogChooseAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogChooseAppBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_dialog_choose_app, root, attachToRoot, component);
  }

  @NonNull
  public static VmDialogChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmDialogChooseAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmDialogChooseAppBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_dialog_choose_app, null, false, component);
  }

  public static VmDialogChooseAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogChooseAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogChooseAppBinding)bind(component, view, com.zx.box.vm.R.layout.vm_dialog_choose_app);
  }
}
