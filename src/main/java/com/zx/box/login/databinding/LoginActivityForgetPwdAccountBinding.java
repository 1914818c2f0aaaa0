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
 * Typed view holder for R.layout.login_activity_forget_pwd_account.
 */
public abstract class LoginActivityForgetPwdAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtPhone;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @Bindable
  protected com.zx.box.login.vm.LoginViewModel2 mViewModel;

  protected LoginActivityForgetPwdAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtPhone, com.zx.box.common.widget.TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhone = edtPhone;
    this.tbNav = tbNav;
  }

  public abstract void setViewModel(@Nullable com.zx.box.login.vm.LoginViewModel2 viewModel);

  @Nullable
  public com.zx.box.login.vm.LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityForgetPwdAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoginActivityForgetPwdAccountBinding>inflateInternal(inflater, com.zx.box.login.R.layout.login_activity_forget_pwd_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityForgetPwdAccountBinding bind(@NonNull View view) {
    return (LoginActivityForgetPwdAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.login.R.layout.login_activity_forget_pwd_account);
  }
}
