/*
 * Declares the binding for the vm_layout_float_window layout: typed references to its thirteen
 * views, plus nine bindable variables (observable app data, seven ObservableBoolean flags and a
 * FloatWindowLayout click listener). Callers get an instance through the static inflate or bind
 * methods, which hand the layout id to ViewDataBinding and cast the result to this type. The
 * concrete subclass created there supplies the abstract setters. The getters only return the
 * stored references, so flags are read or toggled through the returned observables, and a variable
 * never set reads as null.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeFrameLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmAppVo;
import com.zx.box.vm.local.ui.widget.DragView;
import com.zx.box.vm.local.ui.widget.FloatWindowLayout;

public abstract class VmLayoutFloatWindowBinding extends ViewDataBinding {

    /**
     * Each variable holds whatever the last setter call stored. Because the fields are public,
     * assigning one directly bypasses the setter, along with any change registration and rebind
     * the subclass performs.
     */
    @Bindable
    public ObservableField<VmAppVo> mApp;
    @Bindable
    public ObservableBoolean mIsFirstTimeOptionTip;
    @Bindable
    public ObservableBoolean mIsFirstTimeTip;
    @Bindable
    public ObservableBoolean mIsLandscape;
    @Bindable
    public ObservableBoolean mIsMenuShow;
    @Bindable
    public ObservableBoolean mIsMute;
    @Bindable
    public ObservableBoolean mIsVmReady;
    @Bindable
    public ObservableBoolean mIsZoom;
    @Bindable
    public FloatWindowLayout.FloatWindowClickListener mListener;

    /**
     * View references are final and filled once from the constructor arguments, so they stay fixed
     * for the binding's lifetime.
     */
    @NonNull
    public final ShapeConstraintLayout container;

    @NonNull
    public final ShapeFrameLayout contentContainer;

    @NonNull
    public final DragView dragView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivMax;

    @NonNull
    public final AppCompatImageView ivMenu;

    @NonNull
    public final AppCompatImageView ivMin;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final LinearLayout llMenuRoot;

    @NonNull
    public final NestedScrollView nsvMenuRoot;

    @NonNull
    public final ShapeLinearLayout topBar;

    @NonNull
    public final ShapeView viewBg;

    @NonNull
    public final View viewFrame;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
     * listeners. The view arguments are stored in the order given, with no null checks.
     */
    public VmLayoutFloatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeConstraintLayout container
            , ShapeFrameLayout contentContainer
            , DragView dragView
            , AppCompatImageView ivClose
            , AppCompatImageView ivMax
            , AppCompatImageView ivMenu
            , AppCompatImageView ivMin
            , ImageView ivTip
            , LinearLayout llMenuRoot
            , NestedScrollView nsvMenuRoot
            , ShapeLinearLayout topBar
            , ShapeView viewBg
            , View viewFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentContainer = contentContainer;
        this.dragView = dragView;
        this.ivClose = ivClose;
        this.ivMax = ivMax;
        this.ivMenu = ivMenu;
        this.ivMin = ivMin;
        this.ivTip = ivTip;
        this.llMenuRoot = llMenuRoot;
        this.nsvMenuRoot = nsvMenuRoot;
        this.topBar = topBar;
        this.viewBg = viewBg;
        this.viewFrame = viewFrame;
    }

    /**
     * Each setter is abstract, so the concrete binding decides how a new value is registered for
     * change tracking and scheduled for rebinding.
     */
    public abstract void setApp(@Nullable ObservableField<VmAppVo> app);

    @Nullable
    public ObservableField<VmAppVo> getApp() {
        return this.mApp;
    }

    public abstract void setIsFirstTimeOptionTip(@Nullable ObservableBoolean isFirstTimeOptionTip);

    @Nullable
    public ObservableBoolean getIsFirstTimeOptionTip() {
        return this.mIsFirstTimeOptionTip;
    }

    public abstract void setIsFirstTimeTip(@Nullable ObservableBoolean isFirstTimeTip);

    @Nullable
    public ObservableBoolean getIsFirstTimeTip() {
        return this.mIsFirstTimeTip;
    }

    public abstract void setIsLandscape(@Nullable ObservableBoolean isLandscape);

    @Nullable
    public ObservableBoolean getIsLandscape() {
        return this.mIsLandscape;
    }

    public abstract void setIsMenuShow(@Nullable ObservableBoolean isMenuShow);

    @Nullable
    public ObservableBoolean getIsMenuShow() {
        return this.mIsMenuShow;
    }

    public abstract void setIsMute(@Nullable ObservableBoolean isMute);

    @Nullable
    public ObservableBoolean getIsMute() {
        return this.mIsMute;
    }

    public abstract void setIsVmReady(@Nullable ObservableBoolean isVmReady);

    @Nullable
    public ObservableBoolean getIsVmReady() {
        return this.mIsVmReady;
    }

    public abstract void setIsZoom(@Nullable ObservableBoolean isZoom);

    @Nullable
    public ObservableBoolean getIsZoom() {
        return this.mIsZoom;
    }

    public abstract void setListener(@Nullable FloatWindowLayout.FloatWindowClickListener listener);

    @Nullable
    public FloatWindowLayout.FloatWindowClickListener getListener() {
        return this.mListener;
    }

    @NonNull
    public static VmLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both short overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
        // deprecated forms that carry the component through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the view is inflated detached (root null, attachToRoot false), so
        // the caller must add binding.getRoot() to a window or container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VmLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vm_layout_float_window, null, false, component);
    }

    @NonNull
    @Deprecated
    public static VmLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.vm_layout_float_window and binds it. When attachToRoot
        // is true, the inflated layout is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vm_layout_float_window, root, attachToRoot, component);
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static VmLayoutFloatWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VmLayoutFloatWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from vm_layout_float_window, since ViewDataBinding.bind
        // picks the concrete class from that layout id.
        return (VmLayoutFloatWindowBinding) ViewDataBinding.bind(component, view, R.layout.vm_layout_float_window);
    }
}
