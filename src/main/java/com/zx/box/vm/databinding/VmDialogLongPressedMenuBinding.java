/*
 * Declares the abstract binding for the long-press menu layout: five button views fixed at
 * construction plus an observable enable value that subclasses set through setEnable. The static
 * inflate overloads all go through ViewDataBinding.inflateInternal with
 * vm_dialog_long_pressed_menu, and the bind overloads attach to an already inflated view;
 * overloads without a component argument use DataBindingUtil.getDefaultComponent.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class VmDialogLongPressedMenuBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnDelete;
    @NonNull
    public final com.zx.box.common.widget.shape.ShapeTextView btnEnter;
    @NonNull
    public final android.widget.TextView btnModifyIcon;
    @NonNull
    public final android.widget.TextView btnRename;

    /**
     * Holds the last ObservableBoolean passed to setEnable and is null until one is set.
     */
    @Bindable
    public androidx.databinding.ObservableBoolean mEnable;

    public VmDialogLongPressedMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnDelete
        , com.zx.box.common.widget.shape.ShapeTextView btnEnter
        , android.widget.TextView btnModifyIcon
        , android.widget.TextView btnRename
        ) {
        // _localFieldCount tells the base class how many observable slots subclasses may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnEnter = btnEnter;
        this.btnModifyIcon = btnModifyIcon;
        this.btnRename = btnRename;
    }

    public abstract void setEnable(@Nullable androidx.databinding.ObservableBoolean Enable);

    @Nullable
    public androidx.databinding.ObservableBoolean getEnable() {
        // Returns the stored reference, which may be null.
        return mEnable;
    }

    @NonNull
    public static VmDialogLongPressedMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets the caller choose whether the view is
        // attached to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VmDialogLongPressedMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmDialogLongPressedMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the view is not attached to any container.
        return (VmDialogLongPressedMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vm_dialog_long_pressed_menu, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static VmDialogLongPressedMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VmDialogLongPressedMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vm_dialog_long_pressed_menu, root, attachToRoot, bindingComponent);
    }
    public static VmDialogLongPressedMenuBinding bind(@NonNull View view) {
        // The view should be the root of vm_dialog_long_pressed_menu, since the layout id is
        // passed through for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VmDialogLongPressedMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VmDialogLongPressedMenuBinding)bind(bindingComponent, view, R.layout.vm_dialog_long_pressed_menu);
    }
}
