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
 * Binding of the bbs_activity_img_preview_post layout: its views with ids and its variables.
 */
public abstract class BbsActivityImgPreviewPostBinding extends ViewDataBinding {
  protected BbsActivityImgPreviewPostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BbsActivityImgPreviewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsActivityImgPreviewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsActivityImgPreviewPostBinding>inflateInternal(inflater, com.zx.box.common.R.layout.bbs_activity_img_preview_post, root, attachToRoot, component);
  }

  @NonNull
  public static BbsActivityImgPreviewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsActivityImgPreviewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbsActivityImgPreviewPostBinding>inflateInternal(inflater, com.zx.box.common.R.layout.bbs_activity_img_preview_post, null, false, component);
  }

  public static BbsActivityImgPreviewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsActivityImgPreviewPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsActivityImgPreviewPostBinding)bind(component, view, com.zx.box.common.R.layout.bbs_activity_img_preview_post);
  }
}
