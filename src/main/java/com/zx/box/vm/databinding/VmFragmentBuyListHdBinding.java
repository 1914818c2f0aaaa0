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
 * Typed access to the views with ids in vm_fragment_buy_list_hd, plus its variables.
 */
public abstract class VmFragmentBuyListHdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;
  @Bindable
  protected CloudBuyViewModel mData;
  protected VmFragmentBuyListHdBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
  }
  public abstract void setData(@Nullable CloudBuyViewModel data);
  @Nullable
  public CloudBuyViewModel getData() {
    return mData;
  }
  @NonNull
  public static VmFragmentBuyListHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmFragmentBuyListHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBuyListHdBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list_hd, root, attachToRoot, component);
  }
  @NonNull
  public static VmFragmentBuyListHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmFragmentBuyListHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentBuyListHdBinding>inflateInternal(inflater, R.layout.vm_fragment_buy_list_hd, null, false, component);
  }
  public static VmFragmentBuyListHdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VmFragmentBuyListHdBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmFragmentBuyListHdBinding)bind(component, view, R.layout.vm_fragment_buy_list_hd);
  }
}
