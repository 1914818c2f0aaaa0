/*
 * Binds the new-password screen's layout to an UpdatePasswordStep2ViewModel held in mModel,
 * keeping the password EditText and the view model's password LiveData in step in both directions.
 * Changes are recorded as bits in mDirtyFlags: setModel sets 0x2, a change in the password
 * LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings then takes
 * and clears those bits under the lock and pushes the text and a length check to the views. Text
 * typed into the field flows back through passwordInverseListener, which writes it into
 * model.getPassword().
 */
package com.zx.box.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.binding.ButtonBindingAdapter;
import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivitySetNewPasswordBindingImpl extends MineActivitySetNewPasswordBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tb_nav is located by id, into slot 3 of the bindings array; slots 0 to 2 are filled by
     * mapBindings from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_nav, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordInverseListener = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into the view model's password LiveData; if the model or
        // its LiveData is null, the typed text is dropped and nothing else happens.
        @Override
        public void onChange() {
            // Inverse of model.password.getValue()
            //         is model.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zx.box.mine.vm.UpdatePasswordStep2ViewModel model = mModel;
            // model.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
            // model.getPassword() != null
            boolean modelPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // The getter is re-read on every keystroke, so a model set later through setModel
                // is picked up without reinstalling the listener.
                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    // setValue is LiveData's main-thread setter, and text-watcher callbacks arrive
                    // on that thread; the write then triggers onPasswordChanged and another bind
                    // pass.
                    modelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public MineActivitySetNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into four slots: 0 root RelativeLayout, 1 EditText,
        // 2 CommonButtonView, 3 TitleBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineActivitySetNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the password LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.zx.box.common.widget.TitleBar) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.edtPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        // Associates this binding with the root view so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: the 0x7 mask in executeBindings matches
                // 0x4 alone, so the full text and button pass still runs, plus the text-watcher
                // setup.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.model returns false so the caller can tell the variable does not
        // belong to this layout.
        if (BR.model == variableId) {
            setModel((com.zx.box.mine.vm.UpdatePasswordStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zx.box.mine.vm.UpdatePasswordStep2ViewModel Model) {
        // The model is stored at once, but views change only on the rebind requested here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the password LiveData registered in executeBindings; no other slot
                // exists.
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Password, int fieldId) {
        // LiveData changes are reported with BR._all; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and zeroing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.password.getValue()
        java.lang.String modelPasswordValue = null;
        // model.password.getValue() != null
        boolean modelPasswordGetValueJavaLangObjectNull = false;
        // model.password
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
        // model.password.getValue().length()
        int modelPasswordGetValueLength = 0;
        // model
        com.zx.box.mine.vm.UpdatePasswordStep2ViewModel model = mModel;
        // model.password.getValue().length() >= 4
        boolean modelPasswordGetValueLengthGe4 = false;

        // Example: model null gives modelPassword null, value null, length 0 and a false check;
        // "abc" gives length 3 and false; "abcd" gives 4 and true.
        if ((dirtyFlags & 0x7L) != 0) {



                // model.password
                modelPassword = (model != null) ? model.getPassword() : null;
                // Re-registering slot 0 moves the observer onto the current LiveData, and passing
                // null drops the observer.
                updateLiveDataRegistration(0, modelPassword);


                // model.password.getValue()
                modelPasswordValue = (modelPassword != null) ? modelPassword.getValue() : null;

                //   model.password.getValue() != null
                modelPasswordGetValueJavaLangObjectNull = (modelPasswordValue) != (null);
                if (modelPasswordGetValueJavaLangObjectNull) {
                    // read model.password.getValue().length()
                    modelPasswordGetValueLength = modelPasswordValue.length();
                }
                // read model.password.getValue().length() >= 4
                modelPasswordGetValueLengthGe4 = (modelPasswordGetValueLength) >= (4);
        }
        // Any of the three bits can change the text or the length result, so all three views are
        // refreshed together.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, modelPasswordValue);
            // The same length-at-least-4 result is passed to both button adapters.
            ButtonBindingAdapter.isPositiveButton(this.tvConfirm, modelPasswordGetValueLengthGe4);
            com.zx.box.login.temp.isEnable(this.tvConfirm, modelPasswordGetValueLengthGe4);
        }
        // The watcher is installed only on the 0x4 pass, from the constructor or invalidateAll,
        // not on every password change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInverseListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.password
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
