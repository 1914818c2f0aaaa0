/*
 * Holds the four named views of the fragment_lite_app layout: a banner image, a RecyclerView, a
 * StatusView and a title text. It declares no bound variables, so callers get an instance through
 * an inflate overload or bind and then work with the view fields directly. Every overload ends in
 * a ViewDataBinding helper with this layout id.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.StatusView;
import com.zx.box.vm.R;

public abstract class FragmentLiteAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvLiteGame;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found by the subclass; the subclass shown passes 0 for
   * _localFieldCount because it observes nothing.
   */
  public FragmentLiteAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, RecyclerView rvLiteGame, StatusView statusView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.rvLiteGame = rvLiteGame;
    this.statusView = statusView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLiteAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without layout params from
    // any container.
    return ViewDataBinding.<FragmentLiteAppBinding>inflateInternal(inflater, R.layout.fragment_lite_app, null, false, component);
  }

  @NonNull
  public static FragmentLiteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiteAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiteAppBinding>inflateInternal(inflater, R.layout.fragment_lite_app, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_lite_app layout, because the result is cast
   * to this type.
   */
  public static FragmentLiteAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiteAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiteAppBinding)bind(component, view, R.layout.fragment_lite_app);
  }
}
