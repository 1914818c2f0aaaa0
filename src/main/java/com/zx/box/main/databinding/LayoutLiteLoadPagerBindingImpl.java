/*
 * Binds a loading layout with one variable, loadVisibility, to its root ConstraintLayout through
 * CommonBindingAdapter.isShow. Setters and invalidateAll set bits in a dirty mask under the
 * object's lock and request a rebind. executeBindings later snapshots and clears that mask, then
 * pushes the unboxed flag to the view. The constructor maps views into a four-slot array, clears
 * their binding tags and calls invalidateAll, so the first pass applies every expression.
 */
package com.zx.box.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.main.BR;

public class LayoutLiteLoadPagerBindingImpl extends LayoutLiteLoadPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child that has an id goes into an array slot from 1 to 3, and slot 0 is the root;
        // these indexes match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.main.R.id.iv_shape, 1);
        sViewsWithIds.put(com.zx.box.main.R.id.iv_round_icon, 2);
        sViewsWithIds.put(com.zx.box.main.R.id.tv_app_name, 3);
    }

    public LayoutLiteLoadPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLiteLoadPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zx.box.common.widget.RoundImageView) bindings[2]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.clLoadRoot.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with bit 0x2, so the first executeBindings runs
        // the visibility expression even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadVisibility == variableId) {
            setLoadVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadVisibility(@Nullable java.lang.Boolean LoadVisibility) {
        this.mLoadVisibility = LoadVisibility;
        synchronized(this) {
            // Bit 0x1 marks loadVisibility. executeBindings acts on mask 0x3, so either this bit
            // or bit 0x2 from invalidateAll triggers the update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadVisibility);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a setter that races this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loadVisibility = mLoadVisibility;
        boolean loadVisibilitySafeUnbox = false;

        // A null loadVisibility unboxes to false, so clearing the variable passes false to isShow.
        if ((dirtyFlags & 0x3L) != 0) {
                // read ViewDataBinding.safeUnbox(loadVisibility)
                loadVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loadVisibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clLoadRoot, loadVisibilitySafeUnbox);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadVisibility
        flag 1 (0x2L): null
    flag mapping end*/
}
