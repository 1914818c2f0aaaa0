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
 * 实名认证成功
 */
public abstract class MineActivityCertificationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvTip;

  protected MineActivityCertificationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zx.box.common.widget.TitleBar tbNav,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
    this.tvTip = tvTip;
  }

  @NonNull
  public static MineActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCertificationSuccessBinding>inflateInternal(inflater, R.layout.mine_activity_certification_success, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCertificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCertificationSuccessBinding>inflateInternal(inflater, R.layout.mine_activity_certification_success, null, false, component);
  }

  public static MineActivityCertificationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCertificationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityCertificationSuccessBinding)bind(component, view, R.layout.mine_activity_certification_success);
  }
}
