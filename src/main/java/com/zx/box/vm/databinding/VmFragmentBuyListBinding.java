package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2;

/**
 * Typed access to the views with ids in vm_fragment_buy_list, plus its variables.
 */
public abstract class VmFragmentBuyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;
  @NonNull
  public final TextView tvRenewBatchChoose;
  @Bindable
  protected CloudBuyViewModel2 mData;
  @Bindable
  protected ObservableBoolean mIsRenew;
  protected VmFragmentBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcv, TextView tvRenewBatchChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.tvRenewBatchChoose = tvRenewBatchChoose;
  }
  public abstract void setData(@Nullable CloudBuyViewModel2 data);
  @Nullable
  public CloudBuyViewModel2 getData() {
    return mData;
  }
  public abstract void setIsRenew(@Nullable ObservableBoolean isRenew);
  @Nullable
  public ObservableBoolean getIsRenew() {
    return mIsRenew;
  }
  @NonNull
  public static VmFragmentBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmFragmentBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBuyListBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list, root, attachToRoot, component);
  }
  @NonNull
  public static VmFragmentBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmFragmentBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBuyListBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list, null, false, component);
  }
  public static VmFragmentBuyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VmFragmentBuyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentBuyListBinding)bind(component, view, R.layout.vm_fragment_buy_list);
  }
}
