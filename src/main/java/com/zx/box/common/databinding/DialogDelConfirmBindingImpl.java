/*
 * Binds dialog_del_confirm and passes binding work on to its included commit button. mapBindings
 * fills seven slots: 0 is the root, 1 is the included binding and 2 to 6 are the mapped ids.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * include, so callers drive only the outer binding. Dirty bit 0x1 records a change reported by the
 * include, and 0x2 records a full invalidate.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.MaxNestedScrollView;

public class DialogDelConfirmBindingImpl extends DialogDelConfirmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // 7 is the total slot count. setIncludes on slot 0, the root, routes the
    // bbs_layout_app_base_button include into slot 1 with that layout.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, 
      new String[] {"bbs_layout_app_base_button"},
      new int[] {1},
      new int[] {R.layout.bbs_layout_app_base_button});
    viewIdMap = new SparseIntArray();
    // These ids start at 2 because slots 0 and 1 are already taken by the root and the include.
    viewIdMap.put(R.id.tv_del_title, 2);
    viewIdMap.put(R.id.ns_del_content, 3);
    viewIdMap.put(R.id.tv_del_content, 4);
    viewIdMap.put(R.id.cl_del_expand, 5);
    viewIdMap.put(R.id.tv_cancel, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public DialogDelConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private DialogDelConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means one observed field: the included binding, watched as local
    // field 0.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[5]
        , (BbsLayoutAppBaseButtonBinding) bindings[1]
        , (MaxNestedScrollView) bindings[3]
        , (TextView) bindings[6]
        , (HtmlTagTextView) bindings[4]
        , (TextView) bindings[2]);
    // Registers the include as a contained binding, so its changes arrive in onFieldChange with
    // localFieldId 0.
    setContainedBinding(this.includeCommitBtn);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // Invalidates the include as well, so the first pass redraws its views too.
    includeCommitBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either the outer binding or the included one counts.
    if (includeCommitBtn.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id and stores nothing.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same owner, so both bindings follow one lifecycle.
    includeCommitBtn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeCommitBtn((BbsLayoutAppBaseButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeCommitBtn(BbsLayoutAppBaseButtonBinding IncludeCommitBtn,
      int fieldId) {
    // Only BR._all, a whole-binding change, sets bit 0x1. Any other field id returns false and
    // leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // There are no expressions of its own, so this clears the flags and then runs the include's
    // pending bindings.
    executeBindingsOn(includeCommitBtn);
  }

}
