/*
 * Implements the land bottom bar binding with the same type-driven background as the other bar:
 * type 1 gives cl_50black, and any other value or null gives cl_black. The dirty word carries bit
 * 0x1 from setType and bit 0x2 from invalidateAll. executeBindings copies and clears it under the
 * lock, then sets the root background when either bit is present. The id table numbers the buttons
 * differently from the other bar, so the constructor's casts follow this table.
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

public class VmCloudBottomBarLandBindingImpl extends VmCloudBottomBarLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Function, home and back sit at slots 1, 2 and 3 here, so in the constructor bindings[3]
        // is the back button and bindings[1] the function button.
        sViewsWithIds.put(R.id.icon_function, 1);
        sViewsWithIds.put(R.id.icon_home, 2);
        sViewsWithIds.put(R.id.icon_back, 3);
    }
    // views
    @NonNull
    private final ShapeLinearLayout mboundView0;

    public VmCloudBottomBarLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VmCloudBottomBarLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit set, so the first pass paints the background while type
        // is still null, which gives cl_black.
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
            // The bit is raised under the same lock executeBindings uses, so a clear running at
            // that moment cannot wipe it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer type = mType;
        int backgroundColor = 0;
        boolean typeInt1 = false;

        // For type 1, safeUnbox yields 1 and the check passes; for null it yields 0, so the
        // cl_black fallback is chosen.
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
        // The background is rewritten whenever either bit was set, even if the colour did not
        // change.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
