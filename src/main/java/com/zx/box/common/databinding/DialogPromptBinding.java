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
 * Binding of the dialog_prompt layout: its views with ids and its variables.
 */
public abstract class DialogPromptBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.CommonButtonView btnPositive;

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

  protected DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.common.widget.CommonButtonView btnPositive, androidx.constraintlayout.widget.ConstraintLayout clExpand, android.widget.ImageView ivClose, com.zx.box.common.widget.MaxNestedScrollView nsContent, com.zx.box.common.htmltag.HtmlTagTextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.ivClose = ivClose;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_prompt, null, false, component);
  }

  public static DialogPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPromptBinding)bind(component, view, com.zx.box.common.R.layout.dialog_prompt);
  }
}
