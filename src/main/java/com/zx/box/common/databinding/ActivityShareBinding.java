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
 * Binding of the activity_share layout: its views with ids and its variables.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @Bindable
  protected com.zx.box.common.share.ShareViewModel mData;

  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rcv = rcv;
  }

  public abstract void setData(@Nullable com.zx.box.common.share.ShareViewModel data);

  @Nullable
  public com.zx.box.common.share.ShareViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, com.zx.box.common.R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, com.zx.box.common.R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareBinding)bind(component, view, com.zx.box.common.R.layout.activity_share);
  }
}
