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
 * 成长任务
 */
public abstract class MineActivityGrowTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView groupNew;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewDay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewNew;

  @NonNull
  public final com.zx.box.common.widget.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvDay;

  @Bindable
  protected com.zx.box.mine.vm.GrowthTaskViewModel mViewModel;

  protected MineActivityGrowTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView groupNew,
      androidx.recyclerview.widget.RecyclerView recyclerViewDay,
      androidx.recyclerview.widget.RecyclerView recyclerViewNew,
      com.zx.box.common.widget.TitleBar titleBar,
      android.widget.TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNew = groupNew;
    this.recyclerViewDay = recyclerViewDay;
    this.recyclerViewNew = recyclerViewNew;
    this.titleBar = titleBar;
    this.tvDay = tvDay;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.GrowthTaskViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.GrowthTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityGrowTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGrowTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGrowTaskBinding>inflateInternal(inflater, R.layout.mine_activity_grow_task, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityGrowTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGrowTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGrowTaskBinding>inflateInternal(inflater, R.layout.mine_activity_grow_task, null, false, component);
  }

  public static MineActivityGrowTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityGrowTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityGrowTaskBinding)bind(component, view, R.layout.mine_activity_grow_task);
  }
}
