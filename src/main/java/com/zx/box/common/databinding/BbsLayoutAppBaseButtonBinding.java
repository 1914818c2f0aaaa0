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
 * Binding of the bbs_layout_app_base_button layout: its views with ids and its variables.
 */
public abstract class BbsLayoutAppBaseButtonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clJumper;

  @NonNull
  public final android.widget.TextView tvBtn;

  @Bindable
  protected java.lang.String mTvString;

  protected BbsLayoutAppBaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clJumper, android.widget.TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clJumper = clJumper;
    this.tvBtn = tvBtn;
  }

  public abstract void setTvString(@Nullable java.lang.String tvString);

  public abstract void setBtnType(int btnType);

  @Nullable
  public java.lang.String getTvString() {
    return mTvString;
  }

  @NonNull
  public static BbsLayoutAppBaseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsLayoutAppBaseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsLayoutAppBaseButtonBinding>inflateInternal(inflater, com.zx.box.common.R.layout.bbs_layout_app_base_button, root, attachToRoot, component);
  }

  @NonNull
  public static BbsLayoutAppBaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsLayoutAppBaseButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbsLayoutAppBaseButtonBinding>inflateInternal(inflater, com.zx.box.common.R.layout.bbs_layout_app_base_button, null, false, component);
  }

  public static BbsLayoutAppBaseButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsLayoutAppBaseButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsLayoutAppBaseButtonBinding)bind(component, view, com.zx.box.common.R.layout.bbs_layout_app_base_button);
  }
}
