package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the welfare_dialog_frame_info layout: its views with ids and its variables.
 */
public abstract class WelfareDialogFrameInfoBinding extends ViewDataBinding {
  protected WelfareDialogFrameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WelfareDialogFrameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareDialogFrameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareDialogFrameInfoBinding>inflateInternal(inflater, com.zx.box.common.R.layout.welfare_dialog_frame_info, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareDialogFrameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareDialogFrameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WelfareDialogFrameInfoBinding>inflateInternal(inflater, com.zx.box.common.R.layout.welfare_dialog_frame_info, null, false, component);
  }

  public static WelfareDialogFrameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareDialogFrameInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelfareDialogFrameInfoBinding)bind(component, view, com.zx.box.common.R.layout.welfare_dialog_frame_info);
  }
}
