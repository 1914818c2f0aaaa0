/*
 * Concrete binding for the about screen, which binds no variables or expressions. mapBindings
 * fills an eight-slot array: slot 0 is the root ConstraintLayout and slots 1 to 7 are the views
 * listed in sViewsWithIds, which the constructor hands to the base class. Dirty bit 1 is set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.RoundImageView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;

public class MineActivityAboutBindingImpl extends MineActivityAboutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    // Maps each view id to its slot in the bindings array; these slot numbers must match the
    // indexes read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.iv_app_logo, 2);
    sViewsWithIds.put(R.id.tv_app_name, 3);
    sViewsWithIds.put(R.id.tv_link_user, 4);
    sViewsWithIds.put(R.id.tv_link_private, 5);
    sViewsWithIds.put(R.id.tv_record_code, 6);
    sViewsWithIds.put(R.id.tv_company, 7);
  }

  public MineActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MineActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RoundImageView) bindings[2], (TitleBar) bindings[1], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);
    // Starts with all bits set; invalidateAll below then replaces this with bit 1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
    // Stores nothing and reports success for every variable id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
