/*
 * Binds the phone-number login layout to a LoginViewModel2 and keeps both sides in sync. The phone
 * and code LiveData flow into the two EditTexts, and each edit flows back through an
 * InverseBindingListener. The phone value also decides whether the clear icon shows and whether
 * the verify-code button is enabled. Setters, LiveData callbacks and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only the
 * views whose inputs changed, then runs the included button binding.
 */
package com.zx.box.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.BR;

public class LoginLayoutPhoneNumLoginBindingImpl extends LoginLayoutPhoneNumLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: index 0 is the root LinearLayout, indexes 1 to 4 are the tagged
        // widgets, 5 is the included button layout and 6 is tv_time.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the root view (index 0) contains one include of
        // bbs_layout_app_base_button, whose binding is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"bbs_layout_app_base_button"},
            new int[] {5},
            new int[] {com.zx.box.common.R.layout.bbs_layout_app_base_button});
        sViewsWithIds = new SparseIntArray();
        // tvTime carries no binding expression, so it is located by its id rather than by a layout
        // tag.
        sViewsWithIds.put(com.zx.box.login.R.id.tv_time, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edtCode's text changes, copying the text into verifyCode so the view model
        // sees each keystroke.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.verifyCode
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // localize variables for thread safety
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // With no view model bound, the edit stays only in the EditText.
            if (viewModel != null) {
                // viewModel.verifyCode
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = viewModel.get_verifyCode();
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for edtCode, but for edtPhone into phoneNum; executeBindings then
     * recomputes the clear icon and button state from the new value.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.phoneNum
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.phoneNum
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = viewModel.get_phoneNum();
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flags: 0x1 includeLoginButton, 0x2 viewModel.verifyCode, 0x4 viewModel.phoneNum,
    // 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills the seven slots described by sIncludes and
     * sViewsWithIds.
     */
    public LoginLayoutPhoneNumLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginLayoutPhoneNumLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the included button, 1 is verifyCode
        // and 2 is phoneNum, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags left by the layout on views that have now been found.
        this.edtCode.setTag(null);
        this.edtPhone.setTag(null);
        // Registers the include as a child binding so its changes and rebinds go through this
        // binding.
        setContainedBinding(this.includeLoginButton);
        this.ivClearPhoneNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerifyCode.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the full-rebind bit; that bit
                // alone selects every update block in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included button binding keeps its own dirty state, so it must be invalidated
        // separately.
        includeLoginButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings runs it.
        if (includeLoginButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is not handled here and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zx.box.login.vm.LoginViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zx.box.login.vm.LoginViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks everything that reads viewModel as stale, because both LiveData fields have to
            // be fetched again from the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's LiveData observers also follow the lifecycle.
        includeLoginButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class that a rebind is needed; returning false
                // ignores the change.
                return onChangeIncludeLoginButton((com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoginButton(com.zx.box.common.databinding.BbsLayoutAppBaseButtonBinding IncludeLoginButton, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; that is the id used for LiveData
        // updates.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyCodeGetValue = null;
        boolean viewModelPhoneNumLengthEquals11 = false;
        com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
        boolean viewModelPhoneNumNotEmpty = false;
        java.lang.String viewModelPhoneNumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNum1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVerifyCode1 = null;

        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10; a change to the include alone (0x1) skips all
        // view-model reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a covers verifyCode, viewModel and a full rebind. For example, setViewModel sets
            // 0x8, so 0x8 & 0x1a is nonzero and the code is re-read.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode1 = viewModel.get_verifyCode();
                    }
                // Moves the observer on local field 1 to the current LiveData; when the view model
                // is null this passes null and observation stops.
                updateLiveDataRegistration(1, viewModelVerifyCode1);


                if (viewModelVerifyCode1 != null) {
                    // read viewModel.verifyCode.getValue()
                    viewModelVerifyCodeGetValue = viewModelVerifyCode1.getValue();
                }
            }
            // 0x1c covers phoneNum, viewModel and a full rebind, so a change to verifyCode alone
            // (0x2) does not recompute the phone-driven states.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum1 = viewModel.get_phoneNum();
                    }
                // Observing phoneNum is what makes phoneNum changes re-enter onFieldChange as
                // local field 2.
                updateLiveDataRegistration(2, viewModelPhoneNum1);


                if (viewModelPhoneNum1 != null) {
                    // read viewModel.phoneNum.getValue()
                    viewModelPhoneNumGetValue = viewModelPhoneNum1.getValue();
                }


                boolean viewModelPhoneNumIsEmpty = false;
                int viewModelPhoneNumLength = 0;
                // A null phone value leaves the length at 0, so the button-enable flag stays
                // false.
                if (viewModelPhoneNumGetValue != null) {
                    viewModelPhoneNumIsEmpty = viewModelPhoneNumGetValue.isEmpty();
                    viewModelPhoneNumLength = viewModelPhoneNumGetValue.length();
                }


                // the verify code can be requested once the number has 11 digits
                viewModelPhoneNumLengthEquals11 = viewModelPhoneNumLength == 11;
                // Example: "13800000000" has length 11, so the button is enabled; "1380" has
                // length 4, so it is not.
                viewModelPhoneNumNotEmpty = !viewModelPhoneNumIsEmpty;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter skips setting text that is already equal, so a value that the listener
            // has just written back does not loop or reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, viewModelVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on a full rebind, because the listener objects never
            // change after construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneNumGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivClearPhoneNum, viewModelPhoneNumNotEmpty);
            // The enabled state follows the 11-character check alone and ignores the content of
            // the text.
            com.zx.box.login.temp.isEnable(this.tvGetVerifyCode, viewModelPhoneNumLengthEquals11);
        }
        // Runs the include's pending bindings last, after this layout's own views are up to date.
        executeBindingsOn(includeLoginButton);
    }
}
