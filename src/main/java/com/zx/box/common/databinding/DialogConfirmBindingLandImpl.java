/*
 * Binds the dialog_confirm variant that has a negative button and an expand container but no close
 * icon. The constructor resolves seven slots, the root plus six ids, and passes null for ivClose.
 * With no variables to apply, executeBindings only clears the dirty flag.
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

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;

public class DialogConfirmBindingLandImpl extends DialogConfirmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The slot numbers differ from DialogConfirmBindingImpl: here tv_title is 1, while there it is
    // 2. Each constructor must cast using its own map.
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.ns_content, 2);
    viewIdMap.put(R.id.tv_content, 3);
    viewIdMap.put(R.id.cl_expand, 4);
    viewIdMap.put(R.id.btn_negative, 5);
    viewIdMap.put(R.id.btn_positive, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public DialogConfirmBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root plus the six mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private DialogConfirmBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The null argument is the ivClose slot, which this variant lacks.
    super(bindingComponent, root, 0, (CommonButtonView) bindings[5],(View) bindings[6],(ConstraintLayout) bindings[4]
        , null
        , (MaxNestedScrollView) bindings[2]
        , (HtmlTagTextView) bindings[3]
        , (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag, because there are no expressions to evaluate.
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
      // 0x1 is the only bit used here, and it marks a full invalidate.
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
      // Returns true for any id and stores nothing.
      return true;
  }
}
