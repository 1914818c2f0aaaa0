package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.zx.box.common.widget.TitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

/**
 * Binds the cloud phone menu: the rotating tip and the time left.
 */
public class VmActivityCloudPhoneControlBindingImpl extends VmActivityCloudPhoneControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.tv_phone_name, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tv_remain, 4);
        sViewsWithIds.put(R.id.btn_restart, 5);
        sViewsWithIds.put(R.id.btn_system, 6);
        sViewsWithIds.put(R.id.btn_root, 7);
        sViewsWithIds.put(R.id.btn_resolution, 8);
        sViewsWithIds.put(R.id.btn_share, 9);
        sViewsWithIds.put(R.id.btn_exchange, 10);
        sViewsWithIds.put(R.id.btn_renew, 11);
        sViewsWithIds.put(R.id.tv_share_url, 12);
    }

    public VmActivityCloudPhoneControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VmActivityCloudPhoneControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TitleBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((CloudMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloudMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        CloudMenuViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTipMsg = null;
        ObservableLong viewModelRemainTime = null;
        if (viewModel != null) {
            viewModelTipMsg = viewModel.getTipMsg();
            viewModelRemainTime = viewModel.getRemainTime();
        }
        updateRegistration(0, viewModelTipMsg);
        updateRegistration(1, viewModelRemainTime);
        long remain = viewModelRemainTime == null ? 0L : viewModelRemainTime.get();
        this.tvTip.setText(viewModelTipMsg == null ? null : viewModelTipMsg.get());
        this.tvRemain.setText(this.tvRemain.getResources().getString(R.string.vm_cloud_time_left, remain / 3600000L));
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModelTipMsg
        0x2L: viewModelRemainTime
        0x4L: viewModel
        0x8L: invalidate all
    flag mapping end*/
}
