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
 * Typed view holder for R.layout.login_activity_forget_pwd_check.
 */
public abstract class LoginActivityForgetPwdCheckBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvSendCodeTiming;

  @NonNull
  public final android.widget.TextView tvSendCodeTip;

  @NonNull
  public final com.zx.box.common.widget.VerificationCodeView verificationCodeView;

  @Bindable
  protected com.zx.box.login.vm.LoginViewModel2 mViewModel;

  protected LoginActivityForgetPwdCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zx.box.common.widget.TitleBar tbNav, android.widget.TextView tvConfirm, android.widget.TextView tvSendCodeTiming, android.widget.TextView tvSendCodeTip, com.zx.box.common.widget.VerificationCodeView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
    this.tvSendCodeTiming = tvSendCodeTiming;
    this.tvSendCodeTip = tvSendCodeTip;
    this.verificationCodeView = verificationCodeView;
  }

  public abstract void setViewModel(@Nullable com.zx.box.login.vm.LoginViewModel2 viewModel);

  @Nullable
  public com.zx.box.login.vm.LoginViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityForgetPwdCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LoginActivityForgetPwdCheckBinding>inflateInternal(inflater, com.zx.box.login.R.layout.login_activity_forget_pwd_check, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityForgetPwdCheckBinding bind(@NonNull View view) {
    return (LoginActivityForgetPwdCheckBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.login.R.layout.login_activity_forget_pwd_check);
  }
}
