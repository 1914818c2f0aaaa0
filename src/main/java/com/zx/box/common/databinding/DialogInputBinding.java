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
 * Binding of the dialog_input layout: its views with ids and its variables.
 */
public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnNegative;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView btnPositive;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clExpand;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText et;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeLinearLayout slText;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.zx.box.common.widget.dialog.InputBuildDialog.Builder mData;

  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView btnNegative, com.zx.box.common.widget.CommonButtonView btnPositive, androidx.constraintlayout.widget.ConstraintLayout clExpand, androidx.appcompat.widget.AppCompatEditText et, android.widget.ImageView ivClose, com.zx.box.common.widget.shape.ShapeLinearLayout slText, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.et = et;
    this.ivClose = ivClose;
    this.slText = slText;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable com.zx.box.common.widget.dialog.InputBuildDialog.Builder data);

  @Nullable
  public com.zx.box.common.widget.dialog.InputBuildDialog.Builder getData() {
    return mData;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputBinding)bind(component, view, com.zx.box.common.R.layout.dialog_input);
  }
}
