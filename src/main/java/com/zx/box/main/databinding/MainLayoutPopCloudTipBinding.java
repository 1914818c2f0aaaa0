package com.zx.box.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Typed view holder for R.layout.main_layout_pop_cloud_tip.
 */
public abstract class MainLayoutPopCloudTipBinding extends ViewDataBinding {
  protected MainLayoutPopCloudTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainLayoutPopCloudTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainLayoutPopCloudTipBinding>inflateInternal(inflater, com.zx.box.main.R.layout.main_layout_pop_cloud_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainLayoutPopCloudTipBinding bind(@NonNull View view) {
    return (MainLayoutPopCloudTipBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.main.R.layout.main_layout_pop_cloud_tip);
  }
}
