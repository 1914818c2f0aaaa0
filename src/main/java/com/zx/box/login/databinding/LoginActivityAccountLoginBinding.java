package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Typed view holder for R.layout.login_activity_account_login.
 */
public abstract class LoginActivityAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtAccount;

  @NonNull
  public final android.widget.EditText edtPassword;

  @NonNull
  public final android.widget.ImageView ivPasswordVisible;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvAccountRegister;

  @NonNull
  public final com.zx.box.common.htmltag.HtmlTagCheckedTextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvForgetPassword;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvMobileLogin;

  protected LoginActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtAccount, android.widget.EditText edtPassword, android.widget.ImageView ivPasswordVisible, com.zx.box.common.widget.TitleBar tbNav, android.widget.TextView tvAccountRegister, com.zx.box.common.htmltag.HtmlTagCheckedTextView tvAgreement, android.widget.TextView tvForgetPassword, android.widget.TextView tvLogin, android.widget.TextView tvMobileLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAccount = edtAccount;
    this.edtPassword = edtPassword;
    this.ivPasswordVisible = ivPasswordVisible;
    this.tbNav = tbNav;
    this.tvAccountRegister = tvAccountRegister;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvMobileLogin = tvMobileLogin;
  }

  @NonNull
  public static LoginActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoginActivityAccountLoginBinding>inflateInternal(inflater, com.zx.box.login.R.layout.login_activity_account_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityAccountLoginBinding bind(@NonNull View view) {
    return (LoginActivityAccountLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.login.R.layout.login_activity_account_login);
  }
}
