/*
 * Abstract data-binding class for the vm_item_preset layout: it holds final references to five
 * views of that layout and a bindable VmPresetItemVo. The static inflate and bind helpers all
 * route to ViewDataBinding with R.layout.vm_item_preset, so callers get the concrete subclass
 * chosen by the data binding library. The overloads without a component pass DataBindingUtil's
 * default component into the deprecated ones. setItem is left to that subclass, which stores the
 * item and schedules the view refresh.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmPresetItemVo;

public abstract class VmItemPresetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSpace;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewTopSpace;

  /**
   * Last item handed to setItem; read back by getItem and by the subclass when it rebinds, and it
   * may be null.
   */
  @Bindable
  public VmPresetItemVo mItem;

  /**
   * Only a subclass calls this, passing the views it looked up; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  public VmItemPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSpace, ConstraintLayout layoutContent,
      AppCompatTextView tvName, View viewTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSpace = ivSpace;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
    this.viewTopSpace = viewTopSpace;
  }

  public abstract void setItem(@Nullable VmPresetItemVo item);

  @Nullable
  public VmPresetItemVo getItem() {
    return mItem;
  }

  @NonNull
  public static VmItemPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from vm_item_preset; unlike the inflate
   * helpers it is not marked NonNull.
   */
  public static VmItemPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vm_item_preset, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static VmItemPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vm_item_preset, null, false, component);
  }

  @Deprecated
  public static VmItemPresetBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmItemPresetBinding)bind(component, view, R.layout.vm_item_preset);
  }
}
