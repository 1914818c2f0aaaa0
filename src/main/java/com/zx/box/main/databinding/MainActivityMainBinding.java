package com.zx.box.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Typed view holder for R.layout.main_activity_main.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.main.databinding.MainLayoutBottomNavNewBinding layoutBottomNav;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llBottomNav;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgDivider;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpMain;

  @Bindable
  protected com.zx.box.main.vm.MainViewModel mData;

  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.main.databinding.MainLayoutBottomNavNewBinding layoutBottomNav, androidx.appcompat.widget.LinearLayoutCompat llBottomNav, View vBg, View vBgDivider, androidx.viewpager2.widget.ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomNav = layoutBottomNav;
    this.llBottomNav = llBottomNav;
    this.vBg = vBg;
    this.vBgDivider = vBgDivider;
    this.vpMain = vpMain;
  }

  public abstract void setData(@Nullable com.zx.box.main.vm.MainViewModel data);

  @Nullable
  public com.zx.box.main.vm.MainViewModel getData() {
    return mData;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, com.zx.box.main.R.layout.main_activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return (MainActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.main.R.layout.main_activity_main);
  }
}
