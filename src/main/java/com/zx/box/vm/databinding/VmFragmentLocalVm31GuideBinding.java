/*
 * Declares the view references and the bindable model for the vm_fragment_local_vm_31_guide
 * layout, along with static inflate and bind entry points that all route to ViewDataBinding using
 * that layout id. The view fields form three parallel groups, each with a step view, an open image
 * and a pager: the default group, the Android14 group and the NoHasWirelessDebug group. A concrete
 * subclass fills these groups from its bindings array and shows or hides them based on the model.
 * setModel is abstract, so the subclass records the change and schedules a rebind; getModel
 * returns whatever mModel currently holds.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.WrapViewPager;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.local.ui.widget.VMGuideStepView;
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel;

public abstract class VmFragmentLocalVm31GuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnSelectMore;

  @NonNull
  public final ShapeConstraintLayout layoutNext;

  @NonNull
  public final ConstraintLayout llTool;

  @NonNull
  public final VMGuideStepView stepView;

  @NonNull
  public final VMGuideStepView stepViewAndroid14;

  @NonNull
  public final VMGuideStepView stepViewNoHasWirelessDebug;

  @NonNull
  public final ImageView tvOpen;

  @NonNull
  public final ImageView tvOpenAndroid14;

  @NonNull
  public final ImageView tvOpenNoHasWirelessDebug;

  @NonNull
  public final WrapViewPager viewPager;

  @NonNull
  public final WrapViewPager viewPagerAndroid14;

  @NonNull
  public final WrapViewPager viewPagerNoHasWirelessDebug;

  /**
   * Holds the model last passed to setModel and stays null until one is set.
   */
  @Bindable
  public VM31GuideViewModel mModel;

  /**
   * The views arrive already cast from the subclass's bindings array; _localFieldCount tells the
   * base class how many LiveData slots the subclass will register.
   */
  public VmFragmentLocalVm31GuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnSelectMore, ShapeConstraintLayout layoutNext,
      ConstraintLayout llTool, VMGuideStepView stepView, VMGuideStepView stepViewAndroid14,
      VMGuideStepView stepViewNoHasWirelessDebug, ImageView tvOpen, ImageView tvOpenAndroid14,
      ImageView tvOpenNoHasWirelessDebug, WrapViewPager viewPager, WrapViewPager viewPagerAndroid14,
      WrapViewPager viewPagerNoHasWirelessDebug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectMore = btnSelectMore;
    this.layoutNext = layoutNext;
    this.llTool = llTool;
    this.stepView = stepView;
    this.stepViewAndroid14 = stepViewAndroid14;
    this.stepViewNoHasWirelessDebug = stepViewNoHasWirelessDebug;
    this.tvOpen = tvOpen;
    this.tvOpenAndroid14 = tvOpenAndroid14;
    this.tvOpenNoHasWirelessDebug = tvOpenNoHasWirelessDebug;
    this.viewPager = viewPager;
    this.viewPagerAndroid14 = viewPagerAndroid14;
    this.viewPagerNoHasWirelessDebug = viewPagerNoHasWirelessDebug;
  }

  public abstract void setModel(@Nullable VM31GuideViewModel model);

  @Nullable
  public VM31GuideViewModel getModel() {
    return mModel;
  }

  /**
   * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
   * versions that take one.
   */
  @NonNull
  public static VmFragmentLocalVm31GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentLocalVm31GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with the same layout id, so all overloads yield
   * this binding type.
   */
  @NonNull
  @Deprecated
  public static VmFragmentLocalVm31GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmFragmentLocalVm31GuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_31_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmFragmentLocalVm31GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to add the root view.
    return ViewDataBinding.<VmFragmentLocalVm31GuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_31_guide, null, false, component);
  }

  public static VmFragmentLocalVm31GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentLocalVm31GuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that has already been inflated; the cast holds when that view came from this
    // layout.
    return (VmFragmentLocalVm31GuideBinding)bind(component, view, R.layout.vm_fragment_local_vm_31_guide);
  }
}
