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
 * 绑定手机
 */
public class MineActivityPhoneBindBindingImpl extends MineActivityPhoneBindBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_code, 1);
    sViewsWithIds.put(R.id.edt_phone, 2);
    sViewsWithIds.put(R.id.iv_clear_phone, 3);
    sViewsWithIds.put(R.id.tb_nav, 4);
    sViewsWithIds.put(R.id.tv_bind, 5);
    sViewsWithIds.put(R.id.tv_get_verify_code, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
      com.zx.box.mine.vm.MineViewModel vm = mViewModel;
      if (vm != null && vm.get_phoneNum() != null) {
        vm.get_phoneNum().setValue(callbackArg_0);
      }
    }
  };

  private androidx.databinding.InverseBindingListener edtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
      com.zx.box.mine.vm.MineViewModel vm = mViewModel;
      if (vm != null && vm.get_verifyCode() != null) {
        vm.get_verifyCode().setValue(callbackArg_0);
      }
    }
  };

  public MineActivityPhoneBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MineActivityPhoneBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.zx.box.common.widget.TitleBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.mine.vm.MineViewModel vm = mViewModel;
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
      if (vm.get_phoneNum() != null) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, vm.get_phoneNum().getValue());
      if (vm.get_verifyCode() != null) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, vm.get_verifyCode().getValue());
    }
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
    }
  }
}
