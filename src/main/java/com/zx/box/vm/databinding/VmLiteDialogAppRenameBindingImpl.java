/*
 * Concrete binding for the rename dialog, filling five slots: root, avatar, edit field, the
 * included button binding in slot 3, and the close image. Setting the name or bean observable
 * registers it as local field 0 or 1 and raises a dirty bit, and changes inside those observables
 * raise the same bits through onFieldChange. executeBindings takes and clears the bits under the
 * lock. It then pushes the name into the edit field and the bean's app icon into the avatar, while
 * edits flow back to the name through an inverse listener.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zx.box.vm.BR;

public class VmLiteDialogAppRenameBindingImpl extends VmLiteDialogAppRenameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 5 covers every slot; the include sits under the root (index 0) and its binding
        // takes slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"bbs_layout_app_base_button"},
            new int[] {3},
            new int[] {com.zx.box.common.R.layout.bbs_layout_app_base_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // The close image is found by id alone, so the constructor has no tag to clear for it.
        sViewsWithIds.put(com.zx.box.vm.R.id.iv_close, 4);
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    // Writes the edited text back into mName
    private androidx.databinding.InverseBindingListener edtRenameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String and stores it into whatever mName holds at the
            // time of the edit; with no observable set, the edit stays only in the view.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRename);
            androidx.databinding.ObservableField<java.lang.String> mName = VmLiteDialogAppRenameBindingImpl.this.mName;
            boolean mNameJavaLangObjectNull = (mName) != (null);
            if (mNameJavaLangObjectNull) {
                mName.set(((java.lang.String) callbackArg_0));
            }
        }
    };

    public VmLiteDialogAppRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VmLiteDialogAppRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, name, liteBean and the include, matching onFieldChange
        // cases 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.edtRename.setTag(null);
        // Links the include to this binding so its rebind requests go through this one.
        setContainedBinding(this.includeCommitBtn);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which both the 0x9 and 0xa masks include, so the next pass
                // refreshes the text, the avatar and the one-time edit setup.
                mDirtyFlags = 0x8L;
        }
        includeCommitBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCommitBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves both fields unchanged and returns false.
        if (BR.name == variableId) {
            setName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.liteBean == variableId) {
            setLiteBean((androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmLiteItemBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable androidx.databinding.ObservableField<java.lang.String> Name) {
        // Moves the observer from any previous observable to this one before storing it, so later
        // set calls on the old field no longer mark this binding dirty.
        updateRegistration(0, Name);
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setLiteBean(@Nullable androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmLiteItemBean> LiteBean) {
        updateRegistration(1, LiteBean);
        this.mLiteBean = LiteBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liteBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that its observers follow this binding's
        // lifecycle.
        includeCommitBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiteBean((androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmLiteItemBean>) object, fieldId);
            case 2 :
                return onChangeIncludeCommitBtn((com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Only a whole-object change, the id ObservableField.set reports, marks the text dirty;
        // any other id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiteBean(androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmLiteItemBean> LiteBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCommitBtn(com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding IncludeCommitBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 is in none of the masks below; executeBindingsOn refreshes the
                    // include on every pass anyway.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> name = mName;
        androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmLiteItemBean> liteBean = mLiteBean;
        android.graphics.Bitmap liteBeanAppIcon = null;
        java.lang.String nameJavaLangObjectNull = null;
        boolean liteBeanJavaLangObjectNull = false;
        com.zx.box.vm.local.model.VmLiteItemBean liteBeanGet = null;

        // Example: after construction and setName, the flags are 0x8 | 0x1 = 0x9; 0x9 & 0x9 and
        // 0x9 & 0xa are both non-zero, so text and avatar are both read. A later name change alone
        // gives 0x1, and 0x1 & 0xa = 0 skips the avatar.
        if ((dirtyFlags & 0x9L) != 0) {
                if (name != null) {
                    // read name.get()
                    nameJavaLangObjectNull = name.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (liteBean != null) {
                    // read liteBean.get()
                    liteBeanGet = liteBean.get();
                }
                // A null observable or a null bean leaves the icon null, and the avatar is still
                // set with that null.
                liteBeanJavaLangObjectNull = (liteBeanGet) != (null);
            if (liteBeanJavaLangObjectNull) {
                // read liteBean.get().appIcon
                liteBeanAppIcon = liteBeanGet.getAppIcon();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when flag 3 is set, after construction or invalidateAll, rather than on
            // every name change.
            com.zx.box.common.util.binding.TextBindingAdapter.setPostContentStr(this.edtRename, 14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRename, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRenameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRename, nameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.zx.box.common.util.binding.ImageBindingAdapter.setImage(this.ivAvatar, liteBeanAppIcon);
        }
        // Runs the include's own pending bindings after this layout's views are set.
        executeBindingsOn(includeCommitBtn);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): liteBean
        flag 2 (0x4L): includeCommitBtn
        flag 3 (0x8L): invalidateAll
        flag mapping end*/
}
