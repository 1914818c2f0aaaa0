/*
 * Fills one function item, an icon and a label, from the MineFunVo set on the binding. setFunBean
 * or invalidateAll sets a dirty bit and requests a rebind; executeBindings then copies the bean's
 * icon and text into the two views. Nothing is observed, so later changes inside the bean appear
 * only after setFunBean or invalidateAll is called again.
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.model.MineFunVo;

@SuppressWarnings("unchecked")
public class MineFunItemLayoutBindingImpl extends MineFunItemLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no views found by id alone, mapBindings fills its 3 slots with the tagged root, icon
     * and label.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView ivIcon;
    @NonNull
    private final TextView tvFunName;

    public MineFunItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MineFunItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(
                bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvFunName = (TextView) bindings[2];
        this.tvFunName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and bit 1 a new bean; the 0x3 mask in
            // executeBindings accepts either.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.funBean == variableId) {
            setFunBean((MineFunVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFunBean(@Nullable MineFunVo FunBean) {
        this.mFunBean = FunBean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.funBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int funBeanFunIcon = 0;
        String funBeanFunString = null;
        MineFunVo funBean = mFunBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the icon at 0 and the label null, and both are still passed to
            // the views below, so the label shows no text.
            if (funBean != null) {
                // read funBean.funString
                funBeanFunString = funBean.getFunString();
                // read funBean.funIcon
                funBeanFunIcon = funBean.getFunIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is an int from getFunIcon, passed in setImageUrl's second argument rather
            // than a URL string.
            ImageBindingAdapter.setImageUrl(this.ivIcon, funBeanFunIcon, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvFunName, funBeanFunString);
        }
    }

}
