/*
 * Declares the binding for dialog_del_confirm. It holds the title, the scrolling content text, the
 * expand container and the cancel text, plus the commit button as an included
 * BbsLayoutAppBaseButtonBinding. The static inflate and bind methods create the binding for that
 * layout, and the overloads without a component use the default one. The implementation registers
 * the included binding so that invalidation, pending checks, the lifecycle owner and execution all
 * reach it.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.MaxNestedScrollView;

/**
 * 删除确认弹窗
 */
public abstract class DialogDelConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDelExpand;

  /**
   * A nested binding rather than a view. Reach its views through it, not with findViewById on this
   * root.
   */
  @NonNull
  public final BbsLayoutAppBaseButtonBinding includeCommitBtn;

  @NonNull
  public final MaxNestedScrollView nsDelContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final HtmlTagTextView tvDelContent;

  @NonNull
  public final TextView tvDelTitle;

  public DialogDelConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDelExpand, BbsLayoutAppBaseButtonBinding includeCommitBtn,
      MaxNestedScrollView nsDelContent, TextView tvCancel, HtmlTagTextView tvDelContent,
      TextView tvDelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelExpand = clDelExpand;
    this.includeCommitBtn = includeCommitBtn;
    this.nsDelContent = nsDelContent;
    this.tvCancel = tvCancel;
    this.tvDelContent = tvDelContent;
    this.tvDelTitle = tvDelTitle;
  }

  @NonNull
  public static DialogDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_del_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_del_confirm, root, attachToRoot, component);
  }

  public static DialogDelConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDelConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_del_confirm.
    return (DialogDelConfirmBinding)bind(component, view, R.layout.dialog_del_confirm);
  }
}
