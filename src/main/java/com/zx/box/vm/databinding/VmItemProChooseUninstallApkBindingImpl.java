/*
 * Concrete binding for vm_item_pro_choose_uninstall_apk that writes the name of a PackageInfoVo
 * into the app name view. mapBindings builds a five-slot array, with the root at 0, the name view
 * at 1 and the three id-only views at 2 to 4. setItem and invalidateAll set bits in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings copies and clears those bits under
 * the same lock before reading the item, so a setItem arriving during a pass marks a new pass
 * instead of being lost.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemProChooseUninstallApkBindingImpl extends VmItemProChooseUninstallApkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Note the order: the size view is slot 3 and the tips view slot 4, and the constructor passes
   * them to the parent as tips then size.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_round_icon, 2);
    sViewsWithIds.put(R.id.tv_upload_apk_size, 3);
    sViewsWithIds.put(R.id.tv_create_tips, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
  @NonNull
  private final android.widget.TextView tvAppName;

  public VmItemProChooseUninstallApkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VmItemProChooseUninstallApkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.zx.box.common.widget.RoundImageView) bindings[2]
      , (com.zx.box.common.widget.GradientTextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    // The root and name views are kept here privately because only this class binds them; their
    // tags are cleared after mapBindings has used them.
    this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvAppName = (android.widget.TextView) bindings[1];
    this.tvAppName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with 0x2; any pending item bit is absorbed, since mask 0x3 covers
        // both.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.zx.box.vm.local.model.PackageInfoVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.zx.box.vm.local.model.PackageInfoVo Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshot then reset: flags set after this point trigger a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemName = null;
    com.zx.box.vm.local.model.PackageInfoVo item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
      // read item != null
      boolean itemJavaLangObjectNull = false;
      itemJavaLangObjectNull = (item) != (null);



      if (itemJavaLangObjectNull) {
        // read item.name
        itemName = item.getName();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
