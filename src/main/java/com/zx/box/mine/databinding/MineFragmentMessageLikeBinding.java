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
 * 消息: 点赞
 */
public abstract class MineFragmentMessageLikeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.zx.box.mine.vm.MyLikeViewModel mViewModel;

  protected MineFragmentMessageLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.MyLikeViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.MyLikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentMessageLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMessageLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMessageLikeBinding>inflateInternal(inflater, R.layout.mine_fragment_message_like, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentMessageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMessageLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMessageLikeBinding>inflateInternal(inflater, R.layout.mine_fragment_message_like, null, false, component);
  }

  public static MineFragmentMessageLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMessageLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentMessageLikeBinding)bind(component, view, R.layout.mine_fragment_message_like);
  }
}
