package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two bindable view models of different types, mViewModel and mMViewModel. Their setters are
 * abstract, so the subclass decides whether setting either one affects any view.
 */
public abstract class VmFragmentVmProBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    public com.zx.box.vm.local.viewmodel.LocalVmViewModel mViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The parameter is nullable, but the field is declared NonNull. The subclass passes the view
     * from its slot 1.
     */
    public VmFragmentVmProBinding(Object bindingComponent, View root, int localFieldCount
            , @Nullable androidx.recyclerview.widget.RecyclerView RecyclerView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = RecyclerView;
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
    public static VmFragmentVmProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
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
    public static VmFragmentVmProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root right away or only uses
        // it for layout parameters.
        return (VmFragmentVmProBinding)ViewDataBinding.inflateInternal(inflater, com.zx.box.vm.R.layout.vm_fragment_vm_pro, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The resulting binding.
     */
    @NonNull
    public static VmFragmentVmProBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static VmFragmentVmProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the XML layout parameters of the root view are ignored until
        // the caller attaches the view.
        return (VmFragmentVmProBinding)ViewDataBinding.inflateInternal(inflater, com.zx.box.vm.R.layout.vm_fragment_vm_pro, null, false, bindingComponent);
    }

    /**
     * Bind a view to a new {@link VmFragmentVmProBinding}.
     * @param view to be bound
     * @return The resulting binding.
     */
    public static VmFragmentVmProBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view to a new {@link VmFragmentVmProBinding}.
     * @param view to be bound
     * @param bindingComponent The bindingComponent, or null to use the default.
     * @return The resulting binding.
     */
    @Deprecated
    public static VmFragmentVmProBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from vm_fragment_vm_pro.
        return (VmFragmentVmProBinding)bind(bindingComponent, view, com.zx.box.vm.R.layout.vm_fragment_vm_pro);
    }
    /**
     * Gets the viewModel.
     */
    @Nullable
    public com.zx.box.vm.local.viewmodel.LocalVmViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Sets the viewModel.
     */
    public abstract void setViewModel(@Nullable com.zx.box.vm.local.viewmodel.LocalVmViewModel ViewModel);

    /**
     * This is separate from mViewModel above: it has its own type, BR id, getter and setter.
     */
    @androidx.databinding.Bindable
    public com.zx.box.vm.viewmodel.VMViewModel mMViewModel;
    @Nullable
    public com.zx.box.vm.viewmodel.VMViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * Sets the mViewModel.
     */
    public abstract void setMViewModel(@Nullable com.zx.box.vm.viewmodel.VMViewModel ViewModel);
}
