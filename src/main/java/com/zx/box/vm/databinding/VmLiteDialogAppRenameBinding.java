/*
 * Declares the holder for the app rename dialog layout: the edit field, the close and avatar
 * images, and the included base button binding as includeCommitBtn. It also holds two bindable
 * observables, a name string and a VmLiteItemBean. The subclass implements their setters so that
 * assigning one registers a change listener and schedules a rebind. Static bind and inflate
 * overloads reach the vm_lite_dialog_app_rename resource through the default component or one the
 * caller gives.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding;
import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmLiteItemBean;

public abstract class VmLiteDialogAppRenameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtRename;

  /**
   * This is the included layout's own binding, not a view; reach the button's views through it.
   */
  @NonNull
  public final BbsLayoutAppBaseButtonBinding includeCommitBtn;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Two-way text: edits in edtRename are written back into this observable whenever it is
   * non-null.
   */
  @Bindable
  public ObservableField<String> mName;

  /**
   * Supplies the avatar image from the bean's app icon.
   */
  @Bindable
  public ObservableField<VmLiteItemBean> mLiteBean;

  public VmLiteDialogAppRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtRename, BbsLayoutAppBaseButtonBinding includeCommitBtn,
      AppCompatImageView ivAvatar, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRename = edtRename;
    this.includeCommitBtn = includeCommitBtn;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
  }

  /**
   * Implementations register the observable so that later set calls on it redraw the text;
   * assigning mName directly skips that.
   */
  public abstract void setName(@Nullable ObservableField<String> name);

  @Nullable
  public ObservableField<String> getName() {
    return mName;
  }

  public abstract void setLiteBean(@Nullable ObservableField<VmLiteItemBean> liteBean);

  @Nullable
  public ObservableField<VmLiteItemBean> getLiteBean() {
    return mLiteBean;
  }

  public static VmLiteDialogAppRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLiteDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLiteDialogAppRenameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VmLiteDialogAppRenameBinding)bind(component, view, R.layout.vm_lite_dialog_app_rename);
  }

  @Deprecated
  @NonNull
  public static VmLiteDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VmLiteDialogAppRenameBinding)inflateInternal(inflater, R.layout.vm_lite_dialog_app_rename, root, attachToRoot, component);
  }

  @NonNull
  public static VmLiteDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLiteDialogAppRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and the root is not attached, so the caller must place the returned
    // view.
    return (VmLiteDialogAppRenameBinding)inflateInternal(inflater, R.layout.vm_lite_dialog_app_rename, null, false, component);
  }
}
