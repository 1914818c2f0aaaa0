package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zx.box.mine.R;

/**
 * 常驻通知栏引导
 */
public abstract class MineActivitySettingHangBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView navIvBack;

  @NonNull
  public final android.widget.TextView navTvType;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  @Bindable
  protected com.zx.box.mine.vm.SettingHangViewModel mData;

  protected MineActivitySettingHangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView navIvBack,
      android.widget.TextView navTvType,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navIvBack = navIvBack;
    this.navTvType = navTvType;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.SettingHangViewModel data);

  @Nullable
  public com.zx.box.mine.vm.SettingHangViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivitySettingHangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingHangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySettingHangBinding>inflateInternal(inflater, R.layout.mine_activity_setting_hang, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySettingHangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingHangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySettingHangBinding>inflateInternal(inflater, R.layout.mine_activity_setting_hang, null, false, component);
  }

  public static MineActivitySettingHangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingHangBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivitySettingHangBinding)bind(component, view, R.layout.mine_activity_setting_hang);
  }
}
