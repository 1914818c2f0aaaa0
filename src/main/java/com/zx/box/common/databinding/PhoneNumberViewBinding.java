/*
 * Abstract binding for the phone_number_view layout that exposes its single TextView. The static
 * bind and inflate overloads all end in ViewDataBinding's bind or inflateInternal with that layout
 * resource and cast the result to this type. Overloads without a component parameter pass
 * DataBindingUtil's default component.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public abstract class PhoneNumberViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and the view is stored in the final
   * field.
   */
  public PhoneNumberViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public static PhoneNumberViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is bound as the phone_number_view layout.
    return (PhoneNumberViewBinding)bind(component, view, R.layout.phone_number_view);
  }

  @Deprecated
  @NonNull
  public static PhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout params.
    return (PhoneNumberViewBinding)inflateInternal(inflater, R.layout.phone_number_view, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the new root's layout params are not set from any parent.
    return (PhoneNumberViewBinding)inflateInternal(inflater, R.layout.phone_number_view, null, false, component);
  }
}
