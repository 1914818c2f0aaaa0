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
 * Binding of the vm_fragment_cloud_choose_app layout: its views with ids and its variables.
 */
public abstract class VmFragmentCloudChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.zx.box.vm.local.viewmodel.ChooseAppViewModel mViewModel;

  protected VmFragmentCloudChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.ChooseAppViewModel viewModel);

  @Nullable
  public com.zx.box.vm.local.viewmodel.ChooseAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmFragmentCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmFragmentCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentCloudChooseAppBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_fragment_cloud_choose_app, root, attachToRoot, component);
  }

  @NonNull
  public static VmFragmentCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmFragmentCloudChooseAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentCloudChooseAppBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_fragment_cloud_choose_app, null, false, component);
  }

  public static VmFragmentCloudChooseAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentCloudChooseAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentCloudChooseAppBinding)bind(component, view, com.zx.box.vm.R.layout.vm_fragment_cloud_choose_app);
  }
}
