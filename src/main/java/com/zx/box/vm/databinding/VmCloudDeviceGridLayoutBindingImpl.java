/*
 * Binds one cloud-device grid cell to a CloudDeviceGridVo item, an ObservableBoolean for the
 * expiring-soon tip and a column count, normally 2 or 3. Setters and observable-field callbacks
 * only OR bits into the shared mDirtyFlags mask and request a rebind. executeBindings later copies
 * and clears that mask, reads only the item fields whose bits are set, and pushes visibility,
 * text, images and padding into the views through the common binding adapters. The low 16 bits
 * mark what changed: 13 observed fields, the item, the column and a full refresh. Higher bits are
 * set only inside executeBindings to record which side of a condition was taken, so later stages
 * read only the values that side needs. Item fields are registered again on each pass that touches
 * them, so listeners follow whichever item is current.
 */
package com.zx.box.vm.databinding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.model.PlayType;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.util.binding.ShapeViewBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.CloudDeviceGridVo;

/**
 * Keeps three containers as its own fields: the root and the two column rows. All state changes
 * pass through mDirtyFlags under the instance lock, and the views with binding expressions are
 * handed to the parent constructor.
 */
public class VmCloudDeviceGridLayoutBindingImpl extends VmCloudDeviceGridLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 28 to 57 of the bindings
        // array. Slots 0 to 27 hold the views located by their binding tags, so the two ranges
        // must not overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 28);
        sViewsWithIds.put(R.id.black_container, 29);
        sViewsWithIds.put(R.id.view_default_icon, 30);
        sViewsWithIds.put(R.id.iv_restart, 31);
        sViewsWithIds.put(R.id.tv_restart, 32);
        sViewsWithIds.put(R.id.iv_switch, 33);
        sViewsWithIds.put(R.id.tv_switch, 34);
        sViewsWithIds.put(R.id.tv_exchange_phone_tip, 35);
        sViewsWithIds.put(R.id.btn_exchange_new_phone, 36);
        sViewsWithIds.put(R.id.iv_maintenance, 37);
        sViewsWithIds.put(R.id.tv_maintenance, 38);
        sViewsWithIds.put(R.id.ll_repair_container, 39);
        sViewsWithIds.put(R.id.iv_repair, 40);
        sViewsWithIds.put(R.id.tv_repair, 41);
        sViewsWithIds.put(R.id.tv_repair_tip, 42);
        sViewsWithIds.put(R.id.btn_replace_new_cp, 43);
        sViewsWithIds.put(R.id.tv_repair_advise, 44);
        sViewsWithIds.put(R.id.iv_cloud_edit, 45);
        sViewsWithIds.put(R.id.iv_warn, 46);
        sViewsWithIds.put(R.id.btn_cloud_renew, 47);
        sViewsWithIds.put(R.id.ic_warm_expiring_soon, 48);
        sViewsWithIds.put(R.id.tv_expiring_soon_tips, 49);
        sViewsWithIds.put(R.id.btn_close, 50);
        sViewsWithIds.put(R.id.btn_expiring_soon_cloud_renew, 51);
        sViewsWithIds.put(R.id.btn_expiring_soon_cloud_renew_1, 52);
        sViewsWithIds.put(R.id.btn_close_1, 53);
        sViewsWithIds.put(R.id.fail_tool, 54);
        sViewsWithIds.put(R.id.ll_grid_cp_tool, 55);
        sViewsWithIds.put(R.id.iv_refresh, 56);
        sViewsWithIds.put(R.id.iv_renew, 57);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only when the column count is 2. mboundView17 below is shown only for 3, and a null or
     * any other column hides both.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;

    /**
     * mapBindings walks the root and fills a 58-slot array, one slot per indexed view. The private
     * constructor then casts those slots into typed fields.
     */
    public VmCloudDeviceGridLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of observable slots, matching cases 0 to 12 of
     * onFieldChange. The order of the casts must follow the field order the parent constructor
     * expects.
     */
    private VmCloudDeviceGridLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[1]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[13]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (com.zx.box.common.widget.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[5]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[3]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[39]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[10]
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[14]
            , (android.view.View) bindings[30]
            );
        // Clears the tags that mapBindings used to find these views, so the lookup tags do not
        // stay on the views.
        this.btnDowngrading2.setTag(null);
        this.btnDowngrading3.setTag(null);
        this.btnExchangeNewPhoneMaintenance.setTag(null);
        this.btnNotice2.setTag(null);
        this.btnNotice3.setTag(null);
        this.btnUpgrade2.setTag(null);
        this.btnUpgrade3.setTag(null);
        this.clDefaultBg.setTag(null);
        this.clExpired.setTag(null);
        this.clExpiringSoon.setTag(null);
        this.ivCpInstallError.setTag(null);
        this.ivRtcFrame.setTag(null);
        this.llMaintenance.setTag(null);
        this.llReboot.setTag(null);
        this.llRepair.setTag(null);
        this.llSwitch.setTag(null);
        // The root container gets no binding of its own, but its tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.stPlay.setTag(null);
        this.svTop.setTag(null);
        this.tvCpInstallError.setTag(null);
        this.tvCpInstallErrorRetryHorizontal.setTag(null);
        this.tvCpInstallErrorRetryVertical.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceTime.setTag(null);
        this.tvRepairTime.setTag(null);
        this.tvTips.setTag(null);
        // setRootTag links the root back to this binding. invalidateAll then marks everything
        // dirty so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8000 means full refresh and is part of every
                // item-level mask (0xfffe, 0xe000, 0xa000 and the rest), so this one bit makes
                // every stage run and drops any stale branch bits. During construction it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, low or high, counts as pending. Only executeBindings resets the mask to
        // zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on BR ids. An id this layout does not use leaves the binding unchanged and
        // returns false, so the caller can tell the variable was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zx.box.vm.cloud.model.CloudDeviceGridVo) variable);
        }
        else if (BR.showExpiringSoonTips == variableId) {
            setShowExpiringSoonTips((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.column == variableId) {
            setColumn((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zx.box.vm.cloud.model.CloudDeviceGridVo Item) {
        // The item itself is a plain object and is not observed. Its observable members are
        // registered one by one in executeBindings, and bit 0x2000 makes every item-dependent
        // stage run again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowExpiringSoonTips(@Nullable androidx.databinding.ObservableBoolean ShowExpiringSoonTips) {
        // Moves slot 0's listener to the new ObservableBoolean. Later changes to its value then
        // arrive through onFieldChange case 0 and set bit 0x1 again.
        updateRegistration(0, ShowExpiringSoonTips);
        this.mShowExpiringSoonTips = ShowExpiringSoonTips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showExpiringSoonTips);
        super.requestRebind();
    }
    @Override
    public void setColumn(@Nullable java.lang.Integer Column) {
        // The column is read with safeUnbox, so null behaves like 0 and hides both column rows.
        // Bit 0x4000 reruns the column-driven layout stages.
        this.mColumn = Column;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.column);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each case casts to the
        // type registered in that slot. The slot numbers here and in executeBindings must stay in
        // step. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onShowExpiringSoonTipsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onDeviceRepairChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onNewBitmapChanged((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onTimeRemainingChanged((androidx.databinding.ObservableLong) object, fieldId);
            case 5 :
                return onAppInstallFailChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onOverTimeChanged((androidx.databinding.ObservableLong) object, fieldId);
            case 7 :
                return onUseStatusChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onDeviceMaintenanceAllowSwitchChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onShowDefaultBGChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onSwitchStatusChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onPhoneNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onCornerChanged((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onShowExpiringSoonTipsChanged(androidx.databinding.ObservableBoolean ShowExpiringSoonTips, int fieldId) {
        // Only BR._all is acted on, the id under which these observable wrappers report value
        // changes. Any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each slot owns one low bit: 0x1 for slot 0, doubling up to 0x1000 for slot 12. This handler
     * owns 0x2.
     */
    private boolean onDeviceRepairChanged(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsDeviceRepair, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewBitmapChanged(androidx.databinding.ObservableField<android.graphics.Bitmap> ItemNewBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The status bit 0x8 feeds the reboot panel, the maintenance panel and the top strip.
     */
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.Integer> ItemStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeRemainingChanged(androidx.databinding.ObservableLong ItemTimeRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAppInstallFailChanged(androidx.databinding.ObservableInt ItemIsAppInstallFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onOverTimeChanged(androidx.databinding.ObservableLong ItemOverTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The use-status bit 0x80 drives both the expired overlay and the expiring-soon card.
     */
    private boolean onUseStatusChanged(androidx.databinding.ObservableField<java.lang.Integer> ItemUseStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeviceMaintenanceAllowSwitchChanged(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsDeviceMaintenanceAllowSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowDefaultBGChanged(androidx.databinding.ObservableBoolean ItemShowDefaultBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The switch-status bit 0x400 also forces status to be read again, because the top strip
     * combines the two.
     */
    private boolean onSwitchStatusChanged(androidx.databinding.ObservableField<java.lang.Integer> ItemSwitchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNameChanged(androidx.databinding.ObservableField<java.lang.String> ItemPhoneName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The corner bit 0x1000 shares the frame-image stage with the bitmap bit 0x4 under mask
     * 0xb004.
     */
    private boolean onCornerChanged(androidx.databinding.ObservableFloat ItemCorner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change arriving mid-pass sets fresh bits
     * for the next pass instead of being lost. Stages run in a fixed order: item reads, the
     * expiring-soon tip, the column layout, branch-driven reads, derived visibilities, then view
     * writes. Each stage is guarded by the mask of inputs it depends on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CloudDeviceGridVo item = mItem;
        ObservableBoolean showExpiringSoonTips = mShowExpiringSoonTips;
        Integer column = mColumn;
        // Initialised here because only some later branches assign it, yet it is always passed to
        // the play label's background and padding.
        float playHorizontalPadding = 0.0F;
        ObservableField<Integer> itemUseStatus;
        Integer switchStatusValue;
        long timeRemaining;
        long overTime;
        String phoneName;
        ObservableField<Boolean> itemIsDeviceRepair;
        Boolean isDeviceRepairValue;
        int playTypeBgColor;
        int status;
        Integer useStatusValue;
        boolean showDefaultBg;
        boolean maintenanceAllowSwitch;
        boolean showExpired;
        String playTypeName;
        float corner;
        Bitmap newBitmap;
        ObservableField<Integer> itemSwitchStatus;
        boolean isSwitching;
        boolean isMaintenance;
        boolean isRebooting;
        String installErrorText;
        boolean isDeviceRepair;
        boolean isAppInstallFail;

        // 0xfffe is every low bit except 0x1. A change to the expiring-soon ObservableBoolean
        // alone therefore skips all item reads and leaves these locals at their defaults.
        if ((dirtyFlags & 0xfffeL) != 0L) {
            // 0xe000 means item, column or full refresh. With a null item the play type is 0, and
            // the colour is whatever PlayType returns for 0.
            if ((dirtyFlags & 0xe000L) != 0L) {
                int playType = item != null ? item.getPlayType() : 0;
                playTypeBgColor = PlayType.INSTANCE.getPlayTypeBgColor(playType);
            } else {
                playTypeBgColor = 0;
            }
            if ((dirtyFlags & 0xa002L) != 0L) {
                if (item != null) {
                    itemIsDeviceRepair = item.isDeviceRepair();
                } else {
                    itemIsDeviceRepair = null;
                }
                // Registering on every pass moves slot 1's listener to the current item's field.
                // With a null item the slot is given null.
                updateRegistration(1, itemIsDeviceRepair);
                if (itemIsDeviceRepair != null) {
                    isDeviceRepairValue = itemIsDeviceRepair.get();
                } else {
                    isDeviceRepairValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing repair flag hides the
                // repair panel.
                isDeviceRepair = ViewDataBinding.safeUnbox(isDeviceRepairValue);
            } else {
                itemIsDeviceRepair = null;
                isDeviceRepairValue = null;
                isDeviceRepair = false;
            }
            // Groups the bitmap and corner bits with item and full refresh, because the frame
            // image needs both values together.
            if ((dirtyFlags & 0xb004L) != 0L) {
                ObservableField<Bitmap> itemNewBitmap;
                ObservableFloat itemCorner;
                if (item != null) {
                    itemNewBitmap = item.getNewBitmap();
                    itemCorner = item.getCorner();
                } else {
                    itemCorner = null;
                    itemNewBitmap = null;
                }
                updateRegistration(2, itemNewBitmap);
                updateRegistration(12, itemCorner);
                newBitmap = itemNewBitmap != null ? itemNewBitmap.get() : null;
                corner = itemCorner != null ? itemCorner.get() : 0.0F;
            } else {
                corner = 0.0F;
                newBitmap = null;
            }
            // 0xa40a reads status not only when status changes but also when switch status (0x400)
            // or repair (0x2) changes, because the top strip combines all three.
            long statusDirty = dirtyFlags & 0xa40aL;
            if (statusDirty != 0L) {
                ObservableField<Integer> itemStatus;
                if (item != null) {
                    itemStatus = item.getStatus();
                } else {
                    itemStatus = null;
                }
                updateRegistration(3, itemStatus);
                status = ViewDataBinding.safeUnbox(itemStatus != null ? itemStatus.get() : null);
                // Status 4 means rebooting. The branch bits record the outcome: 0x2000000000 when
                // rebooting, 0x1000000000 otherwise. Only the latter later causes switch status to
                // be read, acting like a short-circuit OR.
                isRebooting = status == 4;
                if (statusDirty != 0L) {
                    if (isRebooting) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // Maintenance is status 9. It is computed here only when status, the item or full
                // refresh is dirty. Otherwise it stays false here and may be computed later for
                // the top strip.
                isMaintenance = (dirtyFlags & 0xa008L) != 0L && status == 9;
            } else {
                status = 0;
                isRebooting = false;
                isMaintenance = false;
            }
            // Remaining time falls back to 0 with no item and is handed unchanged to the
            // device-time formatter.
            if ((dirtyFlags & 0xa010L) != 0L) {
                ObservableLong itemTimeRemaining;
                if (item != null) {
                    itemTimeRemaining = item.getTimeRemaining();
                } else {
                    itemTimeRemaining = null;
                }
                updateRegistration(4, itemTimeRemaining);
                if (itemTimeRemaining != null) {
                    timeRemaining = itemTimeRemaining.get();
                } else {
                    timeRemaining = 0L;
                }
            } else {
                timeRemaining = 0L;
            }
            if ((dirtyFlags & 0xe020L) != 0L) {
                ObservableInt itemIsAppInstallFail;
                if (item != null) {
                    itemIsAppInstallFail = item.isAppInstallFail();
                } else {
                    itemIsAppInstallFail = null;
                }
                updateRegistration(5, itemIsAppInstallFail);
                int appInstallFail;
                if (itemIsAppInstallFail != null) {
                    appInstallFail = itemIsAppInstallFail.get();
                } else {
                    appInstallFail = 0;
                }
                // The error text is chosen only when the install flag, the item or full refresh is
                // dirty. Value 1 gives the upload-error string and any other value the
                // install-error string. For example, value 2 shows the install-error text and,
                // being non-zero, also shows the error icon.
                long installErrorDirty = dirtyFlags & 0xa020L;
                if (installErrorDirty != 0L) {
                    boolean isUploadError = appInstallFail == 1;
                    if (installErrorDirty != 0L) {
                        dirtyFlags |= isUploadError ? 8388608L : 4194304L;
                    }
                    Resources resources;
                    int errorTextId;
                    if (isUploadError) {
                        resources = tvCpInstallError.getResources();
                        errorTextId = R.string.vm_cp_upload_error;
                    } else {
                        resources = tvCpInstallError.getResources();
                        errorTextId = R.string.vm_cp_install_error;
                    }
                    installErrorText = resources.getString(errorTextId);
                } else {
                    installErrorText = null;
                }
                // Any non-zero value counts as failed. On failure, bits 0x20000 and 0x200000 are
                // set so the column checks run later even if the column stage is skipped, because
                // the retry buttons need them.
                isAppInstallFail = appInstallFail != 0;
                if ((dirtyFlags & 0xe020L) != 0L) {
                    if (isAppInstallFail) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x200000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                    }
                }
            } else {
                installErrorText = null;
                isAppInstallFail = false;
            }
            // Overtime is read under 0xe040, the same mask as the tips text, and falls back to 0
            // with no item.
            if ((dirtyFlags & 0xe040L) != 0L) {
                ObservableLong itemOverTime;
                if (item != null) {
                    itemOverTime = item.getOverTime();
                } else {
                    itemOverTime = null;
                }
                updateRegistration(6, itemOverTime);
                if (itemOverTime != null) {
                    overTime = itemOverTime.get();
                } else {
                    overTime = 0L;
                }
            } else {
                overTime = 0L;
            }
            // safeUnbox maps a null use status to 0, so a missing value shows the expired overlay
            // just as status 0 does.
            if ((dirtyFlags & 0xa080L) != 0L) {
                if (item != null) {
                    itemUseStatus = item.getUseStatus();
                } else {
                    itemUseStatus = null;
                }
                updateRegistration(7, itemUseStatus);
                if (itemUseStatus != null) {
                    useStatusValue = itemUseStatus.get();
                } else {
                    useStatusValue = null;
                }
                showExpired = ViewDataBinding.safeUnbox(useStatusValue) == 0;
            } else {
                itemUseStatus = null;
                useStatusValue = null;
                showExpired = false;
            }
            // With a null item or a null value, the exchange button in the maintenance panel stays
            // hidden.
            if ((dirtyFlags & 0xa100L) != 0L) {
                ObservableField<Boolean> itemIsDeviceMaintenanceAllowSwitch;
                if (item != null) {
                    itemIsDeviceMaintenanceAllowSwitch = item.isDeviceMaintenanceAllowSwitch();
                } else {
                    itemIsDeviceMaintenanceAllowSwitch = null;
                }
                updateRegistration(8, itemIsDeviceMaintenanceAllowSwitch);
                maintenanceAllowSwitch = ViewDataBinding.safeUnbox(itemIsDeviceMaintenanceAllowSwitch != null
                        ? itemIsDeviceMaintenanceAllowSwitch.get() : null);
            } else {
                maintenanceAllowSwitch = false;
            }
            // The play type name is not observable, so only an item change or a full refresh
            // updates the label text.
            if ((dirtyFlags & 0xa000L) != 0L && item != null) {
                playTypeName = item.getPlayTypeName();
            } else {
                playTypeName = null;
            }
            // A null item or null field leaves the default background hidden.
            if ((dirtyFlags & 0xa200L) != 0L) {
                ObservableBoolean itemShowDefaultBG;
                if (item != null) {
                    itemShowDefaultBG = item.getShowDefaultBG();
                } else {
                    itemShowDefaultBG = null;
                }
                updateRegistration(9, itemShowDefaultBG);
                if (itemShowDefaultBG != null) {
                    showDefaultBg = itemShowDefaultBG.get();
                } else {
                    showDefaultBg = false;
                }
            } else {
                showDefaultBg = false;
            }
            if ((dirtyFlags & 0xa400L) != 0L) {
                if (item != null) {
                    itemSwitchStatus = item.getSwitchStatus();
                } else {
                    itemSwitchStatus = null;
                }
                updateRegistration(10, itemSwitchStatus);
                if (itemSwitchStatus != null) {
                    switchStatusValue = itemSwitchStatus.get();
                } else {
                    switchStatusValue = null;
                }
                // Switch status 1 shows the switching panel; null or any other value hides it.
                isSwitching = ViewDataBinding.safeUnbox(switchStatusValue) == 1;
            } else {
                itemSwitchStatus = null;
                switchStatusValue = null;
                isSwitching = false;
            }
            // The phone name is passed as read, so with no item the name text is set to null.
            if ((dirtyFlags & 0xa800L) != 0L) {
                ObservableField<String> itemPhoneName;
                if (item != null) {
                    itemPhoneName = item.getPhoneName();
                } else {
                    itemPhoneName = null;
                }
                updateRegistration(11, itemPhoneName);
                if (itemPhoneName != null) {
                    phoneName = itemPhoneName.get();
                } else {
                    phoneName = null;
                }
            } else {
                phoneName = null;
            }
        } else {
            corner = 0.0F;
            newBitmap = null;
            installErrorText = null;
            playTypeName = null;
            useStatusValue = null;
            itemSwitchStatus = null;
            itemIsDeviceRepair = null;
            isDeviceRepairValue = null;
            itemUseStatus = null;
            phoneName = null;
            switchStatusValue = null;
            showExpired = false;
            isAppInstallFail = false;
            status = 0;
            showDefaultBg = false;
            maintenanceAllowSwitch = false;
            isRebooting = false;
            playTypeBgColor = 0;
            isSwitching = false;
            isMaintenance = false;
            isDeviceRepair = false;
            timeRemaining = 0L;
            overTime = 0L;
        }

        // 0xa081 covers the tip observable, use status, item and full refresh, which are the
        // inputs of the expiring-soon card. When the tip is shown, bit 0x8000000000 lets use
        // status be checked below; otherwise 0x4000000000 is set.
        long expiringSoonDirty = dirtyFlags & 0xa081L;
        boolean showExpiringSoon;
        if (expiringSoonDirty != 0L) {
            if (showExpiringSoonTips != null) {
                showExpiringSoon = showExpiringSoonTips.get();
            } else {
                showExpiringSoon = false;
            }
            if (expiringSoonDirty != 0L) {
                if (showExpiringSoon) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            showExpiringSoon = false;
        }

        String expiredHint;
        float playTextSize;
        boolean isColumnThree;
        boolean isColumnTwo;
        float playVerticalPadding;
        // The overtime bit is included because the expired hint passed with overtime depends on
        // the column. A null column unboxes to 0, making both column checks false.
        if ((dirtyFlags & 0xe040L) != 0L) {
            int columnValue = ViewDataBinding.safeUnbox(column);
            long layoutDirty = dirtyFlags & 0xe000L;
            if (layoutDirty != 0L) {
                isColumnThree = columnValue == 3;
                if (layoutDirty != 0L) {
                    if (isColumnThree) {
                        // The three-column side sets bits 29, 35 and 43. These later trigger
                        // reading the uphold flag and the move-up flag for the three-column
                        // buttons.
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x800000000L | 8796093022208L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x400000000L | 4398046511104L;
                    }
                }
            } else {
                isColumnThree = false;
            }
            isColumnTwo = columnValue == 2;
            if ((dirtyFlags & 0xc000L) != 0L) {
                if (isColumnTwo) {
                    dirtyFlags = dirtyFlags | 0x80000L | 8589934592L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 4294967296L;
                }
            }
            if ((dirtyFlags & 0xe000L) != 0L) {
                if (isColumnTwo) {
                    // The two-column side sets bits 25, 27 and 41. These later trigger reading the
                    // move-up and uphold flags for the two-column buttons.
                    dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L | 0x80000000L | 2199023255552L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L | 0x40000000L | 1099511627776L;
                }
            }
            if ((dirtyFlags & 0xe040L) != 0L) {
                dirtyFlags |= isColumnTwo ? 140737488355328L : 70368744177664L;
            }
            // Two columns use sp_10 text and dp_1 vertical padding. Any other count, including 3
            // or null, uses sp_9 and dp_0.
            if ((dirtyFlags & 0xc000L) != 0L) {
                if (isColumnTwo) {
                    playTextSize = stPlay.getResources().getDimension(R.dimen.sp_10);
                } else {
                    playTextSize = stPlay.getResources().getDimension(R.dimen.sp_9);
                }
                if (isColumnTwo) {
                    playVerticalPadding = stPlay.getResources().getDimension(R.dimen.dp_1);
                } else {
                    playVerticalPadding = stPlay.getResources().getDimension(R.dimen.dp_0);
                }
            } else {
                playVerticalPadding = 0.0F;
                playTextSize = 0.0F;
            }
            // Horizontal padding is dp_3 for two columns and dp_2 otherwise. The same value also
            // feeds the play label background.
            if ((dirtyFlags & 0xe000L) != 0L) {
                if (isColumnTwo) {
                    playHorizontalPadding = stPlay.getResources().getDimension(R.dimen.dp_3);
                } else {
                    playHorizontalPadding = stPlay.getResources().getDimension(R.dimen.dp_2);
                }
            }
            // Uses hint2 for two columns and hint3 otherwise. It is paired with overTime when the
            // tips text is set.
            expiredHint = tvTips.getResources()
                    .getString(isColumnTwo ? R.string.vm_cloud_expired_hint2 : R.string.vm_cloud_expired_hint3);
        } else {
            playVerticalPadding = 0.0F;
            playTextSize = 0.0F;
            playHorizontalPadding = 0.0F;
            expiredHint = null;
            isColumnThree = false;
            isColumnTwo = false;
        }

        boolean expiringInUse;
        // 0x9000000000 covers two deferred reads: use status when the tip is shown, and switch
        // status when not rebooting. With a null item, the fields from the first stage are reused.
        if ((dirtyFlags & 0x9000000000L) != 0L) {
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                ObservableField<Integer> useStatusField = item != null ? item.getUseStatus() : itemUseStatus;
                updateRegistration(7, useStatusField);
                // A non-zero use status counts as in use. Null unboxes to 0 and so does not.
                expiringInUse = ViewDataBinding.safeUnbox(useStatusField != null ? useStatusField.get() : useStatusValue) != 0;
            } else {
                expiringInUse = false;
            }
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                if (item != null) {
                    itemSwitchStatus = item.getSwitchStatus();
                }
                updateRegistration(10, itemSwitchStatus);
                isSwitching = ViewDataBinding.safeUnbox(itemSwitchStatus != null ? itemSwitchStatus.get() : switchStatusValue) == 1;
            }
        } else {
            expiringInUse = false;
        }

        // Runs only after a failed install, using the bits from the install stage. It recomputes
        // the column checks so the retry buttons are placed even when the column stage did not
        // run, for example when only the install flag changed.
        if ((dirtyFlags & 0x220000L) != 0L) {
            int columnValue = ViewDataBinding.safeUnbox(column);
            if ((dirtyFlags & 0x20000L) != 0L) {
                isColumnThree = columnValue == 3;
                if ((dirtyFlags & 0xe000L) != 0L) {
                    if (isColumnThree) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x800000000L | 8796093022208L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x400000000L | 4398046511104L;
                    }
                }
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                isColumnTwo = columnValue == 2;
                if ((dirtyFlags & 0xc000L) != 0L) {
                    if (isColumnTwo) {
                        dirtyFlags = dirtyFlags | 0x80000L | 8589934592L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 4294967296L;
                    }
                }
                if ((dirtyFlags & 0xe000L) != 0L) {
                    if (isColumnTwo) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L | 0x80000000L | 2199023255552L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L | 0x40000000L | 1099511627776L;
                    }
                }
                if ((dirtyFlags & 0xe040L) != 0L) {
                    dirtyFlags |= isColumnTwo ? 140737488355328L : 70368744177664L;
                }
            }
        }

        boolean showRetryVertical;
        boolean showRetryHorizontal;
        if ((dirtyFlags & 0xe020L) != 0L) {
            // A failed install with three columns shows the vertical retry; with two columns it
            // shows the horizontal one. With a null column it shows neither.
            showRetryVertical = isAppInstallFail ? isColumnThree : false;
            showRetryHorizontal = isAppInstallFail ? isColumnTwo : false;
        } else {
            showRetryVertical = false;
            showRetryHorizontal = false;
        }

        long rebootOrSwitchDirty = dirtyFlags & 0xa40aL;
        boolean rebootOrSwitch;
        if (rebootOrSwitchDirty != 0L) {
            // Rebooting wins; otherwise switching decides. Bit 2^44 on the false side lets
            // maintenance be checked again later, and bit 2^45 on the true side skips that check.
            if (isRebooting) {
                rebootOrSwitch = true;
            } else {
                rebootOrSwitch = isSwitching;
            }
            if (rebootOrSwitchDirty != 0L) {
                dirtyFlags |= rebootOrSwitch ? 35184372088832L : 17592186044416L;
            }
        } else {
            rebootOrSwitch = false;
        }

        long expiringInUseDirty = dirtyFlags & 0xa081L;
        if (expiringInUseDirty != 0L) {
            // The card needs the tip to be shown; when it is, the in-use value from the deferred
            // read stands. Bit 2^51 on the true side triggers reading the use type.
            if (!showExpiringSoon) {
                expiringInUse = false;
            }
            if (expiringInUseDirty != 0L) {
                dirtyFlags |= expiringInUse ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            expiringInUse = false;
        }

        boolean isDowngrading;
        boolean isUseTypeOne;
        boolean isNotice;
        boolean isUpgrade;
        // This mask is the union of the column branch bits (25, 27, 29, 35, 41, 43) and the in-use
        // bit 51. Item flags are therefore read only when some button or the expiring card could
        // show.
        if ((dirtyFlags & 0x80a082a000000L) != 0L) {
            if ((dirtyFlags & 0x8080a000000L) != 0L) {
                int moveUpFlag;
                if (item != null) {
                    moveUpFlag = item.getMoveUpFlag();
                } else {
                    moveUpFlag = 0;
                }
                // Move-up flag 1 drives the upgrade buttons and 2 the downgrading buttons, each
                // computed only when the matching column bit was set. For example, three columns
                // with flag 2 sets bit 43, so isDowngrading becomes true and only the three-column
                // downgrading button shows.
                isUpgrade = (dirtyFlags & 0x802000000L) != 0L && moveUpFlag == 1;
                if ((dirtyFlags & 0x80008000000L) != 0L) {
                    isDowngrading = moveUpFlag == 2;
                } else {
                    isDowngrading = false;
                }
            } else {
                isUpgrade = false;
                isDowngrading = false;
            }
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                int useType;
                if (item != null) {
                    useType = item.getUseType();
                } else {
                    useType = 0;
                }
                // Use type 1 is the only value that lets the expiring-soon card show.
                isUseTypeOne = useType == 1;
            } else {
                isUseTypeOne = false;
            }
            if ((dirtyFlags & 0x20020000000L) != 0L) {
                int upholdFlag;
                if (item != null) {
                    upholdFlag = item.getUpholdFlag();
                } else {
                    upholdFlag = 0;
                }
                // Uphold flag 1 drives the notice buttons; any other value or a null item hides
                // them.
                isNotice = upholdFlag == 1;
            } else {
                isNotice = false;
            }
        } else {
            isUpgrade = false;
            isNotice = false;
            isDowngrading = false;
            isUseTypeOne = false;
        }

        // Reached when neither rebooting nor switching. Maintenance is recomputed from status so
        // the top strip sees it even when the status bit was not dirty, for example after only the
        // switch status changed.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            isMaintenance = status == 9;
        }

        // isUpgrade and isNotice end up holding the column-three upgrade and column-two notice visibility
        boolean showUpgrade2;
        boolean showNotice3;
        boolean showDowngrading3;
        boolean showDowngrading2;
        // Each button pairs its column with its flag: with two columns, showUpgrade2 and
        // showDowngrading2 follow the move-up flag; with three columns, showNotice3 and
        // showDowngrading3 follow theirs. The reused flags are cleared when their column does not
        // match.
        if ((dirtyFlags & 0xe000L) != 0L) {
            showUpgrade2 = isColumnTwo ? isUpgrade : false;
            showDowngrading2 = isColumnTwo ? isDowngrading : false;
            showNotice3 = isColumnThree ? isNotice : false;
            if (!isColumnThree) {
                isUpgrade = false;
            }
            if (!isColumnTwo) {
                isNotice = false;
            }
            showDowngrading3 = !isColumnThree ? false : isDowngrading;
        } else {
            showNotice3 = false;
            isNotice = false;
            isUpgrade = false;
            showUpgrade2 = false;
            showDowngrading3 = false;
            showDowngrading2 = false;
        }

        long statusOverlayDirty = dirtyFlags & 0xa40aL;
        boolean statusOverlay;
        if (statusOverlayDirty != 0L) {
            // Rebooting, switching or status 9 each count as an overlay. Bit 2^48 on the false
            // side makes the repair flag be read next; when an overlay is shown, repair is not
            // needed.
            if (rebootOrSwitch) {
                statusOverlay = true;
            } else {
                statusOverlay = isMaintenance;
            }
            if (statusOverlayDirty != 0L) {
                dirtyFlags |= statusOverlay ? 562949953421312L : 281474976710656L;
            }
        } else {
            statusOverlay = false;
        }

        long expiringCardDirty = dirtyFlags & 0xa081L;
        boolean showExpiringSoonCard;
        if (expiringCardDirty != 0L) {
            // The card shows only when the tip is on, use status is non-zero and use type is 1.
            showExpiringSoonCard = !expiringInUse ? false : isUseTypeOne;
        } else {
            showExpiringSoonCard = false;
        }

        // Reads repair again, falling back to the first-stage values, because the first read ran
        // only for the repair, item or full-refresh bits.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            ObservableField<Boolean> deviceRepairField = item != null ? item.isDeviceRepair() : itemIsDeviceRepair;
            updateRegistration(1, deviceRepairField);
            isDeviceRepair = ViewDataBinding.safeUnbox(deviceRepairField != null ? deviceRepairField.get() : isDeviceRepairValue);
        }

        boolean topDirty = (dirtyFlags & 0xa40aL) != 0L;
        // The top strip hides whenever an overlay or the repair panel is up. For example, status 9
        // with no repair gives statusOverlay true and showTop false.
        boolean showTop = topDirty ? !(statusOverlay ? true : isDeviceRepair) : false;

        // From here on, each view is written only when its input mask is dirty, so unchanged views
        // are not touched.
        if ((dirtyFlags & 0xe000L) != 0L) {
            CommonBindingAdapter.isShow(btnDowngrading2, showDowngrading2);
            CommonBindingAdapter.isShow(btnDowngrading3, showDowngrading3);
            CommonBindingAdapter.isShow(btnNotice2, isNotice);
            CommonBindingAdapter.isShow(btnNotice3, showNotice3);
            CommonBindingAdapter.isShow(btnUpgrade2, showUpgrade2);
            CommonBindingAdapter.isShow(btnUpgrade3, isUpgrade);
            // The play label background gets the horizontal padding value and the colour derived
            // from the play type.
            ShapeViewBindingAdapter.setBgNormal(stPlay, Float.valueOf(playHorizontalPadding), Integer.valueOf(playTypeBgColor));
        }
        if ((dirtyFlags & 0xa100L) != 0L) {
            CommonBindingAdapter.isShow(btnExchangeNewPhoneMaintenance, maintenanceAllowSwitch);
        }
        if ((dirtyFlags & 0xa200L) != 0L) {
            CommonBindingAdapter.isShow(clDefaultBg, showDefaultBg);
        }
        if ((dirtyFlags & 0xa080L) != 0L) {
            CommonBindingAdapter.isShow(clExpired, showExpired);
        }
        if (expiringCardDirty != 0L) {
            CommonBindingAdapter.isShow(clExpiringSoon, showExpiringSoonCard);
        }
        if ((dirtyFlags & 0xa020L) != 0L) {
            CommonBindingAdapter.isShow(ivCpInstallError, isAppInstallFail);
            TextViewBindingAdapter.setText(tvCpInstallError, installErrorText);
            CommonBindingAdapter.isShow(tvCpInstallError, isAppInstallFail);
        }
        // Bitmap and corner are passed together, so the frame is redrawn with the current radius.
        if ((dirtyFlags & 0xb004L) != 0L) {
            ImageBindingAdapter.setImageUrl(ivRtcFrame, newBitmap, corner);
        }
        if ((dirtyFlags & 0xa008L) != 0L) {
            // The maintenance and reboot panels share the status mask because both come from the
            // same status value: 9 and 4.
            CommonBindingAdapter.isShow(llMaintenance, isMaintenance);
            CommonBindingAdapter.isShow(llReboot, isRebooting);
        }
        if ((dirtyFlags & 0xa002L) != 0L) {
            CommonBindingAdapter.isShow(llRepair, isDeviceRepair);
        }
        if ((dirtyFlags & 0xa400L) != 0L) {
            CommonBindingAdapter.isShow(llSwitch, isSwitching);
        }
        // Column row visibility, padding and text size change only on a column change or a full
        // refresh.
        if ((dirtyFlags & 0xc000L) != 0L) {
            CommonBindingAdapter.isShow(mboundView16, isColumnTwo);
            CommonBindingAdapter.isShow(mboundView17, isColumnThree);
            ViewBindingAdapter.setPaddingStart(stPlay, playHorizontalPadding);
            ViewBindingAdapter.setPaddingTop(stPlay, playVerticalPadding);
            ViewBindingAdapter.setPaddingEnd(stPlay, playHorizontalPadding);
            ViewBindingAdapter.setPaddingBottom(stPlay, playVerticalPadding);
            TextViewBindingAdapter.setTextSize(stPlay, playTextSize);
        }
        if ((dirtyFlags & 0xa000L) != 0L) {
            TextViewBindingAdapter.setText(stPlay, playTypeName);
        }
        // topDirty guards this write; when it is false, showTop is only a default and is not
        // applied.
        if (topDirty) {
            CommonBindingAdapter.isShow(svTop, showTop);
        }
        if ((dirtyFlags & 0xe020L) != 0L) {
            CommonBindingAdapter.isShow(tvCpInstallErrorRetryHorizontal, showRetryHorizontal);
            CommonBindingAdapter.isShow(tvCpInstallErrorRetryVertical, showRetryVertical);
        }
        if ((dirtyFlags & 0xa800L) != 0L) {
            TextViewBindingAdapter.setText(tvDeviceName, phoneName);
        }
        if ((dirtyFlags & 0xa010L) != 0L) {
            // Remaining time goes through the module's own TextViewBindingAdapter, not the
            // androidx one with the same simple name.
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudDeviceTime(tvDeviceTime, timeRemaining);
        }
        // Bound only on a full refresh because it depends on no variable; the format string
        // receives the constant 24.
        if ((dirtyFlags & 0x8000L) != 0L) {
            TextViewBindingAdapter.setText(tvRepairTime,
                    String.format(tvRepairTime.getResources().getString(R.string.vm_cp_repair_compensate_time), 24));
        }
        if ((dirtyFlags & 0xe040L) != 0L) {
            // Overtime and the column-dependent hint are passed together, so a null column still
            // picks hint3.
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudExpiredTime(tvTips, overTime, expiredHint);
        }
    }
}
