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
 * 用户等级
 */
public abstract class MineActivityMyGradeBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.mine.databinding.MineLayoutGradeBannerBinding banner;

  @NonNull
  public final com.zx.box.common.widget.TitleBar titleBar;

  @NonNull
  public final com.zx.box.mine.widget.TabViewPager viewPager;

  @Bindable
  protected com.zx.box.mine.vm.MyGradeViewModel mViewModel;

  protected MineActivityMyGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zx.box.mine.databinding.MineLayoutGradeBannerBinding banner,
      com.zx.box.common.widget.TitleBar titleBar,
      com.zx.box.mine.widget.TabViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.MyGradeViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.MyGradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyGradeBinding>inflateInternal(inflater, R.layout.mine_activity_my_grade, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyGradeBinding>inflateInternal(inflater, R.layout.mine_activity_my_grade, null, false, component);
  }

  public static MineActivityMyGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyGradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyGradeBinding)bind(component, view, R.layout.mine_activity_my_grade);
  }
}
