/*
 * Binds the logout dialog layout, which has no variables of its own but contains an included
 * button layout whose binding, includeCommitBtn, it manages as a child. Invalidation, pending
 * checks, the lifecycle owner and each bind pass are forwarded to that child, so it refreshes
 * together with the dialog. Dirty bit 0x2 marks a full invalidation and 0x1 a change reported by
 * the included binding through onFieldChange; executeBindings clears both and runs the child's
 * bindings.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding;
import com.zx.box.mine.BR;

/**
 * 登出弹窗
 */
public class MineDialogLogoutBindingImpl extends MineDialogLogoutBinding  {

    /**
     * Sized to the six slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 holds one include, placed in slot 1 and inflated from the common
        // module's bbs_layout_app_base_button layout, because R here is the common module's.
        sIncludes.setIncludes(0, 
            new String[] {"bbs_layout_app_base_button"},
            new int[] {1},
            new int[] {R.layout.bbs_layout_app_base_button});
        sViewsWithIds = new SparseIntArray();
        // View ids come from the mine module's R, written in full because the imported R belongs
        // to the common module.
        sViewsWithIds.put(com.zx.box.mine.R.id.view_bg, 2);
        sViewsWithIds.put(com.zx.box.mine.R.id.tv_logtout_title, 3);
        sViewsWithIds.put(com.zx.box.mine.R.id.tv_logout_content, 4);
        sViewsWithIds.put(com.zx.box.mine.R.id.tv_logout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineDialogLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, included button binding, and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineDialogLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is slot 0, the included button binding.
        super(bindingComponent, root, 1
            , (com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[2]
            );
        // Registers the included binding as a child so its changes reach onFieldChange here.
        setContainedBinding(this.includeCommitBtn);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is left for child change reports.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both refresh on the same pass.
        includeCommitBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the dialog, even when this binding's own flags are
        // clear.
        if (includeCommitBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables belong to this layout; any id reports true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner so its own observers follow the dialog's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeCommitBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding registered by setContainedBinding.
                return onIncludeCommitBtnChanged((com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeCommitBtnChanged(BbsLayoutAppBaseButtonBinding IncludeCommitBtn, int fieldId) {
        // Only BR._all from the child marks this binding dirty; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The dialog binds nothing itself, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass.
        executeBindingsOn(includeCommitBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCommitBtn
        flag 1 (0x2L): null
    flag mapping end*/
}
