/*
 * Declares the typed view handle for the mine_activity_setting layout: one final field per
 * referenced view, a bindable UpGradeViewModel in mData, and static factories. The inflate
 * overloads without a component delegate to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), and those call inflateInternal with
 * R.layout.mine_activity_setting; bind works the same way for a view that is already inflated.
 * MineActivitySettingBindingImpl supplies setData and the binding logic, and its constructor
 * passes the located views in here.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.UpGradeViewModel;
import com.zx.box.mine.widget.PersonInfoItemView;

/**
 * 设置
 */
public abstract class MineActivitySettingBinding extends ViewDataBinding {

    /**
     * Null until setData runs; getData returns whatever was last stored.
     */
    @Bindable
    public UpGradeViewModel mData;

    /**
     * Each view field is final and assigned once in the constructor from the slots the subclass
     * located.
     */
    @NonNull
    public final TitleBar tbNav;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvViewUpdate;
    @NonNull
    public final AppCompatTextView tvViewUpdateTag;
    @NonNull
    public final PersonInfoItemView viewClear;
    @NonNull
    public final PersonInfoItemView viewCommunity;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final TextView viewLogout;
    @NonNull
    public final PersonInfoItemView viewPrivate;
    @NonNull
    public final PersonInfoItemView viewPushSetting;
    @NonNull
    public final PersonInfoItemView viewSecurity;
    @NonNull
    public final PersonInfoItemView viewService;
    @NonNull
    public final ConstraintLayout viewUpdate;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the settings subclass
     * passes 1 for the showUpdateDot LiveData.
     */
    public MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBar tbNav, TextView tv1, TextView tvViewUpdate,
        AppCompatTextView tvViewUpdateTag, PersonInfoItemView viewClear,
        PersonInfoItemView viewCommunity, View viewLine, View viewLine1, View viewLine3,
        TextView viewLogout, PersonInfoItemView viewPrivate, PersonInfoItemView viewPushSetting,
        PersonInfoItemView viewSecurity, PersonInfoItemView viewService,
        ConstraintLayout viewUpdate) {
        // The base class must be initialised before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tbNav = tbNav;
        this.tv1 = tv1;
        this.tvViewUpdate = tvViewUpdate;
        this.tvViewUpdateTag = tvViewUpdateTag;
        this.viewClear = viewClear;
        this.viewCommunity = viewCommunity;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewLine3 = viewLine3;
        this.viewLogout = viewLogout;
        this.viewPrivate = viewPrivate;
        this.viewPushSetting = viewPushSetting;
        this.viewSecurity = viewSecurity;
        this.viewService = viewService;
        this.viewUpdate = viewUpdate;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so views update
     * on the next bind pass.
     */
    public abstract void setData(@Nullable UpGradeViewModel data);

    @Nullable
    public UpGradeViewModel getData() {
        return mData;
    }

    @NonNull
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true with a non-null root adds the inflated tree to
        // that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding
            .<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting,
                root, attachToRoot, component);
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above, with a null parent and no attachment.
        return ViewDataBinding
            .<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting,
                null, false, component);
    }

    public static MineActivitySettingBinding bind(@NonNull View view) {
        // The view must be the root of a mine_activity_setting layout for the cast below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    public static MineActivitySettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the layout id maps to this binding type.
        return (MineActivitySettingBinding) bind(component, view, R.layout.mine_activity_setting);
    }
}
