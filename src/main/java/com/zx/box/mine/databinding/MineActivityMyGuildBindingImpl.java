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
 * 我的公会
 */
public class MineActivityMyGuildBindingImpl extends MineActivityMyGuildBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[] {"mine_layout_guild_join"}, new int[] {1}, new int[] {com.zx.box.mine.R.layout.mine_layout_guild_join});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_guild, 2);
    sViewsWithIds.put(R.id.tv_guild_empty, 3);
    sViewsWithIds.put(R.id.tv_guild_list, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MineActivityMyGuildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MineActivityMyGuildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.zx.box.mine.databinding.MineLayoutGuildJoinBinding) bindings[1]
        , (com.zx.box.common.widget.TitleBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    setContainedBinding(this.layoutGuildJoin);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutGuildJoin.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    layoutGuildJoin.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutGuildJoin.hasPendingBindings()) return true;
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
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.lifecycle.LiveData<?> list0 = vm0 != null ? vm0.isJoinGuild() : null;
      updateLiveDataRegistration(0, list0);
      this.tvGuildEmpty.setVisibility(java.lang.Boolean.FALSE.equals(list0 != null ? list0.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.lifecycle.LiveData<?> list1 = vm0 != null ? vm0.isJoinGuild() : null;
      updateLiveDataRegistration(1, list1);
      this.layoutGuildJoin.getRoot().setVisibility(java.lang.Boolean.TRUE.equals(list1 != null ? list1.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x9L) != 0) layoutGuildJoin.setData(mData);
    executeBindingsOn(layoutGuildJoin);
  }
}
