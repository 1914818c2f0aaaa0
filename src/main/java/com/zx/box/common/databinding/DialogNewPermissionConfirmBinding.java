/*
 * Declares the five view fields of the dialog_new_permission_confirm layout and the static inflate
 * and bind entry points for it. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or bind with this layout's id.
 * The subclass constructor supplies all five views, and they stay fixed for the binding's life
 * because the fields are final.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.MaxNestedScrollView;

public abstract class DialogNewPermissionConfirmBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final MaxNestedScrollView nsContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final HtmlTagTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogNewPermissionConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPositive, MaxNestedScrollView nsContent, TextView tvCancel,
      HtmlTagTextView tvContent, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass will watch. The
    // view arguments are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.nsContent = nsContent;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewPermissionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, because that is what the
    // component-only overload passes.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewPermissionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewPermissionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for the new root view, typed
    // as this class.
    return androidx.databinding.ViewDataBinding.<DialogNewPermissionConfirmBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_new_permission_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNewPermissionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogNewPermissionConfirmBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_new_permission_confirm, null, false, component);
  }

  public static DialogNewPermissionConfirmBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the lookup.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewPermissionConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to create. The cast relies on view being the root of this
    // layout.
    return (DialogNewPermissionConfirmBinding)bind(component, view, com.zx.box.common.R.layout.dialog_new_permission_confirm);
  }
}
