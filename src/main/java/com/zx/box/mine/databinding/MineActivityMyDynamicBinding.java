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
 * 我的动态
 */
public abstract class MineActivityMyDynamicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @Bindable
  protected com.zx.box.mine.vm.MyDynamicViewModel mViewModel;

  protected MineActivityMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.zx.box.common.widget.TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tbNav = tbNav;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.MyDynamicViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.MyDynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyDynamicBinding>inflateInternal(inflater, R.layout.mine_activity_my_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyDynamicBinding>inflateInternal(inflater, R.layout.mine_activity_my_dynamic, null, false, component);
  }

  public static MineActivityMyDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyDynamicBinding)bind(component, view, R.layout.mine_activity_my_dynamic);
  }
}
