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
 * 我的公会
 */
public abstract class MineActivityMyGuildBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.mine.databinding.MineLayoutGuildJoinBinding layoutGuildJoin;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbGuild;

  @NonNull
  public final android.widget.TextView tvGuildEmpty;

  @NonNull
  public final android.widget.TextView tvGuildList;

  @Bindable
  protected com.zx.box.mine.vm.MyGuildViewModel mData;

  protected MineActivityMyGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zx.box.mine.databinding.MineLayoutGuildJoinBinding layoutGuildJoin,
      com.zx.box.common.widget.TitleBar tbGuild,
      android.widget.TextView tvGuildEmpty,
      android.widget.TextView tvGuildList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGuildJoin = layoutGuildJoin;
    this.tbGuild = tbGuild;
    this.tvGuildEmpty = tvGuildEmpty;
    this.tvGuildList = tvGuildList;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.MyGuildViewModel data);

  @Nullable
  public com.zx.box.mine.vm.MyGuildViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyGuildBinding>inflateInternal(inflater, R.layout.mine_activity_my_guild, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityMyGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyGuildBinding>inflateInternal(inflater, R.layout.mine_activity_my_guild, null, false, component);
  }

  public static MineActivityMyGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyGuildBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyGuildBinding)bind(component, view, R.layout.mine_activity_my_guild);
  }
}
