/*
 * Concrete binding that turns a VmLiteItemBean's observable loading progress, loading state, boot
 * flag and deadline flag into view visibility, an indicator drawable, a percent label and a name.
 * setDataBean, or a change in any registered observable, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then snapshots and clears those bits, recomputes only the values whose
 * masks meet them and writes only the views those values feed. It also re-registers every
 * observable it reads, so replacing the bean moves the listeners to the new bean's fields. Bits
 * 0x40 (bean set) and 0x80 (invalidateAll) appear in every mask, which forces a full recompute.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmAppVo;
import com.zx.box.vm.local.model.VmLiteItemBean;
import com.zx.box.vm.local.ui.widget.VMLoadingProgressBar;

@SuppressWarnings("unchecked")
public class LayoutLiteAppItemBindingImpl extends LayoutLiteAppItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions take slots 9 to 12, after the tagged views
        // in slots 0 to 8.
        sViewsWithIds.put(R.id.view_top_space, 9);
        sViewsWithIds.put(R.id.iv_shape, 10);
        sViewsWithIds.put(R.id.name_container, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ShapeView mboundView2;
    @NonNull
    private final VMLoadingProgressBar mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final TextView mboundView8;

    public LayoutLiteAppItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots in all: tagged views 0 to 8 plus the four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutLiteAppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match the cases 0 to 5 in onFieldChange and the registration ids
        // used in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (com.zx.box.common.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.bootIndicator.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ShapeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (VMLoadingProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, which every mask in executeBindings contains, so one pass
                // recomputes everything; the constructor's call also discards the all-ones
                // starting value.
                mDirtyFlags = 0x80L;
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
        // Only BR.dataBean is handled; any other id returns false and stores nothing.
        if (BR.dataBean == variableId) {
            setDataBean((VmLiteItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable VmLiteItemBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // 0x40 is in every mask, so a new bean, or null, recomputes all values and moves the
            // registrations to the new bean's observables.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.dataBean);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. isBoot is registered as both 1 and
        // 2, and isDeadLine as both 4 and 5, so one change to either of them sets two bits.
        switch (localFieldId) {
            case 0 :
                return onLoadingProgressChanged((ObservableInt) object, fieldId);
            case 1 :
                return onBootChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onBootStateChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onLoadingStateChanged((ObservableInt) object, fieldId);
            case 4 :
                return onDeadLineChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onDeadLineStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingProgressChanged(ObservableInt DataBeanLoadingProgress, int fieldId) {
        // ObservableInt and ObservableBoolean report a change as BR._all; returning true makes the
        // base class schedule a rebind, while false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBootChanged(ObservableBoolean DataBeanIsBoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check as above; bit 0x4 feeds only the name, which keeps it apart from 0x2, which feeds
     * the boot indicator.
     */
    private boolean onBootStateChanged(ObservableBoolean DataBeanIsBoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateChanged(ObservableInt DataBeanLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the deadline icon (mboundView6); bit 0x20 feeds the shape view and the
     * name.
     */
    private boolean onDeadLineChanged(ObservableBoolean DataBeanIsDeadLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeadLineStateChanged(ObservableBoolean DataBeanIsDeadLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass; when it is null every derived value stays at 0, false or
        // null.
        VmLiteItemBean dataBean = mDataBean;
        int dataBeanLoadingProgress;
        String loadingPercentText;
        boolean dataBeanIsBoot;
        boolean dataBeanIsBootForName;
        boolean dataBeanIsDeadLineForName;
        ObservableInt dataBeanLoadingState;
        int dataBeanLoadingStateValue;
        boolean dataBeanLoadingStateEqual2;
        boolean dataBeanLoadingStateNotEqual1;
        boolean dataBeanIsDeadLine;
        Drawable bootIndicatorDrawable;
        boolean showLoadingFailed;
        boolean dataBeanLoadingStateEqual0;
        // 0xff covers every input bit; bits from 0x100 up are only set inside this method to
        // record which branch a derived value took.
        if ((dirtyFlags & 0xffL) != 0) {
            // Progress is read on a progress change or a state change, because the progress-bar
            // call further down also takes the failed flag, which comes from the state.
            if ((dirtyFlags & 0xc9L) != 0) {
                // read dataBean.loadingProgress
                ObservableInt loadingProgress = null;
                if (dataBean != null) {
                    loadingProgress = dataBean.getLoadingProgress();
                }
                // Registering a null observable drops the listener left on the previous bean's
                // field.
                updateRegistration(0, loadingProgress);
                if (loadingProgress != null) {
                    dataBeanLoadingProgress = loadingProgress.get();
                } else {
                    // A missing observable reads as progress 0.
                    dataBeanLoadingProgress = 0;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    // 0xc1 leaves out the state bit, so the text is rebuilt only on a progress
                    // change; for example, progress 45 fills vm_rom_loading_percent with the
                    // integer 45.
                    loadingPercentText = mboundView4.getResources().getString(R.string.vm_rom_loading_percent, Integer.valueOf(dataBeanLoadingProgress));
                } else {
                    loadingPercentText = null;
                }
            } else {
                dataBeanLoadingProgress = 0;
                loadingPercentText = null;
            }
            if ((dirtyFlags & 0xcaL) != 0) {
                // read dataBean.isBoot
                ObservableBoolean boot = null;
                if (dataBean != null) {
                    boot = dataBean.isBoot();
                }
                updateRegistration(1, boot);
                if (boot != null) {
                    dataBeanIsBoot = boot.get();
                } else {
                    dataBeanIsBoot = false;
                }
                if ((dirtyFlags & 0xcaL) != 0) {
                    if (dataBeanIsBoot) {
                        // 0x200 records booted and 0x100 not booted; the 0x100 branch later forces
                        // the loading state to be read, so the indicator can still show for state
                        // 2.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                dataBeanIsBoot = false;
            }
            if ((dirtyFlags & 0xecL) != 0) {
                // read dataBean.isBoot and dataBean.isDeadLine
                ObservableBoolean boot = null;
                ObservableBoolean deadLine = null;
                if (dataBean != null) {
                    boot = dataBean.isBoot();
                    deadLine = dataBean.isDeadLine();
                }
                // Boot and deadline are registered again under ids 2 and 5, so the name's bits
                // stay separate from those of the indicator (1) and the deadline icon (4).
                updateRegistration(2, boot);
                updateRegistration(5, deadLine);
                dataBeanIsBootForName = boot != null ? boot.get() : false;
                if (deadLine != null) {
                    dataBeanIsDeadLineForName = deadLine.get();
                } else {
                    dataBeanIsDeadLineForName = false;
                }
            } else {
                dataBeanIsBootForName = false;
                dataBeanIsDeadLineForName = false;
            }
            if ((dirtyFlags & 0xedL) != 0) {
                // read dataBean.loadingState
                if (dataBean != null) {
                    dataBeanLoadingState = dataBean.getLoadingState();
                } else {
                    dataBeanLoadingState = null;
                }
                // Loading state is field 3; a null bean or null observable gives state 0.
                updateRegistration(3, dataBeanLoadingState);
                if (dataBeanLoadingState != null) {
                    dataBeanLoadingStateValue = dataBeanLoadingState.get();
                } else {
                    dataBeanLoadingStateValue = 0;
                }
                // Failed means state 2; for example, state 2 with a dirty progress or state bit
                // gives true, and the failed icon then shows.
                showLoadingFailed = (dirtyFlags & 0xc9L) != 0 && dataBeanLoadingStateValue == 2;
                if ((dirtyFlags & 0xc8L) != 0) {
                    dataBeanLoadingStateEqual2 = dataBeanLoadingStateValue == 2;
                    dataBeanLoadingStateEqual0 = dataBeanLoadingStateValue == 0;
                    if (dataBeanLoadingStateEqual2) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                    // State 2 picks the loading-failed icon and any other state picks the running
                    // indicator.
                    bootIndicatorDrawable = AppCompatResources.getDrawable(bootIndicator.getContext(),
                            dataBeanLoadingStateEqual2 ? R.drawable.vm_icon_loading_failed : R.drawable.vm_icon_running_indicator);
                } else {
                    bootIndicatorDrawable = null;
                    dataBeanLoadingStateEqual2 = false;
                    dataBeanLoadingStateEqual0 = false;
                }
                if ((dirtyFlags & 0xe8L) != 0) {
                    // 0x2000 and 0x8000 record state != 1, while 0x1000 and 0x4000 record state ==
                    // 1; only 0x2000 is read again below.
                    dataBeanLoadingStateNotEqual1 = dataBeanLoadingStateValue != 1;
                    if ((dirtyFlags & 0xc8L) != 0) {
                        if (dataBeanLoadingStateNotEqual1) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0xe8L) != 0) {
                        if (dataBeanLoadingStateNotEqual1) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                } else {
                    dataBeanLoadingStateNotEqual1 = false;
                }
            } else {
                bootIndicatorDrawable = null;
                dataBeanLoadingStateValue = 0;
                dataBeanLoadingState = null;
                dataBeanLoadingStateNotEqual1 = false;
                showLoadingFailed = false;
                dataBeanLoadingStateEqual2 = false;
                dataBeanLoadingStateEqual0 = false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read dataBean.isDeadLine
                ObservableBoolean deadLine = null;
                if (dataBean != null) {
                    deadLine = dataBean.isDeadLine();
                }
                // The deadline icon uses field 4, separate from field 5, which the name uses.
                updateRegistration(4, deadLine);
                if (deadLine != null) {
                    dataBeanIsDeadLine = deadLine.get();
                } else {
                    dataBeanIsDeadLine = false;
                }
            } else {
                dataBeanIsDeadLine = false;
            }
        } else {
            dataBeanLoadingProgress = 0;
            showLoadingFailed = false;
            dataBeanIsDeadLine = false;
            loadingPercentText = null;
            dataBeanIsBootForName = false;
            dataBeanLoadingStateValue = 0;
            dataBeanLoadingStateEqual0 = false;
            dataBeanIsDeadLineForName = false;
            dataBeanLoadingState = null;
            dataBeanIsBoot = false;
            dataBeanLoadingStateNotEqual1 = false;
            dataBeanLoadingStateEqual2 = false;
            bootIndicatorDrawable = null;
        }
        boolean dataBeanLoadingStateNotEqual2;
        // Runs when isBoot was false (0x100) or the state is not 1 (0x2000). A change to isBoot
        // alone skips the state block above, so the state must be fetched here before state 2 can
        // be tested.
        if ((dirtyFlags & 0x2100L) != 0) {
            // loading state is still needed when not booted or not in state 1
            if (dataBean != null) {
                dataBeanLoadingState = dataBean.getLoadingState();
            }
            updateRegistration(3, dataBeanLoadingState);
            if (dataBeanLoadingState != null) {
                dataBeanLoadingStateValue = dataBeanLoadingState.get();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dataBeanLoadingStateEqual2 = dataBeanLoadingStateValue == 2;
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= dataBeanLoadingStateEqual2 ? 0x800L : 0x400L;
                }
            }
            // True only when the state is neither 1 nor 2, for example state 0 or 3.
            dataBeanLoadingStateNotEqual2 = (dirtyFlags & 0x2000L) != 0 && dataBeanLoadingStateValue != 2;
        } else {
            dataBeanLoadingStateNotEqual2 = false;
        }
        boolean showShapeView;
        if ((dirtyFlags & 0xe8L) != 0) {
            // The shape view shows for any state other than 1, and in state 1 only when the
            // deadline flag is set.
            showShapeView = dataBeanLoadingStateNotEqual1 ? true : dataBeanIsDeadLineForName;
        } else {
            showShapeView = false;
        }
        // The indicator shows when booted, or when not booted but in state 2; for example, isBoot
        // false with state 2 gives true.
        boolean showBootIndicator = (dirtyFlags & 0xcaL) != 0 ? (dataBeanIsBoot ? true : dataBeanLoadingStateEqual2) : false;
        // The percent label shows only when the state is neither 1 nor 2; state 1 or state 2 hides
        // it.
        boolean showLoadingPercent = (dirtyFlags & 0xc8L) != 0 ? (dataBeanLoadingStateNotEqual1 ? dataBeanLoadingStateNotEqual2 : false) : false;
        if ((dirtyFlags & 0xcaL) != 0) {
            CommonBindingAdapter.isShow(this.bootIndicator, showBootIndicator);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Only the drawable argument is supplied; every other parameter is passed as null.
            ImageBindingAdapter.setImageUrl(this.bootIndicator, bootIndicatorDrawable, null, null, null, null, null, null, null, null, null, null);
            // The loading bar shows only in state 0.
            CommonBindingAdapter.isShow(this.mboundView3, dataBeanLoadingStateEqual0);
            CommonBindingAdapter.isShow(this.mboundView4, showLoadingPercent);
            CommonBindingAdapter.isShow(this.mboundView5, showLoadingFailed);
        }
        // 0x80 is set only by invalidateAll, so the corner radius is applied on a full refresh and
        // not on each data change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.zx.box.common.widget.RoundImageView.setCornerRadius(this.ivIcon, this.ivIcon.getResources().getDimension(R.dimen.dp_12));
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            CommonBindingAdapter.isShow(this.mboundView2, showShapeView);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            // Progress and the failed flag go in together, so this reruns when either the progress
            // or the state changes.
            VmAppVo.VMLoadingState.progress(this.mboundView3, dataBeanLoadingProgress, showLoadingFailed);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, loadingPercentText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The deadline icon follows the isDeadLine value read under registration 4.
            CommonBindingAdapter.isShow(this.mboundView6, dataBeanIsDeadLine);
        }
        if ((dirtyFlags & 0xecL) != 0) {
            // The name gets the raw state value and the boot and deadline flags read under ids 2
            // and 5, with null as the second argument.
            VmAppVo.VMLoadingState.name(this.mboundView8, dataBeanLoadingStateValue, null, dataBeanIsBootForName, dataBeanIsDeadLineForName);
        }
    }
    // dirty flag: bits 0-5 observable fields, bit 6 dataBean, bit 7 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
