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
import com.zx.box.vm.R;

/**
 * Typed access to the views with ids in vm_dialog_pay_back.
 */
public abstract class VmDialogPayBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final TextView btnConfirm;
  protected VmDialogPayBackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView btnCancel, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }
  @NonNull
  public static VmDialogPayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmDialogPayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogPayBackBinding>inflateInternal(inflater, R.layout.vm_dialog_pay_back, root, attachToRoot, component);
  }
  @NonNull
  public static VmDialogPayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VmDialogPayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmDialogPayBackBinding>inflateInternal(inflater, R.layout.vm_dialog_pay_back, null, false, component);
  }
  public static VmDialogPayBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static VmDialogPayBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogPayBackBinding)bind(component, view, R.layout.vm_dialog_pay_back);
  }
}
