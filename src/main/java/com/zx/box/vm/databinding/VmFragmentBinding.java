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
 * Binding of the vm_fragment layout: its views with ids and its variables.
 */
public abstract class VmFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.TextView ivWarning;

  @NonNull
  public final com.zx.box.common.widget.StatusView statusView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat tabLayoutContainer;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  @Bindable
  protected com.zx.box.vm.viewmodel.VMViewModel mVmViewModel;

  protected VmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBanner, android.widget.TextView ivWarning, com.zx.box.common.widget.StatusView statusView, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.LinearLayoutCompat tabLayoutContainer, android.widget.TextView tvTitle, androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivWarning = ivWarning;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  public abstract void setVmViewModel(@Nullable com.zx.box.vm.viewmodel.VMViewModel vmViewModel);

  @Nullable
  public com.zx.box.vm.viewmodel.VMViewModel getVmViewModel() {
    return mVmViewModel;
  }

  @NonNull
  public static VmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_fragment, null, false, component);
  }

  public static VmFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentBinding)bind(component, view, com.zx.box.vm.R.layout.vm_fragment);
  }
}
