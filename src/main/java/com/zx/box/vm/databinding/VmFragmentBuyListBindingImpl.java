package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.zx.box.common.model.GoodsInfo;
import com.zx.box.common.util.binding.RecyclerViewBindingAdapter;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2;
import java.util.List;

/**
 * Binds one goods tab: the goods follow data.cloudBuyList, and batch renewal shows on the renew tab.
 */
public class VmFragmentBuyListBindingImpl extends VmFragmentBuyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv, 1);
        sViewsWithIds.put(R.id.tv_renew_batch_choose, 2);
    }

    public VmFragmentBuyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VmFragmentBuyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.data == variableId) {
            setData((CloudBuyViewModel2) variable);
        }
        else if (BR.isRenew == variableId) {
            setIsRenew((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CloudBuyViewModel2 Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setIsRenew(@Nullable ObservableBoolean IsRenew) {
        this.mIsRenew = IsRenew;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isRenew);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field is a LiveData or observable the bindings read; a change marks its bit.
        if (fieldId == BR._all && localFieldId < 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
        CloudBuyViewModel2 data = mData;
        ObservableBoolean isRenew = mIsRenew;
        MutableLiveData<List<GoodsInfo>> dataCloudBuyList = null;
        List<GoodsInfo> dataCloudBuyListGetValue = null;
        if (data != null) {
            dataCloudBuyList = data.getCloudBuyList();
        }
        updateLiveDataRegistration(0, dataCloudBuyList);
        if (dataCloudBuyList != null) {
            dataCloudBuyListGetValue = dataCloudBuyList.getValue();
        }
        updateRegistration(1, isRenew);
        boolean isRenewGet = isRenew != null && isRenew.get();
        RecyclerViewBindingAdapter.data(this.rcv, dataCloudBuyListGetValue);
        this.tvRenewBatchChoose.setVisibility(isRenewGet ? View.VISIBLE : View.GONE);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dataCloudBuyList
        0x2L: isRenew
        0x4L: data
        0x8L: isRenew
        0x10L: invalidate all
    flag mapping end*/
}
