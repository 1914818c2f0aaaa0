package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zx.box.mine.R;

/**
 * 个人页 (旧)
 */
public abstract class MineFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivBoxVip;

  @NonNull
  public final android.widget.ImageView ivSetting;

  @NonNull
  public final android.widget.ImageView ivSystemMessage;

  @NonNull
  public final android.widget.LinearLayout layoutIntegralLeft;

  @NonNull
  public final android.widget.LinearLayout layoutIntegralRight;

  @NonNull
  public final android.widget.TextView mineIntegral;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewBottom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewMiddle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewTop;

  @NonNull
  public final android.widget.TextView tipDynamic;

  @NonNull
  public final android.widget.TextView tipFans;

  @NonNull
  public final android.widget.TextView tipFollow;

  @NonNull
  public final android.widget.TextView tipLike;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.LinearLayout userInfoArea;

  @Bindable
  protected com.zx.box.mine.vm.MineViewModel mViewModel;

  protected MineFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivBoxVip,
      android.widget.ImageView ivSetting,
      android.widget.ImageView ivSystemMessage,
      android.widget.LinearLayout layoutIntegralLeft,
      android.widget.LinearLayout layoutIntegralRight,
      android.widget.TextView mineIntegral,
      androidx.recyclerview.widget.RecyclerView recyclerViewBottom,
      androidx.recyclerview.widget.RecyclerView recyclerViewMiddle,
      androidx.recyclerview.widget.RecyclerView recyclerViewTop,
      android.widget.TextView tipDynamic,
      android.widget.TextView tipFans,
      android.widget.TextView tipFollow,
      android.widget.TextView tipLike,
      android.widget.TextView tvLogin,
      android.widget.LinearLayout userInfoArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBoxVip = ivBoxVip;
    this.ivSetting = ivSetting;
    this.ivSystemMessage = ivSystemMessage;
    this.layoutIntegralLeft = layoutIntegralLeft;
    this.layoutIntegralRight = layoutIntegralRight;
    this.mineIntegral = mineIntegral;
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewMiddle = recyclerViewMiddle;
    this.recyclerViewTop = recyclerViewTop;
    this.tipDynamic = tipDynamic;
    this.tipFans = tipFans;
    this.tipFollow = tipFollow;
    this.tipLike = tipLike;
    this.tvLogin = tvLogin;
    this.userInfoArea = userInfoArea;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.MineViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentMineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, null, false, component);
  }

  public static MineFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentMineBinding)bind(component, view, R.layout.mine_fragment_mine);
  }
}
