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
 * Typed view holder for R.layout.login_fragment_welcome.
 */
public abstract class LoginFragmentWelcomeBinding extends ViewDataBinding {
  protected LoginFragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoginFragmentWelcomeBinding>inflateInternal(inflater, com.zx.box.login.R.layout.login_fragment_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginFragmentWelcomeBinding bind(@NonNull View view) {
    return (LoginFragmentWelcomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.login.R.layout.login_fragment_welcome);
  }
}
