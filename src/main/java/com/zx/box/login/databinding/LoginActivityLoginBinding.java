/*
 * Declares the binding type for the R.layout.login_activity_login screen. It holds non-null
 * references to the screen's views, including two nested bindings for the included phone-number
 * login and third-party login sections, plus static factories that inflate or bind that layout.
 * Instances are obtained through inflate or bind, and the subclass passes every view into the
 * constructor.
 */
package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.ThirdPartyLoginBinding;
import com.zx.box.common.htmltag.HtmlTagCheckedTextView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.login.R;

/**
 * The fields are final and set once in the constructor, so each reference stays tied to one
 * inflated view tree.
 */
public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final View btnLineV;

  @NonNull
  public final TextView ivLoginTips;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Nested binding for the included phone-number login section; its inner views are reached
   * through this object.
   */
  @NonNull
  public final LoginLayoutPhoneNumLoginBinding layoutPhoneLogin;

  @NonNull
  public final ThirdPartyLoginBinding layoutThirdPartyLogin;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvAccountRegister;

  @NonNull
  public final HtmlTagCheckedTextView tvAgreement;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks in onFieldChange.
   */
  public LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnLineV, TextView ivLoginTips, AppCompatImageView ivLogo,
      LoginLayoutPhoneNumLoginBinding layoutPhoneLogin, ThirdPartyLoginBinding layoutThirdPartyLogin,
      TitleBar tbNav, TextView tvAccountLogin, TextView tvAccountRegister,
      HtmlTagCheckedTextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLineV = btnLineV;
    this.ivLoginTips = ivLoginTips;
    this.ivLogo = ivLogo;
    this.layoutPhoneLogin = layoutPhoneLogin;
    this.layoutThirdPartyLogin = layoutThirdPartyLogin;
    this.tbNav = tbNav;
    this.tvAccountLogin = tvAccountLogin;
    this.tvAccountRegister = tvAccountRegister;
    this.tvAgreement = tvAgreement;
  }

  /**
   * Uses the app-wide default DataBindingComponent; attachToRoot has LayoutInflater's usual
   * meaning.
   */
  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view. The view must come from login_activity_login, because that
   * layout id is what bind is given.
   */
  public static LoginActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
  }

  @Deprecated
  public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
  }
}
