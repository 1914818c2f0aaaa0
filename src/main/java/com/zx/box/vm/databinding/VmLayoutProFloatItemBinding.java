/*
 * Declares the holder for the floating item layout, exposing its RoundImageView as ivPro, plus
 * static entry points that bind an inflated view or inflate the layout. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, and
 * that twin casts the result of bind or inflateInternal for the vm_layout_pro_float_item resource.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.RoundImageView;
import com.zx.box.vm.R;

public abstract class VmLayoutProFloatItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivPro;

  /**
   * The root and ivPro come from the implementing constructor, which pulls them out of the mapped
   * bindings array.
   */
  public VmLayoutProFloatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPro = ivPro;
  }

  public static VmLayoutProFloatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLayoutProFloatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutProFloatItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view as this layout's resource; the cast assumes the view was inflated from it.
    return (VmLayoutProFloatItemBinding)bind(component, view, R.layout.vm_layout_pro_float_item);
  }

  @Deprecated
  @NonNull
  public static VmLayoutProFloatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VmLayoutProFloatItemBinding)inflateInternal(inflater, R.layout.vm_layout_pro_float_item, root, attachToRoot, component);
  }

  @NonNull
  public static VmLayoutProFloatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutProFloatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return (VmLayoutProFloatItemBinding)inflateInternal(inflater, R.layout.vm_layout_pro_float_item, null, false, component);
  }
}
