package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zx.box.vm.R;

/**
 * Typed access to the views with ids in dialog_system_select, plus its variables.
 */
public abstract class DialogSystemSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcv;
  @NonNull
  public final RecyclerView syncRcv;
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final TextView btnConfirm;
  @Bindable
  protected Integer mType;
  @Bindable
  protected Integer mOs;
  @Bindable
  protected ObservableInt mAppointOs;
  protected DialogSystemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcv, RecyclerView syncRcv, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.syncRcv = syncRcv;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }
  public abstract void setType(@Nullable Integer type);
  @Nullable
  public Integer getType() {
    return mType;
  }
  public abstract void setOs(@Nullable Integer os);
  @Nullable
  public Integer getOs() {
    return mOs;
  }
  public abstract void setAppointOs(@Nullable ObservableInt appointOs);
  @Nullable
  public ObservableInt getAppointOs() {
    return mAppointOs;
  }
  @NonNull
  public static DialogSystemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogSystemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSystemSelectBinding>inflateInternal(inflater, R.layout.dialog_system_select, root, attachToRoot, component);
  }
  @NonNull
  public static DialogSystemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogSystemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSystemSelectBinding>inflateInternal(inflater, R.layout.dialog_system_select, null, false, component);
  }
  public static DialogSystemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogSystemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSystemSelectBinding)bind(component, view, R.layout.dialog_system_select);
  }
}
