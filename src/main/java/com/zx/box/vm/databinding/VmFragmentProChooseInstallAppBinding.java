/*
 * Declares the binding for the vm_fragment_pro_choose_install_app layout. It holds two nested
 * bindings, one for an included button layout and one for a loading layout, plus a LinearLayout
 * and a CustomVmRecyclerView. The one bindable variable, a button label string, is read here
 * through getBtnString and written through the abstract setBtnString that the concrete class
 * provides. Each inflate overload ends in inflateInternal with this layout id, and each bind
 * overload ends in the base bind. Both fall back to the default DataBindingComponent when no
 * component is passed.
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

import com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding;
import com.zx.box.common.databinding.BbsLayoutLoadPagerBinding;
import com.zx.box.vm.R;
import com.zx.box.vm.ui.widget.CustomVmRecyclerView;

public abstract class VmFragmentProChooseInstallAppBinding extends ViewDataBinding {
  /**
   * Nested binding for the bbs button include; its views are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final BbsLayoutAppBaseButtonBinding includeBtnRoot;

  /**
   * Nested binding for the included loading layout, held the same way as includeBtnRoot.
   */
  @NonNull
  public final BbsLayoutLoadPagerBinding includeLoadPager;

  @NonNull
  public final LinearLayout llNoInstallPermissionRoot;

  @NonNull
  public final CustomVmRecyclerView rvChooseInstallApk;

  /**
   * A label that may be null; a subclass decides whether setting it rebinds anything.
   */
  @Bindable
  public String mBtnString;

  /**
   * Stores each argument as given; _localFieldCount goes to the base class as the number of fields
   * the subclass observes.
   */
  public VmFragmentProChooseInstallAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BbsLayoutAppBaseButtonBinding includeBtnRoot,
      BbsLayoutLoadPagerBinding includeLoadPager, LinearLayout llNoInstallPermissionRoot,
      CustomVmRecyclerView rvChooseInstallApk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBtnRoot = includeBtnRoot;
    this.includeLoadPager = includeLoadPager;
    this.llNoInstallPermissionRoot = llNoInstallPermissionRoot;
    this.rvChooseInstallApk = rvChooseInstallApk;
  }

  public abstract void setBtnString(@Nullable String btnString);

  @Nullable
  public String getBtnString() {
    return mBtnString;
  }

  @NonNull
  public static VmFragmentProChooseInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentProChooseInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentProChooseInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<VmFragmentProChooseInstallAppBinding>inflateInternal(inflater, R.layout.vm_fragment_pro_choose_install_app, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmFragmentProChooseInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent during inflation.
    return ViewDataBinding.<VmFragmentProChooseInstallAppBinding>inflateInternal(inflater, R.layout.vm_fragment_pro_choose_install_app, root, attachToRoot, component);
  }

  public static VmFragmentProChooseInstallAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentProChooseInstallAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be this layout's root, because the base bind looks the binding up by this
    // layout id.
    return (VmFragmentProChooseInstallAppBinding)bind(component, view, R.layout.vm_fragment_pro_choose_install_app);
  }
}
