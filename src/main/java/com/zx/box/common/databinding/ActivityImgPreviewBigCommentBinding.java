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
 * Binding of the activity_img_preview_big_comment layout: its views with ids and its variables.
 */
public abstract class ActivityImgPreviewBigCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout btnSave;

  @NonNull
  public final android.widget.TextView ltAddDot;

  @NonNull
  public final com.previewlibrary.wight.PhotoViewPager viewPager;

  protected ActivityImgPreviewBigCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnSave, android.widget.TextView ltAddDot, com.previewlibrary.wight.PhotoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ltAddDot = ltAddDot;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityImgPreviewBigCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgPreviewBigCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgPreviewBigCommentBinding>inflateInternal(inflater, com.zx.box.common.R.layout.activity_img_preview_big_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgPreviewBigCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgPreviewBigCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgPreviewBigCommentBinding>inflateInternal(inflater, com.zx.box.common.R.layout.activity_img_preview_big_comment, null, false, component);
  }

  public static ActivityImgPreviewBigCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgPreviewBigCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImgPreviewBigCommentBinding)bind(component, view, com.zx.box.common.R.layout.activity_img_preview_big_comment);
  }
}
