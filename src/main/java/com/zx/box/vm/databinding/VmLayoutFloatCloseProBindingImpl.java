/*
 * Binds the close-cache floating layout: a ConstraintLayout root holding one ShapeImageView whose
 * image is the icon of the VmAppVo inside an observable app field. setApp, or a change inside the
 * observed field, sets a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits under the instance lock and passes the icon to ImageBindingAdapter.setImageUrl.
 * The constructor calls invalidateAll, so the first binding pass runs even before any app is set.
 */
package com.zx.box.vm.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zx.box.vm.BR;

public class VmLayoutFloatCloseProBindingImpl extends VmLayoutFloatCloseProBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VmLayoutFloatCloseProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree for 2 tagged views. No included layouts or id-only
        // views are declared, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VmLayoutFloatCloseProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields, and slot 0 is the app field registered in
        // setApp. bindings[1] is the image view and bindings[0] is the root.
        super(bindingComponent, root, 1
                , (com.zx.box.common.widget.shape.ShapeImageView) bindings[1]
        );
        // Clears the binding tag each view carried from inflation, now that both views have been
        // captured.
        this.ivCloseCache.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks the app variable or its contents as changed, and bit 0x2 marks a full
     * invalidation. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.app == variableId) {
            setApp((androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApp(@Nullable androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> App) {
        // Slot 0 matches case 0 in onFieldChange, so later set() calls on this field come back
        // through onAppFieldChange.
        updateRegistration(0, App);
        this.mApp = App;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAppFieldChange((androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo>) object, fieldId);
        }
        return false;
    }

    private boolean onAppFieldChange(androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> object, int fieldId) {
        switch (fieldId) {
            // ObservableField reports whole-value changes as BR._all. Any other field id returns
            // false, so no rebind is scheduled.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change arriving during the view
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object appGet = null;
        androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> app = mApp;
        Bitmap appGetIcon = null;

        // 0x3 covers both bits, so either a new app or invalidateAll reaches this point. With a
        // null app or an empty field, appGetIcon stays null, and the adapter is still called with
        // null rather than the call being skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (app != null) {
                    // read app.get()
                    appGet = app.get();
                }

                if (appGet != null) {
                    // read app.get().getIcon()
                    appGetIcon = ((com.zx.box.vm.local.model.VmAppVo) appGet).getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivCloseCache, appGetIcon, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
