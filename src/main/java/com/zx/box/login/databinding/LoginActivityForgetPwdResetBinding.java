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
 * Typed view holder for R.layout.login_activity_forget_pwd_reset.
 */
public abstract class LoginActivityForgetPwdResetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtPassword;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @Bindable
  protected com.zx.box.login.vm.LoginViewModel2 mViewModel;

  protected LoginActivityForgetPwdResetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtPassword, com.zx.box.common.widget.TitleBar tbNav, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable com.zx.box.login.vm.LoginViewModel2 viewModel);

  @Nullable
  public com.zx.box.login.vm.LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityForgetPwdResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoginActivityForgetPwdResetBinding>inflateInternal(inflater, com.zx.box.login.R.layout.login_activity_forget_pwd_reset, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityForgetPwdResetBinding bind(@NonNull View view) {
    return (LoginActivityForgetPwdResetBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.login.R.layout.login_activity_forget_pwd_reset);
  }
}
