/*
 * Keeps an input dialog's views in step with an InputBuildDialog.Builder held in mData. The
 * builder's inputText and inputHint are MutableLiveData that this binding observes, while
 * editTextRegex and inputType are plain values read again when data changes. setData, the LiveData
 * callbacks routed through onFieldChange, and invalidateAll each mark a bit in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the affected
 * views. Text typed into et goes back into inputText through etTextListener, and tapping ivEtDel
 * passes a reset string to the builder.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.zx.box.common.widget.shape.ShapeLinearLayout;

public class DialogInputBindingImpl extends DialogInputBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have no binding expression are found by id and placed in slots 4 to 8 of the
        // bindings array. Slots 0 to 3 hold the root, et, ivEtDel and btnPositive.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.sl_text, 6);
        sViewsWithIds.put(R.id.cl_expand, 7);
        sViewsWithIds.put(R.id.btn_negative, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView ivEtDel;
    @Nullable
    private final View.OnClickListener clearClickListener;

    /**
     * Runs when et's text changes and copies it into data.inputText, the reverse of what
     * executeBindings does. Nothing is stored while mData or its inputText is null, so typing
     * before setData is not recorded.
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
                    // LiveData.setValue must run on the main thread. It notifies this binding's
                    // observer on inputText, which sets bit 0x1 and schedules a pass that feeds
                    // the text back through TextViewBindingAdapter.setText.
                    dataInputText.setValue(((String) (editableText)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 is the inputText value, 0x2 the inputHint value, 0x4 the data
     * variable, and 0x8 a full refresh that also attaches listeners. It starts at -1 (all bits
     * set), but the constructor's invalidateAll replaces that with exactly 0x8.
     */
    private long dirtyFlags = -1L;

    public DialogInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, matching registration indices 0 (inputText) and
        // 1 (inputHint) in executeBindings. Each cast must match the view at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 2, ((AppCompatTextView) bindings[8]), ((CommonButtonView) bindings[3]), ((ConstraintLayout) bindings[7]), ((AppCompatEditText) bindings[1]), ((ImageView) bindings[5]), ((ShapeLinearLayout) bindings[6]), ((TextView) bindings[4]));
        this.btnPositive.setTag(null);
        this.et.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.ivEtDel = ((ImageView) bindings[2]);
        this.ivEtDel.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new OnClickListener(this, 1);
        // clearClickListener is assigned before this call because the 0x8 pass it schedules
        // attaches the listener to ivEtDel.
        invalidateAll();
    }

    /**
     * Only a whole-value change (BR._all) on the hint LiveData counts. It marks 0x2 and returns
     * true so a rebind follows; any other field id is ignored.
     */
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

            // The reset text is the R.string.empty resource, looked up through ivEtDel's
            // resources. Nothing happens while mData is null.
            data.setInputText(this.ivEtDel.getResources().getString(R.string.empty));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. Changes that arrive while the views
            // are being updated set fresh bits and are handled in the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        String dataEditTextRegex = null;
        String dataInputTextGetValue = null;
        String dataInputHintGetValue = null;
        InputBuildDialog.Builder data = mData;
        Integer dataInputType = null;
        boolean dataInputTextGetValueIsEmpty = false;
        MutableLiveData<String> dataInputHint = null;
        MutableLiveData<String> dataInputText = null;

        // Each mask is its own bit plus 0x4 and 0x8, so a data swap or full refresh re-reads
        // everything. Example: after only a hint change the flags are 0x2. Then 0x2 & 0xc and 0x2
        // & 0xd are both 0, so only the 0xe hint branch runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {


                if (data != null) {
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
                // Moves the observer from the previously watched inputText LiveData to the current
                // one. A null value only drops the old observation.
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

            // The flag passed to both adapters is negated. It is false only when the text is an
            // empty string, and true for null or any other text. Example: "ab" gives !(false),
            // which is true; null also gives true.
            ButtonBindingAdapter.isPositiveButton(this.btnPositive, dataInputTextGetValueIsEmpty);
            TextViewBindingAdapter.setText(this.et, dataInputTextGetValue);
            CommonBindingAdapter.isShow(this.ivEtDel, dataInputTextGetValueIsEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.et.setHint(dataInputHintGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapter.setInputType(this.et, dataInputType);
            TextBindingAdapter.setEditTextRegex(this.et, dataEditTextRegex, 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text watcher and the delete click listener are attached only on a full refresh
            // (0x8), not on every data or text change.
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
            // Assigns rather than ORs, so pending bits become exactly 0x8. That value still passes
            // every mask in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for inputText and 1 for
        // inputHint. Other ids return false and cause no rebind.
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
        // The builder is stored before bit 0x4 is set so the scheduled pass reads it. The views
        // change only when that pass runs, not inside this call.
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
        // Only BR.data is accepted; any other id returns false and stores nothing. A value that is
        // not an InputBuildDialog.Builder throws ClassCastException.
        if (BR.data == variableId) {
            setData((InputBuildDialog.Builder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
