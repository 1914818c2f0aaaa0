/*
 * Binds the second password-update layout to an UpdatePasswordStep2ViewModel. It follows the same
 * two-way pattern as the first step: the password LiveData fills an EditText, and edits flow back
 * through passwordChangeListener. The one difference is that the confirm button's flag needs at
 * least four characters instead of one. State changes only set bits in mDirtyFlags.
 * executeBindings reads and clears those bits, rereads the password when any bit is set, and
 * attaches the text watcher only on a full invalidation.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineActivityPasswordUpdateStep2BindingImpl extends MineActivityPasswordUpdateStep2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar is the only view found by id, at slot 3. The password field and the
        // confirm button sit at slots 1 and 2 through layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // Writes the edited text back into model.getPassword()
    private androidx.databinding.InverseBindingListener passwordChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called on each text change. The text reaches the model only when the model and its
            // password LiveData both exist.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            com.zx.box.mine.vm.UpdatePasswordStep2ViewModel model = mModel;
            // model.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getPassword() != null
            boolean modelPasswordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public MineActivityPasswordUpdateStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, password field, confirm button and title bar, in index order 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineActivityPasswordUpdateStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the password LiveData at index 0. The cast order must match the
        // base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.zx.box.common.widget.TitleBar) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.edtPassword.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Placed after every field assignment so the first rebind sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time bit 0x4. The 0x7 test in executeBindings still includes
                // it, so the password is reread as well.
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
        // Any id other than BR.model returns false. A model of another class throws
        // ClassCastException at the cast.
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
        // Stores the model first, then sets 0x2 under the lock, so the scheduled rebind reads this
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0, the password LiveData, is observed; other indices return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPassword, int fieldId) {
        // A BR._all change sets 0x1 and returns true to request a rebind; other property ids are
        // ignored.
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
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a flag set during the view update
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPasswordGetValue = null;
        com.zx.box.mine.vm.UpdatePasswordStep2ViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPassword = null;
        int modelPasswordGetValueLengthInt0 = 0;
        boolean modelPasswordGetValueLengthInt04Boolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.getPassword()
                    modelPassword = model.getPassword();
                }
                // Also runs with null, which drops the observer on a LiveData from an earlier
                // model.
                updateLiveDataRegistration(0, modelPassword);


                if (modelPassword != null) {
                    // read model.getPassword().getValue()
                    modelPasswordGetValue = modelPassword.getValue();
                }


                // read (model.getPassword().getValue()).length()
                modelPasswordGetValueLengthInt0 = modelPasswordGetValue != null ? modelPasswordGetValue.length() : 0;


                // read (model.getPassword().getValue()).length() >= 4
                modelPasswordGetValueLengthInt04Boolean = modelPasswordGetValueLengthInt0 >= 4;
        }
        // The flag needs four or more characters: null gives length 0 and false, "abc" gives 3 and
        // false, "abcd" gives 4 >= 4 and true. Both button adapters receive this same value.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, modelPasswordGetValue);
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvConfirm, modelPasswordGetValueLengthInt04Boolean);
            com.zx.box.login.temp.isEnable(this.tvConfirm, modelPasswordGetValueLengthInt04Boolean);
        }
        // Reached only after invalidateAll, so the text watcher is installed once rather than on
        // every password change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChangeListener);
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
