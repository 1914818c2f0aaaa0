/*
 * Binds one VipGoodsInfo to a purchase option card, showing its name, price and average price with
 * selected or unselected styling. Bit 0x1 marks a change of the registered isSelected observable,
 * 0x2 a new data object and 0x4 a full refresh. executeBindings takes and clears these bits,
 * applies the styling when any bit of 0x7 is set, and applies the name and price text only when
 * 0x2 or 0x4 is set. Toggling isSelected therefore restyles the card without recomputing its text.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.model.VipGoodsInfo;
import com.zx.box.common.util.NumberUtil;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.RunningTextView;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemCloudBuyVipBindingImpl extends VmItemCloudBuyVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding. IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    private final com.zx.box.common.widget.RunningTextView runningTextView;

    /**
     * Stays all ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public VmItemCloudBuyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VmItemCloudBuyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, holds the data's isSelected observable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[3]
            );
        this.clRoot.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.runningTextView = (com.zx.box.common.widget.RunningTextView) bindings[2];
        this.runningTextView.setTag(null);
        this.tvAveragePrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Only BR.data belongs to this layout; other ids return false.
        if (BR.data == variableId) {
            setData((com.zx.box.common.model.VipGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.model.VipGoodsInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered observable; any other index causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean DataIsSelected, int fieldId) {
        // A set() on the ObservableBoolean reports BR._all; bit 0x1 is only in mask 0x7, so only
        // the colors, background and scroll state refresh.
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
        Drawable contentLayoutBackground = null;
        boolean dataIsSelectedGet = false;
        int runningTextViewTextColor = 0;
        int tvAveragePriceTextColor = 0;
        int tvPriceTextColor = 0;
        VipGoodsInfo data = mData;
        java.lang.String tvPriceText = null;
        int dataGetDuration = 0;
        boolean dataGetDurationPositive = false;
        double dataGetPresentPrice = 0.0;
        java.lang.String dataGetName = null;
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableBoolean dataIsSelected = null;
                if (data != null) {
                    // read data.isSelected
                    dataIsSelected = data.isSelected();
                }
                // Registering null when data is null releases the previously observed isSelected.
                updateRegistration(0, dataIsSelected);

                if (dataIsSelected != null) {
                    // read data.isSelected.get()
                    dataIsSelectedGet = dataIsSelected.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(dataIsSelectedGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Selected cards use cl_00734F for all three texts; unselected ones use
                    // cl_323238 for both prices and cl_141418 for the name.
                    tvPriceTextColor = dataIsSelectedGet ? getColorFromResource(tvPrice, R.color.cl_00734F) : getColorFromResource(tvPrice, R.color.cl_323238);
                    tvAveragePriceTextColor = getColorFromResource(tvAveragePrice, dataIsSelectedGet ? R.color.cl_00734F : R.color.cl_323238);
                    runningTextViewTextColor = getColorFromResource(runningTextView, dataIsSelectedGet ? R.color.cl_00734F : R.color.cl_141418);
                    contentLayoutBackground = dataIsSelectedGet
                            ? AppCompatResources.getDrawable(contentLayout.getContext(), R.drawable.bg_item_cloud_buy_vip_selected)
                            : AppCompatResources.getDrawable(contentLayout.getContext(), R.drawable.bg_item_cloud_buy_vip_unselect);
        }
        // With null data, duration stays 0, price 0.0 and name null, so the average price ends up
        // hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                // read data.duration
                dataGetDuration = data.getDuration();
                // read data.presentPrice
                dataGetPresentPrice = data.getPresentPrice();
                // read data.name
                dataGetName = data.getName();
            }
            // read data.duration > 0
            dataGetDurationPositive = dataGetDuration > 0;
            NumberUtil numberUtil = NumberUtil.INSTANCE;
            // Both parts come from presentPrice and fill vm_cloud_buy_price in the order dealCashF
            // result, then dealCashB result.
            java.lang.String cashB = numberUtil.dealCashB(dataGetPresentPrice);
            java.lang.String cashF = numberUtil.dealCashF(dataGetPresentPrice);
            // read resources.getString(R.string.vm_cloud_buy_price)
            java.lang.String priceFormat = tvPrice.getResources().getString(R.string.vm_cloud_buy_price);
            tvPriceText = java.lang.String.format(priceFormat, cashF, cashB);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(contentLayout, contentLayoutBackground);
            runningTextView.setTextColor(runningTextViewTextColor);
            // The selected flag is passed so the scrolling name can start or reset with the
            // selection.
            RunningTextView.resetScroll(runningTextView, dataIsSelectedGet);
            tvAveragePrice.setTextColor(tvAveragePriceTextColor);
            tvPrice.setTextColor(tvPriceTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(runningTextView, dataGetName);
            // Example: a duration of 0 or less hides the average price.
            CommonBindingAdapter.isShow(tvAveragePrice, dataGetDurationPositive);
            // Receives the price, the duration and the vm_cloud_buy_average_price format string to
            // build the text.
            TextBindingAdapter.setAveragePrice(tvAveragePrice, dataGetPresentPrice, dataGetDuration,
                    tvAveragePrice.getResources().getString(R.string.vm_cloud_buy_average_price));
            TextViewBindingAdapter.setText(tvPrice, tvPriceText);
        }
    }
}
