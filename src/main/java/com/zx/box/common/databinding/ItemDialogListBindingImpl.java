/*
 * Binds one dialog list item: a BaseListDialogVo's four paddings, selected flag, current flag and
 * name drive the padding of the root ConstraintLayout, the drawable in ivSelect and the text of
 * tvName. setData stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings later takes and clears the dirty bits under the object's lock, then
 * computes and applies the values. Bits 0x4/0x8 and 0x10/0x20 are set only inside executeBindings,
 * to record which branch of the selected and current choices was taken; 0x20 decides whether the
 * current-device string is formatted.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;

public class ItemDialogListBindingImpl extends ItemDialogListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemDialogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array that the private constructor reads as index 0 root
        // layout, 1 name text and 2 select image; both lookup tables are null, so no view here is
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.clRoot.setTag(null);
        this.ivSelect.setTag(null);
        this.tvName.setTag(null);
        // setRootTag links this binding to the root view, so a later binding lookup on that view
        // returns this instance.
        setRootTag(root);
        // Forces a first binding pass; with mData still null, it applies zero padding, the
        // unselected icon and a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale without a new item, and it still passes every 0x3
                // check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones starting value, so a fresh binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false. A value of the wrong type makes
        // the cast throw.
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.BaseListDialogVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.common.model.BaseListDialogVo Data) {
        this.mData = Data;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind schedules executeBindings rather than running it now, so several set calls
        // in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it first means bits set while this pass runs start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataPaddingTop = 0;
        int dataPaddingEnd = 0;
        int dataPaddingBottom = 0;
        int dataPaddingStart = 0;
        boolean dataIsCurrent = false;
        boolean dataIsSelected = false;
        com.zx.box.common.model.BaseListDialogVo data = mData;
        java.lang.String dataName = null;
        java.lang.String javaLangStringFormatVmCurrentDevicesDataName = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableIvSelectContextIcSelectedTagIcUnselected = null;

        // Runs when the item changed (0x1) or everything was invalidated (0x2). With a null item
        // every value keeps its default: zero padding, not selected, not current.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                    // read data.paddingStart
                    dataPaddingStart = data.getPaddingStart();
                    // read data.isCurrent
                    dataIsCurrent = data.isCurrent();
                    // read data.paddingBottom
                    dataPaddingBottom = data.getPaddingBottom();
                    // read data.paddingTop
                    dataPaddingTop = data.getPaddingTop();
                    // read data.paddingEnd
                    dataPaddingEnd = data.getPaddingEnd();
                }
            // Selected adds 0x8 and otherwise 0x4; current adds 0x20 and otherwise 0x10. For
            // example, setData with a selected, not-current item turns 0x1 into 0x1|0x8|0x10 =
            // 0x19.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsCurrent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), dataIsSelected ? R.drawable.ic_selected_tag : R.drawable.ic_unselected)
                AppCompatResourcesGetDrawableIvSelectContextIcSelectedTagIcUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelect.getContext(), dataIsSelected ? R.drawable.ic_selected_tag : R.drawable.ic_unselected);
        }
        // 0x10 or 0x20 is set only in the block above, so the name is read exactly when that block
        // ran, and both text branches need it.
        if ((dirtyFlags & 0x30L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
            // Only a current item needs the formatted string. With 0x19, 0x19 & 0x20 is 0, so
            // formatting is skipped and tvName shows the plain name.
            if ((dirtyFlags & 0x20L) != 0) {

                // read java.lang.String.format(vm_current_devices, data.name)
                javaLangStringFormatVmCurrentDevicesDataName = java.lang.String.format(tvName.getResources().getString(R.string.vm_current_devices), dataName);
            }
        }

        // Every view update shares the 0x3 gate, so padding, icon and text are always applied
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.clRoot, dataPaddingStart);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.clRoot, dataPaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.clRoot, dataPaddingEnd);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.clRoot, dataPaddingBottom);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, AppCompatResourcesGetDrawableIvSelectContextIcSelectedTagIcUnselected);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataIsCurrent ? javaLangStringFormatVmCurrentDevicesDataName : dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isSelected ? @drawable/ic_selected_tag : @drawable/ic_unselected
        flag 3 (0x8L): data.isSelected ? @drawable/ic_selected_tag : @drawable/ic_unselected
        flag 4 (0x10L): data.isCurrent ? String.format(@string/vm_current_devices, data.name) : data.name
        flag 5 (0x20L): data.isCurrent ? String.format(@string/vm_current_devices, data.name) : data.name
    flag mapping end*/
}
