/*
 * Declares the view references and the bindable model for the
 * vm_fragment_local_vm_31_or_lower_guide layout, along with static inflate and bind entry points
 * that each route to ViewDataBinding using that layout id. It uses the same VM31GuideViewModel as
 * VmFragmentLocalVm31GuideBinding but holds only two view groups: the default step view, open
 * image and pager, and their NoHasWirelessDebug counterparts. It also holds a NestedScrollView,
 * nsvRoot. A concrete subclass supplies the views and implements setModel; getModel returns
 * whatever mModel holds.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.WrapViewPager;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.vm.R;
import com.zx.box.vm.local.ui.widget.VMGuideStepView;
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel;

public abstract class VmFragmentLocalVm31OrLowerGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnSelectMore;

  @NonNull
  public final ShapeConstraintLayout layoutNext;

  @NonNull
  public final ConstraintLayout llTool;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final VMGuideStepView stepView;

  @NonNull
  public final VMGuideStepView stepViewNoHasWirelessDebug;

  @NonNull
  public final ImageView tvOpen;

  @NonNull
  public final ImageView tvOpenNoHasWirelessDebug;

  @NonNull
  public final WrapViewPager viewPager;

  @NonNull
  public final WrapViewPager viewPagerNoHasWirelessDebug;

  /**
   * Holds the last model passed to setModel and stays null until one is set.
   */
  @Bindable
  public VM31GuideViewModel mModel;

  /**
   * Views arrive already cast from the subclass's bindings array; _localFieldCount tells the base
   * class how many LiveData slots the subclass will register.
   */
  public VmFragmentLocalVm31OrLowerGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnSelectMore, ShapeConstraintLayout layoutNext,
      ConstraintLayout llTool, NestedScrollView nsvRoot, VMGuideStepView stepView,
      VMGuideStepView stepViewNoHasWirelessDebug, ImageView tvOpen,
      ImageView tvOpenNoHasWirelessDebug, WrapViewPager viewPager,
      WrapViewPager viewPagerNoHasWirelessDebug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectMore = btnSelectMore;
    this.layoutNext = layoutNext;
    this.llTool = llTool;
    this.nsvRoot = nsvRoot;
    this.stepView = stepView;
    this.stepViewNoHasWirelessDebug = stepViewNoHasWirelessDebug;
    this.tvOpen = tvOpen;
    this.tvOpenNoHasWirelessDebug = tvOpenNoHasWirelessDebug;
    this.viewPager = viewPager;
    this.viewPagerNoHasWirelessDebug = viewPagerNoHasWirelessDebug;
  }

  public abstract void setModel(@Nullable VM31GuideViewModel model);

  @Nullable
  public VM31GuideViewModel getModel() {
    return mModel;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and forwards to the version that takes a
   * component.
   */
  @NonNull
  public static VmFragmentLocalVm31OrLowerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmFragmentLocalVm31OrLowerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VmFragmentLocalVm31OrLowerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id, so all overloads yield this
    // binding type.
    return ViewDataBinding.<VmFragmentLocalVm31OrLowerGuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_31_or_lower_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VmFragmentLocalVm31OrLowerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the root view.
    return ViewDataBinding.<VmFragmentLocalVm31OrLowerGuideBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm_31_or_lower_guide, null, false, component);
  }

  public static VmFragmentLocalVm31OrLowerGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmFragmentLocalVm31OrLowerGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists; the cast holds when the view came from this layout.
    return (VmFragmentLocalVm31OrLowerGuideBinding)bind(component, view, R.layout.vm_fragment_local_vm_31_or_lower_guide);
  }
}
