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
 * 应用信息
 */
public class MineActivityAppInfoBindingImpl extends MineActivityAppInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb, 1);
    sViewsWithIds.put(R.id.tv_active1, 2);
    sViewsWithIds.put(R.id.tv_active2, 3);
    sViewsWithIds.put(R.id.tv_android_id, 4);
    sViewsWithIds.put(R.id.tv_android_version, 5);
    sViewsWithIds.put(R.id.tv_app_version, 6);
    sViewsWithIds.put(R.id.tv_app_version_name, 7);
    sViewsWithIds.put(R.id.tv_brand, 8);
    sViewsWithIds.put(R.id.tv_build_type, 9);
    sViewsWithIds.put(R.id.tv_channel, 10);
    sViewsWithIds.put(R.id.tv_clid, 11);
    sViewsWithIds.put(R.id.tv_cpu, 12);
    sViewsWithIds.put(R.id.tv_imei, 13);
    sViewsWithIds.put(R.id.tv_model, 14);
    sViewsWithIds.put(R.id.tv_oaid, 15);
    sViewsWithIds.put(R.id.tv_service_url, 16);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MineActivityAppInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private MineActivityAppInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zx.box.common.widget.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.visible == variableId) {
      setVisible((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(@Nullable androidx.databinding.ObservableBoolean visible) {
    this.mVisible = visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
