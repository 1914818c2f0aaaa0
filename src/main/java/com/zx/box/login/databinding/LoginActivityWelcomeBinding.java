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
 * Typed view holder for R.layout.login_activity_welcome.
 */
public abstract class LoginActivityWelcomeBinding extends ViewDataBinding {
  protected LoginActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoginActivityWelcomeBinding>inflateInternal(inflater, com.zx.box.login.R.layout.login_activity_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityWelcomeBinding bind(@NonNull View view) {
    return (LoginActivityWelcomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.login.R.layout.login_activity_welcome);
  }
}
