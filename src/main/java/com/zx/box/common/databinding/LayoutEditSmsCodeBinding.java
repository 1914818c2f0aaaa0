package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout_edit_sms_code layout: the code field, two-way on smsCode, and its send button.
 */
public abstract class LayoutEditSmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final com.zx.box.common.widget.SmsCodeTextView tvSend;

  @Bindable
  protected androidx.lifecycle.MutableLiveData<java.lang.String> mSmsCode;

  protected LayoutEditSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etCode,
      com.zx.box.common.widget.SmsCodeTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvSend = tvSend;
  }

  public abstract void setSmsCode(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> smsCode);

  @Nullable
  public androidx.lifecycle.MutableLiveData<java.lang.String> getSmsCode() {
    return mSmsCode;
  }

  @NonNull
  public static LayoutEditSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditSmsCodeBinding>inflateInternal(inflater, com.zx.box.common.R.layout.layout_edit_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditSmsCodeBinding>inflateInternal(inflater, com.zx.box.common.R.layout.layout_edit_sms_code, null, false, component);
  }

  public static LayoutEditSmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEditSmsCodeBinding)bind(component, view, com.zx.box.common.R.layout.layout_edit_sms_code);
  }
}
