package com.zx.box.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.R;

/**
 * Binds the same preview layout without the ltAddDot view, exposing only the pager and the save
 * button container. There are no variables or observed fields, so the dirty flag only marks that a
 * pass is pending. It is set by the constructor through invalidateAll and cleared by
 * executeBindings, which touches no view.
 */
public class ActivityImgPreviewBigCommentNonNumBindingImpl extends ActivityImgPreviewBigCommentNonNumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 of the three-slot array from mapBindings; slot 0 is the root, so the size
        // passed there must stay one above the highest slot.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImgPreviewBigCommentNonNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImgPreviewBigCommentNonNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the fields of the base class: the LinearLayout from slot 2
        // comes before the pager from slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (com.previewlibrary.wight.PhotoViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
