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
 * Typed view holder for R.layout.login_activity_account_login.
 */
public abstract class LoginActivityAccountLoginBinding extends ViewDataBinding {
  protected LoginActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoginActivityAccountLoginBinding>inflateInternal(inflater, com.zx.box.login.R.layout.login_activity_account_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityAccountLoginBinding bind(@NonNull View view) {
    return (LoginActivityAccountLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.login.R.layout.login_activity_account_login);
  }
}
