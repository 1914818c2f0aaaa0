/*
 * Declares the data binding for the loading placeholder layout bbs_layout_load_pager. It exposes
 * the root ConstraintLayout, the background ImageView and the bindable loadVisibility value. The
 * static inflate and bind methods create the binding for that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one. Subclasses implement setLoadVisibility and apply the value to the views.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

/**
 * 加载占位页布局的databinding
 */
public abstract class BbsLayoutLoadPagerBinding extends ViewDataBinding {

  // 根view
  @NonNull
  public final ConstraintLayout clLoadRoot;
  // 加载动画的背景画面
  @NonNull
  public final ImageView ivLoadBg;


  /**
   * Last value passed to setLoadVisibility, and null until then. The implementation unboxes null
   * as false.
   */
  @Bindable
  public Boolean mLoadVisibility;

  public BbsLayoutLoadPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoadRoot, ImageView ivLoadBg
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoadRoot = clLoadRoot;
    this.ivLoadBg = ivLoadBg;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setLoadVisibility(@Nullable Boolean loadVisibility);

  @Nullable
  public Boolean getLoadVisibility() {
    return mLoadVisibility;
  }

  @NonNull
  public static BbsLayoutLoadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbsLayoutLoadPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsLayoutLoadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding
        .inflateInternal(inflater, R.layout.bbs_layout_load_pager, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BbsLayoutLoadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .inflateInternal(inflater, R.layout.bbs_layout_load_pager, root, attachToRoot, component);
  }

  public static BbsLayoutLoadPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsLayoutLoadPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bbs_layout_load_pager.
    return (BbsLayoutLoadPagerBinding) bind(component, view, R.layout.bbs_layout_load_pager);
  }
}
