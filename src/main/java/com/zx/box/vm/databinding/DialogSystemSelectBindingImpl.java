package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Binds the system choice: the data-sync choice shows only when a phone's own system changes (type 2).
 */
public class DialogSystemSelectBindingImpl extends DialogSystemSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv, 1);
        sViewsWithIds.put(R.id.sync_rcv, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    public DialogSystemSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSystemSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.os == variableId) {
            setOs((Integer) variable);
        }
        else if (BR.appointOs == variableId) {
            setAppointOs((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setOs(@Nullable Integer Os) {
        this.mOs = Os;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.os);
        super.requestRebind();
    }

    @Override
    public void setAppointOs(@Nullable ObservableInt AppointOs) {
        this.mAppointOs = AppointOs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.appointOs);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field is a LiveData or observable the bindings read; a change marks its bit.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        Integer type = mType;
        Integer os = mOs;
        ObservableInt appointOs = mAppointOs;
        updateRegistration(0, appointOs);
        int typeValue = type == null ? 0 : type;
        this.syncRcv.setVisibility(typeValue == 2 ? View.VISIBLE : View.GONE);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: appointOs
        0x2L: type
        0x4L: os
        0x8L: appointOs
        0x10L: invalidate all
    flag mapping end*/
}
