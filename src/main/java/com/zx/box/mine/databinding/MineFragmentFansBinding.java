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
 * 粉丝列表
 */
public abstract class MineFragmentFansBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.zx.box.mine.vm.FansListViewModel mData;

  protected MineFragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.FansListViewModel data);

  @Nullable
  public com.zx.box.mine.vm.FansListViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineFragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentFansBinding>inflateInternal(inflater, R.layout.mine_fragment_fans, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentFansBinding>inflateInternal(inflater, R.layout.mine_fragment_fans, null, false, component);
  }

  public static MineFragmentFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentFansBinding)bind(component, view, R.layout.mine_fragment_fans);
  }
}
