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
 * Binding of the dialog_share_auto_img layout: its views with ids and its variables.
 */
public abstract class DialogShareAutoImgBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.roundedimageview.RoundedImageView tvImg;

  protected DialogShareAutoImgBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.common.widget.roundedimageview.RoundedImageView tvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImg = tvImg;
  }

  @NonNull
  public static DialogShareAutoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareAutoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareAutoImgBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_share_auto_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareAutoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareAutoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareAutoImgBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_share_auto_img, null, false, component);
  }

  public static DialogShareAutoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareAutoImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareAutoImgBinding)bind(component, view, com.zx.box.common.R.layout.dialog_share_auto_img);
  }
}
