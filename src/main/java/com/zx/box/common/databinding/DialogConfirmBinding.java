/*
 * Declares the binding for the dialog_confirm layout, which has two implementations. Both fill the
 * title, the content scroll view, the content text and the positive button.
 * DialogConfirmBindingImpl also fills ivClose and leaves btnNegative and clExpand null.
 * DialogConfirmBindingLandImpl fills btnNegative and clExpand and leaves ivClose null. There are
 * no bindable variables. The static inflate and bind methods create the binding for
 * R.layout.dialog_confirm, and the overloads without a component pass in the default component.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  /**
   * Null in DialogConfirmBindingImpl, so check it before use.
   */
  @Nullable
  public final CommonButtonView btnNegative;

  /**
   * Filled by both implementations, but typed as a plain View.
   */
  @NonNull
  public final View btnPositive;

  /**
   * Null in DialogConfirmBindingImpl, so check it before use.
   */
  @Nullable
  public final ConstraintLayout clExpand;

  /**
   * Set only by DialogConfirmBindingImpl, and null in DialogConfirmBindingLandImpl.
   */
  @Nullable
  public final ImageView ivClose;

  @NonNull
  public final MaxNestedScrollView nsContent;

  @NonNull
  public final HtmlTagTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnNegative, View btnPositive, ConstraintLayout clExpand,
      ImageView ivClose, MaxNestedScrollView nsContent, HtmlTagTextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.ivClose = ivClose;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_confirm.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
