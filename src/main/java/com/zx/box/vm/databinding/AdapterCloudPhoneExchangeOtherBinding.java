/*
 * Holds the views of the adapter_cloud_phone_exchange_other layout and the two values bound to one
 * exchange row: a CPExchangeOtherVo and a Boolean line flag. Callers get an instance from an
 * inflate overload, or from bind on a root that is already inflated. Every one of these overloads
 * ends in a ViewDataBinding helper with this layout id. The constructor fills the view fields
 * once, while mData and mShowLine change through setData and setShowLine, which the subclasses
 * implement so that a store also schedules a rebind.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CPExchangeOtherVo;

public abstract class AdapterCloudPhoneExchangeOtherBinding extends ViewDataBinding {
  @NonNull
  public final View block;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Last value passed to setData; getData only reads this field back, so it stays null until a
   * subclass setter stores something.
   */
  @Bindable
  public CPExchangeOtherVo mData;

  @Bindable
  public Boolean mShowLine;

  /**
   * The subclass passes views it has already looked up by slot. _localFieldCount is how many
   * observable slots the subclass registers; both subclasses shown pass 1, for the selection flag.
   */
  public AdapterCloudPhoneExchangeOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View block, LinearLayout btnPlay, ImageView btnSelect,
      ConstraintLayout clRoot, TextView title, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.block = block;
    this.btnPlay = btnPlay;
    this.btnSelect = btnSelect;
    this.clRoot = clRoot;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Abstract so that the subclass stores the value and marks it dirty in one call; assigning mData
   * directly would skip the rebind.
   */
  public abstract void setData(@Nullable CPExchangeOtherVo data);

  @Nullable
  public CPExchangeOtherVo getData() {
    return mData;
  }

  public abstract void setShowLine(@Nullable Boolean showLine);

  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }

  @NonNull
  public static AdapterCloudPhoneExchangeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false to inflateInternal, so the root comes back
    // detached and no container's layout params are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCloudPhoneExchangeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCloudPhoneExchangeOtherBinding>inflateInternal(inflater, R.layout.adapter_cloud_phone_exchange_other, null, false, component);
  }

  @NonNull
  public static AdapterCloudPhoneExchangeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCloudPhoneExchangeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCloudPhoneExchangeOtherBinding>inflateInternal(inflater, R.layout.adapter_cloud_phone_exchange_other, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated adapter_cloud_phone_exchange_other layout, because
   * the result is cast to this type.
   */
  public static AdapterCloudPhoneExchangeOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCloudPhoneExchangeOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterCloudPhoneExchangeOtherBinding)bind(component, view, R.layout.adapter_cloud_phone_exchange_other);
  }
}
