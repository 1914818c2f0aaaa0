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
 * Binding of the bbs_item_post_user layout: its views with ids and its variables.
 */
public abstract class BbsItemPostUserBinding extends ViewDataBinding {
  protected BbsItemPostUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BbsItemPostUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsItemPostUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsItemPostUserBinding>inflateInternal(inflater, com.zx.box.common.R.layout.bbs_item_post_user, root, attachToRoot, component);
  }

  @NonNull
  public static BbsItemPostUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsItemPostUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbsItemPostUserBinding>inflateInternal(inflater, com.zx.box.common.R.layout.bbs_item_post_user, null, false, component);
  }

  public static BbsItemPostUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsItemPostUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsItemPostUserBinding)bind(component, view, com.zx.box.common.R.layout.bbs_item_post_user);
  }
}
