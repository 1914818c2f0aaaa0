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
 * Binding of the item_dialog_list layout: its views with ids and its variables.
 */
public abstract class ItemDialogListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.zx.box.common.model.BaseListDialogVo mData;

  protected ItemDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivSelect, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable com.zx.box.common.model.BaseListDialogVo data);

  @Nullable
  public com.zx.box.common.model.BaseListDialogVo getData() {
    return mData;
  }

  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogListBinding>inflateInternal(inflater, com.zx.box.common.R.layout.item_dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogListBinding>inflateInternal(inflater, com.zx.box.common.R.layout.item_dialog_list, null, false, component);
  }

  public static ItemDialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogListBinding)bind(component, view, com.zx.box.common.R.layout.item_dialog_list);
  }
}
