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
 * 头像框
 */
public abstract class MineActivityMyFrameBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tb;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected com.zx.box.mine.vm.MyFrameViewModel mData;

  protected MineActivityMyFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.zx.box.common.widget.TitleBar tb,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.viewPager = viewPager;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.MyFrameViewModel data);

  @Nullable
  public com.zx.box.mine.vm.MyFrameViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityMyFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyFrameBinding>inflateInternal(inflater, R.layout.mine_activity_my_frame, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyFrameBinding>inflateInternal(inflater, R.layout.mine_activity_my_frame, null, false, component);
  }

  public static MineActivityMyFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyFrameBinding)bind(component, view, R.layout.mine_activity_my_frame);
  }
}
