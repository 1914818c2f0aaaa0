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
 * Binding of the activity_img_preview_big_comment_non_num layout: its views with ids and its variables.
 */
public abstract class ActivityImgPreviewBigCommentNonNumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout btnSave;

  @NonNull
  public final com.previewlibrary.wight.PhotoViewPager viewPager;

  protected ActivityImgPreviewBigCommentNonNumBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnSave, com.previewlibrary.wight.PhotoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityImgPreviewBigCommentNonNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgPreviewBigCommentNonNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgPreviewBigCommentNonNumBinding>inflateInternal(inflater, com.zx.box.common.R.layout.activity_img_preview_big_comment_non_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImgPreviewBigCommentNonNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgPreviewBigCommentNonNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImgPreviewBigCommentNonNumBinding>inflateInternal(inflater, com.zx.box.common.R.layout.activity_img_preview_big_comment_non_num, null, false, component);
  }

  public static ActivityImgPreviewBigCommentNonNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgPreviewBigCommentNonNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImgPreviewBigCommentNonNumBinding)bind(component, view, com.zx.box.common.R.layout.activity_img_preview_big_comment_non_num);
  }
}
