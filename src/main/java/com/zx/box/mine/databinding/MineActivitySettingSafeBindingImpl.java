/*
 * Binds the account security screen layout with no variables or observables: it only locates six
 * child views by id and gives them to MineActivitySettingSafeBinding. Its dirty state has the
 * single bit 0x1, set by invalidateAll and cleared by executeBindings, which writes nothing to the
 * views.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

/**
 * 账号安全
 */
public class MineActivitySettingSafeBindingImpl extends MineActivitySettingSafeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 6; slot 0 is the root LinearLayoutCompat.
        sViewsWithIds.put(R.id.tb_nav, 1);
        sViewsWithIds.put(R.id.view_certification, 2);
        sViewsWithIds.put(R.id.view_bind_phone, 3);
        sViewsWithIds.put(R.id.view_password_update, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.view_destroy_account, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public MineActivitySettingSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.zx.box.common.widget.TitleBar) bindings[1]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[3]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[2]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[4]
            );
        // Clears the tag mapBindings used to locate the root.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the only flag so hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means only that invalidateAll ran since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables belong to this layout; the method reports true for any id without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
