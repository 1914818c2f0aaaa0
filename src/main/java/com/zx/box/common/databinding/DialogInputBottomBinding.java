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
 * Binding of the dialog_input_bottom layout: its views with ids and its variables.
 */
public abstract class DialogInputBottomBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.CommonButtonView btnPositive;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText et;

  @NonNull
  public final android.widget.ImageView ivEtDel;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeView svBg;

  @Bindable
  protected com.zx.box.common.widget.dialog.InputBuildDialog.Builder mData;

  protected DialogInputBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.common.widget.CommonButtonView btnPositive, androidx.appcompat.widget.AppCompatEditText et, android.widget.ImageView ivEtDel, com.zx.box.common.widget.shape.ShapeView svBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.et = et;
    this.ivEtDel = ivEtDel;
    this.svBg = svBg;
  }

  public abstract void setData(@Nullable com.zx.box.common.widget.dialog.InputBuildDialog.Builder data);

  @Nullable
  public com.zx.box.common.widget.dialog.InputBuildDialog.Builder getData() {
    return mData;
  }

  @NonNull
  public static DialogInputBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBottomBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_input_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInputBottomBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_input_bottom, null, false, component);
  }

  public static DialogInputBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputBottomBinding)bind(component, view, com.zx.box.common.R.layout.dialog_input_bottom);
  }
}
