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
 * 我的积分
 */
public abstract class MineActivityMyIntegralBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDetail;

  @NonNull
  public final com.zx.box.common.widget.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvIntegral;

  @NonNull
  public final android.widget.TextView tvIntegralMall;

  @NonNull
  public final android.widget.TextView tvTaskList;

  @Bindable
  protected com.zx.box.mine.vm.MyIntegralViewModel mViewModel;

  protected MineActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvDetail,
      com.zx.box.common.widget.TitleBar titleBar,
      android.widget.TextView tvIntegral,
      android.widget.TextView tvIntegralMall,
      android.widget.TextView tvTaskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetail = rvDetail;
    this.titleBar = titleBar;
    this.tvIntegral = tvIntegral;
    this.tvIntegralMall = tvIntegralMall;
    this.tvTaskList = tvTaskList;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.MyIntegralViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.MyIntegralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyIntegralBinding>inflateInternal(inflater, R.layout.mine_activity_my_integral, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyIntegralBinding>inflateInternal(inflater, R.layout.mine_activity_my_integral, null, false, component);
  }

  public static MineActivityMyIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyIntegralBinding)bind(component, view, R.layout.mine_activity_my_integral);
  }
}
