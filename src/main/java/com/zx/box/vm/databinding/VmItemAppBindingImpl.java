/*
 * Binds one VmAppVo to an app item view that shows the item's name, a boot indicator, loading
 * progress and percent text, a failure icon, a dead-line icon, a covering shape view and a state
 * label. Setting the item, or any of its seven registered observable fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. Bits 0x1 to 0x40 stand for the
 * observables, 0x80 for the item and 0x100 for a full refresh. Bits from 0x200 upward are set
 * inside executeBindings to record which side of each condition was taken.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmAppVo;

/**
 * 包含状态图标的虚拟机App item 实现
 *
 */
public class VmItemAppBindingImpl extends VmItemAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding. IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9, 10 and 11 of the
        // bindings array, so mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_space, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.name_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView shapeView;

    @NonNull
    private final com.zx.box.vm.local.ui.widget.VMLoadingProgressBar loadingProgressBar;

    @NonNull
    private final android.widget.TextView percentText;

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView loadingIcon;

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView deadLineIcon;

    @NonNull
    private final android.widget.TextView stateText;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100;
     * every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setItem(@Nullable com.zx.box.vm.local.model.VmAppVo Item) {
        // The field is assigned before the bit is set, so the rebind triggered below reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item belongs to this layout; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.zx.box.vm.local.model.VmAppVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public VmItemAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 to 8 come from tagged views and 9 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VmItemAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields match cases 0 to 6 of onFieldChange; the five views handed to the
        // base class come from slots 6, 10, 11, 8 and 9.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Tags that mapBindings used to find each bound view are cleared once that view has been
        // found.
        this.bootIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shapeView = (com.zx.box.common.widget.shape.ShapeView) bindings[1];
        this.shapeView.setTag(null);
        this.loadingProgressBar = (com.zx.box.vm.local.ui.widget.VMLoadingProgressBar) bindings[2];
        this.loadingProgressBar.setTag(null);
        this.percentText = (android.widget.TextView) bindings[3];
        this.percentText.setTag(null);
        this.loadingIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.loadingIcon.setTag(null);
        this.deadLineIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.deadLineIcon.setTag(null);
        this.stateText = (android.widget.TextView) bindings[7];
        this.stateText.setTag(null);
        this.tvName.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind, since no item has been applied yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x100 is part of every mask tested in
                // executeBindings and so refreshes every view on its own.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; the same isBoot observable is
        // registered under 0 and 2, and isDeadLine under 1 and 6, so each registration dirties its
        // own set of views. Unknown indexes return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onBootIndicatorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onDeadLineChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onBootChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onObsProgressStateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onLoadingProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onLoadingStateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onDeadLineStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onBootIndicatorChanged(androidx.databinding.ObservableBoolean ItemIsBoot, int fieldId) {
        // ObservableBoolean and ObservableInt report a set() as BR._all, so any change lands here;
        // bit 0x1 feeds only the boot indicator's visibility, and returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to the shape view and the state label, the two places where the dead-line
     * flag is read together with the loading state.
     */
    private boolean onDeadLineChanged(androidx.databinding.ObservableBoolean ItemIsDeadLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks this second registration of the boot observable and appears only in the state
     * label's mask 0x1ae.
     */
    private boolean onBootChanged(androidx.databinding.ObservableBoolean ItemIsBoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in the state label's mask.
     */
    private boolean onObsProgressStateChanged(androidx.databinding.ObservableInt ItemObsProgressState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the progress bar value and the percent text.
     */
    private boolean onLoadingProgressChanged(androidx.databinding.ObservableInt ItemLoadingProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is part of almost every mask, because the loading state decides the visibility of
     * most views.
     */
    private boolean onLoadingStateChanged(androidx.databinding.ObservableInt ItemLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 marks this second registration of the dead-line observable and refreshes only the
     * dead-line icon.
     */
    private boolean onDeadLineStateChanged(androidx.databinding.ObservableBoolean ItemIsDeadLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so every lookup below uses the same object even if setItem runs
        // meanwhile.
        VmAppVo item = mItem;
        int itemLoadingProgressGet = 0;
        boolean itemIsBootGet = false;
        boolean itemLoadingStateNotLoading = false;
        java.lang.String itemName = null;
        boolean itemNameEmpty = false;
        boolean itemLoadingStateIdle = false;
        Drawable bootIndicatorDrawable = null;
        ObservableInt itemLoadingState = null;
        boolean itemLoadingStateFailed = false;
        int itemObsProgressStateGet = 0;
        int itemLoadingStateGet = 0;
        java.lang.String percentTextString = null;
        boolean itemIsBootGet2 = false;
        boolean itemIsDeadLineGet = false;
        boolean itemIsDeadLineGet2 = false;
        boolean progressFailed = false;
        // 0x1ff covers every input bit; when none is set, all views keep their current values.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x1a1L) != 0) {
                ObservableBoolean itemIsBoot = null;
                if (item != null) {
                    // read item.isBoot
                    itemIsBoot = item.isBoot();
                }
                // Passing null releases whatever observable was held at index 0, for example when
                // the item becomes null.
                updateRegistration(0, itemIsBoot);

                if (itemIsBoot != null) {
                    // read item.isBoot.get()
                    itemIsBootGet = itemIsBoot.get();
                }
                if ((dirtyFlags & 0x1a1L) != 0) {
                    // Branch bit 0x20000 (not booted) later forces a check for loading failure,
                    // because a failed item still shows the indicator.
                    if (itemIsBootGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aeL) != 0) {
                ObservableBoolean itemIsDeadLine = null;
                ObservableBoolean itemIsBoot = null;
                ObservableInt itemObsProgressState = null;
                if (item != null) {
                    // read item.isDeadLine
                    itemIsDeadLine = item.isDeadLine();
                    // read item.isBoot
                    itemIsBoot = item.isBoot();
                    // read item.obsProgressState
                    itemObsProgressState = item.getObsProgressState();
                }
                // The state label needs four values, so all four are read and registered together
                // under their own indexes.
                updateRegistration(1, itemIsDeadLine);
                updateRegistration(2, itemIsBoot);
                updateRegistration(3, itemObsProgressState);

                if (itemIsDeadLine != null) {
                    itemIsDeadLineGet = itemIsDeadLine.get();
                }
                if (itemIsBoot != null) {
                    itemIsBootGet2 = itemIsBoot.get();
                }
                if (itemObsProgressState != null) {
                    itemObsProgressStateGet = itemObsProgressState.get();
                }
            }
            if ((dirtyFlags & 0x1b0L) != 0) {
                ObservableInt itemLoadingProgress = null;
                if (item != null) {
                    // read item.loadingProgress
                    itemLoadingProgress = item.getLoadingProgress();
                }
                updateRegistration(4, itemLoadingProgress);

                if (itemLoadingProgress != null) {
                    itemLoadingProgressGet = itemLoadingProgress.get();
                }
                // The percent text depends only on the item, the progress and a full refresh; for
                // example, progress 45 is passed as the format argument of vm_rom_loading_percent.
                if ((dirtyFlags & 0x190L) != 0) {
                    // read resources.getString(R.string.vm_rom_loading_percent, progress)
                    percentTextString = percentText.getResources().getString(R.string.vm_rom_loading_percent, itemLoadingProgressGet);
                }
            }
            // Mask 0x1be joins every bit whose views need the loading state; bit 0x1 is not in it.
            if ((dirtyFlags & 0x1beL) != 0) {
                if (item != null) {
                    // read item.loadingState
                    itemLoadingState = item.getLoadingState();
                }
                updateRegistration(5, itemLoadingState);

                if (itemLoadingState != null) {
                    itemLoadingStateGet = itemLoadingState.get();
                }
                // State 2 means failed here; this flag drives both the loading icon and the
                // failure argument of the progress bar.
                if ((dirtyFlags & 0x1b0L) != 0) {
                    // read item.loadingState == 2
                    progressFailed = itemLoadingStateGet == 2;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    // State 0 (idle) shows the progress bar; state 2 switches the indicator
                    // drawable to vm_icon_loading_failed, and any other state uses
                    // vm_icon_running_indicator.
                    itemLoadingStateFailed = itemLoadingStateGet == 2;
                    // read item.loadingState == 0
                    itemLoadingStateIdle = itemLoadingStateGet == 0;
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if (itemLoadingStateFailed) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    bootIndicatorDrawable = itemLoadingStateFailed
                            ? AppCompatResources.getDrawable(bootIndicator.getContext(), R.drawable.vm_icon_loading_failed)
                            : AppCompatResources.getDrawable(bootIndicator.getContext(), R.drawable.vm_icon_running_indicator);
                }
                if ((dirtyFlags & 0x1a2L) != 0) {
                    // read item.loadingState != 1
                    itemLoadingStateNotLoading = itemLoadingStateGet != 1;
                    if ((dirtyFlags & 0x1a2L) != 0) {
                        if (itemLoadingStateNotLoading) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if (itemLoadingStateNotLoading) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableBoolean itemIsDeadLine = null;
                if (item != null) {
                    // read item.isDeadLine
                    itemIsDeadLine = item.isDeadLine();
                }
                // Index 6 holds the same dead-line observable as index 1 but refreshes only the
                // dead-line icon through bit 0x40.
                updateRegistration(6, itemIsDeadLine);

                if (itemIsDeadLine != null) {
                    // read item.isDeadLine.get()
                    itemIsDeadLineGet2 = itemIsDeadLine.get();
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }

                // read (item.name).length() == 0
                itemNameEmpty = (itemName != null ? itemName.length() : 0) == 0;
                if ((dirtyFlags & 0x180L) != 0) {
                    if (itemNameEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // batch finished
        java.lang.String itemOriginName = null;
        // originName is fetched only when the empty-name branch (0x400) was taken.
        if ((dirtyFlags & 0x400L) != 0 && item != null) {
            // read item.originName
            itemOriginName = item.getOriginName();
        }
        // The shape view shows whenever the state is not 1, and during loading only if the
        // dead-line flag is set; for example, state 1 with no dead line hides it.
        boolean shapeViewShow = (dirtyFlags & 0x1a2L) != 0 ? (itemLoadingStateNotLoading ? true : itemIsDeadLineGet) : false;
        boolean percentTextShow;
        // the loading state is read again when only the boot or not-loading branches need it
        if ((dirtyFlags & 0x24000L) != 0) {
            // Bit 0x1 alone lies outside 0x1be, so the state may not have been read above; when
            // isBoot has just turned false while the state is 2, this read keeps the failed check,
            // and so the indicator, true.
            if (item != null) {
                itemLoadingState = item.getLoadingState();
            }
            updateRegistration(5, itemLoadingState);

            if (itemLoadingState != null) {
                itemLoadingStateGet = itemLoadingState.get();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                itemLoadingStateFailed = itemLoadingStateGet == 2;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (itemLoadingStateFailed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // Example: state 0 shows the percent text and state 2 hides it.
                percentTextShow = itemLoadingStateGet != 2;
            }
            else {
                percentTextShow = false;
            }
        }
        else {
            percentTextShow = false;
        }
        java.lang.String displayName;
        if ((dirtyFlags & 0x180L) != 0) {
            // An empty or null name falls back to originName.
            displayName = itemNameEmpty ? itemOriginName : itemName;
        }
        else {
            displayName = null;
        }
        // Hidden when the loading state was not refreshed or equals 1; with the check at 415, the
        // percent text shows only for states other than 1 and 2.
        if ((dirtyFlags & 0x1a0L) == 0 || !itemLoadingStateNotLoading) {
            percentTextShow = false;
        }
        // The indicator shows if the item is booted or its loading failed, for example isBoot
        // false with state 2.
        boolean bootIndicatorShow = (dirtyFlags & 0x1a1L) != 0 ? (itemIsBootGet ? true : itemLoadingStateFailed) : false;
        // batch finished
        if ((dirtyFlags & 0x1a1L) != 0) {
            CommonBindingAdapter.isShow(bootIndicator, bootIndicatorShow);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Only the drawable argument is given; every other image option is null.
            ImageBindingAdapter.setImageUrl(bootIndicator, bootIndicatorDrawable, null, null, null, null, null, null, null, null,
                    null, null);
            // The progress bar is visible only in state 0 and the loading icon only in state 2.
            CommonBindingAdapter.isShow(loadingProgressBar, itemLoadingStateIdle);
            CommonBindingAdapter.isShow(percentText, percentTextShow);
            CommonBindingAdapter.isShow(loadingIcon, progressFailed);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            CommonBindingAdapter.isShow(shapeView, shapeViewShow);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            // Receives the current progress and whether loading failed, so the bar can show
            // either.
            VmAppVo.VMLoadingState.progress(loadingProgressBar, itemLoadingProgressGet, progressFailed);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(percentText, percentTextString);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            CommonBindingAdapter.isShow(deadLineIcon, itemIsDeadLineGet2);
        }
        if ((dirtyFlags & 0x1aeL) != 0) {
            // The label text comes from the loading state, obsProgressState, the boot flag and the
            // dead-line flag.
            VmAppVo.VMLoadingState.name(stateText, itemLoadingStateGet, itemObsProgressStateGet, itemIsBootGet2, itemIsDeadLineGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Applied only when the item or a full refresh is dirty.
            TextViewBindingAdapter.setText(tvName, displayName);
        }
    }
}
