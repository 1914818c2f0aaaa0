/*
 * Binds a bottom tab bar with three tabs (lite, pro and mine) plus a login-tips view. The
 * MainViewModel supplies a current-position LiveData and a map whose keys 0, 1 and 2 give each
 * tab's position. executeBindings compares the current position with each entry to decide which
 * tab looks selected, then picks a text color and an enter or leave drawable for each tab.
 * Setters, the LiveData callback and invalidateAll set bits in a lock-guarded dirty mask.
 * executeBindings snapshots and clears that mask, then recomputes only the parts whose bits are
 * set.
 */
package com.zx.box.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.main.BR;

public class MainLayoutBottomNavBindingImpl extends MainLayoutBottomNavBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Slots 8 to 10 hold the three tab containers found by id, while
        // slots 0 to 7 are the tagged views cast in the private constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.main.R.id.tab_lite, 8);
        sViewsWithIds.put(com.zx.box.main.R.id.tab_pro, 9);
        sViewsWithIds.put(com.zx.box.main.R.id.tab_mine, 10);
    }

    public MainLayoutBottomNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainLayoutBottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, slot 0, which holds the
        // current-position LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[7]
            );
        // Clears the binding tags on the tagged views in slots 0 to 7; those tags were used to
        // locate the views during mapping.
        this.bottomNavView.setTag(null);
        this.ivMine.setTag(null);
        this.tabIvLite.setTag(null);
        this.tabIvPro.setTag(null);
        this.tabTvLite.setTag(null);
        this.tabTvMine.setTag(null);
        this.tabTvPro.setTag(null);
        this.tvLoginTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the catch-all bit. It falls in both masks that executeBindings checks
                // (0xa and 0xd), so one pass redoes the login tips and all the tab visuals.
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
        if (BR.showLoginTips == variableId) {
            setShowLoginTips((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zx.box.main.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoginTips(@Nullable java.lang.Boolean ShowLoginTips) {
        this.mShowLoginTips = ShowLoginTips;
        synchronized(this) {
            // Bit 0x2 feeds only mask 0xa, so a tips change leaves the tab colors and drawables
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showLoginTips);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zx.box.main.vm.MainViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 feeds only mask 0xd, so a new view model re-reads the position LiveData and
            // the map and restyles all three tabs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCurrentPositionChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onCurrentPositionChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CurrentPosition, int fieldId) {
        // A whole-value change of the observed position sets bit 0x1, which falls in mask 0xd, so
        // the next pass restyles the tabs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoginTips = mShowLoginTips;
        com.zx.box.main.vm.MainViewModel data = mData;
        boolean showLoginTipsSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Integer> dataCurrentPosition = null;
        java.util.Map<java.lang.Integer, java.lang.Integer> dataTabsPosition = null;
        java.lang.Integer currentPositionGetValue = null;
        java.lang.Integer tabsPositionGetInt0 = null;
        java.lang.Integer tabsPositionGetInt1 = null;
        java.lang.Integer tabsPositionGetInt2 = null;
        boolean proTabSelected = false;
        boolean liteTabSelected = false;
        boolean mineTabSelected = false;
        int tabTvProColor = 0;
        int tabTvLiteColor = 0;
        int tabTvMineColor = 0;
        int proEnterDrawable = 0;
        int proLeaveDrawable = 0;
        int mineEnterDrawable = 0;
        int liteLeaveDrawable = 0;
        int mineLeaveDrawable = 0;
        int liteEnterDrawable = 0;
        int tabIvProDrawable = 0;
        int tabIvLiteDrawable = 0;
        int ivMineDrawable = 0;

        // Mask 0xa is showLoginTips (0x2) or invalidate (0x8). A null Boolean unboxes to false.
        if ((dirtyFlags & 0xaL) != 0) {
                    // read ViewDataBinding.safeUnbox(showLoginTips)
                    showLoginTipsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showLoginTips);
        }
        // Mask 0xd is current position (0x1), data (0x4) or invalidate (0x8). Without a view
        // model, both the LiveData and the map stay null.
        if ((dirtyFlags & 0xdL) != 0) {


            if (data != null) {
                // read data.getCurrentPosition()
                dataCurrentPosition = data.getCurrentPosition();
                // read data.getTabsPosition()
                dataTabsPosition = data.getTabsPosition();
            }
            // Points observer slot 0 at the view model's current LiveData, so later position
            // changes call onCurrentPositionChanged. A null LiveData drops the old observer.
            updateLiveDataRegistration(0, dataCurrentPosition);


            if (dataCurrentPosition != null) {
                // read data.getCurrentPosition().getValue()
                currentPositionGetValue = dataCurrentPosition.getValue();
            }
            // Keys 1, 0 and 2 are read for the pro, lite and mine tabs, and the lines below
            // compare each result with the current value.
            if (dataTabsPosition != null) {
                // read data.getTabsPosition().get(1)
                tabsPositionGetInt1 = dataTabsPosition.get(1);
                // read data.getTabsPosition().get(0)
                tabsPositionGetInt0 = dataTabsPosition.get(0);
                // read data.getTabsPosition().get(2)
                tabsPositionGetInt2 = dataTabsPosition.get(2);
            }
            // read data.getCurrentPosition().getValue() == data.getTabsPosition().get(1)
            proTabSelected = currentPositionGetValue == tabsPositionGetInt1;
            // read data.getCurrentPosition().getValue() == data.getTabsPosition().get(0)
            liteTabSelected = currentPositionGetValue == tabsPositionGetInt0;
            // read data.getCurrentPosition().getValue() == data.getTabsPosition().get(2)
            mineTabSelected = currentPositionGetValue == tabsPositionGetInt2;

            // These branches add bits 0x10 to 0x8000 to the local snapshot only, never to
            // mDirtyFlags, to record which drawable each tab needs. For example, a selected pro
            // tab adds 0x80 and 0x200, and an unselected one adds 0x40 and 0x100.
            if((dirtyFlags & 0xdL) != 0) {
                if(proTabSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // For the lite tab, selected adds 0x2000 and 0x8000, and unselected adds 0x1000 and
            // 0x4000.
            if((dirtyFlags & 0xdL) != 0) {
                if(liteTabSelected) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

            // For the mine tab, selected adds 0x20 and 0x800, and unselected adds 0x10 and 0x400.
            // The colors computed next use the same three flags, with cl_141418 for a selected tab
            // and cl_98989E otherwise, each resolved through its text view's context.
            if((dirtyFlags & 0xdL) != 0) {
                if(mineTabSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read ViewDataBinding.getColorFromResource(binding.tabTvPro, proTabSelected ? R.color.cl_141418 : R.color.cl_98989E)
            tabTvProColor = androidx.databinding.ViewDataBinding.getColorFromResource(tabTvPro, proTabSelected ? com.zx.box.main.R.color.cl_141418 : com.zx.box.main.R.color.cl_98989E);
            // read ViewDataBinding.getColorFromResource(binding.tabTvLite, liteTabSelected ? R.color.cl_141418 : R.color.cl_98989E)
            tabTvLiteColor = androidx.databinding.ViewDataBinding.getColorFromResource(tabTvLite, liteTabSelected ? com.zx.box.main.R.color.cl_141418 : com.zx.box.main.R.color.cl_98989E);
            // read ViewDataBinding.getColorFromResource(binding.tabTvMine, mineTabSelected ? R.color.cl_141418 : R.color.cl_98989E)
            tabTvMineColor = androidx.databinding.ViewDataBinding.getColorFromResource(tabTvMine, mineTabSelected ? com.zx.box.main.R.color.cl_141418 : com.zx.box.main.R.color.cl_98989E);
        }

        // Each drawable id is loaded only when its branch bit was set above. So for each tab
        // exactly one of the enter and leave values is filled, and the other stays 0.
        if ((dirtyFlags & 0x80L) != 0) {
                proEnterDrawable = com.zx.box.main.R.drawable.tab_pro_enter;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                proLeaveDrawable = com.zx.box.main.R.drawable.tab_bbs_pro_leave;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                mineEnterDrawable = com.zx.box.main.R.drawable.tab_new_mine_enter;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                liteLeaveDrawable = com.zx.box.main.R.drawable.tab_bbs_lite_leave;
        }
        if ((dirtyFlags & 0x400L) != 0) {
                mineLeaveDrawable = com.zx.box.main.R.drawable.tab_bbs_mine_leave;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                liteEnterDrawable = com.zx.box.main.R.drawable.tab_lite_enter;
        }

        // The choice here uses the same flag that set the branch bit, so the picked id is always
        // the one that was loaded. For example, with data set (0x4) and the pro tab selected, bit
        // 0x80 gives tab_pro_enter, and the unused proLeaveDrawable stays 0.
        if ((dirtyFlags & 0xdL) != 0) {
                // selected tabs show the enter drawable, the others the leave drawable
                tabIvProDrawable = proTabSelected ? proEnterDrawable : proLeaveDrawable;
                tabIvLiteDrawable = liteTabSelected ? liteEnterDrawable : liteLeaveDrawable;
                ivMineDrawable = mineTabSelected ? mineEnterDrawable : mineLeaveDrawable;
        }
        // Icons go through ImageBindingAdapter.setImageDrawableId and colors go straight to
        // setTextColor. This happens only when mask 0xd matched, so a tips-only pass never resets
        // them to 0.
        if ((dirtyFlags & 0xdL) != 0) {

            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.ivMine, ivMineDrawable);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.tabIvLite, tabIvLiteDrawable);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.tabIvPro, tabIvProDrawable);
            this.tabTvLite.setTextColor(tabTvLiteColor);
            this.tabTvMine.setTextColor(tabTvMineColor);
            this.tabTvPro.setTextColor(tabTvProColor);
        }
        // This runs apart from the tab block, so a position change alone leaves the login-tips
        // view as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvLoginTips, showLoginTipsSafeUnbox);
        }
    }
    /**
     * The mask starts as all ones, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.currentPosition
        flag 1 (0x2L): showLoginTips
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): mine tab not selected
        flag 5 (0x20L): mine tab selected
        flag 6 (0x40L): pro tab not selected ? R.drawable.tab_bbs_pro_leave
        flag 7 (0x80L): pro tab selected ? R.drawable.tab_pro_enter
        flag 8 (0x100L): pro tab not selected
        flag 9 (0x200L): pro tab selected
        flag 10 (0x400L): mine tab not selected ? R.drawable.tab_bbs_mine_leave
        flag 11 (0x800L): mine tab selected ? R.drawable.tab_new_mine_enter
        flag 12 (0x1000L): lite tab not selected ? R.drawable.tab_bbs_lite_leave
        flag 13 (0x2000L): lite tab selected ? R.drawable.tab_lite_enter
        flag 14 (0x4000L): lite tab not selected
        flag 15 (0x8000L): lite tab selected
    flag mapping end*/
}
