/*
 * Declares the binding for the mine_fragment_new_mine layout. It holds one final reference per
 * id'd view and a bindable MineNewViewModel that subclasses assign in setViewModel. The static
 * factories either inflate the layout or attach to an existing view. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated versions that
 * take one.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.GradientTextView;
import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MineNewViewModel;

/**
 * The view fields are set once in the constructor and never reassigned. Only mViewModel changes
 * after construction.
 */
public abstract class MineFragmentNewMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMemberLimitsRoot;

  @NonNull
  public final ConstraintLayout clNoLoginRoot;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final RoundedImageView ivHeadBg;

  @NonNull
  public final ImageView ivMemberBg;

  @NonNull
  public final ImageView ivMemberIcon1;

  @NonNull
  public final ImageView ivMemberIcon2;

  @NonNull
  public final ImageView ivMemberIcon3;

  @NonNull
  public final ShapeLinearLayout llGotoBuy;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvAdver;

  @NonNull
  public final TextView tvFunTitle;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final GradientTextView tvNoLoginTips;

  @Bindable
  public MineNewViewModel mViewModel;

  public MineFragmentNewMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMemberLimitsRoot, ConstraintLayout clNoLoginRoot,
      RoundedImageView ivAvatar, AppCompatImageView ivBg, RoundedImageView ivHeadBg,
      ImageView ivMemberBg, ImageView ivMemberIcon1, ImageView ivMemberIcon2,
      ImageView ivMemberIcon3, ShapeLinearLayout llGotoBuy, RecyclerView rvFun,
      StatusView statusView, TextView tvAdver, TextView tvFunTitle, AppCompatTextView tvLogin,
      AppCompatTextView tvName, GradientTextView tvNoLoginTips) {
    // _localFieldCount sizes the superclass's table of observed fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMemberLimitsRoot = clMemberLimitsRoot;
    this.clNoLoginRoot = clNoLoginRoot;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivHeadBg = ivHeadBg;
    this.ivMemberBg = ivMemberBg;
    this.ivMemberIcon1 = ivMemberIcon1;
    this.ivMemberIcon2 = ivMemberIcon2;
    this.ivMemberIcon3 = ivMemberIcon3;
    this.llGotoBuy = llGotoBuy;
    this.rvFun = rvFun;
    this.statusView = statusView;
    this.tvAdver = tvAdver;
    this.tvFunTitle = tvFunTitle;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvNoLoginTips = tvNoLoginTips;
  }

  /**
   * Subclasses store the model and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable MineNewViewModel viewModel);

  @Nullable
  public MineNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any custom DataBindingComponent set through DataBindingUtil
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentNewMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MineFragmentNewMineBinding>inflateInternal(inflater, R.layout.mine_fragment_new_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<MineFragmentNewMineBinding>inflateInternal(inflater, R.layout.mine_fragment_new_mine, null, false, component);
  }

  @Deprecated
  public static MineFragmentNewMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the returned binding to be of this type.
    return (MineFragmentNewMineBinding)bind(component, view, R.layout.mine_fragment_new_mine);
  }
}
