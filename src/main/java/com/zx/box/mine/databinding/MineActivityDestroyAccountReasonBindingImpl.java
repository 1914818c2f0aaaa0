package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;

/**
 * 注销账号: 原因
 */
public class MineActivityDestroyAccountReasonBindingImpl extends MineActivityDestroyAccountReasonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_reason, 1);
    sViewsWithIds.put(R.id.rcv_reason, 2);
    sViewsWithIds.put(R.id.tb_nav, 3);
    sViewsWithIds.put(R.id.tv_next, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  private androidx.databinding.InverseBindingListener etReasonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReason);
      com.zx.box.mine.vm.DestroyAccountReasonViewModel vm = mData;
      if (vm != null && vm.getReasonDetails() != null) {
        vm.getReasonDetails().setValue(callbackArg_0);
      }
    }
  };

  public MineActivityDestroyAccountReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MineActivityDestroyAccountReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.zx.box.common.widget.TitleBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.zx.box.mine.vm.DestroyAccountReasonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.zx.box.mine.vm.DestroyAccountReasonViewModel data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << (1 + localFieldId);
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.mine.vm.DestroyAccountReasonViewModel vm0 = mData;
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.LiveData<?> list0 = vm0 != null ? vm0.getReasonList() : null;
      updateLiveDataRegistration(0, list0);
      com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvReason, list0 != null ? (java.util.List) list0.getValue() : null);
    }
    com.zx.box.mine.vm.DestroyAccountReasonViewModel vm = mData;
    if ((dirtyFlags & 0x5L) != 0 && vm != null) {
      if (vm.getReasonDetails() != null) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReason, vm.getReasonDetails().getValue());
    }
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReasonandroidTextAttrChanged);
    }
  }
}
