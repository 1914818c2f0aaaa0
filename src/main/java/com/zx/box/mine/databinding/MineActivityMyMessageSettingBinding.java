/*
 * Declares the view references for the message-setting layout and the static ways to inflate or
 * bind it. The fields are seven ConstraintLayouts, seven Switches, a TitleBar and a TextView, all
 * final and set once in the constructor from views a subclass has already found and cast. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.mine_activity_my_message_setting. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;

public abstract class MineActivityMyMessageSettingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutCloudDeviceError;

    @NonNull
    public final ConstraintLayout layoutCloudDeviceWarning;

    @NonNull
    public final ConstraintLayout layoutFollow;

    @NonNull
    public final ConstraintLayout layoutLike;

    @NonNull
    public final ConstraintLayout layoutNewChat;

    @NonNull
    public final ConstraintLayout layoutReply;

    @NonNull
    public final ConstraintLayout layoutSystem;

    @NonNull
    public final Switch swChat;

    @NonNull
    public final Switch swCloudDeviceError;

    @NonNull
    public final Switch swCloudDeviceWarning;

    @NonNull
    public final Switch swFollow;

    @NonNull
    public final Switch swLike;

    @NonNull
    public final Switch swReply;

    @NonNull
    public final Switch swSystem;

    @NonNull
    public final TitleBar tbNav;

    @NonNull
    public final TextView tbNavTip;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * views are stored as given, without null checks.
     */
    public MineActivityMyMessageSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout layoutCloudDeviceError,
            ConstraintLayout layoutCloudDeviceWarning, ConstraintLayout layoutFollow,
            ConstraintLayout layoutLike, ConstraintLayout layoutNewChat,
            ConstraintLayout layoutReply, ConstraintLayout layoutSystem, Switch swChat,
            Switch swCloudDeviceError, Switch swCloudDeviceWarning, Switch swFollow,
            Switch swLike, Switch swReply, Switch swSystem, TitleBar tbNav, TextView tbNavTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCloudDeviceError = layoutCloudDeviceError;
        this.layoutCloudDeviceWarning = layoutCloudDeviceWarning;
        this.layoutFollow = layoutFollow;
        this.layoutLike = layoutLike;
        this.layoutNewChat = layoutNewChat;
        this.layoutReply = layoutReply;
        this.layoutSystem = layoutSystem;
        this.swChat = swChat;
        this.swCloudDeviceError = swCloudDeviceError;
        this.swCloudDeviceWarning = swCloudDeviceWarning;
        this.swFollow = swFollow;
        this.swLike = swLike;
        this.swReply = swReply;
        this.swSystem = swSystem;
        this.tbNav = tbNav;
        this.tbNavTip = tbNavTip;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static MineActivityMyMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when not null, supplies layout parameters for the inflated view. With attachToRoot
     * true, the view is also added to root.
     */
    @NonNull
    public static MineActivityMyMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with an explicit binding component in place of the default
     * one.
     */
    @Deprecated
    @NonNull
    public static MineActivityMyMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_my_message_setting, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false for attaching, like the one-argument overload, with an
     * explicit component.
     */
    @Deprecated
    @NonNull
    public static MineActivityMyMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_my_message_setting, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast in the two-argument overload assumes the
     * view comes from mine_activity_my_message_setting.
     */
    public static MineActivityMyMessageSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMyMessageSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (MineActivityMyMessageSettingBinding)bind(component, view, R.layout.mine_activity_my_message_setting);
    }
}
