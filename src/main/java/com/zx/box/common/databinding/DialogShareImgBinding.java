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
 * Binding of the dialog_share_img layout: its views with ids and its variables.
 */
public abstract class DialogShareImgBinding extends ViewDataBinding {
  protected DialogShareImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareImgBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_share_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareImgBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_share_img, null, false, component);
  }

  public static DialogShareImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareImgBinding)bind(component, view, com.zx.box.common.R.layout.dialog_share_img);
  }
}
