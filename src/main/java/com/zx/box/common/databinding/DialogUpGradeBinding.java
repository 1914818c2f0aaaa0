/*
 * Abstract data binding for the dialog_up_grade layout. It holds thirteen final references, and
 * two of them, tvConfirm and tvInstall, are nested BbsLayoutAppBaseButtonBinding objects for
 * included layouts rather than views. It adds one bindable variable, mData, an
 * UpGradeDialog.UpGradeViewModel. Its setter is abstract, so the subclass decides how a new model
 * marks itself dirty and triggers a rebind. The inflate overloads pass this layout id and a given
 * or default component to ViewDataBinding.inflateInternal. bind wraps a view that was already
 * inflated from this layout.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.MaxNestedScrollView;
import com.zx.box.common.widget.dialog.UpGradeDialog;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class DialogUpGradeBinding extends ViewDataBinding {
    @NonNull
    public final ShapeConstraintLayout clContent;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ShapeLinearLayout llVersionInfo;
    @NonNull
    public final ProgressBar pbDownloading;
    @NonNull
    public final MaxNestedScrollView svContent;
    @NonNull
    public final AppCompatImageView topBar;
    // This is a nested binding, not a view. Its root view comes from getRoot(), and the subclass
    // shows or hides that root.
    @NonNull
    public final BbsLayoutAppBaseButtonBinding tvConfirm;
    @NonNull
    public final TextView tvDownloadSuccess;
    @NonNull
    public final HtmlTagTextView tvDownloading;
    // Same type as tvConfirm, so the two are told apart only by their position in the constructor
    // arguments.
    @NonNull
    public final BbsLayoutAppBaseButtonBinding tvInstall;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvVersionContent;
    @NonNull
    public final TextView tvVersionTitle;
    // Written by setData and read back by getData. It is null until a model is set.
    @Bindable
    public UpGradeDialog.UpGradeViewModel mData;

    // The parameter order must match the subclass's casts of bindings entries. Swapping two
    // arguments of the same type, such as the two AppCompatImageViews, the two TextViews or the
    // two button bindings, still compiles but wires the wrong views.
    public DialogUpGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeConstraintLayout clContent, AppCompatImageView ivClose,
        ShapeLinearLayout llVersionInfo, ProgressBar pbDownloading, MaxNestedScrollView svContent,
        AppCompatImageView topBar, BbsLayoutAppBaseButtonBinding tvConfirm,
        TextView tvDownloadSuccess, HtmlTagTextView tvDownloading,
        BbsLayoutAppBaseButtonBinding tvInstall, AppCompatTextView tvTitle,
        AppCompatTextView tvVersionContent, TextView tvVersionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.llVersionInfo = llVersionInfo;
        this.pbDownloading = pbDownloading;
        this.svContent = svContent;
        this.topBar = topBar;
        this.tvConfirm = tvConfirm;
        this.tvDownloadSuccess = tvDownloadSuccess;
        this.tvDownloading = tvDownloading;
        this.tvInstall = tvInstall;
        this.tvTitle = tvTitle;
        this.tvVersionContent = tvVersionContent;
        this.tvVersionTitle = tvVersionTitle;
    }

    @NonNull
    public static DialogUpGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpGradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root itself, for example as
        // dialog content.
        return ViewDataBinding.<DialogUpGradeBinding>inflateInternal(inflater, R.layout.dialog_up_grade, null, false, component);
    }

    @NonNull
    public static DialogUpGradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The deprecated four-argument form is the one that does the
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpGradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUpGradeBinding>inflateInternal(inflater, R.layout.dialog_up_grade, root, attachToRoot, component);
    }

    public static DialogUpGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_up_grade.
        return (DialogUpGradeBinding)bind(component, view, R.layout.dialog_up_grade);
    }

    // In the subclass this stores the model, sets its dirty bit and requests a rebind. Null is
    // accepted, and every derived value then falls back to its default.
    public abstract void setData(@Nullable UpGradeDialog.UpGradeViewModel Data);

    @Nullable
    public UpGradeDialog.UpGradeViewModel getData() {
        return mData;
    }
}
