/*
 * Concrete binding for vm_item_preset that copies three properties of a VmPresetItemVo into the
 * views. The constructor finds the views through mapBindings, clears their binding tags and calls
 * invalidateAll. setItem and invalidateAll each set a bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, then writes the icon
 * background, the unset mark's visibility and the name text. Because the constructor ends in
 * invalidateAll, the first rebind runs even before an item is set, binding the default values.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemPresetBindingImpl extends VmItemPresetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the two views that have ids but no binding expression to their slots, 4 and 5, in the
   * array built by mapBindings; slots 0 to 3 hold the bound views of the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_top_space, 4);
    sViewsWithIds.put(R.id.iv_space, 5);
  }
  // views
  @NonNull
  private final ImageView ivUnsetMark;

  public VmItemPresetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size, one slot per view used here, indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VmItemPresetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (android.view.View) bindings[4]
      );
    // Clears the tags that mapBindings read to locate the bound views; setRootTag then links the
    // root view to this binding so a later bind on it can find it.
    this.ivIcon.setTag(null);
    this.layoutContent.setTag(null);
    this.ivUnsetMark = (android.widget.ImageView) bindings[2];
    this.ivUnsetMark.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, the invalidate-all bit, replacing any other bits; executeBindings tests
        // mask 0x3, so this forces a full refresh.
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
      setItem((com.zx.box.vm.local.model.VmPresetItemVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.zx.box.vm.local.model.VmPresetItemVo Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int itemPresetName = 0;
    android.graphics.drawable.Drawable itemPresetBackground = null;
    com.zx.box.vm.local.model.VmPresetItemVo item = mItem;
    boolean itemShowUnSet = false;

    // 0x3 is item (0x1) or invalidate-all (0x2); with a null item the locals keep 0, null and
    // false, and those defaults are still applied below.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.presetName
        itemPresetName = item.getPresetName();
        // read item.presetBackground
        itemPresetBackground = item.getPresetBackground();
        // read item.showUnSet
        itemShowUnSet = item.getShowUnSet();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIcon, itemPresetBackground);
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivUnsetMark, itemShowUnSet);
      // itemPresetName is an int, so this calls the setText overload that takes a string resource
      // id.
      this.tvName.setText(itemPresetName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
