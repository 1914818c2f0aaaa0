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
 * 消息: 互动
 */
public abstract class MineFragmentMessageInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.zx.box.mine.vm.MyDynamicViewModel mViewModel;

  protected MineFragmentMessageInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.MyDynamicViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.MyDynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentMessageInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMessageInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMessageInteractiveBinding>inflateInternal(inflater, R.layout.mine_fragment_message_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentMessageInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMessageInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMessageInteractiveBinding>inflateInternal(inflater, R.layout.mine_fragment_message_interactive, null, false, component);
  }

  public static MineFragmentMessageInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMessageInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentMessageInteractiveBinding)bind(component, view, R.layout.mine_fragment_message_interactive);
  }
}
