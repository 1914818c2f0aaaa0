/*
 * Abstract data-binding class for the vm_layout_float_close_pro layout, exposing the close image
 * view and a bindable ObservableField holding a VmAppVo. Its static inflate and bind helpers all
 * reach ViewDataBinding with R.layout.vm_layout_float_close_pro, passing DataBindingUtil's default
 * component when none is given. setApp is implemented by the concrete subclass.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmAppVo;

public abstract class VmLayoutFloatCloseProBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView ivCloseCache;

  /**
   * The holder itself may be null; the VmAppVo inside it can be replaced through the holder
   * without a new setApp call.
   */
  @Bindable
  public ObservableField<VmAppVo> mApp;

  /**
   * _localFieldCount comes from the subclass and counts the observable values it watches.
   */
  public VmLayoutFloatCloseProBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeImageView ivCloseCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseCache = ivCloseCache;
  }

  public abstract void setApp(@Nullable ObservableField<VmAppVo> app);

  @Nullable
  public ObservableField<VmAppVo> getApp() {
    return mApp;
  }

  @NonNull
  public static VmLayoutFloatCloseProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLayoutFloatCloseProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VmLayoutFloatCloseProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutFloatCloseProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutFloatCloseProBinding>inflateInternal(inflater, R.layout.vm_layout_float_close_pro, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view; the caller attaches the returned root.
   */
  @Deprecated
  @NonNull
  public static VmLayoutFloatCloseProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmLayoutFloatCloseProBinding>inflateInternal(inflater, R.layout.vm_layout_float_close_pro, null, false, component);
  }

  /**
   * Looks up the binding for a view already inflated from this layout and casts it to this type.
   */
  @Deprecated
  public static VmLayoutFloatCloseProBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmLayoutFloatCloseProBinding)bind(component, view, R.layout.vm_layout_float_close_pro);
  }
}
