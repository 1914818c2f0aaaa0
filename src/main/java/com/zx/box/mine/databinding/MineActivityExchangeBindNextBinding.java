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
 * 换绑手机: 原手机号与新手机号两步
 */
public abstract class MineActivityExchangeBindNextBinding extends ViewDataBinding {
  @NonNull
  public final com.zx.box.common.widget.ClearEditText etCode;

  @NonNull
  public final com.zx.box.common.widget.ClearEditText etPhone;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.LinearLayout llRebind;

  @NonNull
  public final android.view.View point;

  @NonNull
  public final com.zx.box.common.widget.TitleBar tbNav;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCode;

  @NonNull
  public final com.zx.box.common.htmltag.HtmlTagTextView tvCodeTag;

  @NonNull
  public final android.widget.TextView tvConfirmExchange;

  @NonNull
  public final android.widget.TextView tvExchange;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPhoneTip;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeView viewCode;

  @NonNull
  public final com.zx.box.common.widget.shape.ShapeView viewPhone;

  @Bindable
  protected com.zx.box.mine.vm.MineBaseViewModel mViewModel;

  protected MineActivityExchangeBindNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zx.box.common.widget.ClearEditText etCode,
      com.zx.box.common.widget.ClearEditText etPhone,
      android.widget.ImageView ivLogo,
      android.widget.LinearLayout llRebind,
      android.view.View point,
      com.zx.box.common.widget.TitleBar tbNav,
      androidx.appcompat.widget.AppCompatTextView tvCode,
      com.zx.box.common.htmltag.HtmlTagTextView tvCodeTag,
      android.widget.TextView tvConfirmExchange,
      android.widget.TextView tvExchange,
      android.widget.TextView tvPhone,
      androidx.appcompat.widget.AppCompatTextView tvPhoneTip,
      android.widget.TextView tvTip,
      com.zx.box.common.widget.shape.ShapeView viewCode,
      com.zx.box.common.widget.shape.ShapeView viewPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.llRebind = llRebind;
    this.point = point;
    this.tbNav = tbNav;
    this.tvCode = tvCode;
    this.tvCodeTag = tvCodeTag;
    this.tvConfirmExchange = tvConfirmExchange;
    this.tvExchange = tvExchange;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvTip = tvTip;
    this.viewCode = viewCode;
    this.viewPhone = viewPhone;
  }

  public abstract void setViewModel(@Nullable com.zx.box.mine.vm.MineBaseViewModel viewModel);

  @Nullable
  public com.zx.box.mine.vm.MineBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityExchangeBindNextBinding>inflateInternal(inflater, R.layout.mine_activity_exchange_bind_next, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityExchangeBindNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineActivityExchangeBindNextBinding>inflateInternal(inflater, R.layout.mine_activity_exchange_bind_next, null, false, component);
  }

  public static MineActivityExchangeBindNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityExchangeBindNextBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityExchangeBindNextBinding)bind(component, view, R.layout.mine_activity_exchange_bind_next);
  }
}
