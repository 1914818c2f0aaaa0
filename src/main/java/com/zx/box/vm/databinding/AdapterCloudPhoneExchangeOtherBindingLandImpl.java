/*
 * Binds one CPExchangeOtherVo row and a Boolean line flag to the
 * adapter_cloud_phone_exchange_other views found by mapBindings. Calls to setData and setShowLine,
 * and changes to the observed selection flag, only OR bits into mDirtyFlags and request a rebind.
 * The later executeBindings pass snapshots and clears the bits, then applies only the branches
 * whose masks match. The bits are 0x1 for selection, 0x2 for data, 0x4 for showLine and 0x8 for a
 * full refresh, so the masks are 0xa for row text and visibility, 0xb for the selection drawable
 * and 0xc for the line.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class AdapterCloudPhoneExchangeOtherBindingLandImpl extends AdapterCloudPhoneExchangeOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_play, 7);
        sViewsWithIds.put(R.id.block, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public AdapterCloudPhoneExchangeOtherBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 entries, indices 0 to 10, one per tagged or id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterCloudPhoneExchangeOtherBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, used for the selection ObservableBoolean of the
        // current data.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Once the views are found, the tags mapBindings relied on are removed.
        this.btnSelect.setTag(null);
        this.clRoot.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags has taken its all-ones initial value, and sets it to 0x8 so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of 0xa, 0xb and 0xc alike, so every branch runs.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids other than data and showLine. A wrong value type fails at the cast
        // with ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.vm.cloud.model.CPExchangeOtherVo) variable);
        }
        else if (BR.showLine == variableId) {
            setShowLine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.vm.cloud.model.CPExchangeOtherVo Data) {
        // Storing before flagging means the scheduled pass sees the new object. 0x2 covers masks
        // 0xa and 0xb, so the line view is left alone.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setShowLine(@Nullable java.lang.Boolean ShowLine) {
        // Sets only 0x4, so the next pass reruns just the line branch, for example toggling
        // mboundView3 without reformatting the price.
        this.mShowLine = ShowLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLine);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the only observed field, the current data's selection flag.
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean DataIsSelected, int fieldId) {
        // The ObservableBoolean reports changes as BR._all. Marking 0x1 and returning true makes
        // the base class rebind, and only btnSelect changes.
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
            // The lock makes the read and the reset one step, so a bit set by a concurrent setter
            // lands after the reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.vm.cloud.model.CPExchangeOtherVo data = mData;
        java.lang.Boolean showLine = mShowLine;
        double priceNumber = 0.0;
        int typeData = 0;
        java.lang.Boolean dataIsSelectedJavaLangObjectNull = false;
        boolean typeEqual2 = false;
        boolean showLineBoolean = false;
        java.lang.String PriceDataPrice = null;
        int dataPlayType = 0;
        java.lang.String TitleValue = null;
        boolean showLine1ShowVipIconDataPlayTypeEqual2 = false;
        android.graphics.drawable.Drawable dataIsSelectedJavaLangObjectNullBtnSelectAndroidAppcompatResourcesGetDrawableBtnSelectContextRDrawableIcCloudPhoneExchangeOtherUnselectBtnSelectAndroidAppcompatResourcesGetDrawableBtnSelectContextRDrawableIcCouponSelected = null;
        androidx.databinding.ObservableBoolean dataIsSelected = null;

        // Taken for 0x2 or 0x8. A null data object keeps the defaults: a price of 0.0 formatted as
        // "0.0", both type checks false, and a null title. A price of 7.0 becomes the argument
        // "7.0" to the upgrade price format.
        if ((dirtyFlags & 0xaL) != 0) {


                if (data != null) {
                    // read data.price
                    priceNumber = data.getPrice();
                    // read data.playType
                    dataPlayType = data.getPlayType();
                    // read data.name
                    TitleValue = data.getName();
                    // read data.type
                    typeData = data.getType();
                }


                // format data.price with the upgrade price string
                PriceDataPrice = java.lang.String.format(mboundView5.getResources().getString(R.string.vm_cloud_phone_upgrade_price), java.lang.String.valueOf(priceNumber));


                // read data.playType == 2
                showLine1ShowVipIconDataPlayTypeEqual2 = dataPlayType == 2;
                // read data.type == 2
                typeEqual2 = typeData == 2;
        }
        // Taken for 0x1, 0x2 or 0x8, because a new row needs both a new listener and a new
        // drawable. When data or its flag is null, safeUnbox yields false and the unselected
        // drawable is chosen.
        if ((dirtyFlags & 0xbL) != 0) {


                // read data.isSelected()
                dataIsSelected = mData != null ? mData.isSelected() : null;
                // Swaps the slot-0 listener onto the current flag; null data empties the slot, so
                // a replaced row no longer notifies this binding.
                updateRegistration(0, dataIsSelected);


                // read data.isSelected().get()
                dataIsSelectedJavaLangObjectNull = (dataIsSelected != null ? dataIsSelected.get() : null);


                // read data.isSelected().get() ? @drawable/ic_coupon_selected : @drawable/ic_cloud_phone_exchange_other_unselect
                dataIsSelectedJavaLangObjectNullBtnSelectAndroidAppcompatResourcesGetDrawableBtnSelectContextRDrawableIcCloudPhoneExchangeOtherUnselectBtnSelectAndroidAppcompatResourcesGetDrawableBtnSelectContextRDrawableIcCouponSelected = androidx.databinding.ViewDataBinding.safeUnbox(dataIsSelectedJavaLangObjectNull)  ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSelect.getContext(), R.drawable.ic_coupon_selected)  : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSelect.getContext(), R.drawable.ic_cloud_phone_exchange_other_unselect);
        }
        // safeUnbox turns a null showLine into false.
        if ((dirtyFlags & 0xcL) != 0) {


                // read showLine
                showLineBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLine);
        }
        // Every value is computed first, and each view is then written only under the mask of its
        // own inputs.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSelect, dataIsSelectedJavaLangObjectNullBtnSelectAndroidAppcompatResourcesGetDrawableBtnSelectContextRDrawableIcCloudPhoneExchangeOtherUnselectBtnSelectAndroidAppcompatResourcesGetDrawableBtnSelectContextRDrawableIcCouponSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For instance, playType 1 passes false for mboundView2, and type 2 passes true for
            // mboundView4.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, showLine1ShowVipIconDataPlayTypeEqual2);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView4, typeEqual2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, PriceDataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, TitleValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView3, showLineBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isSelected
        flag 1 (0x2L): data
        flag 2 (0x4L): showLine
        flag 3 (0x8L): null
    flag mapping end*/
}
