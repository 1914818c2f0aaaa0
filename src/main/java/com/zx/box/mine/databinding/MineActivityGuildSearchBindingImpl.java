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
 * 公会搜索
 */
public class MineActivityGuildSearchBindingImpl extends MineActivityGuildSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 1);
    sViewsWithIds.put(R.id.iv_search, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.tb_guild, 4);
    sViewsWithIds.put(R.id.tfl_guild_search_history, 5);
    sViewsWithIds.put(R.id.tv_guild_del_search_history, 6);
    sViewsWithIds.put(R.id.vp_guild_search_result, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
      com.zx.box.mine.vm.GuildSearchViewModel vm = mData;
      if (vm != null && vm.getSearchKey() != null) {
        vm.getSearchKey().setValue(callbackArg_0);
      }
    }
  };

  public MineActivityGuildSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MineActivityGuildSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (com.zx.box.common.widget.TitleBar) bindings[4]
        , (com.zx.box.common.widget.flowlayout.TagFlowLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
      setData((com.zx.box.mine.vm.GuildSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.zx.box.mine.vm.GuildSearchViewModel data) {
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
    com.zx.box.mine.vm.GuildSearchViewModel vm0 = mData;
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.LiveData<?> list0 = vm0 != null ? vm0.getHistoryList() : null;
      updateLiveDataRegistration(0, list0);
      com.zx.box.common.util.binding.TagFlowViewBindingAdapter.data(this.tflGuildSearchHistory, list0 != null ? (java.util.List) list0.getValue() : null);
    }
    com.zx.box.mine.vm.GuildSearchViewModel vm = mData;
    if ((dirtyFlags & 0x5L) != 0 && vm != null) {
      if (vm.getSearchKey() != null) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vm.getSearchKey().getValue());
    }
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
    }
  }
}
