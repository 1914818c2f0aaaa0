/*
 * Implements the cloud bottom bar binding, where the root background follows the Integer type:
 * cl_50black for 1 and cl_black for anything else, null included. setType raises bit 0x1 and
 * invalidateAll raises bit 0x2, and each then asks for a rebind. executeBindings takes and clears
 * both bits under the lock and repaints the background if either was set. The id table puts back,
 * home and function at slots 1, 2 and 3.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmCloudBottomBarBindingImpl extends VmCloudBottomBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_back, 1);
        sViewsWithIds.put(R.id.icon_home, 2);
        sViewsWithIds.put(R.id.icon_function, 3);
    }
    // views
    @NonNull
    private final ShapeLinearLayout mboundView0;

    public VmCloudBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three buttons from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmCloudBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and bit 0x1 comes from setType; executeBindings
                // acts on either through the 0x3 mask.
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
        if (BR.type == variableId) {
            setType((Integer) variable);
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
            // The bit is set before requestRebind, so the pending pass sees the new type.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setType arriving afterwards raises a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer type = mType;
        int backgroundColor = 0;
        boolean typeInt1 = false;

        // safeUnbox turns a null type into 0, so null and 2 both fail the check and give cl_black;
        // only 1 gives cl_50black.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read type == 1
                    typeInt1 = (ViewDataBinding.safeUnbox(type)) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(typeInt1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // type 1 uses the half-transparent black background
                    backgroundColor = getColorFromResource(mboundView0, typeInt1 ? R.color.cl_50black : R.color.cl_black);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // convertColorToDrawable wraps the resolved colour int in a drawable so it can serve
            // as the background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
