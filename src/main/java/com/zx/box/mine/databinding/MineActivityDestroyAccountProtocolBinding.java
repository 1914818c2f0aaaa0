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
 * 注销账号: 协议
 */
public abstract class MineActivityDestroyAccountProtocolBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvProtocol;

  @Bindable
  protected com.zx.box.mine.vm.DestroyAccountProtocolViewModel mData;

  protected MineActivityDestroyAccountProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zx.box.common.widget.TitleBar tbNav,
      android.widget.TextView tvAgree,
      android.widget.TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
    this.tvAgree = tvAgree;
    this.tvProtocol = tvProtocol;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.DestroyAccountProtocolViewModel data);

  @Nullable
  public com.zx.box.mine.vm.DestroyAccountProtocolViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityDestroyAccountProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDestroyAccountProtocolBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityDestroyAccountProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDestroyAccountProtocolBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_protocol, null, false, component);
  }

  public static MineActivityDestroyAccountProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityDestroyAccountProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityDestroyAccountProtocolBinding)bind(component, view, R.layout.mine_activity_destroy_account_protocol);
  }
}
