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
 * 公会排行
 */
public abstract class MineActivityGuildRankBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeLinearLayout slGuild;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbGuild;

  @Bindable
  protected com.zx.box.mine.vm.GuildRankViewModel mData;

  protected MineActivityGuildRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcv,
      com.zx.box.common.widget.shape.ShapeLinearLayout slGuild,
      com.zx.box.common.widget.TitleBar tbGuild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.slGuild = slGuild;
    this.tbGuild = tbGuild;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.GuildRankViewModel data);

  @Nullable
  public com.zx.box.mine.vm.GuildRankViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityGuildRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildRankBinding>inflateInternal(inflater, R.layout.mine_activity_guild_rank, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityGuildRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildRankBinding>inflateInternal(inflater, R.layout.mine_activity_guild_rank, null, false, component);
  }

  public static MineActivityGuildRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityGuildRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityGuildRankBinding)bind(component, view, R.layout.mine_activity_guild_rank);
  }
}
