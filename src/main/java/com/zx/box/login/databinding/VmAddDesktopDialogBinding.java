package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Typed view holder for R.layout.vm_add_desktop_dialog.
 */
public abstract class VmAddDesktopDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final View viewOptClick;

  protected VmAddDesktopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvDeviceName, View viewOptClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDeviceName = tvDeviceName;
    this.viewOptClick = viewOptClick;
  }

  @NonNull
  public static VmAddDesktopDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VmAddDesktopDialogBinding>inflateInternal(inflater, com.zx.box.login.R.layout.vm_add_desktop_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VmAddDesktopDialogBinding bind(@NonNull View view) {
    return (VmAddDesktopDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.login.R.layout.vm_add_desktop_dialog);
  }
}
