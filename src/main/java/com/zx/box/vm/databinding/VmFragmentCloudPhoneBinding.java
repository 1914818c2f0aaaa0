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
import androidx.recyclerview.widget.RecyclerView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudListViewModel;

/**
 * Typed access to the views with ids in vm_fragment_cloud_phone, plus its variables.
 */
public abstract class VmFragmentCloudPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;
  @NonNull
  public final TextView btnBuy;
  @NonNull
  public final TextView btnList;
  @Bindable
  protected CloudListViewModel mData;
  protected VmFragmentCloudPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcv, TextView btnBuy, TextView btnList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.btnBuy = btnBuy;
    this.btnList = btnList;
  }
  public abstract void setData(@Nullable CloudListViewModel data);
  @Nullable
  public CloudListViewModel getData() {
    return mData;
  }
  @NonNull
  public static VmFragmentCloudPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmFragmentCloudPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentCloudPhoneBinding>inflateInternal(inflater, R.layout.vm_fragment_cloud_phone, root, attachToRoot, component);
  }
  @NonNull
  public static VmFragmentCloudPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmFragmentCloudPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentCloudPhoneBinding>inflateInternal(inflater, R.layout.vm_fragment_cloud_phone, null, false, component);
  }
  public static VmFragmentCloudPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VmFragmentCloudPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentCloudPhoneBinding)bind(component, view, R.layout.vm_fragment_cloud_phone);
  }
}
