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
 * 关注与粉丝
 */
public abstract class MineActivityFansAndFollowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  protected MineActivityFansAndFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivMore,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static MineActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityFansAndFollowBinding>inflateInternal(inflater, R.layout.mine_activity_fans_and_follow, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityFansAndFollowBinding>inflateInternal(inflater, R.layout.mine_activity_fans_and_follow, null, false, component);
  }

  public static MineActivityFansAndFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityFansAndFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityFansAndFollowBinding)bind(component, view, R.layout.mine_activity_fans_and_follow);
  }
}
