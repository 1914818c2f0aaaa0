/*
 * Binds days, an observable totalPrice, playType, playTypeName and type onto a cloud-phone
 * exchange dialog layout whose root at slot 0 is a ShapeConstraintLayout. Setters record the new
 * value, set one bit in mDirtyFlags and request a rebind; executeBindings snapshots and clears the
 * bits under the lock, then redoes only the texts and isShow booleans whose mask matches. type
 * decides the title and option-tip strings and, with playType, whether tvTip is shown, while
 * changes inside the totalPrice field are observed and redo the price text.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmDialogCloudPhoneExchangeOtherBindingLandImpl extends VmDialogCloudPhoneExchangeOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so no nested bindings are created.
        sIncludes = null;
        // Id-only views fill slots 10 to 13 of the bindings array; slots 0 to 9 hold views the
        // layout tags because they carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tip, 10);
        sViewsWithIds.put(R.id.rcv, 11);
        sViewsWithIds.put(R.id.cl_tips, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    /**
     * Views 6 to 9 and the root get expression results but are not base-class fields, so they are
     * cast from the bindings array and kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public VmDialogCloudPhoneExchangeOtherBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the ten tagged views plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VmDialogCloudPhoneExchangeOtherBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the observable field count, matching slot 0 used by
        // setTotalPrice; a cast that disagrees with the layout's view type throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.zx.box.common.widget.shape.ShapeRelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        // Removing the tag clears the marker mapBindings relied on to find the view.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCloudPhone.setTag(null);
        this.tvOptionTip.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpgradeTip.setTag(null);
        setRootTag(root);
        // invalidateAll here ensures the first pass fills every view regardless of which setters
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so this bit alone runs all blocks;
                // assigning rather than OR-ing discards pending variable bits, which does no harm
                // since all are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new binding reports pending work until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave state alone; a known id given a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.days == variableId) {
            setDays((String) variable);
        }
        else if (BR.totalPrice == variableId) {
            setTotalPrice((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.playType == variableId) {
            setPlayType((java.lang.Integer) variable);
        }
        else if (BR.playTypeName == variableId) {
            setPlayTypeName((java.lang.String) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDays(@Nullable String Days) {
        // Storing first and flagging second means any rebind sees the new days; 0x2 only matches
        // the 0x22 mask for the upgrade-time text.
        this.mDays = Days;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.days);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable androidx.databinding.ObservableField<java.lang.String> TotalPrice) {
        // Slot 0's listener is moved to the new field, so the previous ObservableField stops
        // triggering rebinds; passing null only unregisters.
        updateRegistration(0, TotalPrice);
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalPrice);
        super.requestRebind();
    }
    @Override
    public void setPlayType(@Nullable Integer PlayType) {
        this.mPlayType = PlayType;
        synchronized(this) {
            // 0x4 matches only the 0x34 masks, so changing playType recomputes showTip and leaves
            // titles and texts untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playType);
        super.requestRebind();
    }
    @Override
    public void setPlayTypeName(@Nullable String PlayTypeName) {
        this.mPlayTypeName = PlayTypeName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.playTypeName);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // 0x10 matches both 0x30 and 0x34, so a type change redoes titles, isShow calls and
            // tvTip together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (totalPrice) is the only observed field; other slots yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalPrice(androidx.databinding.ObservableField<java.lang.String> TotalPrice, int fieldId) {
        // A whole-value notice, BR._all, marks the price text dirty and returns true so a rebind
        // is scheduled; other field ids return false.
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
        // Snapshot and reset happen under one lock, so bits set by a setter during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String days = mDays;
        androidx.databinding.ObservableField<java.lang.String> totalPrice = mTotalPrice;
        java.lang.Integer playType = mPlayType;
        java.lang.String playTypeName = mPlayTypeName;
        java.lang.Integer type = mType;
        java.lang.String uPGRADE_PAYmTotalPriceGet = null;
        java.lang.String uPGRADE_TIMEStringFormatDays = null;
        java.lang.String tPLAY_TRY_OUT_OTHERTIPTVOptionTipAndroidStringVmCloudPhoneUpgradeTipAndroidStringVmCloudPhoneTryoutOtherTip = null;
        java.lang.String tPLAY_TRY_OUT_OTHERTIPTVTitleAndroidStringVmCloudPhoneUpgradeAndroidStringVmCloudPhoneTryoutOther = null;
        boolean typeEqualsOne = false;
        boolean typeEqualsTwo = false;
        boolean playTypeNotTwo = false;
        boolean showTip = false;

        // For example, a lone setDays("7") leaves flags 0x2, so only this format and the setText
        // on mboundView8 run; null days is formatted as a null argument.
        if ((dirtyFlags & 0x22L) != 0) {
                uPGRADE_TIMEStringFormatDays = java.lang.String.format(mboundView8.getResources().getString(R.string.vm_cloud_phone_upgrade_time), days);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                java.lang.String totalPriceGet = null;
                // totalPrice may be null, and then null is formatted instead of calling get().
                if (totalPrice != null) {
                    totalPriceGet = totalPrice.get();
                }

                uPGRADE_PAYmTotalPriceGet = java.lang.String.format(mboundView7.getResources().getString(R.string.vm_cloud_phone_upgrade_pay), totalPriceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null type unboxes to 0, matching neither 1 nor 2, so it yields the try-out strings
            // and false for both checks.
            int typeUnboxed = ViewDataBinding.safeUnbox(type);
            if ((dirtyFlags & 0x30L) != 0) {
                // type 2 is the upgrade variant, anything else the "other" try-out variant
                typeEqualsTwo = (typeUnboxed) == (2);
                if ((dirtyFlags & 0x30L) != 0) {
                    if(typeEqualsTwo) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                tPLAY_TRY_OUT_OTHERTIPTVOptionTipAndroidStringVmCloudPhoneUpgradeTipAndroidStringVmCloudPhoneTryoutOtherTip = tvOptionTip.getResources().getString(typeEqualsTwo ? R.string.vm_cloud_phone_upgrade_tip : R.string.vm_cloud_phone_tryout_other_tip);
                tPLAY_TRY_OUT_OTHERTIPTVTitleAndroidStringVmCloudPhoneUpgradeAndroidStringVmCloudPhoneTryoutOther = tvTitle.getResources().getString(typeEqualsTwo ? R.string.vm_cloud_phone_upgrade : R.string.vm_cloud_phone_tryout_other);
            }

            // Computed even on a playType-only change, since the 0x80 bit set below is what allows
            // playType to be read.
            typeEqualsOne = (typeUnboxed) == (1);
            if ((dirtyFlags & 0x34L) != 0) {
                if(typeEqualsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Only when type is 1 does this pass set 0x80; for any other type playTypeNotTwo stays
        // false.
        if ((dirtyFlags & 0x80L) != 0) {
                playTypeNotTwo = (ViewDataBinding.safeUnbox(playType)) != (2);
        }

        if ((dirtyFlags & 0x34L) != 0) {
                // Examples: type 1 with playType 0 gives true, type 1 with playType 2 gives false,
                // type 2 always gives false.
                showTip = (typeEqualsOne) ? (playTypeNotTwo) : false;
        }

        // Reached only by a type change or full refresh, never by a playType change alone.
        if ((dirtyFlags & 0x30L) != 0) {
            CommonBindingAdapter.isShow(this.mboundView6, typeEqualsTwo);
            CommonBindingAdapter.isShow(this.mboundView9, typeEqualsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionTip, tPLAY_TRY_OUT_OTHERTIPTVOptionTipAndroidStringVmCloudPhoneUpgradeTipAndroidStringVmCloudPhoneTryoutOtherTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tPLAY_TRY_OUT_OTHERTIPTVTitleAndroidStringVmCloudPhoneUpgradeAndroidStringVmCloudPhoneTryoutOther);
            CommonBindingAdapter.isShow(this.tvUpgradeTip, typeEqualsTwo);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, uPGRADE_PAYmTotalPriceGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, uPGRADE_TIMEStringFormatDays);
        }
        // playTypeName is shown in tvCloudPhone as is, refreshed by 0x8 or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCloudPhone, playTypeName);
        }
        // The 0x34 mask covers both inputs of showTip, type and playType.
        if ((dirtyFlags & 0x34L) != 0) {
            CommonBindingAdapter.isShow(this.tvTip, showTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalPrice
        flag 1 (0x2L): days
        flag 2 (0x4L): playType
        flag 3 (0x8L): playTypeName
        flag 4 (0x10L): type
        flag 5 (0x20L): null
        flag 6 (0x40L): type == 1 is false
        flag 7 (0x80L): type == 1 is true
        flags 8 - 11 (0x100L - 0x800L): type == 2 branches
    flag mapping end*/
}
