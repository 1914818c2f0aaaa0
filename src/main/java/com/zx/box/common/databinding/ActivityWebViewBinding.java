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
 * Binding of the activity_web_view layout: its views with ids and its variables.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutWebView;

  @NonNull
  public final android.widget.LinearLayout llServiceContact;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvServiceContact;

  @NonNull
  public final com.tencent.smtt.sdk.WebView x5WebView;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutWebView, android.widget.LinearLayout llServiceContact, com.zx.box.common.widget.TitleBar tbNav, android.widget.TextView tvServiceContact, com.tencent.smtt.sdk.WebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWebView = layoutWebView;
    this.llServiceContact = llServiceContact;
    this.tbNav = tbNav;
    this.tvServiceContact = tvServiceContact;
    this.x5WebView = x5WebView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, com.zx.box.common.R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, com.zx.box.common.R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewBinding)bind(component, view, com.zx.box.common.R.layout.activity_web_view);
  }
}
