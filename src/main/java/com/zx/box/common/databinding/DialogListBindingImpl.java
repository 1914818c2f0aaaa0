/*
 * Binds the portrait list dialog layout to one ObservableBoolean, isDisableStatus, which controls
 * how the positive button is styled and whether it is enabled. setIsDisableStatus registers the
 * observable in local slot 0 and sets flag 0x1, and later changes to the observable come back
 * through onFieldChange to set the same flag. executeBindings takes the flags under the lock and,
 * when flag 0x1 or the full-refresh flag 0x2 is set, pushes the negated value into btnPositive.
 * The other views are only looked up by id for the base class.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.common.BR;
import com.zx.box.common.R;

public class DialogListBindingImpl extends DialogListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps each id-only view to its slot. btn_positive is not listed because it is the one
        // view with a binding expression, and it sits in slot 1.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_all_select, 3);
        sViewsWithIds.put(R.id.tv_all_select, 4);
        sViewsWithIds.put(R.id.iv_all_select, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.rcv, 7);
        sViewsWithIds.put(R.id.cl_expand, 8);
        sViewsWithIds.put(R.id.btn_negative, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, btnPositive at 1 and the eight id-only views at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed to the base class differs from the slot order. For example,
        // btn_negative comes from slot 9 and btnPositive from slot 1.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.zx.box.common.widget.CommonButtonView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.zx.box.common.widget.MaxRecyclerView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.btnPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 lies inside the 0x3 mask, so the first pass applies the button state
                // even before any status is set.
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
        if (BR.isDisableStatus == variableId) {
            setIsDisableStatus((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDisableStatus(@Nullable androidx.databinding.ObservableBoolean IsDisableStatus) {
        // Registering before storing means later set() calls on this observable reach
        // onIsDisableStatusChange. Passing a new object moves slot 0 to it.
        updateRegistration(0, IsDisableStatus);
        this.mIsDisableStatus = IsDisableStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDisableStatus);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsDisableStatusChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIsDisableStatusChange(androidx.databinding.ObservableBoolean IsDisableStatus, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDisableStatusGet = false;
        boolean isDisableStatusGet1 = false;
        androidx.databinding.ObservableBoolean isDisableStatus = mIsDisableStatus;

        // A null observable reads as false, so the button ends up enabled. Example: if
        // isDisableStatus holds true, isDisableStatusGet1 is false, which disables btnPositive and
        // passes false to isPositiveButton.
        if ((dirtyFlags & 0x3L) != 0) {


            // read isDisableStatus.get()
            isDisableStatusGet = (isDisableStatus != null) ? isDisableStatus.get() : false;
            // read !isDisableStatus.get()
            isDisableStatusGet1 = (false) == (isDisableStatusGet);
        }
        // Both calls get the same negated value, so the button's style and its enabled state
        // follow one flag.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.btnPositive, isDisableStatusGet1);
            this.btnPositive.setEnabled(isDisableStatusGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDisableStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
