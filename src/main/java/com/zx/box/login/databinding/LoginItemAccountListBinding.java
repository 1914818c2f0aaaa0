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
 * Typed view holder for R.layout.login_item_account_list.
 */
public abstract class LoginItemAccountListBinding extends ViewDataBinding {
  protected LoginItemAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginItemAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoginItemAccountListBinding>inflateInternal(inflater, com.zx.box.login.R.layout.login_item_account_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginItemAccountListBinding bind(@NonNull View view) {
    return (LoginItemAccountListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.login.R.layout.login_item_account_list);
  }
}
