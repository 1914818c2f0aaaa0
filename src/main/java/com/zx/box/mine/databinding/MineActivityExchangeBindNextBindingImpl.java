/*
 * Binds the exchange-phone screen to a MineBaseViewModel. The showExchangeView LiveData decides
 * which of two containers is visible, and taps on tvExchange call clickBtnExchangePhone on the
 * model. Three dirty bits drive the work: 1 when that LiveData reports a change, 2 when
 * setViewModel stores a model, and 4 for invalidateAll. Setters and change handlers only set bits
 * and request a rebind; executeBindings later reads and clears the bits and updates only the views
 * whose bits are set.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MineBaseViewModel;

public class MineActivityExchangeBindNextBindingImpl extends MineActivityExchangeBindNextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Kept between rebinds. A new listener is created only the first time a model is bound; later
   * binds just swap the model inside it.
   */
  private OnClickListenerImpl clickBtnExchangePhoneListener;

  private long mDirtyFlags;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  @NonNull
  private final ConstraintLayout mboundView3;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_nav, 4);
    sViewsWithIds.put(R.id.iv_logo, 5);
    sViewsWithIds.put(R.id.tv_tip, 6);
    sViewsWithIds.put(R.id.point, 7);
    sViewsWithIds.put(R.id.tv_phone, 8);
    sViewsWithIds.put(R.id.ll_rebind, 9);
    sViewsWithIds.put(R.id.tv_code_tag, 10);
    sViewsWithIds.put(R.id.view_phone, 11);
    sViewsWithIds.put(R.id.et_phone, 12);
    sViewsWithIds.put(R.id.view_code, 13);
    sViewsWithIds.put(R.id.et_code, 14);
    sViewsWithIds.put(R.id.tv_code, 15);
    sViewsWithIds.put(R.id.tv_confirm_exchange, 16);
    sViewsWithIds.put(R.id.tv_phone_tip, 17);
  }

  public MineActivityExchangeBindNextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eighteen slots: 0 to 3 hold views located without ids, with tvExchange at slot 2, and 4 to
    // 17 follow sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private MineActivityExchangeBindNextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: the only observed source is showExchangeView, tracked in slot 0.
    super(bindingComponent, root, 1, (ClearEditText) bindings[14], (ClearEditText) bindings[12], (ImageView) bindings[5], (LinearLayout) bindings[9], (View) bindings[7], (TitleBar) bindings[4], (AppCompatTextView) bindings[15], (HtmlTagTextView) bindings[10], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[8], (AppCompatTextView) bindings[17], (TextView) bindings[6], (ShapeView) bindings[13], (ShapeView) bindings[11]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.tvExchange.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 is neither the LiveData bit nor the model bit, but it falls inside both masks 7 and
      // 6 tested in executeBindings, so every view update runs.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MineBaseViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MineBaseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      // Slot 0 is the only slot registered in executeBindings, so this object is the
      // showExchangeView LiveData.
      return onChangeShowExchangeView((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeShowExchangeView(MutableLiveData<Boolean> showExchangeView,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits under the lock means a change arriving during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MineBaseViewModel viewModel = mViewModel;
    LiveData<Boolean> showExchangeView = null;
    OnClickListenerImpl clickBtnExchangePhone = null;
    boolean showExchangeViewValue = false;
    boolean hideExchangeView = false;

    if ((dirtyFlags & 7L) != 0) {
      // Mask 6 means the model was replaced or everything was invalidated. The listener depends
      // only on the model, so a change to the LiveData alone skips this block. With a null model
      // the listener stays null, and the click handler is removed.
      if ((dirtyFlags & 6L) != 0 && viewModel != null) {
        if (clickBtnExchangePhoneListener == null) {
          clickBtnExchangePhoneListener = new OnClickListenerImpl();
        }
        clickBtnExchangePhone = clickBtnExchangePhoneListener.setValue(viewModel);
      }
      if (viewModel != null) {
        showExchangeView = viewModel.getShowExchangeView();
      }
      // Moves the observation to the current model's LiveData, or stops observing when there is no
      // model.
      updateLiveDataRegistration(0, showExchangeView);
      // safeUnbox turns a null value into false. For example, with no model showExchangeViewValue
      // is false and hideExchangeView is true, so mboundView1 gets true and mboundView3 gets
      // false.
      showExchangeViewValue = ViewDataBinding.safeUnbox(showExchangeView != null ? showExchangeView.getValue() : null);
      hideExchangeView = ViewDataBinding.safeUnbox(!showExchangeViewValue);
    }
    if ((dirtyFlags & 7L) != 0) {
      // The two containers always receive opposite flags.
      CommonBindingAdapter.isShow(this.mboundView1, hideExchangeView);
      CommonBindingAdapter.isShow(this.mboundView3, showExchangeViewValue);
    }
    if ((dirtyFlags & 6L) != 0) {
      this.tvExchange.setOnClickListener(clickBtnExchangePhone);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Model that receives the click; setValue replaces it on each bind.
     */
    private com.zx.box.mine.vm.MineBaseViewModel value;
    @Override
    public void onClick(android.view.View arg0) { 
      value.clickBtnExchangePhone(arg0); 
    }
    /**
     * Returns null for a null model, so the caller installs no listener rather than one whose
     * onClick would throw on value.
     */
    public OnClickListenerImpl setValue(com.zx.box.mine.vm.MineBaseViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
}
