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
 * Typed view holder for R.layout.login_activity_account_not_bind_phone.
 */
public abstract class LoginActivityAccountNotBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnContactService;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  protected LoginActivityAccountNotBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnContactService, com.zx.box.common.widget.TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactService = btnContactService;
    this.tbNav = tbNav;
  }

  @NonNull
  public static LoginActivityAccountNotBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoginActivityAccountNotBindPhoneBinding>inflateInternal(inflater, com.zx.box.login.R.layout.login_activity_account_not_bind_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityAccountNotBindPhoneBinding bind(@NonNull View view) {
    return (LoginActivityAccountNotBindPhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.login.R.layout.login_activity_account_not_bind_phone);
  }
}
