/*
 * Declares the binding type for the function item layout, holding the bindable MineFunVo and
 * exposing static inflate and bind entry points. The short overloads pass the default
 * DataBindingComponent to the deprecated overloads, which hand the mine_fun_item_layout id to
 * ViewDataBinding and cast the result to this type.
 */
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
import com.zx.box.mine.model.MineFunVo;

public abstract class MineFunItemLayoutBinding extends ViewDataBinding {

    /**
     * Written by setFunBean in the implementation, which also marks the binding dirty; getFunBean
     * returns it as stored.
     */
    @Bindable
    public MineFunVo mFunBean;

    public MineFunItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the bean, sets a dirty bit and requests a rebind.
     */
    public abstract void setFunBean(@Nullable MineFunVo funBean);

    public @Nullable
    MineFunVo getFunBean() {
        return mFunBean;
    }

    @NonNull
    public static MineFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated, rather than inflating a new one.
     */
    public static MineFunItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFunItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineFunItemLayoutBinding)bind(component, view, R.layout.mine_fun_item_layout);
    }

    @Deprecated
    @NonNull
    public static MineFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MineFunItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fun_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MineFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the inflated view is returned detached.
        return (MineFunItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fun_item_layout, null, false, component);
    }
}
