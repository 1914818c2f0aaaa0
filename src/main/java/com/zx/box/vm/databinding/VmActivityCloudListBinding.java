package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudListViewModel;

/**
 * Typed access to the views with ids in vm_activity_cloud_list, plus its variables.
 */
public abstract class VmActivityCloudListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tb;
  @NonNull
  public final RecyclerView rcv;
  @Bindable
  protected CloudListViewModel mData;
  protected VmActivityCloudListBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar tb, RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.rcv = rcv;
  }
  public abstract void setData(@Nullable CloudListViewModel data);
  @Nullable
  public CloudListViewModel getData() {
    return mData;
  }
  @NonNull
  public static VmActivityCloudListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmActivityCloudListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudListBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_list, root, attachToRoot, component);
  }
  @NonNull
  public static VmActivityCloudListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmActivityCloudListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmActivityCloudListBinding>inflateInternal(inflater, R.layout.vm_activity_cloud_list, null, false, component);
  }
  public static VmActivityCloudListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VmActivityCloudListBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmActivityCloudListBinding)bind(component, view, R.layout.vm_activity_cloud_list);
  }
}
