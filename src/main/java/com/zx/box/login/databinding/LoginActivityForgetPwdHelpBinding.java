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
 * Typed view holder for R.layout.login_activity_forget_pwd_help.
 */
public abstract class LoginActivityForgetPwdHelpBinding extends ViewDataBinding {
  protected LoginActivityForgetPwdHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginActivityForgetPwdHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoginActivityForgetPwdHelpBinding>inflateInternal(inflater, com.zx.box.login.R.layout.login_activity_forget_pwd_help, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityForgetPwdHelpBinding bind(@NonNull View view) {
    return (LoginActivityForgetPwdHelpBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.login.R.layout.login_activity_forget_pwd_help);
  }
}
