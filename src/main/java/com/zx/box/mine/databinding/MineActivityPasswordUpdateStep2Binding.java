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
 * 修改密码第二步: 输入新密码
 */
public abstract class MineActivityPasswordUpdateStep2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtPassword;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView tvConfirm;

  @Bindable
  protected com.zx.box.mine.vm.UpdatePasswordStep2ViewModel mModel;

  protected MineActivityPasswordUpdateStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static MineActivityPasswordUpdateStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPasswordUpdateStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPasswordUpdateStep2Binding>inflateInternal(inflater, R.layout.mine_activity_password_update_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPasswordUpdateStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPasswordUpdateStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPasswordUpdateStep2Binding>inflateInternal(inflater, R.layout.mine_activity_password_update_step_2, null, false, component);
  }

  public static MineActivityPasswordUpdateStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPasswordUpdateStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityPasswordUpdateStep2Binding)bind(component, view, R.layout.mine_activity_password_update_step_2);
  }
}
