/*
 * Binds five dialog inputs (days, an observable totalPrice, playType, playTypeName and type) onto
 * the views of the cloud-phone exchange dialog. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then recomputes only the texts and booleans whose masks overlap them. type chooses the
 * title and option-tip strings and the booleans given to CommonBindingAdapter.isShow, and
 * totalPrice is also observed so that edits to its contents redo the price text.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmDialogCloudPhoneExchangeOtherBindingImpl extends VmDialogCloudPhoneExchangeOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Views with an id but no binding expression are looked up by id into slots 10 to 13 of
        // the bindings array, while slots 0 to 9 come from views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tip, 10);
        sViewsWithIds.put(R.id.rcv, 11);
        sViewsWithIds.put(R.id.cl_tips, 12);
        sViewsWithIds.put(R.id.btn_confirm, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and views 6 to 9 receive expression results but are not passed to the super
     * constructor, so this class keeps them itself, read from the same bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public VmDialogCloudPhoneExchangeOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: ten tagged views plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VmDialogCloudPhoneExchangeOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching slot 0 that setTotalPrice
        // registers; each cast must match the view type at its slot or construction throws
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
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
        // Starting with invalidateAll makes the first pass refresh every view, even for variables
        // no setter has touched.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x21, 0x22, 0x28, 0x30,
                // 0x34), so this one bit forces every block to run; plain assignment also drops
                // pending variable bits, which is harmless because everything is recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the five ids below are accepted; any other id returns false without changing state,
        // and a value of the wrong type for a known id throws ClassCastException at its cast.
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
        // The value is stored before the dirty bit is set, so the rebind reads the new value; bit
        // 0x2 only reaches the upgrade-time text.
        this.mDays = Days;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.days);
        super.requestRebind();
    }
    @Override
    public void setTotalPrice(@Nullable androidx.databinding.ObservableField<java.lang.String> TotalPrice) {
        // updateRegistration moves the listener in slot 0 from the previous field to this one, so
        // edits to a replaced ObservableField no longer reach this binding; null just unregisters.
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
            // Bit 0x4 only overlaps the 0x34 masks, so a playType change recomputes showTip for
            // tvTip and nothing else.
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
            // Bit 0x10 overlaps both 0x30 and 0x34, so a type change redoes the title, option tip,
            // the isShow calls and tvTip.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, totalPrice, is observed; notices for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalPrice(androidx.databinding.ObservableField<java.lang.String> TotalPrice, int fieldId) {
        // ObservableField reports a whole-value change as BR._all, which marks the price text
        // dirty; returning true lets the base class schedule a rebind, and other field ids cause
        // none.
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
        // Reading and clearing under one lock means a setter running during this pass sets fresh
        // bits for the next pass instead of having them wiped.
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

        // For example setDays("30") alone leaves flags 0x2, so only this format and the final
        // setText on mboundView8 run; a null days reaches String.format as a null argument.
        if ((dirtyFlags & 0x22L) != 0) {
                uPGRADE_TIMEStringFormatDays = java.lang.String.format(mboundView8.getResources().getString(R.string.vm_cloud_phone_upgrade_time), days);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                java.lang.String totalPriceGet = null;
                // A null field is allowed: the format then receives a null price instead of
                // failing on get().
                if (totalPrice != null) {
                    totalPriceGet = totalPrice.get();
                }

                uPGRADE_PAYmTotalPriceGet = java.lang.String.format(mboundView7.getResources().getString(R.string.vm_cloud_phone_upgrade_pay), totalPriceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // safeUnbox maps a null type to 0, which equals neither 1 nor 2, so null selects the
            // try-out strings and false for both type checks.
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

            // typeEqualsOne is recomputed even when only playType changed, because the 0x80 bit it
            // sets gates the playType test below.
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
        // 0x80 is set in this pass only when type is 1, so playType is read just then; otherwise
        // playTypeNotTwo keeps its false default.
        if ((dirtyFlags & 0x80L) != 0) {
                playTypeNotTwo = (ViewDataBinding.safeUnbox(playType)) != (2);
        }

        if ((dirtyFlags & 0x34L) != 0) {
                // Worked cases: type 1 with playType 3 gives true, type 1 with playType 2 gives
                // false, and type 2 gives false whatever playType is.
                showTip = (typeEqualsOne) ? (playTypeNotTwo) : false;
        }

        // Only a type change or full refresh reaches these five calls; a playType change alone
        // does not.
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
        // playTypeName goes to tvCloudPhone unformatted, triggered by bit 0x8 or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCloudPhone, playTypeName);
        }
        // tvTip uses the 0x34 mask because showTip depends on playType as well as type.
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
