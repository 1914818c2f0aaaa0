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
 * 注销账号: 须知
 */
public abstract class MineActivityDestroyAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnOk;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvContent;

  protected MineActivityDestroyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnOk,
      com.zx.box.common.widget.TitleBar tbNav,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tbNav = tbNav;
    this.tvContent = tvContent;
  }

  @NonNull
  public static MineActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDestroyAccountBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDestroyAccountBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account, null, false, component);
  }

  public static MineActivityDestroyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityDestroyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityDestroyAccountBinding)bind(component, view, R.layout.mine_activity_destroy_account);
  }
}
