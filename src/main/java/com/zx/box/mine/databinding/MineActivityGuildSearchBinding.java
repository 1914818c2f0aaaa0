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
 * 公会搜索
 */
public abstract class MineActivityGuildSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbGuild;

  @NonNull
  public final com.zx.box.common.widget.flowlayout.TagFlowLayout tflGuildSearchHistory;

  @NonNull
  public final android.widget.TextView tvGuildDelSearchHistory;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpGuildSearchResult;

  @Bindable
  protected com.zx.box.mine.vm.GuildSearchViewModel mData;

  protected MineActivityGuildSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivSearch,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.zx.box.common.widget.TitleBar tbGuild,
      com.zx.box.common.widget.flowlayout.TagFlowLayout tflGuildSearchHistory,
      android.widget.TextView tvGuildDelSearchHistory,
      androidx.viewpager2.widget.ViewPager2 vpGuildSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tbGuild = tbGuild;
    this.tflGuildSearchHistory = tflGuildSearchHistory;
    this.tvGuildDelSearchHistory = tvGuildDelSearchHistory;
    this.vpGuildSearchResult = vpGuildSearchResult;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.GuildSearchViewModel data);

  @Nullable
  public com.zx.box.mine.vm.GuildSearchViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildSearchBinding>inflateInternal(inflater, R.layout.mine_activity_guild_search, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildSearchBinding>inflateInternal(inflater, R.layout.mine_activity_guild_search, null, false, component);
  }

  public static MineActivityGuildSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityGuildSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityGuildSearchBinding)bind(component, view, R.layout.mine_activity_guild_search);
  }
}
