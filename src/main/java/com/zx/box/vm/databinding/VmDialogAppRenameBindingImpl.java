/*
 * Binds the app-rename dialog to three variables: an ObservableField<String> name, an
 * ObservableField<VmAppVo> app and a RenameListener. Setters set a dirty bit and request a rebind.
 * executeBindings then reads the bits, pushes the name into the edit text and the button state,
 * and puts the app icon into the avatar. A text watcher writes typed text back into name. Clicks
 * on the close view and the button reach _internalCallbackOnClick, which reads name, app and
 * listener at click time and calls onDismiss or onSubmit. Dirty-flag access is synchronized on the
 * instance.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.vm.BR;

public class VmDialogAppRenameBindingImpl extends VmDialogAppRenameBinding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    /**
     * Both null: the layout declares no included layouts and no id-indexed views, so mapBindings
     * relies on the tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout mboundView0;
    /**
     * mboundView0 (index 0) is the root layout and mboundView4 (index 4) the button; the base
     * class has no field for either, so they are kept here.
     */
    @NonNull
    private final com.zx.box.common.widget.CommonButtonView mboundView4;
    /**
     * Click wrappers that route to _internalCallbackOnClick with source id 2 (mCallback5, the
     * button) and id 1 (mCallback4, the close view).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Two-way path for the edit text: on each text change it copies the current text into mName,
     * and does nothing while no name field is set.
     */
    private androidx.databinding.InverseBindingListener renameInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of name.get()
            //         is name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRename);
            // name != null
            boolean nameJavaLangObjectNull = false;
            // name
            androidx.databinding.ObservableField<java.lang.String> name = mName;

            nameJavaLangObjectNull = (name) != (null);
            if (nameJavaLangObjectNull) {
                name.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 is name, 0x2 app, 0x4 listener and 0x8 a full rebind. The field starts as all ones,
     * but the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root for 5 bound views, indices 0 to 4, which the private constructor
     * casts by index: 3 edit text, 2 avatar, 1 close, 0 root, 4 button.
     */
    public VmDialogAppRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VmDialogAppRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for name and slot 1 for app. The listener is
        // a plain reference and is not observed.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags of the collected views, and setRootTag links the root view back to this
        // binding.
        this.edtRename.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.zx.box.common.widget.CommonButtonView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.zx.box.vm.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which installs the click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone makes both the name block (mask 0x9) and
                // the app block (mask 0xa) of executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, until executeBindings takes and clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than name, app and listener. The casts are unchecked, so a value
     * of the wrong class for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.app == variableId) {
            setApp((androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo>) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable androidx.databinding.ObservableField<java.lang.String> Name) {
        // Moves the slot-0 observation from the old field to the new one before storing it, so
        // later set() calls on this field mark the name dirty.
        updateRegistration(0, Name);
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setApp(@Nullable androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> App) {
        updateRegistration(1, App);
        this.mApp = App;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener Listener) {
        // The 0x4 bit has no block in executeBindings. The click handler reads mListener only when
        // a click happens, so a new listener takes effect on the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches change notifications by slot; returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return nameFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return appFieldChanged((androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo>) object, fieldId);
        }
        return false;
    }
    private boolean nameFieldChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        // Only whole-object changes count, which is how ObservableField.set reports, so each set
        // on name re-runs the name block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean appFieldChanged(androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> App, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the bits and clears them under the lock, so bits set during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameGet = null;
        androidx.databinding.ObservableField<java.lang.String> name = mName;
        androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> app = mApp;
        com.zx.box.vm.local.model.VmAppVo appGet = null;
        android.graphics.Bitmap appGetIcon = null;
        java.lang.String nameGetTrim = null;
        int nameGetTrimLength = 0;
        boolean nameGetTrimLengthGt0 = false;

        // 0x9 means name or a full rebind. Example: a name of "  ab " trims to "ab" with length 2,
        // so the flag is true; "   " or a null field gives length 0 and false.
        if ((dirtyFlags & 0x9L) != 0) {

                if (name != null) {
                    // read name.get()
                    nameGet = name.get();
                }


                if (nameGet != null) {
                    // read name.get().trim()
                    nameGetTrim = nameGet.trim();
                }


                if (nameGetTrim != null) {
                    // read name.get().trim().length()
                    nameGetTrimLength = nameGetTrim.length();
                }
                // read name.get().trim().length() > 0
                nameGetTrimLengthGt0 = nameGetTrimLength > 0;
        }
        // 0xa means app or a full rebind; a null field or a null VmAppVo leaves the icon null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (app != null) {
                    // read app.get()
                    appGet = app.get();
                }


                if (appGet != null) {
                    // read app.get().getIcon()
                    appGetIcon = appGet.getIcon();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRename, nameGet);
            // The same trimmed-non-empty flag feeds both button adapters, so a whitespace-only
            // name gives both of them false.
            com.zx.box.login.temp.isEnable(this.mboundView4, nameGetTrimLengthGt0);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.mboundView4, nameGetTrimLengthGt0);
        }
        // Runs only on full rebinds, which is why invalidateAll sets 0x8: setPostContentStr with
        // 14, the text watcher and both click listeners are installed once, not on every name
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zx.box.common.util.binding.TextBindingAdapter.setPostContentStr(this.edtRename, 14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRename, null, null, null, renameInverseListener);
            this.ivClose.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Receives null when app or its value is absent.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImage(this.ivAvatar, appGetIcon);
        }
    }

    /**
     * Reads the fields into locals once, so each branch works with one consistent set of values.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // app
        androidx.databinding.ObservableField<com.zx.box.vm.local.model.VmAppVo> app = mApp;
        // name
        androidx.databinding.ObservableField<java.lang.String> name = mName;
        // listener
        com.zx.box.vm.local.ui.widget.AppRenameDialog.RenameListener listener = mListener;

        switch(sourceId) {
            case 1: {
                if (listener != null) {
                        listener.onDismiss();
                }
                break;
            }
            case 2: {
                // Submits only when listener, name, app and its VmAppVo are all present; the name
                // text may still be null and is passed as is, with the app's id.
                if (listener != null && name != null) {
                    // read name.get()
                    java.lang.String nameGet = name.get();
                    if (app != null) {
                        // read app.get()
                        com.zx.box.vm.local.model.VmAppVo appGet = app.get();
                        if (appGet != null) {
                            listener.onSubmit(nameGet, appGet.getAppId());
                        }
                    }
                }
                break;
            }
        }
    }
}
