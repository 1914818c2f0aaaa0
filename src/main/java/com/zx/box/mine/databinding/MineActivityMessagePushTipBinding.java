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
 * 开启通知提示
 */
public abstract class MineActivityMessagePushTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnOpen;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvTip;

  protected MineActivityMessagePushTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnOpen,
      com.zx.box.common.widget.TitleBar tbNav,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.tbNav = tbNav;
    this.tvTip = tvTip;
  }

  @NonNull
  public static MineActivityMessagePushTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMessagePushTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMessagePushTipBinding>inflateInternal(inflater, R.layout.mine_activity_message_push_tip, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMessagePushTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMessagePushTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMessagePushTipBinding>inflateInternal(inflater, R.layout.mine_activity_message_push_tip, null, false, component);
  }

  public static MineActivityMessagePushTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMessagePushTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMessagePushTipBinding)bind(component, view, R.layout.mine_activity_message_push_tip);
  }
}
