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
 * 换绑手机
 */
public abstract class MineActivityExchangeBindBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.ClearEditText etCode;

  @NonNull
  public final com.zx.box.common.widget.ClearEditText etPhone;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCode;

  @NonNull
  public final com.zx.box.common.htmltag.HtmlTagTextView tvCodeTag;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeTextView tvConfirm;

  protected MineActivityExchangeBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zx.box.common.widget.ClearEditText etCode,
      com.zx.box.common.widget.ClearEditText etPhone,
      com.zx.box.common.widget.TitleBar tbNav,
      androidx.appcompat.widget.AppCompatTextView tvCode,
      com.zx.box.common.htmltag.HtmlTagTextView tvCodeTag,
      com.zx.box.common.widget.shape.ShapeTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tbNav = tbNav;
    this.tvCode = tvCode;
    this.tvCodeTag = tvCodeTag;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static MineActivityExchangeBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityExchangeBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityExchangeBindBinding>inflateInternal(inflater, R.layout.mine_activity_exchange_bind, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityExchangeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityExchangeBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityExchangeBindBinding>inflateInternal(inflater, R.layout.mine_activity_exchange_bind, null, false, component);
  }

  public static MineActivityExchangeBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityExchangeBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityExchangeBindBinding)bind(component, view, R.layout.mine_activity_exchange_bind);
  }
}
