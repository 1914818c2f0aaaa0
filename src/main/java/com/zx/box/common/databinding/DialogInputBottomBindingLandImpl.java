/*
 * Binds the landscape input dialog layout to an InputBuildDialog.Builder. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings later reads the
 * builder and pushes its values into the views. Text typed into et flows back through
 * etTextListener into the builder's inputText LiveData. A click on the delete icon clears that
 * text through _internalCallbackOnClick. The two LiveData objects are watched as local slots 0 and
 * 1, which map to flags 0x1 and 0x2; flag 0x4 marks a new builder and 0x8 a full refresh that also
 * installs the listeners.
 */
package com.zx.box.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.common.BR;
import com.zx.box.common.R;

public class DialogInputBottomBindingLandImpl extends DialogInputBottomBinding implements com.zx.box.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sv_bg, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    private InverseBindingListener etTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.inputText.getValue()
            //         is data.inputText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // data.inputText != null
            boolean dataInputTextJavaLangObjectNull = false;
            // data.inputText
            androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText = null;
            // data
            com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                dataInputText = data.getInputText();

                dataInputTextJavaLangObjectNull = (dataInputText) != (null);
                if (dataInputTextJavaLangObjectNull) {




                    dataInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogInputBottomBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three views with binding expressions at 1 to 3, and sv_bg
        // at 4. mapBindings fills the array from the view tree before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogInputBottomBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration for inputText and inputHint.
        super(bindingComponent, root, 2
                , (com.zx.box.common.widget.CommonButtonView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[4]
        );
        // Clears the layout markers that mapBindings used to find these views.
        this.btnPositive.setTag(null);
        this.et.setTag(null);
        this.ivEtDel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zx.box.common.generated.callback.OnClickListener(this, 1);
        // The first pass starts from flag 0x8 alone. Because 0x8 is inside each of the masks 0xd,
        // 0xe, 0xc and 0x8, every block in executeBindings runs, including the one-time listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable belongs to this layout. Any other id returns false, so the caller
        // can tell the variable was not taken.
        if (BR.data == variableId) {
            setData((com.zx.box.common.widget.dialog.InputBuildDialog.Builder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.common.widget.dialog.InputBuildDialog.Builder Data) {
        // The builder is stored before the flag is set, so a rebind started here sees the new
        // object. Flag 0x4 reruns every data-dependent block, because 0xd, 0xe and 0xc all contain
        // it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for inputText and 1 for
        // inputHint. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onInputTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onInputHintChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onInputTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> DataInputText, int fieldId) {
        // Only a whole-object change (BR._all) is handled. It sets 0x1, which lies inside the 0xd
        // mask that refreshes the text, the positive button and the delete icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInputHintChange(androidx.lifecycle.MutableLiveData<java.lang.String> DataInputHint, int fieldId) {
        // Sets 0x2, which lies only inside the 0xe mask, so a hint change refreshes the hint
        // alone.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes that arrive while the views are
        // being updated set fresh bits for another pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataInputTextNotEmpty = false;
        int dataInputTextGravity = 0;
        java.lang.String dataEditTextRegex = null;
        boolean dataInputTextIsEmpty = false;
        java.lang.Integer dataInputType = null;
        java.lang.String dataInputTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText = null;
        java.lang.String dataInputHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInputHint = null;
        com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;

        // 0xf is the union of all four flags. Each inner mask pairs one LiveData flag with 0x4 and
        // 0x8. For example, a text change alone gives dirtyFlags 0x1, so only the 0xd block runs,
        // and the hint and input type are left untouched.
        if ((dirtyFlags & 0xf) != 0) {


            if ((dirtyFlags & 0xd) != 0) {

                if (data != null) {
                    // read data.inputText
                    dataInputText = data.getInputText();
                }
                // Registering on each pass points slot 0 at the current builder's inputText, so a
                // replaced builder's LiveData no longer drives this slot.
                updateLiveDataRegistration(0, dataInputText);


                if (dataInputText != null) {
                    // read data.inputText.getValue()
                    dataInputTextGetValue = dataInputText.getValue();
                }


                // read data.inputText.getValue().isEmpty()
                dataInputTextIsEmpty = (dataInputTextGetValue != null) ? dataInputTextGetValue.isEmpty() : false;
                // read !data.inputText.getValue().isEmpty()
                dataInputTextNotEmpty = !dataInputTextIsEmpty;
            }
            // Slot 1 is re-registered the same way. A null builder, LiveData or value leaves the
            // hint null.
            if ((dirtyFlags & 0xe) != 0) {

                if (data != null) {
                    // read data.inputHint
                    dataInputHint = data.getInputHint();
                }
                updateLiveDataRegistration(1, dataInputHint);


                if (dataInputHint != null) {
                    // read data.inputHint.getValue()
                    dataInputHintGetValue = dataInputHint.getValue();
                }
            }
            // editTextRegex, inputType and inputTextGravity are read through plain getters and are
            // not observed. They are reread only when the builder is replaced or all bindings are
            // invalidated (0xc = 0x4 | 0x8).
            if ((dirtyFlags & 0xc) != 0) {

                if (data != null) {
                    // read data.editTextRegex
                    dataEditTextRegex = data.getEditTextRegex();
                    // read data.inputType
                    dataInputType = data.getInputType();
                    // read data.inputTextGravity
                    dataInputTextGravity = data.getInputTextGravity();
                }
            }
        }
        // A null text counts as not empty, because isEmpty is taken as false for null. In that
        // case the positive button is styled as active and the delete icon is shown; only an empty
        // string turns both off.
        if ((dirtyFlags & 0xd) != 0) {

            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.btnPositive, dataInputTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, dataInputTextGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivEtDel, dataInputTextNotEmpty);
        }
        if ((dirtyFlags & 0xe) != 0) {

            this.et.setHint(dataInputHintGetValue);
        }
        if ((dirtyFlags & 0xc) != 0) {

            // With no builder, gravity falls back to 0 and the input type and regex to null.
            this.et.setGravity(dataInputTextGravity);
            com.zx.box.common.util.binding.TextBindingAdapter.setInputType(this.et, dataInputType);
            com.zx.box.common.util.binding.TextBindingAdapter.setEditTextRegex(this.et, dataEditTextRegex, 0);
        }
        // Only the 0x8 refresh installs the text watcher and the delete click listener. They are
        // attached after construction or invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextListener);
            this.ivEtDel.setOnClickListener(mCallback1);
        }
    }
    /**
     * The delete icon's click lands here. If a builder is present, its input text is set to the
     * R.string.empty resource through setInputText; with no builder the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.zx.box.common.widget.dialog.InputBuildDialog.Builder data = mData;
        // data != null

        boolean dataJavaLangObjectNull = false;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.setInputText(ivEtDel.getResources().getString(R.string.empty));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.inputText
        flag 1 (0x2L): data.inputHint
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
