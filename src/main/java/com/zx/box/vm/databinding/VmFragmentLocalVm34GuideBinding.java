/*
 * Declares the binding for the vm_fragment_local_vm_34_guide layout. Public fields hold the
 * laid-out views, mModel holds a VM31GuideViewModel, and static inflate and bind methods build an
 * instance from a LayoutInflater or from an existing view. Every inflate overload ends in
 * inflateInternal with this layout id, and every bind overload ends in the base bind with the same
 * id. Callers therefore get this type back whatever concrete subclass is created.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.WrapViewPager;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.local.ui.widget.VMGuideStepView;
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel;

public abstract class VmFragmentLocalVm34GuideBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout layoutNext;

  @NonNull
  public final View openBlock;

  @NonNull
  public final VMGuideStepView stepViewAndroid14;

  @NonNull
  public final ImageView tvOpenAndroid14;

  @NonNull
  public final TextView tvSettingTips;

  @NonNull
  public final WrapViewPager viewPagerAndroid14;

  /**
   * Read by getModel and assigned by the subclass's setModel, which decides whether a change
   * triggers a rebind.
   */
  @Bindable
  public VM31GuideViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as given so callers can use them directly.
   */
  public VmFragmentLocalVm34GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout layoutNext, View openBlock, VMGuideStepView stepViewAndroid14,
      ImageView tvOpenAndroid14, TextView tvSettingTips, WrapViewPager viewPagerAndroid14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNext = layoutNext;
    this.openBlock = openBlock;
    this.stepViewAndroid14 = stepViewAndroid14;
    this.tvOpenAndroid14 = tvOpenAndroid14;
    this.tvSettingTips = tvSettingTips;
    this.viewPagerAndroid14 = viewPagerAndroid14;
  }

  public abstract void setModel(@Nullable VM31GuideViewModel model);

  @Nullable
  public VM31GuideViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VmFragmentLocalVm34GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null until one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentLocalVm34GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmFragmentLocalVm34GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<VmFragmentLocalVm34GuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_34_guide, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmFragmentLocalVm34GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentLocalVm34GuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_34_guide, root, attachToRoot, component);
  }

  public static VmFragmentLocalVm34GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentLocalVm34GuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, because the lookup uses this layout id to
    // produce the binding that is cast here.
    return (VmFragmentLocalVm34GuideBinding)bind(component, view, R.layout.vm_fragment_local_vm_34_guide);
  }
}
