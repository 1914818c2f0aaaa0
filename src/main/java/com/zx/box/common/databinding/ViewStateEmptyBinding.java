package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the view_state_empty layout (the empty state of a list), bound through its root views.
 */
public abstract class ViewStateEmptyBinding extends ViewDataBinding {
  protected ViewStateEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewStateEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewStateEmptyBinding>inflateInternal(inflater, com.zx.box.common.R.layout.view_state_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewStateEmptyBinding bind(@NonNull View view) {
    return (ViewStateEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.common.R.layout.view_state_empty);
  }
}
