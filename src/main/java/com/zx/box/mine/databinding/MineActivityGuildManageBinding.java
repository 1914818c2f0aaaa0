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
 * 公会管理
 */
public abstract class MineActivityGuildManageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbGuild;

  @NonNull
  public final android.widget.TextView tdGuildMasterTransferBt;

  @NonNull
  public final com.zx.box.common.widget.flowlayout.TagFlowLayout tflGuildLabel;

  @Bindable
  protected com.zx.box.mine.vm.GuildManageViewModel mData;

  protected MineActivityGuildManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcv,
      com.zx.box.common.widget.TitleBar tbGuild,
      android.widget.TextView tdGuildMasterTransferBt,
      com.zx.box.common.widget.flowlayout.TagFlowLayout tflGuildLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcv = rcv;
    this.tbGuild = tbGuild;
    this.tdGuildMasterTransferBt = tdGuildMasterTransferBt;
    this.tflGuildLabel = tflGuildLabel;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.GuildManageViewModel data);

  @Nullable
  public com.zx.box.mine.vm.GuildManageViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildManageBinding>inflateInternal(inflater, R.layout.mine_activity_guild_manage, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildManageBinding>inflateInternal(inflater, R.layout.mine_activity_guild_manage, null, false, component);
  }

  public static MineActivityGuildManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityGuildManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityGuildManageBinding)bind(component, view, R.layout.mine_activity_guild_manage);
  }
}
