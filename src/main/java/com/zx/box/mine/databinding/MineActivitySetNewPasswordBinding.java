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
 * 设置密码
 */
public abstract class MineActivitySetNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtPassword;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView tvConfirm;

  @Bindable
  protected com.zx.box.mine.vm.UpdatePasswordStep2ViewModel mModel;

  protected MineActivitySetNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edtPassword,
      com.zx.box.common.widget.TitleBar tbNav,
      com.zx.box.common.widget.CommonButtonView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.tbNav = tbNav;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setModel(@Nullable com.zx.box.mine.vm.UpdatePasswordStep2ViewModel model);

  @Nullable
  public com.zx.box.mine.vm.UpdatePasswordStep2ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MineActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySetNewPasswordBinding>inflateInternal(inflater, R.layout.mine_activity_set_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySetNewPasswordBinding>inflateInternal(inflater, R.layout.mine_activity_set_new_password, null, false, component);
  }

  public static MineActivitySetNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySetNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivitySetNewPasswordBinding)bind(component, view, R.layout.mine_activity_set_new_password);
  }
}
