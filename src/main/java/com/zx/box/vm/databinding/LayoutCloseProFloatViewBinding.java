/*
 * Typed binding for a layout whose only exposed view is a close icon. Callers either wrap a view
 * that already exists (bind) or inflate the layout fresh (inflate). The short forms pass
 * DataBindingUtil's default component to their deprecated overloads. Those overloads hand this
 * layout's resource id to ViewDataBinding and cast the result back to this type, which at run time
 * is the Impl subclass.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

@SuppressWarnings("unchecked")
public abstract class LayoutCloseProFloatViewBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view mapped to the close icon, and never reassigned
     * afterwards.
     */
    @NonNull
    public final ImageView ivCloseIcon;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the Impl subclass passes 0
     * because nothing here is observed.
     */
    public LayoutCloseProFloatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCloseIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseIcon = ivCloseIcon;
    }

    public static LayoutCloseProFloatViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCloseProFloatViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or builds the binding for view by this layout's id; the cast relies on that id
        // being tied to this binding type.
        return (LayoutCloseProFloatViewBinding)bind(component, view, R.layout.layout_close_pro_float_view);
    }

    @NonNull
    public static LayoutCloseProFloatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCloseProFloatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; in either case root, if
        // given, supplies the layout params.
        return (LayoutCloseProFloatViewBinding)ViewDataBinding.<LayoutCloseProFloatViewBinding>inflateInternal(inflater, R.layout.layout_close_pro_float_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCloseProFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCloseProFloatViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (LayoutCloseProFloatViewBinding)ViewDataBinding.<LayoutCloseProFloatViewBinding>inflateInternal(inflater, R.layout.layout_close_pro_float_view, null, false, component);
    }
}
