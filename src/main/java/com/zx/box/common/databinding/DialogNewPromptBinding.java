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
 * Binding of the dialog_new_prompt layout: its views with ids and its variables.
 */
public abstract class DialogNewPromptBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clExpand;

  @NonNull
  public final com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding includeCommitBtn;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.zx.box.common.widget.MaxNestedScrollView nsContent;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final com.zx.box.common.htmltag.HtmlTagTextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogNewPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clExpand, com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding includeCommitBtn, android.widget.ImageView ivClose, com.zx.box.common.widget.MaxNestedScrollView nsContent, android.widget.TextView tvCancel, com.zx.box.common.htmltag.HtmlTagTextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExpand = clExpand;
    this.includeCommitBtn = includeCommitBtn;
    this.ivClose = ivClose;
    this.nsContent = nsContent;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewPromptBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_new_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNewPromptBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_new_prompt, null, false, component);
  }

  public static DialogNewPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewPromptBinding)bind(component, view, com.zx.box.common.R.layout.dialog_new_prompt);
  }
}
