/*
 * Declares the binding for the about screen layout: seven final references to the layout's views,
 * plus static bind and inflate factories. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.mine_activity_about, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The returned object is cast to this type,
 * so the layout must resolve to a subclass of it.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.RoundImageView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;

public abstract class MineActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAppLogo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLinkPrivate;

  @NonNull
  public final TextView tvLinkUser;

  @NonNull
  public final TextView tvRecordCode;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the base class tracks, which MineActivityAboutBindingImpl sets to 0.
   */
  public MineActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivAppLogo, TitleBar titleBar, TextView tvAppName, TextView tvCompany,
      TextView tvLinkPrivate, TextView tvLinkUser, TextView tvRecordCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
    this.tvCompany = tvCompany;
    this.tvLinkPrivate = tvLinkPrivate;
    this.tvLinkUser = tvLinkUser;
    this.tvRecordCode = tvRecordCode;
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static MineActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityAboutBinding) bind(component, view, R.layout.mine_activity_about);
  }

  @Deprecated
  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineActivityAboutBinding) inflateInternal(inflater, R.layout.mine_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached
    // anywhere and the caller must add it.
    return (MineActivityAboutBinding) inflateInternal(inflater, R.layout.mine_activity_about, null, false, component);
  }
}
