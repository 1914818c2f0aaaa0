/*
 * Declares the view fields and the bindable view-model slot for the cloud VIP purchase layout,
 * plus static factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which name the layout
 * resource directly. A concrete subclass supplies setViewModel and the rebinding logic.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.vm.R;
import com.zx.box.vm.local.viewmodel.VMBuyVipViewModel;

public abstract class VmActivityCloudBuyVipBinding extends ViewDataBinding {
    @NonNull
    public final View btnBuy;
    @NonNull
    public final ConstraintLayout clBuy;
    @NonNull
    public final RecyclerView rcv;
    @NonNull
    public final TitleBar tb;
    @NonNull
    public final HtmlTagTextView tvContent;
    @NonNull
    public final View viewBlock;
    @NonNull
    public final View viewBuy;
    @NonNull
    public final View viewTopAd;

    /**
     * Written by the subclass's setViewModel; getViewModel simply returns it.
     */
    @Bindable
    public VMBuyVipViewModel mViewModel;

    /**
     * The subclass passes the views it has already mapped. _localFieldCount is the number of
     * LiveData slots it observes.
     */
    public VmActivityCloudBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           View btnBuy, ConstraintLayout clBuy,
                                           RecyclerView rcv, TitleBar tb, HtmlTagTextView tvContent,
                                           View viewBlock, View viewBuy, View viewTopAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.clBuy = clBuy;
        this.rcv = rcv;
        this.tb = tb;
        this.tvContent = tvContent;
        this.viewBlock = viewBlock;
        this.viewBuy = viewBuy;
        this.viewTopAd = viewTopAd;
    }

    /**
     * An implementation stores the model, marks it dirty and requests a rebind, as
     * VmActivityCloudBuyVipBindingImpl does.
     */
    public abstract void setViewModel(@Nullable VMBuyVipViewModel viewModel);

    @Nullable
    public VMBuyVipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VmActivityCloudBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmActivityCloudBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VmActivityCloudBuyVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmActivityCloudBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates vm_activity_cloud_buy_vip and returns the binding linked to its root, cast to
        // this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vm_activity_cloud_buy_vip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VmActivityCloudBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vm_activity_cloud_buy_vip, null, false, component);
    }

    @Deprecated
    public static VmActivityCloudBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a vm_activity_cloud_buy_vip layout, because the result is
        // cast to this type.
        return (VmActivityCloudBuyVipBinding) bind(component, view, R.layout.vm_activity_cloud_buy_vip);
    }

}
