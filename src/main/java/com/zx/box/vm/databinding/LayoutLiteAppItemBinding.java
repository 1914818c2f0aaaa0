/*
 * Typed binding for an app-item layout that exposes six views and carries one data variable, a
 * VmLiteItemBean. The static bind and inflate methods come in pairs: the short forms supply
 * DataBindingUtil's default component and defer to deprecated overloads. Those overloads pass
 * layout_lite_app_item's id to ViewDataBinding and cast the result. Setting the bean goes through
 * the abstract setDataBean, so the subclass can mark its bindings dirty and schedule a rebind.
 * getDataBean only reads the stored field.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.RoundImageView;
import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmLiteItemBean;

@SuppressWarnings("unchecked")
public abstract class LayoutLiteAppItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bootIndicator;
    @NonNull
    public final RoundImageView ivIcon;
    @NonNull
    public final ImageView ivShape;
    @NonNull
    public final LinearLayoutCompat nameContainer;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final View viewTopSpace;
    /**
     * Written by the subclass's setDataBean and may be null; the Impl then binds every
     * bean-derived value at its default of 0, false or null.
     */
    @Bindable
    public VmLiteItemBean mDataBean;

    /**
     * Each view argument is kept in a public final field; _localFieldCount sizes the base class's
     * table of observed fields, six in the Impl.
     */
    public LayoutLiteAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bootIndicator, RoundImageView ivIcon, ImageView ivShape,
        LinearLayoutCompat nameContainer, AppCompatTextView tvName, View viewTopSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bootIndicator = bootIndicator;
        this.ivIcon = ivIcon;
        this.ivShape = ivShape;
        this.nameContainer = nameContainer;
        this.tvName = tvName;
        this.viewTopSpace = viewTopSpace;
    }

    public static LayoutLiteAppItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiteAppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLiteAppItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or builds the binding for an existing view by this layout's id; the cast relies
        // on that id being tied to this type.
        return (LayoutLiteAppItemBinding)bind(component, view, R.layout.layout_lite_app_item);
    }

    @Deprecated
    @NonNull
    public static LayoutLiteAppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; a non-null root also
        // supplies the layout params.
        return (LayoutLiteAppItemBinding)ViewDataBinding.<LayoutLiteAppItemBinding>inflateInternal(inflater, R.layout.layout_lite_app_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLiteAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLiteAppItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view to a
        // container itself.
        return (LayoutLiteAppItemBinding)ViewDataBinding.<LayoutLiteAppItemBinding>inflateInternal(inflater, R.layout.layout_lite_app_item, null, false, component);
    }

    /**
     * Implementations store the bean and set a dirty bit; assigning mDataBean directly would skip
     * the rebind and leave the views stale.
     */
    public abstract void setDataBean(@Nullable VmLiteItemBean DataBean);

    @Nullable
    public VmLiteItemBean getDataBean() {
        return mDataBean;
    }
}
