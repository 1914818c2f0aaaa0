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
 * 消息中心
 */
public abstract class MineActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  protected MineActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.zx.box.common.widget.TitleBar tbNav,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tbNav = tbNav;
    this.vp = vp;
  }

  @NonNull
  public static MineActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyMessageBinding>inflateInternal(inflater, R.layout.mine_activity_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyMessageBinding>inflateInternal(inflater, R.layout.mine_activity_my_message, null, false, component);
  }

  public static MineActivityMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyMessageBinding)bind(component, view, R.layout.mine_activity_my_message);
  }
}
