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
 * 粉丝/关注列表的一行
 */
public abstract class MineItemFansBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.CommonButtonView btnFollow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivFrame;

  @NonNull
  public final android.widget.ImageView ivLevelIcon;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeView svDot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGuildName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  @Bindable
  protected com.zx.box.mine.model.FansOrFollowVo mData;

  protected MineItemFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zx.box.common.widget.CommonButtonView btnFollow,
      androidx.appcompat.widget.AppCompatImageView ivAvatar,
      android.widget.ImageView ivFrame,
      android.widget.ImageView ivLevelIcon,
      com.zx.box.common.widget.shape.ShapeView svDot,
      androidx.appcompat.widget.AppCompatTextView tvGuildName,
      androidx.appcompat.widget.AppCompatTextView tvName,
      androidx.appcompat.widget.AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.ivLevelIcon = ivLevelIcon;
    this.svDot = svDot;
    this.tvGuildName = tvGuildName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable com.zx.box.mine.model.FansOrFollowVo data);

  @Nullable
  public com.zx.box.mine.model.FansOrFollowVo getData() {
    return mData;
  }

  @NonNull
  public static MineItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemFansBinding>inflateInternal(inflater, R.layout.mine_item_fans, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineItemFansBinding>inflateInternal(inflater, R.layout.mine_item_fans, null, false, component);
  }

  public static MineItemFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemFansBinding)bind(component, view, R.layout.mine_item_fans);
  }
}
