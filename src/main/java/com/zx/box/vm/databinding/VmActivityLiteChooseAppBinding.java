/*
 * Exposes typed handles to the four id-bearing views of the lite choose-app layout (a divider
 * view, a tab strip, a title bar and a pager) plus a bindable ChooseAppViewModel slot. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.vm_activity_lite_choose_app. Both bind overloads end in the base bind with that same
 * id. So the object handed back is whichever subclass is registered for that layout, and callers
 * attach the model through the abstract setViewModel that the subclass implements.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel;

public abstract class VmActivityLiteChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tbProTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  public ChooseAppViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount tells the base how
   * many observable fields will be tracked; the subclass passes zero.
   */
  public VmActivityLiteChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TabLayout tabLayout, TitleBar tbProTitle, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tabLayout = tabLayout;
    this.tbProTitle = tbProTitle;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static VmActivityLiteChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, the same one the bind path uses.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityLiteChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityLiteChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityLiteChooseAppBinding>inflateInternal(inflater, R.layout.vm_activity_lite_choose_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmActivityLiteChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmActivityLiteChooseAppBinding>inflateInternal(inflater, R.layout.vm_activity_lite_choose_app, null, false, component);
  }

  public static VmActivityLiteChooseAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityLiteChooseAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vm_activity_lite_choose_app.
    return (VmActivityLiteChooseAppBinding)bind(component, view, R.layout.vm_activity_lite_choose_app);
  }

  @Nullable
  public ChooseAppViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations decide whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);
}
