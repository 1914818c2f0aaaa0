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
 * 注销账号: 联系客服
 */
public abstract class MineActivityDestroyAccountServiceBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvServiceContact;

  @NonNull
  public final android.widget.TextView tvTip;

  @Bindable
  protected com.zx.box.mine.vm.DestroyAccountServiceViewModel mData;

  protected MineActivityDestroyAccountServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zx.box.common.widget.TitleBar tbNav,
      android.widget.TextView tvServiceContact,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
    this.tvServiceContact = tvServiceContact;
    this.tvTip = tvTip;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.DestroyAccountServiceViewModel data);

  @Nullable
  public com.zx.box.mine.vm.DestroyAccountServiceViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityDestroyAccountServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDestroyAccountServiceBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_service, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityDestroyAccountServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDestroyAccountServiceBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_service, null, false, component);
  }

  public static MineActivityDestroyAccountServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityDestroyAccountServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityDestroyAccountServiceBinding)bind(component, view, R.layout.mine_activity_destroy_account_service);
  }
}
