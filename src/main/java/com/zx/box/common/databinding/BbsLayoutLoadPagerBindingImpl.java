/*
 * Applies loadVisibility to the load pager views using dirty bits. Bit 0x1 marks a changed
 * variable and bit 0x2 marks a full invalidate. setLoadVisibility and invalidateAll set these bits
 * and request a rebind. executeBindings then takes and clears the bits under the lock and pushes
 * only the affected values. Visibility goes to the root through CommonBindingAdapter.isShow, and
 * the background drawable goes to the image through ImageBindingAdapter.setImageDrawableId.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;

/**
 * 加载占位页布局的databinding实现
 */
public class BbsLayoutLoadPagerBindingImpl extends BbsLayoutLoadPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdMap = null;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2.
   */
  private long dirtyFlags = -1L;

  public BbsLayoutLoadPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two slots: 0 is the root and 1 is the image. Both are found by their
    // binding tags, since viewIdMap is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  private BbsLayoutLoadPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
    );
    // Clears the tags that mapBindings used to find these views, now that the views are held in
    // fields.
    this.clLoadRoot.setTag(null);
    this.ivLoadBg.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings sets both the visibility and the
    // drawable.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and resetting the flags under the lock means a setLoadVisibility that runs during
      // this pass sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean loadVisibility = mLoadVisibility;
    int loadPagerAnimationBgIdLoadPagerAnimationBg = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoadVisibility = false;

    // 0x3 matches either a variable change or a full invalidate. safeUnbox turns a null
    // loadVisibility into false.
    if ((dirtyFlags & 0x3L) != 0) {
      // read safeUnbox(loadVisibility)
      androidxDatabindingViewDataBindingSafeUnboxLoadVisibility = ViewDataBinding.safeUnbox(loadVisibility);
    }
    // The drawable is constant, so it is reapplied only on a full invalidate. Example: after
    // setLoadVisibility(true) the flags are 0x1, and 0x1 & 0x2 is 0, so the image is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
        // read @drawable/load_pager_animation_bg
        loadPagerAnimationBgIdLoadPagerAnimationBg = R.drawable.load_pager_animation_bg;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CommonBindingAdapter.isShow(this.clLoadRoot, androidxDatabindingViewDataBindingSafeUnboxLoadVisibility);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ImageBindingAdapter.setImageDrawableId(this.ivLoadBg, loadPagerAnimationBgIdLoadPagerAnimationBg);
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
      // Assigning replaces a pending 0x1, but 0x2 falls inside the 0x3 mask, so the visibility is
      // still applied.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever marks this binding dirty.
    return false;
  }
  @Override
  public void setLoadVisibility(@Nullable Boolean LoadVisibility) {
    this.mLoadVisibility = LoadVisibility;
    synchronized(this) {
      // OR keeps any pending 0x2 full-invalidate bit.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loadVisibility);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, which tells the caller that the variable isn't part of this
    // layout.
    if (BR.loadVisibility == variableId) {
      setLoadVisibility((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
