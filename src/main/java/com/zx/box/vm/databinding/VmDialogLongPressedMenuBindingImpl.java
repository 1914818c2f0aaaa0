/*
 * Keeps btnEnter in step with an observable enable flag: setEnable stores the ObservableBoolean,
 * registers a listener on it in slot 0, marks bit 0x1 and asks for a rebind, and a change inside
 * the observable marks the same bit. executeBindings then reads the current boolean and passes it
 * with btnEnter to temp.isEnable. The other four buttons carry no expressions and are only found
 * by id.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.login.temp;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmDialogLongPressedMenuBindingImpl extends VmDialogLongPressedMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Buttons without expressions are looked up by id into slots 2 to 5; btnEnter at slot 1
        // and the root at 0 come from binding tags.
        sViewsWithIds.put(R.id.btn_rename, 2);
        sViewsWithIds.put(R.id.btn_modify_icon, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeLinearLayout mboundView0;

    public VmDialogLongPressedMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, btnEnter and the four id-only buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VmDialogLongPressedMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, is used by setEnable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnEnter.setTag(null);
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overlaps the 0x3 mask in executeBindings, forcing a full refresh even with
                // enable unset.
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
        // Only BR.enable is accepted; any other id returns false, and a non-ObservableBoolean
        // value throws ClassCastException.
        if (BR.enable == variableId) {
            setEnable((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnable(@Nullable androidx.databinding.ObservableBoolean Enable) {
        // Moves the listener from the previous ObservableBoolean to this one, so the old one no
        // longer triggers rebinds; null only unregisters.
        updateRegistration(0, Enable);
        this.mEnable = Enable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the enable field; notices from any other slot are ignored.
                return onChangeEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnable(androidx.databinding.ObservableBoolean Enable, int fieldId) {
        // Only a whole-value change, BR._all, marks bit 0x1 and returns true so a rebind is
        // scheduled; other ids are ignored.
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
            // Flags are copied and cleared atomically, so a change arriving mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enable = mEnable;
        boolean enableGet = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no ObservableBoolean set, enableGet stays false; for example, after a
                // refresh with enable null, btnEnter is passed false.
                if (enable != null) {
                    enableGet = enable.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Bit 0x1 or 0x2 leads here; for example, setting an ObservableBoolean holding true
            // gives flags 0x1 and passes true with btnEnter.
            temp.isEnable(this.btnEnter, enableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enable
        flag 1 (0x2L): null
    flag mapping end*/
}
