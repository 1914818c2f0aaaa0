/*
 * Abstract binding for the third_party_login layout that exposes three LinearLayouts: the QQ
 * button, the WeChat button and the container llLoginOther. The static bind and inflate overloads
 * all end in ViewDataBinding's bind or inflateInternal with R.layout.third_party_login and cast
 * the result to this type. Overloads without a component use DataBindingUtil's default component.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public abstract class ThirdPartyLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLoginQq;

  @NonNull
  public final LinearLayout btnLoginWx;

  @NonNull
  public final LinearLayout llLoginOther;

  /**
   * The constructor's view order (QQ, WeChat, other) is the order the subclass must pass its
   * mapped views in.
   */
  public ThirdPartyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLoginQq, LinearLayout btnLoginWx, LinearLayout llLoginOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginQq = btnLoginQq;
    this.btnLoginWx = btnLoginWx;
    this.llLoginOther = llLoginOther;
  }

  public static ThirdPartyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdPartyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is bound as the third_party_login layout.
    return (ThirdPartyLoginBinding)bind(component, view, R.layout.third_party_login);
  }

  @Deprecated
  @NonNull
  public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for layout
    // params.
    return (ThirdPartyLoginBinding)inflateInternal(inflater, R.layout.third_party_login, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached and has no parent to take layout params from.
    return (ThirdPartyLoginBinding)inflateInternal(inflater, R.layout.third_party_login, null, false, component);
  }
}
