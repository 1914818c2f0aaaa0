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
 * 应用信息
 */
public abstract class MineActivityAppInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.TitleBar tb;

  @NonNull
  public final android.widget.TextView tvActive1;

  @NonNull
  public final android.widget.TextView tvActive2;

  @NonNull
  public final android.widget.TextView tvAndroidId;

  @NonNull
  public final android.widget.TextView tvAndroidVersion;

  @NonNull
  public final android.widget.TextView tvAppVersion;

  @NonNull
  public final android.widget.TextView tvAppVersionName;

  @NonNull
  public final android.widget.TextView tvBrand;

  @NonNull
  public final android.widget.TextView tvBuildType;

  @NonNull
  public final android.widget.TextView tvChannel;

  @NonNull
  public final android.widget.TextView tvClid;

  @NonNull
  public final android.widget.TextView tvCpu;

  @NonNull
  public final android.widget.TextView tvImei;

  @NonNull
  public final android.widget.TextView tvModel;

  @NonNull
  public final android.widget.TextView tvOaid;

  @NonNull
  public final android.widget.TextView tvServiceUrl;

  @Bindable
  protected androidx.databinding.ObservableBoolean mVisible;

  protected MineActivityAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zx.box.common.widget.TitleBar tb,
      android.widget.TextView tvActive1,
      android.widget.TextView tvActive2,
      android.widget.TextView tvAndroidId,
      android.widget.TextView tvAndroidVersion,
      android.widget.TextView tvAppVersion,
      android.widget.TextView tvAppVersionName,
      android.widget.TextView tvBrand,
      android.widget.TextView tvBuildType,
      android.widget.TextView tvChannel,
      android.widget.TextView tvClid,
      android.widget.TextView tvCpu,
      android.widget.TextView tvImei,
      android.widget.TextView tvModel,
      android.widget.TextView tvOaid,
      android.widget.TextView tvServiceUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.tvActive1 = tvActive1;
    this.tvActive2 = tvActive2;
    this.tvAndroidId = tvAndroidId;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionName = tvAppVersionName;
    this.tvBrand = tvBrand;
    this.tvBuildType = tvBuildType;
    this.tvChannel = tvChannel;
    this.tvClid = tvClid;
    this.tvCpu = tvCpu;
    this.tvImei = tvImei;
    this.tvModel = tvModel;
    this.tvOaid = tvOaid;
    this.tvServiceUrl = tvServiceUrl;
  }

  public abstract void setVisible(@Nullable androidx.databinding.ObservableBoolean visible);

  @Nullable
  public androidx.databinding.ObservableBoolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static MineActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAppInfoBinding>inflateInternal(inflater, R.layout.mine_activity_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAppInfoBinding>inflateInternal(inflater, R.layout.mine_activity_app_info, null, false, component);
  }

  public static MineActivityAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityAppInfoBinding)bind(component, view, R.layout.mine_activity_app_info);
  }
}
