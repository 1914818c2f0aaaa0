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
 * 我的公会: 已加入
 */
public class MineLayoutGuildJoinBindingImpl extends MineLayoutGuildJoinBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_guild_more, 2);
    sViewsWithIds.put(R.id.rcv_guild_member, 3);
    sViewsWithIds.put(R.id.td_guild_list, 4);
    sViewsWithIds.put(R.id.tfl_guild_label, 5);
    sViewsWithIds.put(R.id.tv_guild_manage, 6);
    sViewsWithIds.put(R.id.tv_guild_name, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MineLayoutGuildJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MineLayoutGuildJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.zx.box.common.widget.flowlayout.TagFlowLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    if (BR.data == variableId) {
      setData((com.zx.box.mine.vm.MyGuildViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.zx.box.mine.vm.MyGuildViewModel data) {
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
    com.zx.box.mine.vm.MyGuildViewModel vm0 = mData;
    if ((dirtyFlags & 0x13L) != 0) {
      androidx.lifecycle.LiveData<?> list0 = vm0 != null ? vm0.getMemberList() : null;
      updateLiveDataRegistration(0, list0);
      com.zx.box.common.util.binding.RecyclerViewBindingAdapter.data(this.rcvGuildMember, list0 != null ? (java.util.List) list0.getValue() : null);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      androidx.lifecycle.LiveData<?> list1 = vm0 != null ? vm0.getLabelList() : null;
      updateLiveDataRegistration(1, list1);
      com.zx.box.common.util.binding.TagFlowViewBindingAdapter.data(this.tflGuildLabel, list1 != null ? (java.util.List) list1.getValue() : null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.lifecycle.LiveData<?> list2 = vm0 != null ? vm0.getGuildName() : null;
      updateLiveDataRegistration(2, list2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildName, list2 != null && list2.getValue() != null ? java.lang.String.valueOf(list2.getValue()) : null);
    }
  }
}
