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
 * 调试
 */
public abstract class MineActivityDebugInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvAppInfo;

  @NonNull
  public final android.widget.TextView tvDebugX5;

  @NonNull
  public final android.widget.TextView tvDumpLog;

  protected MineActivityDebugInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zx.box.common.widget.TitleBar tbNav,
      android.widget.TextView tvAppInfo,
      android.widget.TextView tvDebugX5,
      android.widget.TextView tvDumpLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
    this.tvAppInfo = tvAppInfo;
    this.tvDebugX5 = tvDebugX5;
    this.tvDumpLog = tvDumpLog;
  }

  @NonNull
  public static MineActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDebugInfoBinding>inflateInternal(inflater, R.layout.mine_activity_debug_info, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDebugInfoBinding>inflateInternal(inflater, R.layout.mine_activity_debug_info, null, false, component);
  }

  public static MineActivityDebugInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityDebugInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityDebugInfoBinding)bind(component, view, R.layout.mine_activity_debug_info);
  }
}
