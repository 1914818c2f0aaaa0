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
 * Binding of the dialog_prompt2 layout: its views with ids and its variables.
 */
public abstract class DialogPrompt2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnNegative;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clExpand;

  @NonNull
  public final com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding includeBtnPositive;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.zx.box.common.widget.MaxNestedScrollView nsContent;

  @NonNull
  public final com.zx.box.common.htmltag.HtmlTagTextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogPrompt2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnNegative, androidx.constraintlayout.widget.ConstraintLayout clExpand, com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding includeBtnPositive, android.widget.ImageView ivClose, com.zx.box.common.widget.MaxNestedScrollView nsContent, com.zx.box.common.htmltag.HtmlTagTextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.clExpand = clExpand;
    this.includeBtnPositive = includeBtnPositive;
    this.ivClose = ivClose;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPrompt2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrompt2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrompt2Binding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_prompt2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrompt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrompt2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPrompt2Binding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_prompt2, null, false, component);
  }

  public static DialogPrompt2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrompt2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrompt2Binding)bind(component, view, com.zx.box.common.R.layout.dialog_prompt2);
  }
}
