/*
 * Binds the dialog_confirm variant that has a close icon but no negative button or expand
 * container. The constructor resolves six slots, the root plus five ids, and passes null for the
 * two absent views. With no variables to apply, executeBindings only clears the dirty flag.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.MaxNestedScrollView;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each value is a slot in the array that mapBindings fills. Slot 0 is the root, so the ids
    // start at 1, and the constructor casts must use the same numbers.
    viewIdMap.put(R.id.iv_close, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.ns_content, 3);
    viewIdMap.put(R.id.tv_content, 4);
    viewIdMap.put(R.id.btn_positive, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public DialogConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five mapped ids, and it must grow whenever viewIdMap does.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The null arguments fill btnNegative and clExpand, which this variant lacks.
    super(bindingComponent, root, 0, null, (View) bindings[5], null
        , (ImageView) bindings[1]
        , (MaxNestedScrollView) bindings[3]
        , (HtmlTagTextView) bindings[4]
        , (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag once the root is held in rootLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There is nothing to push, so this only resets the flag, and hasPendingBindings returns false
    // afterwards.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id, even an unknown one, and stores nothing.
      return true;
  }
}
