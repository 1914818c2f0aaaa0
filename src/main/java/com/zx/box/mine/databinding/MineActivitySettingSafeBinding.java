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
 * 账号与安全
 */
public abstract class MineActivitySettingSafeBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final com.zx.box.mine.widget.PersonInfoItemView viewBindPhone;

  @NonNull
  public final com.zx.box.mine.widget.PersonInfoItemView viewCertification;

  @NonNull
  public final com.zx.box.mine.widget.PersonInfoItemView viewDestroyAccount;

  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final com.zx.box.mine.widget.PersonInfoItemView viewPasswordUpdate;

  protected MineActivitySettingSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zx.box.common.widget.TitleBar tbNav,
      com.zx.box.mine.widget.PersonInfoItemView viewBindPhone,
      com.zx.box.mine.widget.PersonInfoItemView viewCertification,
      com.zx.box.mine.widget.PersonInfoItemView viewDestroyAccount,
      android.view.View viewLine,
      com.zx.box.mine.widget.PersonInfoItemView viewPasswordUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
    this.viewBindPhone = viewBindPhone;
    this.viewCertification = viewCertification;
    this.viewDestroyAccount = viewDestroyAccount;
    this.viewLine = viewLine;
    this.viewPasswordUpdate = viewPasswordUpdate;
  }

  @NonNull
  public static MineActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySettingSafeBinding>inflateInternal(inflater, R.layout.mine_activity_setting_safe, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySettingSafeBinding>inflateInternal(inflater, R.layout.mine_activity_setting_safe, null, false, component);
  }

  public static MineActivitySettingSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingSafeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivitySettingSafeBinding)bind(component, view, R.layout.mine_activity_setting_safe);
  }
}
