package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Typed view holder for R.layout.login_activity_account_register.
 */
public abstract class LoginActivityAccountRegisterBinding extends ViewDataBinding {
  @NonNull
  public final View btnLineV;

  @NonNull
  public final android.widget.EditText edtAccount;

  @NonNull
  public final android.widget.EditText edtPassword;

  @NonNull
  public final android.widget.ImageView ivClearAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivPasswordVisible;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvAccountHave;

  @NonNull
  public final com.zx.box.common.htmltag.HtmlTagCheckedTextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvMobileLogin;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView tvRegister;

  @Bindable
  protected com.zx.box.login.vm.LoginViewModel2 mViewModel;

  protected LoginActivityAccountRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnLineV, android.widget.EditText edtAccount, android.widget.EditText edtPassword, android.widget.ImageView ivClearAccount, androidx.appcompat.widget.AppCompatImageView ivLogo, android.widget.ImageView ivPasswordVisible, com.zx.box.common.widget.TitleBar tbNav, android.widget.TextView tvAccountHave, com.zx.box.common.htmltag.HtmlTagCheckedTextView tvAgreement, android.widget.TextView tvMobileLogin, com.zx.box.common.widget.CommonButtonView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLineV = btnLineV;
    this.edtAccount = edtAccount;
    this.edtPassword = edtPassword;
    this.ivClearAccount = ivClearAccount;
    this.ivLogo = ivLogo;
    this.ivPasswordVisible = ivPasswordVisible;
    this.tbNav = tbNav;
    this.tvAccountHave = tvAccountHave;
    this.tvAgreement = tvAgreement;
    this.tvMobileLogin = tvMobileLogin;
    this.tvRegister = tvRegister;
  }

  public abstract void setViewModel(@Nullable com.zx.box.login.vm.LoginViewModel2 viewModel);

  @Nullable
  public com.zx.box.login.vm.LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityAccountRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoginActivityAccountRegisterBinding>inflateInternal(inflater, com.zx.box.login.R.layout.login_activity_account_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityAccountRegisterBinding bind(@NonNull View view) {
    return (LoginActivityAccountRegisterBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.login.R.layout.login_activity_account_register);
  }
}
