package com.zx.box.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Typed view holder for R.layout.main_layout_bottom_nav_new.
 */
public abstract class MainLayoutBottomNavNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomNavView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tabBbs;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tabCp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tabGame;

  @NonNull
  public final android.widget.ImageView tabIvBbs;

  @NonNull
  public final android.widget.ImageView tabIvGame;

  @NonNull
  public final android.widget.ImageView tabIvMine;

  @NonNull
  public final android.widget.ImageView tabIvVm;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tabMine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tabTvBbs;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tabTvCp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tabTvGame;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tabTvMine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tabTvVm;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tabVm;

  @Bindable
  protected com.zx.box.main.vm.MainViewModel mData;

  protected MainLayoutBottomNavNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomNavView, androidx.constraintlayout.widget.ConstraintLayout tabBbs, androidx.constraintlayout.widget.ConstraintLayout tabCp, androidx.constraintlayout.widget.ConstraintLayout tabGame, android.widget.ImageView tabIvBbs, android.widget.ImageView tabIvGame, android.widget.ImageView tabIvMine, android.widget.ImageView tabIvVm, androidx.constraintlayout.widget.ConstraintLayout tabMine, androidx.appcompat.widget.AppCompatTextView tabTvBbs, androidx.appcompat.widget.AppCompatTextView tabTvCp, androidx.appcompat.widget.AppCompatTextView tabTvGame, androidx.appcompat.widget.AppCompatTextView tabTvMine, androidx.appcompat.widget.AppCompatTextView tabTvVm, androidx.constraintlayout.widget.ConstraintLayout tabVm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.tabBbs = tabBbs;
    this.tabCp = tabCp;
    this.tabGame = tabGame;
    this.tabIvBbs = tabIvBbs;
    this.tabIvGame = tabIvGame;
    this.tabIvMine = tabIvMine;
    this.tabIvVm = tabIvVm;
    this.tabMine = tabMine;
    this.tabTvBbs = tabTvBbs;
    this.tabTvCp = tabTvCp;
    this.tabTvGame = tabTvGame;
    this.tabTvMine = tabTvMine;
    this.tabTvVm = tabTvVm;
    this.tabVm = tabVm;
  }

  public abstract void setData(@Nullable com.zx.box.main.vm.MainViewModel data);

  @Nullable
  public com.zx.box.main.vm.MainViewModel getData() {
    return mData;
  }

  @NonNull
  public static MainLayoutBottomNavNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainLayoutBottomNavNewBinding>inflateInternal(inflater, com.zx.box.main.R.layout.main_layout_bottom_nav_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainLayoutBottomNavNewBinding bind(@NonNull View view) {
    return (MainLayoutBottomNavNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.zx.box.main.R.layout.main_layout_bottom_nav_new);
  }
}
