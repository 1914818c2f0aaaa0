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
 * 成长任务
 */
public class MineActivityGrowTaskBindingImpl extends MineActivityGrowTaskBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_new, 1);
    sViewsWithIds.put(R.id.recycler_view_day, 2);
    sViewsWithIds.put(R.id.recycler_view_new, 3);
    sViewsWithIds.put(R.id.title_bar, 4);
    sViewsWithIds.put(R.id.tv_day, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MineActivityGrowTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MineActivityGrowTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.zx.box.common.widget.TitleBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.zx.box.mine.vm.GrowthTaskViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zx.box.mine.vm.GrowthTaskViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
    com.zx.box.mine.vm.GrowthTaskViewModel vm0 = mViewModel;
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.lifecycle.LiveData<?> list0 = vm0 != null ? vm0.getTaskDayListLiveData() : null;
      updateLiveDataRegistration(0, list0);
      com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerViewDay, list0 != null ? (java.util.List) list0.getValue() : null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.lifecycle.LiveData<?> list1 = vm0 != null ? vm0.get_getTaskNewListLiveData() : null;
      updateLiveDataRegistration(1, list1);
      com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerViewNew, list1 != null ? (java.util.List) list1.getValue() : null);
    }
  }
}
