/*
 * Binds a floating-window layout to a set of observable flags, an observable app record and a
 * click-listener interface. Observable changes, setter calls and invalidateAll all set bits in the
 * shared mDirtyFlags and request a rebind. The rebind is executeBindings: it snapshots those bits,
 * recomputes only the sections whose masks they touch, and then pushes the results into the views
 * through the common binding adapters. Clicks on the window's buttons go through numbered callback
 * objects into one switch, which forwards each click to the current listener.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Bitmask-driven binding for the float-window layout, where each observable or variable owns one
 * bit and 0x200 forces every section.
 */
public class VmLayoutFloatWindowBindingImpl extends VmLayoutFloatWindowBinding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no sub-layout bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array that mapBindings fills, for views that
     * have an id but no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 20 to 25 are used only to hand these views to the base-class constructor below,
        // not stored in fields of this class.
        sViewsWithIds.put(R.id.view_bg, 20);
        sViewsWithIds.put(R.id.top_bar, 21);
        sViewsWithIds.put(R.id.content_container, 22);
        sViewsWithIds.put(R.id.ll_menu_root, 23);
        sViewsWithIds.put(R.id.iv_tip, 24);
        sViewsWithIds.put(R.id.view_frame, 25);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.LinearLayout llEnlarge;
    @NonNull
    private final android.widget.LinearLayout llReduce;
    @NonNull
    private final android.widget.LinearLayout llMute;
    @NonNull
    private final android.widget.TextView tvMute;
    @NonNull
    private final android.widget.TextView tvDeskTop;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView viewZoomFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clTip;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeRelativeLayout rlToggleMenu;
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView viewMenuBg;
    @NonNull
    private final android.widget.ImageView ivBg;
    @NonNull
    private final android.widget.ImageView ivAppIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener dismissClickListener;
    @Nullable
    private final android.view.View.OnClickListener minClickListener;
    @Nullable
    private final android.view.View.OnClickListener deskTopClickListener;
    @Nullable
    private final android.view.View.OnClickListener reduceClickListener;
    @Nullable
    private final android.view.View.OnClickListener maxClickListener;
    @Nullable
    private final android.view.View.OnClickListener muteClickListener;
    @Nullable
    private final android.view.View.OnClickListener enlargeClickListener;
    @Nullable
    private final android.view.View.OnClickListener toggleMenuClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 26-slot array: slots 0 to 19 come from
     * tagged bound views and slots 20 to 25 from sViewsWithIds.
     */
    public VmLayoutFloatWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private VmLayoutFloatWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots, matching the indices 0 to 7 passed
        // to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 8
            , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0]
            , (com.zx.box.common.widget.shape.ShapeFrameLayout) bindings[22]
            , (com.zx.box.vm.local.ui.widget.DragView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.zx.box.common.widget.shape.ShapeLinearLayout) bindings[21]
            , (com.zx.box.common.widget.shape.ShapeView) bindings[20]
            , (android.view.View) bindings[25]
            );
        // Clears the tags mapBindings used to locate each bound view, so the views carry no
        // leftover tag values.
        this.container.setTag(null);
        this.dragView.setTag(null);
        this.ivClose.setTag(null);
        this.ivMax.setTag(null);
        this.ivMenu.setTag(null);
        this.ivMin.setTag(null);
        this.ivIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvName = (android.widget.TextView) bindings[10];
        this.tvName.setTag(null);
        this.llEnlarge = (android.widget.LinearLayout) bindings[12];
        this.llEnlarge.setTag(null);
        this.llReduce = (android.widget.LinearLayout) bindings[13];
        this.llReduce.setTag(null);
        this.llMute = (android.widget.LinearLayout) bindings[14];
        this.llMute.setTag(null);
        this.tvMute = (android.widget.TextView) bindings[15];
        this.tvMute.setTag(null);
        this.tvDeskTop = (android.widget.TextView) bindings[16];
        this.tvDeskTop.setTag(null);
        this.viewZoomFrame = (com.zx.box.common.widget.shape.ShapeView) bindings[18];
        this.viewZoomFrame.setTag(null);
        this.clTip = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.clTip.setTag(null);
        this.rlToggleMenu = (com.zx.box.common.widget.shape.ShapeRelativeLayout) bindings[2];
        this.rlToggleMenu.setTag(null);
        this.viewMenuBg = (com.zx.box.common.widget.shape.ShapeView) bindings[3];
        this.viewMenuBg.setTag(null);
        this.ivBg = (android.widget.ImageView) bindings[8];
        this.ivBg.setTag(null);
        this.ivAppIcon = (android.widget.ImageView) bindings[9];
        this.ivAppIcon.setTag(null);
        this.nsvMenuRoot.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // listeners
        dismissClickListener = new com.zx.box.vm.generated.callback.OnClickListener(this, 4);
        // Each callback wraps this binding with a source id from 1 to 8, and
        // _internalCallbackOnClick switches on that id, so the numbers here must match the cases
        // there.
        minClickListener = new com.zx.box.vm.generated.callback.OnClickListener(this, 2);
        deskTopClickListener = new com.zx.box.vm.generated.callback.OnClickListener(this, 8);
        reduceClickListener = new com.zx.box.vm.generated.callback.OnClickListener(this, 6);
        maxClickListener = new com.zx.box.vm.generated.callback.OnClickListener(this, 3);
        muteClickListener = new com.zx.box.vm.generated.callback.OnClickListener(this, 7);
        enlargeClickListener = new com.zx.box.vm.generated.callback.OnClickListener(this, 5);
        toggleMenuClickListener = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings applies every view value and
        // attaches every click listener.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs in the bit: 0x200 is part of every section mask in
     * executeBindings, so any other pending bits become redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including the all-ones start value before
     * invalidateAll runs in the constructor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isMute == variableId) {
            setIsMute((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.zx.box.vm.local.ui.widget.FloatWindowLayout.FloatWindowClickListener) variable);
        }
        else if (BR.isMenuShow == variableId) {
            setIsMenuShow((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isFirstTimeOptionTip == variableId) {
            setIsFirstTimeOptionTip((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.app == variableId) {
            // Unchecked cast: the element type of the ObservableField is not verified here.
            setApp((androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo>) variable);
        }
        else if (BR.isVmReady == variableId) {
            setIsVmReady((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isFirstTimeTip == variableId) {
            setIsFirstTimeTip((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isLandscape == variableId) {
            setIsLandscape((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isZoom == variableId) {
            setIsZoom((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMute(@Nullable androidx.databinding.ObservableBoolean IsMute) {
        // updateRegistration drops any callback on the previously held observable in slot 0 and
        // registers one on the new object, so that later set() calls reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, IsMute);
        this.mIsMute = IsMute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting the bit, notifying BR.isMute and requesting a rebind make the new object take
        // effect at the next frame even if its value never changes; passing null makes
        // executeBindings treat the flag as false.
        notifyPropertyChanged(BR.isMute);
        super.requestRebind();
    }
    @Override
    public void setIsMenuShow(@Nullable androidx.databinding.ObservableBoolean IsMenuShow) {
        updateRegistration(1, IsMenuShow);
        this.mIsMenuShow = IsMenuShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMenuShow);
        super.requestRebind();
    }
    @Override
    public void setIsFirstTimeOptionTip(@Nullable androidx.databinding.ObservableBoolean IsFirstTimeOptionTip) {
        updateRegistration(2, IsFirstTimeOptionTip);
        this.mIsFirstTimeOptionTip = IsFirstTimeOptionTip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirstTimeOptionTip);
        super.requestRebind();
    }
    @Override
    public void setApp(@Nullable androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> App) {
        updateRegistration(3, App);
        this.mApp = App;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }
    @Override
    public void setIsVmReady(@Nullable androidx.databinding.ObservableBoolean IsVmReady) {
        updateRegistration(4, IsVmReady);
        this.mIsVmReady = IsVmReady;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isVmReady);
        super.requestRebind();
    }
    @Override
    public void setIsFirstTimeTip(@Nullable androidx.databinding.ObservableBoolean IsFirstTimeTip) {
        // Only stores the reference: there is no registration, dirty bit or rebind request, so
        // nothing is recomputed by this call.
        this.mIsFirstTimeTip = IsFirstTimeTip;
    }
    @Override
    public void setIsLandscape(@Nullable androidx.databinding.ObservableBoolean IsLandscape) {
        updateRegistration(6, IsLandscape);
        this.mIsLandscape = IsLandscape;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLandscape);
        super.requestRebind();
    }
    @Override
    public void setIsZoom(@Nullable androidx.databinding.ObservableBoolean IsZoom) {
        updateRegistration(7, IsZoom);
        this.mIsZoom = IsZoom;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isZoom);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.zx.box.vm.local.ui.widget.FloatWindowLayout.FloatWindowClickListener Listener) {
        // Not observable and read only at click time in _internalCallbackOnClick, so a new
        // listener applies from the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so case N must stay aligned with
     * setter slot N; returning true asks the framework to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsMuteChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onIsMenuShowChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onIsFirstTimeOptionTipChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onAppFieldChange((androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo>) object, fieldId);
            case 4 :
                return onIsVmReadyChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onIsFirstTimeTipChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onIsLandscapeChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onIsZoomChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (fieldId BR._all), which ObservableBoolean and
     * ObservableField send on set(), mark the section dirty; any other field id is ignored and
     * returns false.
     */
    private boolean onIsMuteChange(androidx.databinding.ObservableBoolean IsMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsMenuShowChange(androidx.databinding.ObservableBoolean IsMenuShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsFirstTimeOptionTipChange(androidx.databinding.ObservableBoolean IsFirstTimeOptionTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAppFieldChange(androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> App, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsVmReadyChange(androidx.databinding.ObservableBoolean IsVmReady, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which is the slot-5 bit described for mDirtyFlags.
     */
    private boolean onIsFirstTimeTipChange(androidx.databinding.ObservableBoolean IsFirstTimeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLandscapeChange(androidx.databinding.ObservableBoolean IsLandscape, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsZoomChange(androidx.databinding.ObservableBoolean IsZoom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind: each block below is guarded by a mask made of its own bit or bits plus
     * 0x200, so a full rebind evaluates everything and a single observable change touches only its
     * views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep each reference fixed for the whole pass even if a setter swaps the
        // field concurrently.
        androidx.databinding.ObservableBoolean isMute = mIsMute;
        androidx.databinding.ObservableBoolean isMenuShow = mIsMenuShow;
        androidx.databinding.ObservableBoolean isFirstTimeOptionTip = mIsFirstTimeOptionTip;
        androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> app = mApp;
        androidx.databinding.ObservableBoolean isVmReady = mIsVmReady;
        androidx.databinding.ObservableBoolean isLandscape = mIsLandscape;
        androidx.databinding.ObservableBoolean isZoom = mIsZoom;

        java.lang.String muteText = null;
        // Example: only isMute fired, so dirtyFlags is 0x1, and 0x1 & 0x201 is non-zero; the text
        // is the vm_window_mute format filled with the open string when the flag is true and with
        // the close string when it is false or null.
        if ((dirtyFlags & 0x201L) != 0) {
            boolean isMuteGet = false;
            if (isMute != null) {
                isMuteGet = isMute.get();
            }
            // Records which branch was taken in the local flags; of these branch bits, only
            // 0x20000 is read later in this method.
            dirtyFlags |= isMuteGet ? 0x800L : 0x400L;
            if (isMuteGet) {
                muteText = java.lang.String.format(tvMute.getResources().getString(R.string.vm_window_mute), tvMute.getResources().getString(R.string.vm_window_mute_open));
            }
            else {
                muteText = java.lang.String.format(tvMute.getResources().getString(R.string.vm_window_mute), tvMute.getResources().getString(R.string.vm_window_mute_close));
            }
        }

        // Non-zero only on a full rebind, which is also the only time it is applied in the 0x200
        // block below.
        int iconRes = (dirtyFlags & 0x200L) != 0 ? R.drawable.vm_ic_float_window_icon : 0;

        boolean isMenuShowGet = false;
        android.graphics.drawable.Drawable menuDrawable = null;
        // A null isMenuShow counts as hidden and selects the normal menu drawable; the same
        // boolean later drives the menu background and the scroll menu.
        if ((dirtyFlags & 0x202L) != 0) {
            if (isMenuShow != null) {
                isMenuShowGet = isMenuShow.get();
            }
            dirtyFlags |= isMenuShowGet ? 0x2000L : 0x1000L;
            if (isMenuShowGet) {
                menuDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenu.getContext(), R.drawable.vm_ic_float_window_menu_pressed);
            }
            else {
                menuDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenu.getContext(), R.drawable.vm_ic_float_window_menu_nor);
            }
        }

        java.lang.String appDisplayName = null;
        android.graphics.Bitmap appIcon = null;
        // A null field or a null VmAppVo leaves both the name and the icon null, and those nulls
        // are still pushed to the views below, clearing any earlier values.
        if ((dirtyFlags & 0x208L) != 0) {
            com.zx.box.vm.local.model.VmAppVo appGet = null;
            if (app != null) {
                appGet = app.get();
            }
            if (appGet != null) {
                appDisplayName = appGet.displayName();
                appIcon = appGet.getIcon();
            }
        }

        boolean isVmReadyGet = false;
        // A null isVmReady yields false, which is then passed for the max, min and toggle-menu
        // views.
        if ((dirtyFlags & 0x210L) != 0 && isVmReady != null) {
            isVmReadyGet = isVmReady.get();
        }

        android.graphics.drawable.Drawable bgDrawable = null;
        // Chooses the landscape or portrait background drawable; a null isLandscape picks
        // portrait.
        if ((dirtyFlags & 0x240L) != 0) {
            boolean isLandscapeGet = false;
            if (isLandscape != null) {
                isLandscapeGet = isLandscape.get();
            }
            dirtyFlags |= isLandscapeGet ? 0x8000L : 0x4000L;
            if (isLandscapeGet) {
                bgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBg.getContext(), R.drawable.vm_bg_window_land);
            }
            else {
                bgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBg.getContext(), R.drawable.vm_bg_window_port);
            }
        }

        boolean isZoomGet = false;
        // The mask includes the option-tip bit 0x4, so a change to the tip flag alone re-reads
        // isZoom, because the tip outcome depends on it.
        if ((dirtyFlags & 0x284L) != 0) {
            if (isZoom != null) {
                isZoomGet = isZoom.get();
            }
            dirtyFlags |= isZoomGet ? 0x20000L : 0x10000L;
        }

        // the option tip is only read while zoomed
        boolean isFirstTimeOptionTipGet = (dirtyFlags & 0x20000L) != 0 && isFirstTimeOptionTip != null ? isFirstTimeOptionTip.get() : false;
        // Worked case: isZoom true and option tip true gives dirtyFlags 0x20000 and tipDirtyFlags
        // non-zero, so isTipShow is true; with isZoom false the tip is false whatever the
        // option-tip flag holds.
        long tipDirtyFlags = dirtyFlags & 0x284L;
        boolean isTipShow = tipDirtyFlags != 0 && isZoomGet ? isFirstTimeOptionTipGet : false;

        // dragView and viewZoomFrame both follow the zoom flag and are not recomputed when only
        // the option tip changes.
        if ((dirtyFlags & 0x280L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.dragView, isZoomGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewZoomFrame, isZoomGet);
        }
        // The callback objects are final and never replaced, so attaching them once, on a full
        // rebind, is enough.
        if ((dirtyFlags & 0x200L) != 0) {
            this.ivClose.setOnClickListener(dismissClickListener);
            this.ivMax.setOnClickListener(maxClickListener);
            this.ivMin.setOnClickListener(minClickListener);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivIcon, iconRes, null, null, null, null, null, null, Boolean.TRUE, null, null, null);
            this.llEnlarge.setOnClickListener(enlargeClickListener);
            this.llReduce.setOnClickListener(reduceClickListener);
            this.llMute.setOnClickListener(muteClickListener);
            this.tvDeskTop.setOnClickListener(deskTopClickListener);
            this.rlToggleMenu.setOnClickListener(toggleMenuClickListener);
        }
        // The max, min and toggle-menu views follow the isVmReady flag.
        if ((dirtyFlags & 0x210L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivMax, isVmReadyGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivMin, isVmReadyGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.rlToggleMenu, isVmReadyGet);
        }
        // Applies the chosen menu drawable and passes the same shown flag for the background and
        // the scroll menu, so the three change together.
        if ((dirtyFlags & 0x202L) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivMenu, menuDrawable, null, null, null, null, null, null, null, null, null, null);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.viewMenuBg, isMenuShowGet);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.nsvMenuRoot, isMenuShowGet);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, appDisplayName);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivAppIcon, appIcon, null, null, null, null, null, null, null, null, null, null);
        }
        // Guarded by the same mask that computed muteText, so a null muteText is never applied in
        // place of a computed one.
        if ((dirtyFlags & 0x201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMute, muteText);
        }
        // Reuses the mask computed above, so the tip view updates whenever the zoom flag, the
        // option-tip flag or a full rebind is pending.
        if (tipDirtyFlags != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clTip, isTipShow);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivBg, bgDrawable, null, null, null, null, null, null, null, null, null, null);
        }
    }

    /**
     * Receives every button click, with sourceId identifying which callback object fired.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zx.box.vm.local.ui.widget.FloatWindowLayout.FloatWindowClickListener listener = mListener;

        // Ids 1 to 8 are assigned in the constructor: 1 toggle menu, 2 min, 3 max, 4 dismiss, 5
        // enlarge, 6 reduce, 7 mute, 8 desktop; with no listener set, clicks do nothing.
        switch(sourceId) {
            case 1: {
                if (listener != null) {
                    listener.onToggleMenu();
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    listener.onMin();
                }
                break;
            }
            case 3: {
                if (listener != null) {
                    listener.onMax();
                }
                break;
            }
            case 4: {
                if (listener != null) {
                    listener.onDismiss();
                }
                break;
            }
            case 5: {
                if (listener != null) {
                    listener.onEnlarge();
                }
                break;
            }
            case 6: {
                if (listener != null) {
                    listener.onReduce();
                }
                break;
            }
            case 7: {
                if (listener != null) {
                    listener.onMute();
                }
                break;
            }
            case 8: {
                if (listener != null) {
                    listener.onDeskTop();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0x1-0x80 are the observables, 0x100 the listener, 0x200 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
