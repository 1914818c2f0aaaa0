package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Row binding for vm_item_app. It holds one bindable item and five views.
 */
public abstract class VmItemAppBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    public com.zx.box.vm.local.model.VmAppVo mItem;
    @NonNull
    public final android.widget.ImageView bootIndicator;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat nameContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final android.view.View viewTopSpace;

    /**
     * The view arguments are positional and two of them are ImageViews. Swapping bootIndicator and
     * ivIcon would still compile, so the caller's order must match. The fields are NonNull even
     * though the parameters allow null.
     */
    public VmItemAppBinding(Object bindingComponent, View root, int localFieldCount
            , @Nullable android.widget.ImageView bootIndicator
            , @Nullable android.widget.ImageView ivIcon
            , @Nullable androidx.appcompat.widget.LinearLayoutCompat nameContainer
            , @Nullable androidx.appcompat.widget.AppCompatTextView tvName
            , @Nullable android.view.View viewTopSpace
            ) {
        super(bindingComponent, root, localFieldCount);
        this.bootIndicator = bootIndicator;
        this.ivIcon = ivIcon;
        this.nameContainer = nameContainer;
        this.tvName = tvName;
        this.viewTopSpace = viewTopSpace;
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view that the inflated hierarchy will be attached to
     * @param attachToRoot {@code true} if the inflated view hierarchy should be attached
     *     to the parent, {@code false} if the returned view hierarchy should not be attached
     * @return The resulting binding.
     */
    @NonNull
    public static VmItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view that the inflated hierarchy will be attached to
     * @param attachToRoot {@code true} if the inflated view hierarchy should be attached
     *     to the parent, {@code false} if the returned view hierarchy should not be attached
     * @param bindingComponent The bindingComponent, or null to use the default.
     * @return The resulting binding.
     */
    @Deprecated
    @NonNull
    public static VmItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters. A RecyclerView row is
        // normally inflated that way, with the list passed as root.
        return (VmItemAppBinding)ViewDataBinding.inflateInternal(inflater, com.zx.box.vm.R.layout.vm_item_app, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The resulting binding.
     */
    @NonNull
    public static VmItemAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindingComponent, or null to use the default.
     * @return The resulting binding.
     */
    @Deprecated
    @NonNull
    public static VmItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the XML layout parameters of the row root are dropped.
        return (VmItemAppBinding)ViewDataBinding.inflateInternal(inflater, com.zx.box.vm.R.layout.vm_item_app, null, false, bindingComponent);
    }

    /**
     * Bind a view to a new {@link VmItemAppBinding}.
     * @param view to be bound
     * @return The resulting binding.
     */
    public static VmItemAppBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view to a new {@link VmItemAppBinding}.
     * @param view to be bound
     * @param bindingComponent The bindingComponent, or null to use the default.
     * @return The resulting binding.
     */
    @Deprecated
    public static VmItemAppBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from vm_item_app.
        return (VmItemAppBinding)bind(bindingComponent, view, com.zx.box.vm.R.layout.vm_item_app);
    }
    /**
     * Gets the item.
     */
    @Nullable
    public com.zx.box.vm.local.model.VmAppVo getItem() {
        return mItem;
    }

    /**
     * Sets the item.
     */
    public abstract void setItem(@Nullable com.zx.box.vm.local.model.VmAppVo Item);

}
