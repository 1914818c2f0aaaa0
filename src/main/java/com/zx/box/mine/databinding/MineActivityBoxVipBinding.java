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
 * 盒子会员
 */
public abstract class MineActivityBoxVipBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.zx.box.common.widget.TitleBar titleBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  @Bindable
  protected com.zx.box.mine.vm.BoxVipViewModel mViewModel;

  protected MineActivityBoxVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.zx.box.common.widget.TitleBar titleBar,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.BoxVipViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.BoxVipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityBoxVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBoxVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBoxVipBinding>inflateInternal(inflater, R.layout.mine_activity_box_vip, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBoxVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBoxVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityBoxVipBinding>inflateInternal(inflater, R.layout.mine_activity_box_vip, null, false, component);
  }

  public static MineActivityBoxVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBoxVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityBoxVipBinding)bind(component, view, R.layout.mine_activity_box_vip);
  }
}
