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
 * 注销账号: 身份验证 (the code sent to the bound phone)
 */
public abstract class MineActivityDestroyAccountCodeBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.databinding.LayoutEditSmsCodeBinding layoutSmsCode;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvNot;

  @Bindable
  protected com.zx.box.mine.vm.DestroyAccountCodeViewModel mData;

  protected MineActivityDestroyAccountCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zx.box.common.databinding.LayoutEditSmsCodeBinding layoutSmsCode,
      com.zx.box.common.widget.TitleBar tbNav,
      android.widget.TextView tvNext,
      android.widget.TextView tvNot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSmsCode = layoutSmsCode;
    this.tbNav = tbNav;
    this.tvNext = tvNext;
    this.tvNot = tvNot;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.DestroyAccountCodeViewModel data);

  @Nullable
  public com.zx.box.mine.vm.DestroyAccountCodeViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityDestroyAccountCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDestroyAccountCodeBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_code, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityDestroyAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDestroyAccountCodeBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_code, null, false, component);
  }

  public static MineActivityDestroyAccountCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityDestroyAccountCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityDestroyAccountCodeBinding)bind(component, view, R.layout.mine_activity_destroy_account_code);
  }
}
