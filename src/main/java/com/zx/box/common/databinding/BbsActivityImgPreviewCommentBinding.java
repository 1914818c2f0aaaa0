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
 * Binding of the bbs_activity_img_preview_comment layout: its views with ids and its variables.
 */
public abstract class BbsActivityImgPreviewCommentBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.TextDrawable tvComment;

  @NonNull
  public final com.zx.box.common.widget.TextDrawable tvLike;

  @NonNull
  public final com.zx.box.common.widget.TextDrawable tvSave;

  @NonNull
  public final com.previewlibrary.wight.PhotoViewPager viewPager;

  @Bindable
  protected com.zx.box.common.vm.ImgPreviewCommentViewModel mData;

  protected BbsActivityImgPreviewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.common.widget.TextDrawable tvComment, com.zx.box.common.widget.TextDrawable tvLike, com.zx.box.common.widget.TextDrawable tvSave, com.previewlibrary.wight.PhotoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvSave = tvSave;
    this.viewPager = viewPager;
  }

  public abstract void setData(@Nullable com.zx.box.common.vm.ImgPreviewCommentViewModel data);

  @Nullable
  public com.zx.box.common.vm.ImgPreviewCommentViewModel getData() {
    return mData;
  }

  @NonNull
  public static BbsActivityImgPreviewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsActivityImgPreviewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsActivityImgPreviewCommentBinding>inflateInternal(inflater, com.zx.box.common.R.layout.bbs_activity_img_preview_comment, root, attachToRoot, component);
  }

  @NonNull
  public static BbsActivityImgPreviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsActivityImgPreviewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbsActivityImgPreviewCommentBinding>inflateInternal(inflater, com.zx.box.common.R.layout.bbs_activity_img_preview_comment, null, false, component);
  }

  public static BbsActivityImgPreviewCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsActivityImgPreviewCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsActivityImgPreviewCommentBinding)bind(component, view, com.zx.box.common.R.layout.bbs_activity_img_preview_comment);
  }
}
