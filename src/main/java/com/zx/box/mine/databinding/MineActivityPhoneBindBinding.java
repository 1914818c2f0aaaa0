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
 * 绑定手机
 */
public abstract class MineActivityPhoneBindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtCode;

  @NonNull
  public final android.widget.EditText edtPhone;

  @NonNull
  public final android.widget.ImageView ivClearPhone;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvBind;

  @NonNull
  public final android.widget.TextView tvGetVerifyCode;

  @NonNull
  public final android.widget.TextView tvTime;

  @Bindable
  protected com.zx.box.mine.vm.MineViewModel mViewModel;

  protected MineActivityPhoneBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edtCode,
      android.widget.EditText edtPhone,
      android.widget.ImageView ivClearPhone,
      com.zx.box.common.widget.TitleBar tbNav,
      android.widget.TextView tvBind,
      android.widget.TextView tvGetVerifyCode,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.ivClearPhone = ivClearPhone;
    this.tbNav = tbNav;
    this.tvBind = tvBind;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.MineViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPhoneBindBinding>inflateInternal(inflater, R.layout.mine_activity_phone_bind, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityPhoneBindBinding>inflateInternal(inflater, R.layout.mine_activity_phone_bind, null, false, component);
  }

  public static MineActivityPhoneBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPhoneBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityPhoneBindBinding)bind(component, view, R.layout.mine_activity_phone_bind);
  }
}
