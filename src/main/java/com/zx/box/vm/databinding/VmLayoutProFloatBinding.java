/*
 * Declares the typed binding for the vm_layout_pro_float layout, with public fields for its root,
 * rotation image and list. All inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.vm_layout_pro_float; the overloads without a component pass the DataBindingUtil default
 * component.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.MaxWidthLinearLayout;
import com.zx.box.vm.R;

public abstract class VmLayoutProFloatBinding extends ViewDataBinding {
  @NonNull
  public final MaxWidthLinearLayout floatViewRoot;

  @NonNull
  public final ImageView ivFloatRotation;

  @NonNull
  public final RecyclerView rvPro;

  /**
   * Takes the three resolved views from a subclass that maps the inflated layout into these
   * fields.
   */
  public VmLayoutProFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxWidthLinearLayout floatViewRoot, ImageView ivFloatRotation, RecyclerView rvPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatViewRoot = floatViewRoot;
    this.ivFloatRotation = ivFloatRotation;
    this.rvPro = rvPro;
  }

  @NonNull
  public static VmLayoutProFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; root may be null only if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutProFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutProFloatBinding>inflateInternal(inflater, R.layout.vm_layout_pro_float, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutProFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutProFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and its layout params are not
    // generated from a parent.
    return ViewDataBinding.<VmLayoutProFloatBinding>inflateInternal(inflater, R.layout.vm_layout_pro_float, null, false, component);
  }

  public static VmLayoutProFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutProFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so a view that is not the root of this layout fails here rather than
    // later.
    return (VmLayoutProFloatBinding)bind(component, view, R.layout.vm_layout_pro_float);
  }
}
