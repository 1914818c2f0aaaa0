/*
 * Binds a five-tab bottom navigation bar to a MainViewModel. The selected tab shows its enter
 * drawable and one label color; every other tab shows its leave drawable and another color. A
 * badge view is shown while the mine news count is above zero. setData and the two observed
 * LiveData values (current position and mine news count) set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object's lock, reads the view
 * model and applies only the groups of view updates whose bits are set.
 */
package com.zx.box.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.main.BR;
import com.zx.box.main.R;
import com.zx.box.main.vm.MainViewModel;

import java.util.Map;

public class MainLayoutBottomNavNewBindingImpl extends MainLayoutBottomNavNewBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Hidden on a full invalidation and bound to nothing else.
     */
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView9;
    /**
     * Badge view whose visibility follows whether the mine news count is above zero.
     */
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeView mboundView12;
    // dirty flag
    private  long mDirtyFlags = -1L;
static {
        sIncludes = null;
        // Slots 13 to 17 hold the five tab containers, located by id and passed to the superclass;
        // slots 0 to 12 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_game, 13);
        sViewsWithIds.put(R.id.tab_vm, 14);
        sViewsWithIds.put(R.id.tab_cp, 15);
        sViewsWithIds.put(R.id.tab_bbs, 16);
        sViewsWithIds.put(R.id.tab_mine, 17);
    }


    /**
     * mapBindings walks root and fills an array of 18 view slots, which the private constructor
     * unpacks into fields.
     */
    public MainLayoutBottomNavNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MainLayoutBottomNavNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local field slots to track: slot 0 for the current
        // position LiveData and slot 1 for the mine news count, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Each bound view's tag is reset to null now that the view is held in a field.
        this.bottomNavView.setTag(null);
        this.mboundView12 = (com.zx.box.common.widget.shape.ShapeView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.zx.box.common.widget.shape.ShapeView) bindings[9];
        this.mboundView9.setTag(null);
        this.tabIvBbs.setTag(null);
        this.tabIvGame.setTag(null);
        this.tabIvMine.setTag(null);
        this.tabIvVm.setTag(null);
        this.tabTvBbs.setTag(null);
        this.tabTvCp.setTag(null);
        this.tabTvGame.setTag(null);
        this.tabTvMine.setTag(null);
        this.tabTvVm.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags are 0x1 (current position changed), 0x2 (mine news count changed), 0x4
     * (new view model) and 0x8 (full refresh). Assigning 0x8 replaces the -1 from the declaration.
     * Since 0x8 falls inside both 0xd and 0xe, every section of executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which resets the field to 0.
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
     * Only BR.data is accepted; any other id returns false and changes nothing. A non-null value
     * that is not a MainViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then drops both LiveData observations and treats every
     * read value as null. Bit 0x4 lies in both 0xd and 0xe, so the tab and badge sections both
     * rerun.
     */
    @Override
    public void setData(@Nullable MainViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Called when the LiveData held in a local field slot emits; the slot is the one given to
     * updateLiveDataRegistration in executeBindings. Returning true makes the base class request a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCurrentPositionChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onMineNewsNumChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, the id a LiveData emission reports) marks bit 0x1; any
     * other field id is ignored and returns false.
     */
    private boolean onCurrentPositionChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> MdataCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onCurrentPositionChange, but it marks bit 0x2, which only the badge section
     * reads.
     */
    private boolean onMineNewsNumChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> MdataMineNewsNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that lands while views are
        // being updated therefore sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel data = mData;
        boolean dataCurrentPositionIsCp = false;
        boolean dataCurrentPositionIsMine = false;
        boolean dataCurrentPositionIsGame = false;
        boolean dataCurrentPositionIsVm = false;
        boolean dataCurrentPositionIsBbs = false;
        int tabTvCpColor = 0;
        int tabTvMineColor = 0;
        int tabTvGameColor = 0;
        int tabTvVmColor = 0;
        int tabTvBbsColor = 0;
        boolean mineNewsBadgeShow = false;

        // 0xf covers all four input bits. 0xd (0x1, 0x4, 0x8) drives the tab look and 0xe (0x2,
        // 0x4, 0x8) drives the badge, so a count change alone never recomputes tab icons or
        // colors.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        LiveData<Integer> dataCurrentPosition = null;
                        Map<Integer, Integer> dataTabsPosition = null;

                        if (data != null) {
                                // read data.currentPosition
                                dataCurrentPosition = data.getCurrentPosition();
                                // read data.tabsPosition
                                dataTabsPosition = data.getTabsPosition();
                        }

                        // Moves the slot 0 observer onto the current LiveData, dropping the one
                        // held for a previous view model; with null the slot is only cleared.
                        updateLiveDataRegistration(0, dataCurrentPosition);

                        Integer dataCurrentPositionGetValue = null;
                        if (dataCurrentPosition != null) {
                                // read data.currentPosition.getValue()
                                dataCurrentPositionGetValue = dataCurrentPosition.getValue();
                        }

                        Integer dataTabsPositionCp = null;
                        Integer dataTabsPositionMine = null;
                        Integer dataTabsPositionGame = null;
                        Integer dataTabsPositionVm = null;
                        Integer dataTabsPositionBbs = null;
                        // Keys 0 to 4 are read as the game, vm, cp, bbs and mine tabs, and each
                        // value is that tab's position. With a null view model, both sides of
                        // every comparison below are null, so every tab counts as selected.
                        if (dataTabsPosition != null) {
                                dataTabsPositionCp = dataTabsPosition.get(2);
                                dataTabsPositionMine = dataTabsPosition.get(4);
                                dataTabsPositionGame = dataTabsPosition.get(0);
                                dataTabsPositionVm = dataTabsPosition.get(1);
                                dataTabsPositionBbs = dataTabsPosition.get(3);
                        }

                        // the boxed positions are compared by reference
                        dataCurrentPositionIsCp = dataCurrentPositionGetValue == dataTabsPositionCp;
                        dataCurrentPositionIsMine = dataCurrentPositionGetValue == dataTabsPositionMine;
                        dataCurrentPositionIsGame = dataCurrentPositionGetValue == dataTabsPositionGame;
                        dataCurrentPositionIsVm = dataCurrentPositionGetValue == dataTabsPositionVm;
                        dataCurrentPositionIsBbs = dataCurrentPositionGetValue == dataTabsPositionBbs;

                        // condition flags select the enter or leave icon of each tab below
                        if((dirtyFlags & 0xdL) != 0) {
                                if(dataCurrentPositionIsCp) {
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x10000L;
                                }
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                                if(dataCurrentPositionIsMine) {
                                        dirtyFlags |= 0x200L;
                                        dirtyFlags |= 0x8000L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x4000L;
                                }
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                                if(dataCurrentPositionIsGame) {
                                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                        dirtyFlags |= 0x1000L;
                                }
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                                if(dataCurrentPositionIsVm) {
                                        dirtyFlags |= 0x200000L;
                                        dirtyFlags |= 0x800000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000L;
                                        dirtyFlags |= 0x400000L;
                                }
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                                if(dataCurrentPositionIsBbs) {
                                        dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x80000L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                        dirtyFlags |= 0x40000L;
                                }
                        }

                        // A selected tab's label gets cl_141418 and any other label gets
                        // cl_98989E. getColorFromResource resolves the color through the given
                        // view's context.
                        tabTvCpColor = getColorFromResource(tabTvCp,
                                dataCurrentPositionIsCp ? R.color.cl_141418 : R.color.cl_98989E);
                        tabTvMineColor = getColorFromResource(tabTvMine,
                                dataCurrentPositionIsMine ? R.color.cl_141418 : R.color.cl_98989E);
                        tabTvGameColor = dataCurrentPositionIsGame ? getColorFromResource(tabTvGame, R.color.cl_141418)
                                : getColorFromResource(tabTvGame, R.color.cl_98989E);
                        tabTvVmColor = getColorFromResource(tabTvVm,
                                dataCurrentPositionIsVm ? R.color.cl_141418 : R.color.cl_98989E);
                        tabTvBbsColor = dataCurrentPositionIsBbs ? getColorFromResource(tabTvBbs, R.color.cl_141418)
                                : getColorFromResource(tabTvBbs, R.color.cl_98989E);
                }

                if ((dirtyFlags & 0xeL) != 0) {
                        LiveData<Integer> dataMineNewsNum = null;

                        if (data != null) {
                                // read data.mineNewsNum
                                dataMineNewsNum = data.getMineNewsNum();
                        }

                        // Slot 1 follows the mine news count the same way slot 0 follows the
                        // current position, and is cleared when the view model is null.
                        updateLiveDataRegistration(1, dataMineNewsNum);

                        Integer dataMineNewsNumGetValue = null;
                        if (dataMineNewsNum != null) {
                                // read data.mineNewsNum.getValue()
                                dataMineNewsNumGetValue = dataMineNewsNum.getValue();
                        }

                        // safeUnbox turns a null count into 0, so a missing value hides the badge.
                        // A count of 3 shows it; a count of 0 or below hides it.
                        mineNewsBadgeShow = ViewDataBinding.safeUnbox(dataMineNewsNumGetValue) > 0;
                }
        }
        // Each drawable id is resolved only if its bit was set above, otherwise it is 0. Since one
        // bit of each enter/leave pair is set per tab, only one side of each pair is non-zero.
        int tabGameLeave = (dirtyFlags & 0x1000L) != 0 ? R.drawable.tab_game_leave : 0;
        int tabCpLeave = (dirtyFlags & 0x10000L) != 0 ? R.drawable.tab_cp_leave : 0;
        int tabMineEnter = (dirtyFlags & 0x8000L) != 0 ? R.drawable.tab_mine_enter : 0;
        int tabBbsLeave = (dirtyFlags & 0x40000L) != 0 ? R.drawable.tab_bbs_leave : 0;
        int tabMineLeave = (dirtyFlags & 0x4000L) != 0 ? R.drawable.tab_mine_leave : 0;
        int tabGameEnter = (dirtyFlags & 0x2000L) != 0 ? R.drawable.tab_game_enter : 0;
        int tabBbsEnter = (dirtyFlags & 0x80000L) != 0 ? R.drawable.tab_bbs_enter : 0;
        int tabCpEnter = (dirtyFlags & 0x20000L) != 0 ? R.drawable.tab_cp_enter : 0;
        int tabVmLeave = (dirtyFlags & 0x100000L) != 0 ? R.drawable.tab_vm_leave : 0;
        int tabVmEnter = (dirtyFlags & 0x200000L) != 0 ? R.drawable.tab_vm_enter : 0;
        int tabGameIcon = 0;
        int tabCpIcon = 0;
        int tabMineIcon = 0;
        int tabBbsIcon = 0;
        int tabVmIcon = 0;
        // Takes the same side of each pair that the bits resolved, so a tab's icon is its enter
        // drawable when selected and its leave drawable otherwise. Outside this branch the icons
        // stay 0 and are not applied.
        if ((dirtyFlags & 0xdL) != 0) {
                tabGameIcon = dataCurrentPositionIsGame ? tabGameEnter : tabGameLeave;
                tabMineIcon = dataCurrentPositionIsMine ? tabMineEnter : tabMineLeave;
                tabCpIcon = dataCurrentPositionIsCp ? tabCpEnter : tabCpLeave;
                tabBbsIcon = dataCurrentPositionIsBbs ? tabBbsEnter : tabBbsLeave;
                tabVmIcon = dataCurrentPositionIsVm ? tabVmEnter : tabVmLeave;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The badge view is shown or hidden through CommonBindingAdapter.isShow with the flag
            // computed from the count.
            CommonBindingAdapter.isShow(this.mboundView12, mineNewsBadgeShow);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // mboundView5 receives the cp tab's icon; the other four icons go to their named
            // ImageViews, and the labels get the colors chosen above.
            ImageBindingAdapter.setImageDrawableId(this.mboundView5, tabCpIcon);
            ImageBindingAdapter.setImageDrawableId(this.tabIvBbs, tabBbsIcon);
            ImageBindingAdapter.setImageDrawableId(this.tabIvGame, tabGameIcon);
            ImageBindingAdapter.setImageDrawableId(this.tabIvMine, tabMineIcon);
            ImageBindingAdapter.setImageDrawableId(this.tabIvVm, tabVmIcon);
            this.tabTvBbs.setTextColor(tabTvBbsColor);
            this.tabTvCp.setTextColor(tabTvCpColor);
            this.tabTvGame.setTextColor(tabTvGameColor);
            this.tabTvMine.setTextColor(tabTvMineColor);
            this.tabTvVm.setTextColor(tabTvVmColor);
        }
        // Only a full invalidation reaches this, so mboundView9 is hidden once and no other input
        // changes it.
        if ((dirtyFlags & 0x8L) != 0) {
                CommonBindingAdapter.isShow(this.mboundView9, false);
        }
    }
}
