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
 * 我的公会: 已加入
 */
public abstract class MineLayoutGuildJoinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivGuildMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvGuildMember;

  @NonNull
  public final android.widget.TextView tdGuildList;

  @NonNull
  public final com.zx.box.common.widget.flowlayout.TagFlowLayout tflGuildLabel;

  @NonNull
  public final android.widget.TextView tvGuildManage;

  @NonNull
  public final android.widget.TextView tvGuildName;

  @Bindable
  protected com.zx.box.mine.vm.MyGuildViewModel mData;

  protected MineLayoutGuildJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivGuildMore,
      androidx.recyclerview.widget.RecyclerView rcvGuildMember,
      android.widget.TextView tdGuildList,
      com.zx.box.common.widget.flowlayout.TagFlowLayout tflGuildLabel,
      android.widget.TextView tvGuildManage,
      android.widget.TextView tvGuildName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGuildMore = ivGuildMore;
    this.rcvGuildMember = rcvGuildMember;
    this.tdGuildList = tdGuildList;
    this.tflGuildLabel = tflGuildLabel;
    this.tvGuildManage = tvGuildManage;
    this.tvGuildName = tvGuildName;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.MyGuildViewModel data);

  @Nullable
  public com.zx.box.mine.vm.MyGuildViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineLayoutGuildJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutGuildJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineLayoutGuildJoinBinding>inflateInternal(inflater, R.layout.mine_layout_guild_join, root, attachToRoot, component);
  }

  @NonNull
  public static MineLayoutGuildJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineLayoutGuildJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineLayoutGuildJoinBinding>inflateInternal(inflater, R.layout.mine_layout_guild_join, null, false, component);
  }

  public static MineLayoutGuildJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineLayoutGuildJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineLayoutGuildJoinBinding)bind(component, view, R.layout.mine_layout_guild_join);
  }
}
