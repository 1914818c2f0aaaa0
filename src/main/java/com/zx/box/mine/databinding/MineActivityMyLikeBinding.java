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
 * 我的点赞
 */
public abstract class MineActivityMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @Bindable
  protected com.zx.box.mine.vm.MyLikeViewModel mViewModel;

  protected MineActivityMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.zx.box.common.widget.TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tbNav = tbNav;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.MyLikeViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.MyLikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyLikeBinding>inflateInternal(inflater, R.layout.mine_activity_my_like, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyLikeBinding>inflateInternal(inflater, R.layout.mine_activity_my_like, null, false, component);
  }

  public static MineActivityMyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyLikeBinding)bind(component, view, R.layout.mine_activity_my_like);
  }
}
