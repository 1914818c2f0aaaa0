/*
 * Declares the binding for the vm_fragment_pro_choose_app_un_install layout. It holds a nested
 * BbsLayoutLoadPagerBinding for an included layout, a LinearLayout and a CustomVmRecyclerView. Two
 * bindable variables, a button label string and a ChooseAppViewModel, are read through getters
 * here and written through abstract setters that the concrete binding supplies. Each static
 * inflate overload reaches inflateInternal with this layout id and each bind overload reaches the
 * base bind. When no component is given, the default DataBindingComponent is used.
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

import com.zx.box.common.databinding.BbsLayoutLoadPagerBinding;
import com.zx.box.vm.R;
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel;
import com.zx.box.vm.ui.widget.CustomVmRecyclerView;

public abstract class VmFragmentProChooseAppUnInstallBinding extends ViewDataBinding {
  /**
   * This field is a binding rather than a view, so its views are reached through its own fields
   * and its pending work is driven from the implementing class.
   */
  @NonNull
  public final BbsLayoutLoadPagerBinding includeLoadView;

  @NonNull
  public final LinearLayout llEmptyRoot;

  @NonNull
  public final CustomVmRecyclerView localApkRecyclerView;

  /**
   * A label that may be null, assigned through setBtnString.
   */
  @Bindable
  public String mBtnString;

  /**
   * Assigned through setViewModel; the getter returns whatever that setter last stored.
   */
  @Bindable
  public ChooseAppViewModel mViewModel;

  public VmFragmentProChooseAppUnInstallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BbsLayoutLoadPagerBinding includeLoadView, LinearLayout llEmptyRoot,
      CustomVmRecyclerView localApkRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoadView = includeLoadView;
    this.llEmptyRoot = llEmptyRoot;
    this.localApkRecyclerView = localApkRecyclerView;
  }

  public abstract void setBtnString(@Nullable String btnString);

  @Nullable
  public String getBtnString() {
    return mBtnString;
  }

  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);

  @Nullable
  public ChooseAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmFragmentProChooseAppUnInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentProChooseAppUnInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentProChooseAppUnInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<VmFragmentProChooseAppUnInstallBinding>inflateInternal(inflater, R.layout.vm_fragment_pro_choose_app_un_install, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmFragmentProChooseAppUnInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentProChooseAppUnInstallBinding>inflateInternal(inflater, R.layout.vm_fragment_pro_choose_app_un_install, root, attachToRoot, component);
  }

  public static VmFragmentProChooseAppUnInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentProChooseAppUnInstallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be this layout's root, because the base bind looks the binding up by this
    // layout id.
    return (VmFragmentProChooseAppUnInstallBinding)bind(component, view, R.layout.vm_fragment_pro_choose_app_un_install);
  }
}
