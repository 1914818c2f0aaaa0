/*
 * Declares the bottom-navigation binding type. It holds public final references to the bar's
 * views, two bindable variables (a MainViewModel and a Boolean for the login tips) with getters,
 * and static factories that inflate or bind the main_layout_bottom_nav layout. Setting the
 * variables is left abstract, so a concrete subclass decides how a new value becomes a rebind. The
 * factories return that subclass through ViewDataBinding's inflate and bind machinery.
 */
package com.zx.box.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.main.R;
import com.zx.box.main.vm.MainViewModel;

public abstract class MainLayoutBottomNavBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNavView;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView tabIvLite;

  @NonNull
  public final ImageView tabIvPro;

  @NonNull
  public final ConstraintLayout tabLite;

  @NonNull
  public final ConstraintLayout tabMine;

  @NonNull
  public final ConstraintLayout tabPro;

  @NonNull
  public final AppCompatTextView tabTvLite;

  @NonNull
  public final AppCompatTextView tabTvMine;

  @NonNull
  public final AppCompatTextView tabTvPro;

  @NonNull
  public final ShapeTextView tvLoginTips;

  /**
   * The subclass setters write this field, and the getter returns it unchanged; it is null until
   * set.
   */
  @Bindable
  public MainViewModel mData;

  @Bindable
  public Boolean mShowLoginTips;

  /**
   * Assigns each view once. The caller decides which mapped view goes into each parameter, so this
   * order must match the subclass constructor's call.
   */
  public MainLayoutBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavView, ImageView ivMine, ImageView tabIvLite, ImageView tabIvPro,
      ConstraintLayout tabLite, ConstraintLayout tabMine, ConstraintLayout tabPro,
      AppCompatTextView tabTvLite, AppCompatTextView tabTvMine, AppCompatTextView tabTvPro,
      ShapeTextView tvLoginTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.ivMine = ivMine;
    this.tabIvLite = tabIvLite;
    this.tabIvPro = tabIvPro;
    this.tabLite = tabLite;
    this.tabMine = tabMine;
    this.tabPro = tabPro;
    this.tabTvLite = tabTvLite;
    this.tabTvMine = tabTvMine;
    this.tabTvPro = tabTvPro;
    this.tvLoginTips = tvLoginTips;
  }

  public abstract void setData(@Nullable MainViewModel data);

  @Nullable
  public MainViewModel getData() {
    return mData;
  }

  public abstract void setShowLoginTips(@Nullable Boolean showLoginTips);

  @Nullable
  public Boolean getShowLoginTips() {
    return mShowLoginTips;
  }

  @NonNull
  public static MainLayoutBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLayoutBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainLayoutBottomNavBinding>inflateInternal(inflater, R.layout.main_layout_bottom_nav, root, attachToRoot, component);
  }

  @NonNull
  public static MainLayoutBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLayoutBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the new root gets no parent layout params and is
    // not added to any view group.
    return ViewDataBinding.<MainLayoutBottomNavBinding>inflateInternal(inflater, R.layout.main_layout_bottom_nav, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static MainLayoutBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from main_layout_bottom_nav. The layout id is
    // passed so the base can pick the matching binding class.
    return (MainLayoutBottomNavBinding)bind(component, view, R.layout.main_layout_bottom_nav);
  }
}
