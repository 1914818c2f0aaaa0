package com.zx.box.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.login.R;
import com.zx.box.login.vm.LoginViewModel2;

public abstract class LoginLayoutPhoneNumLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final BbsLayoutAppBaseButtonBinding includeLoginButton;

  @NonNull
  public final ImageView ivClearPhoneNum;

  @NonNull
  public final ShapeTextView tvGetVerifyCode;

  @NonNull
  public final TextView tvTime;

  @Bindable
  public LoginViewModel2 mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks. The implementation passes 3:
   * the included button binding and two LiveData values.
   */
  public LoginLayoutPhoneNumLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode, EditText edtPhone, BbsLayoutAppBaseButtonBinding includeLoginButton,
      ImageView ivClearPhoneNum, ShapeTextView tvGetVerifyCode, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.includeLoginButton = includeLoginButton;
    this.ivClearPhoneNum = ivClearPhoneNum;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvTime = tvTime;
  }

  /**
   * Binds the {@code root} view, inflated from {@code layout/login_layout_phone_num_login}, for
   * access to the widgets defined by the tags in the layout.
   * @param root The view hierarchy to bind.
   * @return The bound view.
   */
  public static LoginLayoutPhoneNumLoginBinding bind(@NonNull View root) {
        // Uses the app-wide default binding component, which makes it the same as the deprecated
        // overload given that component.
        return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the {@code root} view, inflated from {@code layout/login_layout_phone_num_login}, for
   * access to the widgets defined by the tags in the layout.
   * @param root The view hierarchy to bind.
   * @param component The component to use while binding.
   * @return The bound view.
   * @deprecated Use the overload without {@code component}.
   */
  @Deprecated
  public static LoginLayoutPhoneNumLoginBinding bind(@NonNull View root,
      @Nullable Object component) {
    // Binds against login_layout_phone_num_login, so root must come from inflating that layout.
    return (LoginLayoutPhoneNumLoginBinding)bind(component, root, R.layout.login_layout_phone_num_login);
  }

  /**
   * Inflates the view hierarchy specified by {@code layout/login_layout_phone_num_login} and
   * returns a binding for access to the widgets defined by the tags.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param parent The view hierarchy to bind to.
   * @param attachToParent Whether the returned binding should immediately attach to the provided
   * parent.
   * @return The new instance.
   */
  @NonNull
  public static LoginLayoutPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the inflated root to parent. parent may be null only with
        // attachToParent false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by {@code layout/login_layout_phone_num_login} and
   * returns a binding for access to the widgets defined by the tags.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param parent The view hierarchy to bind to.
   * @param attachToParent Whether the returned binding should immediately attach to the provided
   * parent.
   * @param component The component to use while binding.
   * @return The new instance.
   * @deprecated Use the overload without {@code component}.
   */
  @Deprecated
  @NonNull
  public static LoginLayoutPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.login_layout_phone_num_login, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy specified by {@code layout/login_layout_phone_num_login}. The
   * inflated views are unattached.
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The new instance.
   */
  @NonNull
  public static LoginLayoutPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by {@code layout/login_layout_phone_num_login}. The
   * inflated views are unattached.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param component The component to use while binding.
   * @return The new instance.
   * @deprecated Use the overload without {@code component}.
   */
  @Deprecated
  @NonNull
  public static LoginLayoutPhoneNumLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a hierarchy not yet attached to any view group.
    return inflateInternal(inflater, R.layout.login_layout_phone_num_login, null, false, component);
  }

  /**
   * Implemented by the subclass so that setting a model also marks bindings dirty and schedules a
   * rebind. Assigning mViewModel directly would not refresh the views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);

  @Nullable
  public LoginViewModel2 getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }
}
