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
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel;

/**
 * Typed access to the views with ids in vm_fragment_buy_list_bd, plus its variables.
 */
public abstract class VmFragmentBuyListBdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;
  @Bindable
  protected CloudBuyViewModel mData;
  protected VmFragmentBuyListBdBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }
  public abstract void setData(@Nullable CloudBuyViewModel data);
  @Nullable
  public CloudBuyViewModel getData() {
    return mData;
  }
  @NonNull
  public static VmFragmentBuyListBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmFragmentBuyListBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBuyListBdBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list_bd, root, attachToRoot, component);
  }
  @NonNull
  public static VmFragmentBuyListBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmFragmentBuyListBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBuyListBdBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list_bd, null, false, component);
  }
  public static VmFragmentBuyListBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VmFragmentBuyListBdBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentBuyListBdBinding)bind(component, view, R.layout.vm_fragment_buy_list_bd);
  }
}
