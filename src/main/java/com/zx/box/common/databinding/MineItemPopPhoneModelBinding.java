package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the mine_item_pop_phone_model layout: its views with ids and its variables.
 */
public abstract class MineItemPopPhoneModelBinding extends ViewDataBinding {
  protected MineItemPopPhoneModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineItemPopPhoneModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemPopPhoneModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemPopPhoneModelBinding>inflateInternal(inflater, com.zx.box.common.R.layout.mine_item_pop_phone_model, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemPopPhoneModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemPopPhoneModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineItemPopPhoneModelBinding>inflateInternal(inflater, com.zx.box.common.R.layout.mine_item_pop_phone_model, null, false, component);
  }

  public static MineItemPopPhoneModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemPopPhoneModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemPopPhoneModelBinding)bind(component, view, com.zx.box.common.R.layout.mine_item_pop_phone_model);
  }
}
