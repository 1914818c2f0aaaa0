/*
 * Concrete binding for activity_new_main. It locates its seven views and included bindings once;
 * each executeBindings then pushes the MainViewModel into the bottom navigation and drives the
 * bottom navigation root and vBg from data.isMarket(). Changes arrive through setData, the
 * observed isMarket LiveData or the two child bindings, and each sets a bit in mDirtyFlags and
 * schedules a rebind. executeBindings reads and clears those bits, recomputes only the parts whose
 * bits are set, and then runs the child bindings.
 */
package com.zx.box.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.main.BR;

public class ActivityNewMainBindingImpl extends ActivityNewMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array: root 0, vBg 1, llBottomNav 2, included bottom nav 3,
        // included lite pager 4, vpMain 5, vBgDivider 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The lite pager is included directly under the root (slot 0) and stored in slot 4; the
        // bottom nav is included inside llBottomNav (slot 2) and stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_lite_load_pager"},
            new int[] {4},
            new int[] {com.zx.box.main.R.layout.layout_lite_load_pager});
        sIncludes.setIncludes(2, 
            new String[] {"main_layout_bottom_nav"},
            new int[] {3},
            new int[] {com.zx.box.main.R.layout.main_layout_bottom_nav});
        // Only vpMain and vBgDivider are found by resource id; the tagged views in slots 0 to 2
        // have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.main.R.id.vp_main, 5);
        sViewsWithIds.put(com.zx.box.main.R.id.v_bg_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityNewMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the bottom nav binding, 1 the lite pager binding
        // and 2 the isMarket LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.zx.box.main.databinding.LayoutLiteLoadPagerBinding) bindings[4]
            , (com.zx.box.main.databinding.MainLayoutBottomNavBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        setContainedBinding(this.includeLiteLoad);
        setContainedBinding(this.layoutBottomNav);
        // Clears the tags used to find these views; the root tag is then set to point at this
        // binding.
        this.llBottomNav.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vBg.setTag(null);
        setRootTag(root);
        // The field initializer set every flag, and invalidateAll narrows that to 0x10, which both
        // masks in executeBindings include, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both 0x1c and 0x18, forcing every expression to be evaluated
                // on the next pass.
                mDirtyFlags = 0x10L;
        }
        layoutBottomNav.invalidateAll();
        includeLiteLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since executeBindings runs both children.
        if (layoutBottomNav.hasPendingBindings()) {
            return true;
        }
        if (includeLiteLoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zx.box.main.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.main.vm.MainViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 lies in both 0x1c and 0x18, so the new model is read again for isMarket and
            // handed to the bottom nav.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBottomNav.setLifecycleOwner(lifecycleOwner);
        includeLiteLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottomNav((com.zx.box.main.databinding.MainLayoutBottomNavBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLiteLoad((com.zx.box.main.databinding.LayoutLiteLoadPagerBinding) object, fieldId);
            case 2 :
                return onChangeDataIsMarket((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomNav(com.zx.box.main.databinding.MainLayoutBottomNavBinding LayoutBottomNav, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 and 0x2 are outside both masks in executeBindings; they only mark a
                    // pending rebind, during which the children run their own bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLiteLoad(com.zx.box.main.databinding.LayoutLiteLoadPagerBinding IncludeLiteLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsMarket(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsMarket, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is in 0x1c only, so a new isMarket value reruns the two isShow calls
                    // without setting the bottom nav's data again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.main.vm.MainViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsMarket1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGetValue = false;
        java.lang.Boolean dataIsMarketGetValue = null;
        boolean dataIsMarketGetValueNotDataIsMarketGetValue = false;
        boolean safeUnboxDataIsMarketGetValueNotDataIsMarketGetValue = false;

        if ((dirtyFlags & 0x1cL) != 0) {

                if (data != null) {
                    // read data.isMarket()
                    dataIsMarket1 = data.isMarket();
                }
                // Ties the current LiveData to local field 2, replacing any earlier one, so later
                // updates reach onChangeDataIsMarket.
                updateLiveDataRegistration(2, dataIsMarket1);

                if (dataIsMarket1 != null) {
                    // read data.isMarket().getValue()
                    dataIsMarketGetValue = dataIsMarket1.getValue();
                }
            // safeUnbox turns a null value into false. For example, isMarket holding true passes
            // true for vBg and false for the bottom nav root, while a null model or value passes
            // false and true.
            androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsMarketGetValue);
            // read !data.isMarket().getValue()
            dataIsMarketGetValueNotDataIsMarketGetValue = !androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGetValue;
            // read androidx.databinding.ViewDataBinding.safeUnbox(!data.isMarket().getValue())
            safeUnboxDataIsMarketGetValueNotDataIsMarketGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsMarketGetValueNotDataIsMarketGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutBottomNav.setData(data);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The bottom nav root and vBg always receive opposite values.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomNav.getRoot(), safeUnboxDataIsMarketGetValueNotDataIsMarketGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vBg, androidxDatabindingViewDataBindingSafeUnboxDataIsMarketGetValue);
        }
        // Children run after this binding, so the bottom nav sees the data just set on it.
        executeBindingsOn(layoutBottomNav);
        executeBindingsOn(includeLiteLoad);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomNav
        flag 1 (0x2L): includeLiteLoad
        flag 2 (0x4L): data.isMarket
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
