/*
 * Connects a bottom input layout to an InputBuildDialog.Builder held in mData. inputText and
 * inputHint are observed MutableLiveData, while inputTextGravity, editTextRegex and inputType are
 * read directly when data changes. Changes from setData, from the observers through onFieldChange,
 * or from invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then updates
 * only the views those bits mark. User edits flow back into inputText through etTextListener, and
 * the ivEtDel tap handler passes a reset string to the builder.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.generated.callback.OnClickListener;
import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.dialog.InputBuildDialog;
import com.zx.box.common.widget.shape.ShapeView;

public class DialogInputBottomBindingImpl extends DialogInputBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only sv_bg is located by id, into slot 4. Slots 0 to 3 hold the root, btnPositive,
        // ivEtDel and et.
        sViewsWithIds.put(R.id.sv_bg, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clearClickListener;

    /**
     * Pushes et's current text into data.inputText whenever it changes. The edit is not kept if
     * mData or inputText is null.
     */
    private InverseBindingListener etTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.inputText.getValue()
            String editableText = TextViewBindingAdapter.getTextString(et);

            InputBuildDialog.Builder data = mData;
            boolean javaLangObjectNull = false;
            javaLangObjectNull = (data) != (null);

            if (javaLangObjectNull) {

                MutableLiveData<String> dataInputText = data.getInputText();

                boolean dataInputTextJavaLangObjectNull = false;
                dataInputTextJavaLangObjectNull = (dataInputText) != (null);
                if (dataInputTextJavaLangObjectNull) {
                    // Must be called on the main thread. Because this binding observes inputText,
                    // the call sets bit 0x1 and a later pass writes the value back into et.
                    dataInputText.setValue(((String) (editableText)));
                }
            }
        }
    };

    /**
     * 0x1 is the inputText value, 0x2 the inputHint value, 0x4 a new data object, and 0x8 a full
     * refresh that also sets listeners. The constructor's invalidateAll turns the initial -1 into
     * exactly 0x8.
     */
    private long dirtyFlags = -1L;

    public DialogInputBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogInputBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots, for registration indices 0 (inputText) and 1 (inputHint). Each
        // cast must match the view found at its slot.
        super(bindingComponent, root, 2, ((CommonButtonView) bindings[1]), ((AppCompatEditText) bindings[3]), ((ImageView) bindings[2]), ((ShapeView) bindings[4]));
        this.btnPositive.setTag(null);
        this.et.setTag(null);
        this.ivEtDel.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new OnClickListener(this, 1);
        // clearClickListener already exists here, so the 0x8 pass this triggers can attach it to
        // ivEtDel.
        invalidateAll();
    }

    private boolean onHintChanged(MutableLiveData<String> DataInputHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(MutableLiveData<String> DataInputText, int fieldId) {
        // Counts only a replaced value (BR._all): it marks 0x1 and returns true so a rebind is
        // scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        InputBuildDialog.Builder data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            // Passes the R.string.empty resource, read through ivEtDel's resources, to the
            // builder. Nothing happens without mData.
            data.setInputText(this.ivEtDel.getResources().getString(R.string.empty));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step keeps changes made during the pass
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        int dataInputTextGravity = 0;
        String dataEditTextRegex = null;
        String dataInputTextGetValue = null;
        String dataInputHintGetValue = null;
        InputBuildDialog.Builder data = mData;
        Integer dataInputType = null;
        boolean dataInputTextGetValueIsEmpty = false;
        MutableLiveData<String> dataInputHint = null;
        MutableLiveData<String> dataInputText = null;

        // Each mask joins one source bit with 0x4 and 0x8. Example: a hint-only update leaves 0x2,
        // so 0xc and 0xd give 0 and only the 0xe branch runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {


                // With data null, gravity stays 0, which is Gravity.NO_GRAVITY, and regex and type
                // stay null.
                if (data != null) {
                    // read data.inputTextGravity
                    dataInputTextGravity = data.getInputTextGravity();
                    // read data.editTextRegex
                    dataEditTextRegex = data.getEditTextRegex();
                    // read data.inputType
                    dataInputType = data.getInputType();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // read data.inputText
                if (data != null) {
                    dataInputText = data.getInputText();
                }
                // Swaps this binding's observer at index 0 from the old inputText LiveData to the
                // current one, or to none when it is null.
                updateLiveDataRegistration(0, dataInputText);


                if (dataInputText != null) {
                    // read data.inputText.getValue()
                    dataInputTextGetValue = dataInputText.getValue();
                }

                // read data.inputText.getValue().isEmpty()
                dataInputTextGetValueIsEmpty = !(dataInputTextGetValue != null ? dataInputTextGetValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read data.inputHint
                if (data != null) {
                    dataInputHint = data.getInputHint();
                }
                updateLiveDataRegistration(1, dataInputHint);


                if (dataInputHint != null) {
                    // read data.inputHint.getValue()
                    dataInputHintGetValue = dataInputHint.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The flag is the negated isEmpty result: false only for an empty string, true for
            // null or any other text. Example: "a" gives true.
            ButtonBindingAdapter.isPositiveButton(this.btnPositive, dataInputTextGetValueIsEmpty);
            TextViewBindingAdapter.setText(this.et, dataInputTextGetValue);
            CommonBindingAdapter.isShow(this.ivEtDel, dataInputTextGetValueIsEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null hint is set when data or inputHint is null.
            this.et.setHint(dataInputHintGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Gravity, input type and regex are applied only when data changed or on a full
            // refresh, not on text or hint updates.
            this.et.setGravity(dataInputTextGravity);
            TextBindingAdapter.setInputType(this.et, dataInputType);
            TextBindingAdapter.setEditTextRegex(this.et, dataEditTextRegex, 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a 0x8 full refresh, so later passes never add them
            // again.
            TextViewBindingAdapter.setTextWatcher(this.et, null, null, null, etTextListener);
            this.ivEtDel.setOnClickListener(clearClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x8, which passes every mask in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is inputText and 1 is inputHint, as registered in executeBindings. Other ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onTextChanged(((MutableLiveData<String>) object), fieldId);
            case 1:
                return onHintChanged(((MutableLiveData<String>) object), fieldId);
        }
        return false;
    }

    @Override
    public void setData(@Nullable InputBuildDialog.Builder Data) {
        // The builder is stored before bit 0x4 so the requested rebind reads it. The views change
        // only when that rebind runs.
        this.mData = Data;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is handled; a value of the wrong type throws ClassCastException, and other
        // ids return false.
        if (BR.data == variableId) {
            setData((InputBuildDialog.Builder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
