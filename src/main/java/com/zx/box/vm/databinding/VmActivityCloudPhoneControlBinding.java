package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

/**
 * Typed access to the views with ids in vm_activity_cloud_phone_control, plus its variables.
 */
public abstract class VmActivityCloudPhoneControlBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tb;
  @NonNull
  public final TextView tvPhoneName;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvRemain;
  @NonNull
  public final TextView btnRestart;
  @NonNull
  public final TextView btnSystem;
  @NonNull
  public final TextView btnRoot;
  @NonNull
  public final TextView btnResolution;
  @NonNull
  public final TextView btnShare;
  @NonNull
  public final TextView btnExchange;
  @NonNull
  public final TextView btnRenew;
  @NonNull
  public final TextView tvShareUrl;
  @Bindable
  protected CloudMenuViewModel mViewModel;
  protected VmActivityCloudPhoneControlBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar tb, TextView tvPhoneName, TextView tvTip, TextView tvRemain, TextView btnRestart, TextView btnSystem, TextView btnRoot, TextView btnResolution, TextView btnShare, TextView btnExchange, TextView btnRenew, TextView tvShareUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.tvPhoneName = tvPhoneName;
    this.tvTip = tvTip;
    this.tvRemain = tvRemain;
    this.btnRestart = btnRestart;
    this.btnSystem = btnSystem;
    this.btnRoot = btnRoot;
    this.btnResolution = btnResolution;
    this.btnShare = btnShare;
    this.btnExchange = btnExchange;
    this.btnRenew = btnRenew;
    this.tvShareUrl = tvShareUrl;
  }
  public abstract void setViewModel(@Nullable CloudMenuViewModel viewModel);
  @Nullable
  public CloudMenuViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static VmActivityCloudPhoneControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmActivityCloudPhoneControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudPhoneControlBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_phone_control, root, attachToRoot, component);
  }
  @NonNull
  public static VmActivityCloudPhoneControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmActivityCloudPhoneControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudPhoneControlBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_phone_control, null, false, component);
  }
  public static VmActivityCloudPhoneControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VmActivityCloudPhoneControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudPhoneControlBinding)bind(component, view, R.layout.vm_activity_cloud_phone_control);
  }
}
