/*
 * Binds the main screen layout, where a MainViewModel supplies an isMarket LiveData. That value
 * switches between showing the vBg view and showing the root of an included bottom-navigation
 * binding, and the child also receives the same view model. State flows through a dirty mask
 * guarded by the object's lock. Setters, LiveData callbacks and invalidateAll set bits, and
 * executeBindings snapshots and clears the mask, recomputes the affected expressions, then runs
 * the child's bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the child, so parent and child stay in step.
 */
package com.zx.box.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.main.BR;

public class MainActivityMainBindingImpl extends MainActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. Index 2 is the container whose included layout fills slot 3 with a
        // MainLayoutBottomNavNewBinding, and slots 4 and 5 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"main_layout_bottom_nav_new"},
            new int[] {3},
            new int[] {com.zx.box.main.R.layout.main_layout_bottom_nav_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zx.box.main.R.id.vp_main, 4);
        sViewsWithIds.put(com.zx.box.main.R.id.v_bg_divider, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves two observer slots: slot 0 for the included binding
        // and slot 1 for the isMarket LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zx.box.main.databinding.MainLayoutBottomNavNewBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.layoutBottomNav);
        this.llBottomNav.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating only the parent would leave the child's views stale, so the child is
        // invalidated too.
        layoutBottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBottomNav.hasPendingBindings()) {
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes its own LiveData, so it needs the same owner to receive updates.
        layoutBottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutBottomNavChanged((com.zx.box.main.databinding.MainLayoutBottomNavNewBinding) object, fieldId);
            case 1 :
                return onIsMarketChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutBottomNavChanged(com.zx.box.main.databinding.MainLayoutBottomNavNewBinding LayoutBottomNav, int fieldId) {
        // Only the _all field id sets a bit and returns true, which asks the base class to rebind;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsMarketChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsMarket, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.main.vm.MainViewModel data = mData;
        java.lang.Boolean dataIsMarketGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMarket1Int2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMarket = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataIsMarket = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (data != null) {
                    // read data.isMarket()
                    dataIsMarket = data.isMarket();
                }
                // Observes the current isMarket LiveData in slot 1, so its changes reach
                // onIsMarketChanged. When the view model is null this passes null, which drops any
                // earlier observer.
                updateLiveDataRegistration(1, dataIsMarket);


                if (dataIsMarket != null) {
                    // read data.isMarket().getValue()
                    dataIsMarketGetValue = dataIsMarket.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isMarket().getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataIsMarket = androidx.databinding.ViewDataBinding.safeUnbox(dataIsMarketGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isMarket().getValue())
            androidxDatabindingViewDataBindingSafeUnboxDataIsMarket1Int2 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxDataIsMarket);
        }
        // Bit 0x4 (data) or bit 0x8 (invalidate) hands the view model to the child; an isMarket
        // change alone (0x2) does not.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutBottomNav.setData(mData);
        }
        // The two visibility flags are always opposite. An isMarket value of true gives vBg true
        // and the bottom-nav root false, while a false or null value gives vBg false and the
        // bottom-nav root true.
        if ((dirtyFlags & 0xeL) != 0) {

            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.layoutBottomNav.getRoot(), androidxDatabindingViewDataBindingSafeUnboxDataIsMarket1Int2);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.vBg, androidxDatabindingViewDataBindingSafeUnboxDataIsMarket);
        }
        // Runs the child's pending bindings now, so the tab bar shows the new view model in this
        // same pass.
        executeBindingsOn(layoutBottomNav);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomNav
        flag 1 (0x2L): isMarket
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
