/*
 * Declares the typed handle for the mine_dialog_logout layout: four views plus includeCommitBtn,
 * the binding of an included button layout from the common module. Inflate and bind overloads
 * without a component delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(),
 * which call inflateInternal or bind with R.layout.mine_dialog_logout. There are no bindable
 * variables; MineDialogLogoutBindingImpl supplies the binding logic.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;

public abstract class MineDialogLogoutBinding extends ViewDataBinding {

    /**
     * A nested binding, not a View; the button's own views are reached through it.
     */
    @NonNull
    public final BbsLayoutAppBaseButtonBinding includeCommitBtn;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvLogoutContent;
    @NonNull
    public final TextView tvLogtoutTitle;
    @NonNull
    public final ShapeView viewBg;

    /**
     * Each field is final and assigned once from the slots the subclass located.
     */
    public MineDialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BbsLayoutAppBaseButtonBinding includeCommitBtn, TextView tvLogout,
        TextView tvLogoutContent, TextView tvLogtoutTitle, ShapeView viewBg) {
        // The base class must be initialised before the fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeCommitBtn = includeCommitBtn;
        this.tvLogout = tvLogout;
        this.tvLogoutContent = tvLogoutContent;
        this.tvLogtoutTitle = tvLogtoutTitle;
        this.viewBg = viewBg;
    }

    @NonNull
    public static MineDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true with a non-null root adds the inflated dialog tree to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static MineDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding
            .<MineDialogLogoutBinding>inflateInternal(inflater, R.layout.mine_dialog_logout, root,
                attachToRoot, component);
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static MineDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as above with a null parent and no attachment.
        return ViewDataBinding
            .<MineDialogLogoutBinding>inflateInternal(inflater, R.layout.mine_dialog_logout, null,
                false, component);
    }

    public static MineDialogLogoutBinding bind(@NonNull View view) {
        // The view must be the root of a mine_dialog_logout layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static MineDialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id maps to this binding type.
        return (MineDialogLogoutBinding) bind(component, view, R.layout.mine_dialog_logout);
    }
}
