/*
 * Declares the holder for the cloud menu fragment layout. It exposes the buttons, containers,
 * guide images, action list and spacer views as public fields, plus a bindable CloudMenuViewModel
 * whose setter the subclass implements. Two containers, clContent and clMenuContent, may be null,
 * unlike the other views. Static bind and inflate overloads tie the class to the vm_menu_fragment
 * resource, using either DataBindingUtil's default component or one the caller gives.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

public abstract class VmMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExchangeOther;

  /**
   * May be null, so any use must check it first; the same holds for clMenuContent.
   */
  @Nullable
  public final ConstraintLayout clContent;

  @Nullable
  public final ConstraintLayout clMenuContent;

  @NonNull
  public final ConstraintLayout clPhoneNavigateGuide;

  @NonNull
  public final FrameLayout fragmentAction;

  @NonNull
  public final ImageView ivPhoneNavigateClose;

  @NonNull
  public final ImageView ivPhoneNavigateGuide;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final ConstraintLayout llMenuContainer;

  @NonNull
  public final RecyclerView rcvAction;

  @NonNull
  public final TextView tvMenuExit;

  @NonNull
  public final View viewMargin;

  @NonNull
  public final View viewPackUp;

  /**
   * Read by the layout's expressions; assign it through setViewModel, because a direct write to
   * this public field calls no setter.
   */
  @Bindable
  public CloudMenuViewModel mViewModel;

  public VmMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExchangeOther, ConstraintLayout clContent, ConstraintLayout clMenuContent,
      ConstraintLayout clPhoneNavigateGuide, FrameLayout fragmentAction,
      ImageView ivPhoneNavigateClose, ImageView ivPhoneNavigateGuide, LinearLayout llExit,
      ConstraintLayout llMenuContainer, RecyclerView rcvAction, TextView tvMenuExit,
      View viewMargin, View viewPackUp) {
    // Each view arrives already cast from the implementing constructor and stays fixed for the
    // binding's life, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchangeOther = btnExchangeOther;
    this.clContent = clContent;
    this.clMenuContent = clMenuContent;
    this.clPhoneNavigateGuide = clPhoneNavigateGuide;
    this.fragmentAction = fragmentAction;
    this.ivPhoneNavigateClose = ivPhoneNavigateClose;
    this.ivPhoneNavigateGuide = ivPhoneNavigateGuide;
    this.llExit = llExit;
    this.llMenuContainer = llMenuContainer;
    this.rcvAction = rcvAction;
    this.tvMenuExit = tvMenuExit;
    this.viewMargin = viewMargin;
    this.viewPackUp = viewPackUp;
  }

  public abstract void setViewModel(@Nullable CloudMenuViewModel viewModel);

  @Nullable
  public CloudMenuViewModel getViewModel() {
    return mViewModel;
  }

  public static VmMenuFragmentBinding bind(@NonNull View view) {
    // Uses the default component; the cast holds only if the view was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmMenuFragmentBinding)bind(component, view, R.layout.vm_menu_fragment);
  }

  @Deprecated
  @NonNull
  public static VmMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates vm_menu_fragment into the given parent, attaching it only when attachToRoot is
    // true, and casts the resulting binding.
    return (VmMenuFragmentBinding)inflateInternal(inflater, R.layout.vm_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VmMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root to its container.
    return (VmMenuFragmentBinding)inflateInternal(inflater, R.layout.vm_menu_fragment, null, false, component);
  }
}
