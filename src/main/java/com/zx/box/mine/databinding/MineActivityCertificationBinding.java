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
 * 实名认证
 */
public abstract class MineActivityCertificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etIdNumber;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @Bindable
  protected com.zx.box.mine.vm.CertificationViewModel mViewModel;

  protected MineActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etIdNumber,
      android.widget.EditText etName,
      com.zx.box.common.widget.TitleBar tbNav,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.tbNav = tbNav;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.CertificationViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.CertificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_certification, null, false, component);
  }

  public static MineActivityCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityCertificationBinding)bind(component, view, R.layout.mine_activity_certification);
  }
}
