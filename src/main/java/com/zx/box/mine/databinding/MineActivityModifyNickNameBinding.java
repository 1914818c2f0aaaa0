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
 * 修改昵称
 */
public abstract class MineActivityModifyNickNameBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNav;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeLinearLayout slNikeName;

  @NonNull
  public final com.zx.box.common.widget.CommonButtonView tvOk;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTip;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.zx.box.mine.vm.ModifyNickNameViewModel mData;

  protected MineActivityModifyNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clNav,
      android.widget.EditText etSearch,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivDelete,
      com.zx.box.common.widget.shape.ShapeLinearLayout slNikeName,
      com.zx.box.common.widget.CommonButtonView tvOk,
      androidx.appcompat.widget.AppCompatTextView tvTip,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNav = clNav;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.slNikeName = slNikeName;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.ModifyNickNameViewModel data);

  @Nullable
  public com.zx.box.mine.vm.ModifyNickNameViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityModifyNickNameBinding>inflateInternal(inflater, R.layout.mine_activity_modify_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityModifyNickNameBinding>inflateInternal(inflater, R.layout.mine_activity_modify_nick_name, null, false, component);
  }

  public static MineActivityModifyNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityModifyNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityModifyNickNameBinding)bind(component, view, R.layout.mine_activity_modify_nick_name);
  }
}
