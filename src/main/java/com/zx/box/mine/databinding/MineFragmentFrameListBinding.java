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
 * 头像框列表
 */
public abstract class MineFragmentFrameListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvFrameExclusive;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvFrameRare;

  @NonNull
  public final android.widget.TextView tvExclusive;

  @NonNull
  public final android.widget.TextView tvRare;

  @Bindable
  protected com.zx.box.mine.vm.FrameListViewModel mData;

  protected MineFragmentFrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvFrameExclusive,
      androidx.recyclerview.widget.RecyclerView rcvFrameRare,
      android.widget.TextView tvExclusive,
      android.widget.TextView tvRare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvFrameExclusive = rcvFrameExclusive;
    this.rcvFrameRare = rcvFrameRare;
    this.tvExclusive = tvExclusive;
    this.tvRare = tvRare;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.FrameListViewModel data);

  @Nullable
  public com.zx.box.mine.vm.FrameListViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineFragmentFrameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentFrameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentFrameListBinding>inflateInternal(inflater, R.layout.mine_fragment_frame_list, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentFrameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentFrameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentFrameListBinding>inflateInternal(inflater, R.layout.mine_fragment_frame_list, null, false, component);
  }

  public static MineFragmentFrameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentFrameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentFrameListBinding)bind(component, view, R.layout.mine_fragment_frame_list);
  }
}
