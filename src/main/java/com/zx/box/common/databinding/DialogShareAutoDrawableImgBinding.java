/*
 * Abstract data binding for the dialog_share_auto_drawable_img layout that exposes its one
 * RoundedImageView as tvImg. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and the shorter forms fill in DataBindingUtil's default component. bind wraps a
 * view that has already been inflated. DialogShareAutoDrawableImgBindingImpl in this package
 * extends it.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class DialogShareAutoDrawableImgBinding extends ViewDataBinding {
    // Assigned once in the constructor. Because it is non-null, callers can use it without checks.
    @NonNull
    public final RoundedImageView tvImg;

    // Passes the component, root and local field count up to ViewDataBinding and only stores the
    // image view it is given. Finding that view in the tree is the subclass's job.
    public DialogShareAutoDrawableImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView tvImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvImg = tvImg;
    }

    @NonNull
    public static DialogShareAutoDrawableImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the process-wide default component, so both non-deprecated paths inflate
        // the same layout the same way.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareAutoDrawableImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return ViewDataBinding.<DialogShareAutoDrawableImgBinding>inflateInternal(inflater, R.layout.dialog_share_auto_drawable_img, null, false, component);
    }

    @NonNull
    public static DialogShareAutoDrawableImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareAutoDrawableImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the tree is added to root. Otherwise
        // root only supplies layout parameters, following LayoutInflater rules.
        return ViewDataBinding.<DialogShareAutoDrawableImgBinding>inflateInternal(inflater, R.layout.dialog_share_auto_drawable_img, root, attachToRoot, component);
    }

    public static DialogShareAutoDrawableImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShareAutoDrawableImgBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the generic ViewDataBinding.bind result. The cast holds only if the view was
        // inflated from dialog_share_auto_drawable_img.
        return (DialogShareAutoDrawableImgBinding)bind(component, view, R.layout.dialog_share_auto_drawable_img);
    }
}
