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
 * Binding of the dialog_list layout: its views with ids and its variables.
 */
public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnNegative;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView btnPositive;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clExpand;

  @NonNull
  public final android.widget.ImageView ivAllSelect;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAllSelect;

  @NonNull
  public final com.zx.box.common.widget.MaxRecyclerView rcv;

  @NonNull
  public final android.widget.TextView tvAllSelect;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected androidx.databinding.ObservableBoolean mIsDisableStatus;

  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView btnNegative, com.zx.box.common.widget.CommonButtonView btnPositive, androidx.constraintlayout.widget.ConstraintLayout clExpand, android.widget.ImageView ivAllSelect, android.widget.ImageView ivClose, androidx.constraintlayout.widget.ConstraintLayout layoutAllSelect, com.zx.box.common.widget.MaxRecyclerView rcv, android.widget.TextView tvAllSelect, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.ivAllSelect = ivAllSelect;
    this.ivClose = ivClose;
    this.layoutAllSelect = layoutAllSelect;
    this.rcv = rcv;
    this.tvAllSelect = tvAllSelect;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsDisableStatus(@Nullable androidx.databinding.ObservableBoolean isDisableStatus);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsDisableStatus() {
    return mIsDisableStatus;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_list, null, false, component);
  }

  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListBinding)bind(component, view, com.zx.box.common.R.layout.dialog_list);
  }
}
