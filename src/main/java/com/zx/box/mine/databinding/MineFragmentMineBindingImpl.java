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
 * 个人页 (旧)
 */
public class MineFragmentMineBindingImpl extends MineFragmentMineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.iv_box_vip, 4);
    sViewsWithIds.put(R.id.iv_setting, 5);
    sViewsWithIds.put(R.id.iv_system_message, 6);
    sViewsWithIds.put(R.id.layout_integral_left, 7);
    sViewsWithIds.put(R.id.layout_integral_right, 8);
    sViewsWithIds.put(R.id.mine_integral, 9);
    sViewsWithIds.put(R.id.recycler_view_bottom, 10);
    sViewsWithIds.put(R.id.recycler_view_middle, 11);
    sViewsWithIds.put(R.id.recycler_view_top, 12);
    sViewsWithIds.put(R.id.tip_dynamic, 13);
    sViewsWithIds.put(R.id.tip_fans, 14);
    sViewsWithIds.put(R.id.tip_follow, 15);
    sViewsWithIds.put(R.id.tip_like, 16);
    sViewsWithIds.put(R.id.tv_login, 17);
    sViewsWithIds.put(R.id.user_info_area, 18);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MineFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private MineFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.youth.banner.Banner) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.zx.box.mine.vm.MineViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zx.box.mine.vm.MineViewModel viewModel) {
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
    com.zx.box.mine.vm.MineViewModel vm0 = mViewModel;
    if ((dirtyFlags & 0x13L) != 0) {
      androidx.lifecycle.LiveData<?> list0 = vm0 != null ? vm0.getToolListTop() : null;
      updateLiveDataRegistration(0, list0);
      com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerViewTop, list0 != null ? (java.util.List) list0.getValue() : null);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      androidx.lifecycle.LiveData<?> list1 = vm0 != null ? vm0.getToolListMiddle() : null;
      updateLiveDataRegistration(1, list1);
      com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerViewMiddle, list1 != null ? (java.util.List) list1.getValue() : null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.lifecycle.LiveData<?> list2 = vm0 != null ? vm0.getToolListBottom() : null;
      updateLiveDataRegistration(2, list2);
      com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.recyclerViewBottom, list2 != null ? (java.util.List) list2.getValue() : null);
    }
  }
}
