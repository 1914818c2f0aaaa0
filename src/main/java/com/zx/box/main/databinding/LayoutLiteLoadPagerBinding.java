/*
 * Declares the binding for the layout_lite_load_pager layout: four named views and a nullable
 * Boolean loadVisibility variable, plus static inflate and bind helpers that go through
 * ViewDataBinding with R.layout.layout_lite_load_pager.
 */
package com.zx.box.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.RoundImageView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.main.R;

public abstract class LayoutLiteLoadPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoadRoot;

  @NonNull
  public final RoundImageView ivRoundIcon;

  @NonNull
  public final ShapeView ivShape;

  @NonNull
  public final TextView tvAppName;

  /**
   * Last value given to setLoadVisibility; it is null until set and may be set to null, so readers
   * must handle null before unboxing.
   */
  @Bindable
  public Boolean mLoadVisibility;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and gives the number of observable
   * sources the concrete class tracks.
   */
  public LayoutLiteLoadPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoadRoot, RoundImageView ivRoundIcon, ShapeView ivShape,
      TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoadRoot = clLoadRoot;
    this.ivRoundIcon = ivRoundIcon;
    this.ivShape = ivShape;
    this.tvAppName = tvAppName;
  }

  /**
   * ActivityNewMainBindingImpl holds this binding as its includeLiteLoad child and runs it during
   * its own executeBindings.
   */
  public abstract void setLoadVisibility(@Nullable Boolean loadVisibility);

  @Nullable
  public Boolean getLoadVisibility() {
    return mLoadVisibility;
  }

  /**
   * Uses the default component; the overloads that take an explicit component are deprecated.
   */
  @NonNull
  public static LayoutLiteLoadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLiteLoadPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiteLoadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiteLoadPagerBinding>inflateInternal(inflater, R.layout.layout_lite_load_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLiteLoadPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiteLoadPagerBinding>inflateInternal(inflater, R.layout.layout_lite_load_pager, null, false, component);
  }

  /**
   * The view must come from this layout and carry its layout tag, or the mapper throws.
   */
  public static LayoutLiteLoadPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiteLoadPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiteLoadPagerBinding)bind(component, view, R.layout.layout_lite_load_pager);
  }
}
