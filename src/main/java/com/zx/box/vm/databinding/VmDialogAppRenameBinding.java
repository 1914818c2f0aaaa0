package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the vm_dialog_app_rename layout: its views with ids and its variables.
 */
public abstract class VmDialogAppRenameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtRename;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @Bindable
  protected androidx.databinding.ObservableField<java.lang.String> mName;

  @Bindable
  protected androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> mApp;

  @Bindable
  protected com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener mListener;

  protected VmDialogAppRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText edtRename, androidx.appcompat.widget.AppCompatImageView ivAvatar, androidx.appcompat.widget.AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRename = edtRename;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
  }

  public abstract void setName(@Nullable androidx.databinding.ObservableField<java.lang.String> name);

  @Nullable
  public androidx.databinding.ObservableField<java.lang.String> getName() {
    return mName;
  }

  public abstract void setApp(@Nullable androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> app);

  @Nullable
  public androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> getApp() {
    return mApp;
  }

  public abstract void setListener(@Nullable com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener listener);

  @Nullable
  public com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener getListener() {
    return mListener;
  }

  @NonNull
  public static VmDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmDialogAppRenameBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_dialog_app_rename, root, attachToRoot, component);
  }

  @NonNull
  public static VmDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VmDialogAppRenameBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_dialog_app_rename, null, false, component);
  }

  public static VmDialogAppRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmDialogAppRenameBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmDialogAppRenameBinding)bind(component, view, com.zx.box.vm.R.layout.vm_dialog_app_rename);
  }
}
