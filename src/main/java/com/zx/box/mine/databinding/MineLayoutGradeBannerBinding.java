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
 * 用户等级: 顶部
 */
public abstract class MineLayoutGradeBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLevel;

  @Bindable
  protected com.zx.box.mine.vm.MyGradeViewModel mViewModel;

  protected MineLayoutGradeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.MyGradeViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.MyGradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineLayoutGradeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutGradeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineLayoutGradeBannerBinding>inflateInternal(inflater, R.layout.mine_layout_grade_banner, root, attachToRoot, component);
  }

  @NonNull
  public static MineLayoutGradeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutGradeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineLayoutGradeBannerBinding>inflateInternal(inflater, R.layout.mine_layout_grade_banner, null, false, component);
  }

  public static MineLayoutGradeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLayoutGradeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineLayoutGradeBannerBinding)bind(component, view, R.layout.mine_layout_grade_banner);
  }
}
