/*
 * Binds the settings screen layout to an UpGradeViewModel in mData, driving only the update dot,
 * whose visibility follows the view model's showUpdateDot LiveData. setData sets dirty bit 0x2, a
 * change in that LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings reads and clears the bits under the lock and passes the unboxed Boolean to
 * CommonBindingAdapter.isShow. The other fifteen views are located only by id and handed to the
 * superclass with nothing bound to them.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;

/**
 * 设置
 */
public class MineActivitySettingBindingImpl extends MineActivitySettingBinding  {

    /**
     * No included layouts in this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fifteen ids fill slots 2 to 16; slot 0 is the root and slot 1 the update dot, both found by
     * mapBindings without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_nav, 2);
        sViewsWithIds.put(R.id.view_push_setting, 3);
        sViewsWithIds.put(R.id.view_line_3, 4);
        sViewsWithIds.put(R.id.view_update, 5);
        sViewsWithIds.put(R.id.tv_view_update, 6);
        sViewsWithIds.put(R.id.tv_view_update_tag, 7);
        sViewsWithIds.put(R.id.view_clear, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.view_service, 10);
        sViewsWithIds.put(R.id.view_private, 11);
        sViewsWithIds.put(R.id.view_community, 12);
        sViewsWithIds.put(R.id.view_line_1, 13);
        sViewsWithIds.put(R.id.view_security, 14);
        sViewsWithIds.put(R.id.view_logout, 15);
        sViewsWithIds.put(R.id.tv_1, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Kept here rather than in the superclass because it is the only view this class writes to.
     */
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView updateDotView;

    public MineActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the update dot and the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is slot 0, the showUpdateDot LiveData.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[8]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[11]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[3]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[14]
            , (com.zx.box.mine.widget.PersonInfoItemView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags mapBindings used to locate these two views.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.updateDotView = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.updateDotView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 mask in executeBindings, so the first pass refreshes
                // the dot.
                mDirtyFlags = 0x4L;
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
        // Only BR.data belongs to this layout; other ids return false.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.vm.UpGradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.vm.UpGradeViewModel Data) {
        // Stored now, but the dot changes only on the rebind requested below.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered in executeBindings.
                return onShowUpdateDotChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onShowUpdateDotChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowUpdateDot, int fieldId) {
        // LiveData changes arrive with BR._all; other ids are ignored.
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
        // Taking and zeroing the flags under the lock lets a concurrent change schedule a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.showUpdateDot
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowUpdateDot = null;
        // data
        com.zx.box.mine.vm.UpGradeViewModel data = mData;
        // data.showUpdateDot.getValue()
        java.lang.Boolean dataShowUpdateDotGetValue = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // Holds the Boolean after safeUnbox, which turns null into false.
        boolean androidxDatabindingViewDataBindingSafeUnboxDataShowUpdateDotGetValue = false;
        // data.showUpdateDot != null
        boolean dataShowUpdateDotJavaLangObjectNull = false;

        // Example: data null leaves dataShowUpdateDot null, the observer is dropped, the value
        // stays null and the dot receives false.
        if ((dirtyFlags & 0x7L) != 0) {

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // The getter named isShowUpdateDot returns the LiveData itself, not a boolean.
                dataShowUpdateDot = data.isShowUpdateDot();
            }
            // Moves the slot 0 observer onto the current LiveData, or removes it when null.
            updateLiveDataRegistration(0, dataShowUpdateDot);

            dataShowUpdateDotJavaLangObjectNull = (dataShowUpdateDot) != (null);
            if (dataShowUpdateDotJavaLangObjectNull) {

                dataShowUpdateDotGetValue = dataShowUpdateDot.getValue();
            }

            androidxDatabindingViewDataBindingSafeUnboxDataShowUpdateDotGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataShowUpdateDotGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only this adapter call touches a view.
            CommonBindingAdapter.isShow(this.updateDotView, androidxDatabindingViewDataBindingSafeUnboxDataShowUpdateDotGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.showUpdateDot
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
