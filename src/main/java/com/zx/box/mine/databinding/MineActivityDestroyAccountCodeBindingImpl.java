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
 * 注销账号: 身份验证. The included code field is two-way on data.smsCode.
 */
public class MineActivityDestroyAccountCodeBindingImpl extends MineActivityDestroyAccountCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[] {"layout_edit_sms_code"}, new int[] {1}, new int[] {com.zx.box.common.R.layout.layout_edit_sms_code});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_nav, 2);
    sViewsWithIds.put(R.id.tv_next, 3);
    sViewsWithIds.put(R.id.tv_not, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MineActivityDestroyAccountCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MineActivityDestroyAccountCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zx.box.common.databinding.LayoutEditSmsCodeBinding) bindings[1]
        , (com.zx.box.common.widget.TitleBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    setContainedBinding(this.layoutSmsCode);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutSmsCode.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    layoutSmsCode.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutSmsCode.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.zx.box.mine.vm.DestroyAccountCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.zx.box.mine.vm.DestroyAccountCodeViewModel data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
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
    com.zx.box.mine.vm.DestroyAccountCodeViewModel data = mData;
    if ((dirtyFlags & 0x3L) != 0) {
      // data.smsCode goes to the included layout's smsCode variable
      this.layoutSmsCode.setSmsCode(data != null ? data.getSmsCode() : null);
    }
    executeBindingsOn(layoutSmsCode);
  }
}
