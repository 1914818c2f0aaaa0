/*
 * Declares the binding for the activity_new_main layout: the views and included layout bindings
 * reached by name, and the MainViewModel variable that drives them. The concrete subclass supplies
 * setData. Every static inflate and bind method routes through ViewDataBinding with
 * R.layout.activity_new_main, so the mapper picks and builds the concrete class.
 */
package com.zx.box.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.main.R;
import com.zx.box.main.vm.MainViewModel;

public abstract class ActivityNewMainBinding extends ViewDataBinding {
  /**
   * Binding of the included lite loading pager; the concrete class registers it as a contained
   * binding, so its invalidation and execution follow this one.
   */
  @NonNull
  public final LayoutLiteLoadPagerBinding includeLiteLoad;

  /**
   * Binding of the included bottom navigation, which receives the same MainViewModel whenever data
   * is rebound.
   */
  @NonNull
  public final MainLayoutBottomNavBinding layoutBottomNav;

  @NonNull
  public final LinearLayoutCompat llBottomNav;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgDivider;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Holds the last value passed to setData; getData reads it back and returns null before the
   * first call.
   */
  @Bindable
  public MainViewModel mData;

  public ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLiteLoadPagerBinding includeLiteLoad, MainLayoutBottomNavBinding layoutBottomNav,
      LinearLayoutCompat llBottomNav, View vBg, View vBgDivider, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLiteLoad = includeLiteLoad;
    this.layoutBottomNav = layoutBottomNav;
    this.llBottomNav = llBottomNav;
    this.vBg = vBg;
    this.vBgDivider = vBgDivider;
    this.vpMain = vpMain;
  }

  public abstract void setData(@Nullable MainViewModel data);

  @Nullable
  public MainViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewMainBinding>inflateInternal(inflater, R.layout.activity_new_main, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_new_main and carrying its layout tag, because
   * the mapper rejects an untagged or mismatched root.
   */
  public static ActivityNewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewMainBinding)bind(component, view, R.layout.activity_new_main);
  }
}
