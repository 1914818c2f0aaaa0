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
 * 注销账号: 原因
 */
public abstract class MineActivityDestroyAccountReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etReason;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvReason;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final android.widget.TextView tvNext;

  @Bindable
  protected com.zx.box.mine.vm.DestroyAccountReasonViewModel mData;

  protected MineActivityDestroyAccountReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etReason,
      androidx.recyclerview.widget.RecyclerView rcvReason,
      com.zx.box.common.widget.TitleBar tbNav,
      android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.rcvReason = rcvReason;
    this.tbNav = tbNav;
    this.tvNext = tvNext;
  }

  public abstract void setData(@Nullable com.zx.box.mine.vm.DestroyAccountReasonViewModel data);

  @Nullable
  public com.zx.box.mine.vm.DestroyAccountReasonViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityDestroyAccountReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDestroyAccountReasonBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_reason, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityDestroyAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityDestroyAccountReasonBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_reason, null, false, component);
  }

  public static MineActivityDestroyAccountReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityDestroyAccountReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityDestroyAccountReasonBinding)bind(component, view, R.layout.mine_activity_destroy_account_reason);
  }
}
