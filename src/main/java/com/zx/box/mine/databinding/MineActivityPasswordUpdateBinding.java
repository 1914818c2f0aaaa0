package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zx.box.mine.R;

/**
 * 修改密码
 */
public abstract class MineActivityPasswordUpdateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etConfirmPassword;

  @NonNull
  public final android.widget.EditText etNewPassword;

  @NonNull
  public final android.widget.EditText etOldPassword;

  @NonNull
  public final android.widget.ImageView ivConfirmPasswordVisible;

  @NonNull
  public final android.widget.ImageView ivNewPasswordVisible;

  @NonNull
  public final android.widget.ImageView ivOldPasswordVisible;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView tvConfirm;

  @Bindable
  protected com.zx.box.mine.vm.UpdatePasswordViewModel mModel;

  protected MineActivityPasswordUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etConfirmPassword,
      android.widget.EditText etNewPassword,
      android.widget.EditText etOldPassword,
      android.widget.ImageView ivConfirmPasswordVisible,
      android.widget.ImageView ivNewPasswordVisible,
      android.widget.ImageView ivOldPasswordVisible,
      com.zx.box.common.widget.TitleBar tbNav,
      com.zx.box.common.widget.CommonButtonView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivConfirmPasswordVisible = ivConfirmPasswordVisible;
    this.ivNewPasswordVisible = ivNewPasswordVisible;
    this.ivOldPasswordVisible = ivOldPasswordVisible;
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setModel(@Nullable com.zx.box.mine.vm.UpdatePasswordViewModel model);

  @Nullable
  public com.zx.box.mine.vm.UpdatePasswordViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MineActivityPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPasswordUpdateBinding>inflateInternal(inflater, R.layout.mine_activity_password_update, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPasswordUpdateBinding>inflateInternal(inflater, R.layout.mine_activity_password_update, null, false, component);
  }

  public static MineActivityPasswordUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPasswordUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityPasswordUpdateBinding)bind(component, view, R.layout.mine_activity_password_update);
  }
}
