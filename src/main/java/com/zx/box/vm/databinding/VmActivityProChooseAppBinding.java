/*
 * Declares typed fields for the choose-app screen's divider, tab bar, title bar and page pager,
 * plus a bindable view model. Static factories either inflate vm_activity_pro_choose_app or bind a
 * view already inflated from it. The shorter overloads fill in the default component and forward
 * to the deprecated ones, which call into ViewDataBinding, and setViewModel is left to a concrete
 * subclass.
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

public abstract class VmActivityProChooseAppBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar tbProTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Model last stored by a subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  public ChooseAppViewModel mViewModel;

  /**
   * The views are supplied already resolved by the subclass; _localFieldCount tells the base class
   * how many observable fields the subclass may register.
   */
  public VmActivityProChooseAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TabLayout tabLayout, TitleBar tbProTitle,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tabLayout = tabLayout;
    this.tbProTitle = tbProTitle;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable ChooseAppViewModel viewModel);

  @Nullable
  public ChooseAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VmActivityProChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null when none has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmActivityProChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmActivityProChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<VmActivityProChooseAppBinding>inflateInternal(inflater, R.layout.vm_activity_pro_choose_app, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmActivityProChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityProChooseAppBinding>inflateInternal(inflater, R.layout.vm_activity_pro_choose_app, root, attachToRoot, component);
  }

  public static VmActivityProChooseAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmActivityProChooseAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from vm_activity_pro_choose_app rather than inflating a new
    // one, casting the library's result to this type.
    return (VmActivityProChooseAppBinding)bind(component, view, R.layout.vm_activity_pro_choose_app);
  }
}
