/*
 * Declares the view fields of the dialog_new_confirm layout and the static entry points that
 * create a binding for it. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal with the layout id.
 * bind does the same for a view that is already inflated. A concrete subclass supplies the five
 * final fields through the constructor.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.MaxNestedScrollView;

public abstract class DialogNewConfirmBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxNestedScrollView nsContent;

  @NonNull
  public final HtmlTagTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set only here, so a binding keeps the same views for its whole life.
   * _localFieldCount is the number of observable slots the subclass watches; the implementation
   * shown for this layout passes 0.
   */
  public DialogNewConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPositive, ImageView ivClose, MaxNestedScrollView nsContent,
      HtmlTagTextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, since the forwarded overload
    // passes exactly those.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for the new root view, typed
    // as this class.
    return androidx.databinding.ViewDataBinding.<DialogNewConfirmBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_new_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogNewConfirmBinding>inflateInternal(inflater, com.zx.box.common.R.layout.dialog_new_confirm, null, false, component);
  }

  public static DialogNewConfirmBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create. The cast relies on
    // view being the root of this layout.
    return (DialogNewConfirmBinding)bind(component, view, com.zx.box.common.R.layout.dialog_new_confirm);
  }
}
