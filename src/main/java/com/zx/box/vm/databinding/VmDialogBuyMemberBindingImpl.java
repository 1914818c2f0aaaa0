/*
 * Binds a dialog layout whose one variable, proEnter, picks which of two string resources fills
 * the text view at slot 1, and which embeds a shared button layout as a child binding. Setters and
 * child callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, updates the text only if it is affected, and then always runs the child
 * binding. The bits are 0x1 for a child change, 0x2 for proEnter being set and 0x4 for a full
 * refresh; 0x8 and 0x10 only record the branch taken during one pass.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmDialogBuyMemberBindingImpl extends VmDialogBuyMemberBinding {

    /**
     * Tells the layout mapper that slot 2 of the 7 binding slots holds the included button layout,
     * which gets its own child binding instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 6; slots 0 and 1 are found by their binding tags rather than by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"bbs_layout_app_base_button"},
            new int[] {2},
            new int[] {com.zx.box.common.R.layout.bbs_layout_app_base_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 3);
        sViewsWithIds.put(R.id.iv_member_card, 4);
        sViewsWithIds.put(R.id.tv_member_title, 5);
        sViewsWithIds.put(R.id.tv_member_cancel, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public VmDialogBuyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VmDialogBuyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding, which is the
        // case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the child makes its changes arrive through onFieldChange with localFieldId
        // 0; without this, updates inside the included layout would not mark this binding dirty.
        setContainedBinding(this.includeGotoBuyMember);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 is inside the 0x6 mask, so the text is
                // recomputed anyway, and the child is invalidated separately below, so dropping a
                // pending 0x1 or 0x2 loses nothing.
                mDirtyFlags = 0x4L;
        }
        includeGotoBuyMember.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGotoBuyMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.proEnter == variableId) {
            setProEnter((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProEnter(@Nullable java.lang.Boolean ProEnter) {
        this.mProEnter = ProEnter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proEnter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeGotoBuyMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGotoBuyMember((com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind; a
     * single-property change is ignored here.
     */
    private boolean onChangeIncludeGotoBuyMember(com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding includeGotoBuyMember, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean proEnter = mProEnter;
        java.lang.String memberContent = null;

        if ((dirtyFlags & 0x6L) != 0) {



                    // read safeUnbox(proEnter)
                    boolean proEnterValue = ViewDataBinding.safeUnbox(proEnter);
                // safeUnbox turns a null proEnter into false, so an unset value shows the second
                // string. Example: setProEnter(true) sets 0x2, 0x2 & 0x6 is nonzero, and the text
                // becomes vm_member_no_limit_content1.
                if((dirtyFlags & 0x6L) != 0) {
                    if(proEnterValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    if (proEnterValue) {
                        memberContent = mboundView1.getResources().getString(R.string.vm_member_no_limit_content1);
                    } else {
                        memberContent = mboundView1.getResources().getString(R.string.vm_member_no_limit_content2);
                    }
            }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped when only the child changed, since 0x1 & 0x6 is zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberContent);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(includeGotoBuyMember);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
