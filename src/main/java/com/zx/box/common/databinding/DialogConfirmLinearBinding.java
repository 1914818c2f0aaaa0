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
 * Binding of the dialog_confirm_linear layout: its views with ids and its variables.
 */
public abstract class DialogConfirmLinearBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPositive;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clExpand;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.zx.box.common.widget.MaxNestedScrollView nsContent;

  @NonNull
  public final com.zx.box.common.htmltag.HtmlTagTextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogConfirmLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnPositive, androidx.constraintlayout.widget.ConstraintLayout clExpand, android.widget.ImageView ivClose, com.zx.box.common.widget.MaxNestedScrollView nsContent, com.zx.box.common.htmltag.HtmlTagTextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.ivClose = ivClose;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogConfirmLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmLinearBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_confirm_linear, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmLinearBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_confirm_linear, null, false, component);
  }

  public static DialogConfirmLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmLinearBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmLinearBinding)bind(component, view, com.zx.box.common.R.layout.dialog_confirm_linear);
  }
}
