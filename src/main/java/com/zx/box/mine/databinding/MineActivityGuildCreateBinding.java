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
 * 创建公会
 */
public abstract class MineActivityGuildCreateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeLinearLayout slGuild;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbGuild;

  @NonNull
  public final com.zx.box.common.widget.flowlayout.TagFlowLayout tflGuildLabel;

  @NonNull
  public final android.widget.TextView tvGuildCreateLabel;

  @NonNull
  public final android.widget.TextView tvGuildCreateName;

  @NonNull
  public final android.widget.TextView tvGuildCreateNote;

  @NonNull
  public final android.widget.TextView tvGuildCreateNoteTitle;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView tvGuildCreateOk;

  @NonNull
  public final android.view.View viewGuildDivide;

  @Bindable
  protected com.zx.box.mine.vm.GuildCreateViewModel mData;

  protected MineActivityGuildCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivDelete,
      com.zx.box.common.widget.shape.ShapeLinearLayout slGuild,
      com.zx.box.common.widget.TitleBar tbGuild,
      com.zx.box.common.widget.flowlayout.TagFlowLayout tflGuildLabel,
      android.widget.TextView tvGuildCreateLabel,
      android.widget.TextView tvGuildCreateName,
      android.widget.TextView tvGuildCreateNote,
      android.widget.TextView tvGuildCreateNoteTitle,
      com.zx.box.common.widget.CommonButtonView tvGuildCreateOk,
      android.view.View viewGuildDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.slGuild = slGuild;
    this.tbGuild = tbGuild;
    this.tflGuildLabel = tflGuildLabel;
    this.tvGuildCreateLabel = tvGuildCreateLabel;
    this.tvGuildCreateName = tvGuildCreateName;
    this.tvGuildCreateNote = tvGuildCreateNote;
    this.tvGuildCreateNoteTitle = tvGuildCreateNoteTitle;
    this.tvGuildCreateOk = tvGuildCreateOk;
    this.viewGuildDivide = viewGuildDivide;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.GuildCreateViewModel data);

  @Nullable
  public com.zx.box.mine.vm.GuildCreateViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityGuildCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildCreateBinding>inflateInternal(inflater, R.layout.mine_activity_guild_create, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityGuildCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGuildCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGuildCreateBinding>inflateInternal(inflater, R.layout.mine_activity_guild_create, null, false, component);
  }

  public static MineActivityGuildCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityGuildCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityGuildCreateBinding)bind(component, view, R.layout.mine_activity_guild_create);
  }
}
