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
 * 消息: 新粉丝
 */
public abstract class MineFragmentMessageFollowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.zx.box.mine.vm.FansListViewModel mData;

  protected MineFragmentMessageFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static MineFragmentMessageFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMessageFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMessageFollowBinding>inflateInternal(inflater, R.layout.mine_fragment_message_follow, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentMessageFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMessageFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMessageFollowBinding>inflateInternal(inflater, R.layout.mine_fragment_message_follow, null, false, component);
  }

  public static MineFragmentMessageFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMessageFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentMessageFollowBinding)bind(component, view, R.layout.mine_fragment_message_follow);
  }
}
