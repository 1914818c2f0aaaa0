/*
 * Binds the account registration screen to a LoginViewModel2. The account and password EditTexts
 * are two-way bound to the view model's get_accountRegisterNum() and get_passwordRegisterNum()
 * LiveData, and a third LiveData, getPasswordVisibleData(), picks the password eye icon. Typing
 * flows back through the two InverseBindingListeners into the LiveData. LiveData changes arrive
 * through onFieldChange, which sets bits in mDirtyFlags and asks for a rebind; executeBindings
 * then takes and clears those bits and refreshes only the views whose masks match. The register
 * button is enabled only when the account is non-empty and the password has at least four
 * characters.
 */
package com.zx.box.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zx.box.login.BR;
import com.zx.box.login.R;

/**
 * Tracks three LiveData observation slots (0 account, 1 password, 2 password visibility) and one
 * bit field, mDirtyFlags, guarded by synchronized(this). Every change path writes that field, and
 * executeBindings drains it.
 */
public class LoginActivityAccountRegisterBindingImpl extends LoginActivityAccountRegisterBinding  {

    /**
     * No included layouts on this screen, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions (tb_nav, iv_logo) are placed at indices
        // 10 and 11 of the bindings array, so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
    }
    /**
     * Root view, taken from index 0 of the bindings array; the base class does not expose it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Two-way write-back for the account field: reads the EditText's current text and stores it in
     * get_accountRegisterNum(). If the view model or that LiveData is null, the typed text is
     * dropped without error. The stored value returns through onFieldChange slot 0 and a rebind.
     */
    private InverseBindingListener edtAccountTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.get_accountRegisterNum().getValue()
            //         is viewModel.get_accountRegisterNum().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccount);
            // localize variables for thread safety
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.get_accountRegisterNum()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_AccountRegisterNum = null;
            // viewModel.get_accountRegisterNum() != null
            boolean viewModel_AccountRegisterNumJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel_AccountRegisterNum = viewModel.get_accountRegisterNum();

                viewModel_AccountRegisterNumJavaLangObjectNull = (viewModel_AccountRegisterNum) != (null);
                if (viewModel_AccountRegisterNumJavaLangObjectNull) {




                    // setValue must run on the main thread; text-change callbacks from the
                    // EditText are delivered there.
                    viewModel_AccountRegisterNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as edtAccountTextChanged, for the password field and
     * get_passwordRegisterNum().
     */
    private InverseBindingListener edtPasswordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.get_passwordRegisterNum().getValue()
            //         is viewModel.get_passwordRegisterNum().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.get_passwordRegisterNum()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModel_PasswordRegisterNum = null;
            // viewModel.get_passwordRegisterNum() != null
            boolean viewModel_PasswordRegisterNumJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel_PasswordRegisterNum = viewModel.get_passwordRegisterNum();

                viewModel_PasswordRegisterNumJavaLangObjectNull = (viewModel_PasswordRegisterNum) != (null);
                if (viewModel_PasswordRegisterNumJavaLangObjectNull) {




                    viewModel_PasswordRegisterNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree into a 12-entry array: views tagged in the layout
     * go to their binding index, and the id-only views go to 10 and 11.
     */
    public LoginActivityAccountRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observable slots that onFieldChange and updateLiveDataRegistration
     * use. Each array index below must match the layout's binding tags, so renumbering views in
     * the layout must be mirrored here.
     */
    private LoginActivityAccountRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.zx.box.common.widget.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.zx.box.common.widget.CommonButtonView) bindings[5]
            );
        // The layout's binding tags are only needed for mapping, so each bound view's tag is
        // cleared afterwards.
        this.btnLineV.setTag(null);
        this.edtAccount.setTag(null);
        this.edtPassword.setTag(null);
        this.ivClearAccount.setTag(null);
        this.ivPasswordVisible.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccountHave.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvMobileLogin.setTag(null);
        this.tvRegister.setTag(null);
        // The root tag lets this binding be found again from the root view, and invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x10. Every mask in executeBindings
                // contains 0x10, so the next pass re-reads everything and also runs the one-time
                // block (text watchers, fixed visibilities, agreement text).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a LiveData, the view model or a
            // full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, signalling that the variable
        // was not set on this layout.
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
        // The model is stored before bit 0x8 is set. That bit is in the masks of all three
        // LiveData blocks, so the next pass calls each getter on the new model and moves the
        // observers to the returned LiveData; a null model drops them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches LiveData change callbacks by slot, matching the indices given to
        // updateLiveDataRegistration: 0 account, 1 password, 2 password visibility. An unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountRegisterNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordRegisterNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordVisibleData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountRegisterNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountRegisterNum, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the caller to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordRegisterNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordRegisterNum, int fieldId) {
        // Marks bit 0x2, which feeds the password text, the eye-icon visibility and the register
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordVisibleData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordVisibleData, int fieldId) {
        // Marks bit 0x4, which feeds only the eye-icon drawable.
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
        // Snapshots the dirty bits and clears them under the lock. A change that arrives during
        // the pass sets fresh bits and gets its own later pass instead of being lost. Values are
        // read first, then views are written in separate mask blocks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountRegisterNumGetValue = null;
        int viewModelAccountRegisterNumGetValueJavaLangStringLength = 0;
        java.lang.String viewModelPasswordRegisterNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPasswordVisibleData = null;
        com.zx.box.login.vm.LoginViewModel2 viewModel = mViewModel;
        boolean viewModelAccountRegisterNumGetValueJavaLangStringLengthGreaterThan0 = false;
        boolean viewModelAccountRegisterNumGetValueJavaLangObjectNull = false;
        java.lang.Boolean viewModelPasswordVisibleDataGetValue = null;
        boolean viewModelAccountRegisterNumGetValueJavaLangStringLengthGreaterThanOrEqual4 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountRegisterNum = null;
        int viewModelPasswordRegisterNumGetValueJavaLangStringLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordRegisterNum = null;
        android.graphics.drawable.Drawable ivPasswordVisibleAndroidAppcompatContentResAppCompatResourcesGetDrawableIvPasswordVisibleGetContextViewModelPasswordVisibleDataGetValueAndroidRDrawableIcPasswordVisibleIvPasswordVisibleGetContextAndroidRDrawableIcPasswordInvisible = null;
        boolean viewModelAccountRegisterNumGetValueJavaLangObjectNull1 = false;

        // 0x1f covers every externally set bit; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1b covers account, password, view model and full pass. The account value is
            // needed when only the password changes too, because the register rule combines both.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_accountRegisterNum()
                        viewModelAccountRegisterNum = viewModel.get_accountRegisterNum();
                    }
                // Points slot 0's observer at the current LiveData; with a null view model this
                // passes null and observation stops.
                updateLiveDataRegistration(0, viewModelAccountRegisterNum);


                if (viewModelAccountRegisterNum != null) {
                    // read viewModel.get_accountRegisterNum().getValue()
                    viewModelAccountRegisterNumGetValue = viewModelAccountRegisterNum.getValue();
                }


                // A null account value leaves the length at 0, so null and empty text behave
                // alike: the clear icon is hidden and registration is disabled.
                if (viewModelAccountRegisterNumGetValue != null) {
                    // read viewModel.get_accountRegisterNum().getValue().length()
                    viewModelAccountRegisterNumGetValueJavaLangStringLength = viewModelAccountRegisterNumGetValue.length();
                }

                    // read viewModel.get_accountRegisterNum().getValue().length() != 0
                    viewModelAccountRegisterNumGetValueJavaLangObjectNull = (viewModelAccountRegisterNumGetValueJavaLangStringLength) != (0);


                if((dirtyFlags & 0x1bL) != 0) {
                    // Local branch bits only: 0x40 means the account is non-empty, so the
                    // password-length rule below must be evaluated; 0x20 means the combined result
                    // is simply false.
                    if(viewModelAccountRegisterNumGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Mask 0x1a covers password, view model and full pass.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.get_passwordRegisterNum()
                        viewModelPasswordRegisterNum = viewModel.get_passwordRegisterNum();
                    }
                updateLiveDataRegistration(1, viewModelPasswordRegisterNum);


                if (viewModelPasswordRegisterNum != null) {
                    // read viewModel.get_passwordRegisterNum().getValue()
                    viewModelPasswordRegisterNumGetValue = viewModelPasswordRegisterNum.getValue();
                }


                // The value computed next, though its variable is named for the account, is
                // whether the password is non-empty; it drives the eye icon's visibility.
                if (viewModelPasswordRegisterNumGetValue != null) {
                    // read viewModel.get_passwordRegisterNum().getValue().length()
                    viewModelPasswordRegisterNumGetValueJavaLangStringLength = viewModelPasswordRegisterNumGetValue.length();
                }


                // read viewModel.get_passwordRegisterNum().getValue().length() > 0
                viewModelAccountRegisterNumGetValueJavaLangStringLengthGreaterThan0 = (viewModelPasswordRegisterNumGetValueJavaLangStringLength) > (0);
            }
            // Mask 0x1c covers password visibility, view model and full pass.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordVisibleData()
                        viewModelPasswordVisibleData = viewModel.getPasswordVisibleData();
                    }
                updateLiveDataRegistration(2, viewModelPasswordVisibleData);


                if (viewModelPasswordVisibleData != null) {
                    // read viewModel.getPasswordVisibleData().getValue()
                    viewModelPasswordVisibleDataGetValue = viewModelPasswordVisibleData.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPasswordVisibleData().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordVisibleDataGetValue);

                // safeUnbox turns a null Boolean into false, so an unset visibility LiveData
                // selects ic_password_invisible and true selects ic_password_visible.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleDataGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPasswordVisibleData().getValue()) ? @drawable/ic_password_visible : @drawable/ic_password_invisible
                    ivPasswordVisibleAndroidAppcompatContentResAppCompatResourcesGetDrawableIvPasswordVisibleGetContextViewModelPasswordVisibleDataGetValueAndroidRDrawableIcPasswordVisibleIvPasswordVisibleGetContextAndroidRDrawableIcPasswordInvisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPasswordVisibleDataGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordVisible.getContext(), R.drawable.ic_password_visible)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordVisible.getContext(), R.drawable.ic_password_invisible)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // Reached only when the account is non-empty. The password LiveData is fetched and
                // registered again here because an account-only change (bit 0x1) skips the 0x1a
                // block above, leaving the password unread.
                if (viewModel != null) {
                    // read viewModel.get_passwordRegisterNum()
                    viewModelPasswordRegisterNum = viewModel.get_passwordRegisterNum();
                }
            updateLiveDataRegistration(1, viewModelPasswordRegisterNum);


            if (viewModelPasswordRegisterNum != null) {
                // read viewModel.get_passwordRegisterNum().getValue()
                viewModelPasswordRegisterNumGetValue = viewModelPasswordRegisterNum.getValue();
            }


            // A null password counts as length 0. The result, again held in an account-named
            // variable, is whether the password has at least four characters.
            if (viewModelPasswordRegisterNumGetValue != null) {
                // read viewModel.get_passwordRegisterNum().getValue().length()
                viewModelPasswordRegisterNumGetValueJavaLangStringLength = viewModelPasswordRegisterNumGetValue.length();
            }


            // read viewModel.get_passwordRegisterNum().getValue().length() >= 4
            viewModelAccountRegisterNumGetValueJavaLangStringLengthGreaterThanOrEqual4 = (viewModelPasswordRegisterNumGetValueJavaLangStringLength) >= (4);
        }

        // Register rule: account non-empty ? password length >= 4 : false. Example: account "ab"
        // and password "1234" give 2 != 0, then 4 >= 4, so true. Password "123" gives false. An
        // empty account gives false without the password being read.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.get_accountRegisterNum().getValue().length() != 0 ? ... : ...
                viewModelAccountRegisterNumGetValueJavaLangObjectNull1 = (viewModelAccountRegisterNumGetValueJavaLangObjectNull) ? (viewModelAccountRegisterNumGetValueJavaLangStringLengthGreaterThanOrEqual4) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full pass (bit 0x10). It attaches the two inverse listeners once,
            // hides btnLineV, tvAccountHave and tvMobileLogin with a constant false, and formats
            // R.string.login_agreement with two fixed arguments.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnLineV, false);
            // The three text callbacks are null and only the inverse listener is passed, so each
            // edit triggers edtAccountTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAccountTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordTextChanged);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAccountHave, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, tvAgreement.getResources().getString(R.string.login_agreement, "https://agreements.example/protocol/info/161", "https://agreements.example/protocol/info/162"));
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvMobileLogin, false);
        }
        // Mask 0x19: account text plus the clear icon, which is shown only while the account text
        // is non-empty.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.get_accountRegisterNum().getValue().length() != 0
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccount, viewModelAccountRegisterNumGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivClearAccount, viewModelAccountRegisterNumGetValueJavaLangObjectNull);
        }
        // Mask 0x1a: password text plus the eye icon, which appears once the password has at least
        // one character.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.get_passwordRegisterNum().getValue().length() > 0
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordRegisterNumGetValue);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivPasswordVisible, viewModelAccountRegisterNumGetValueJavaLangStringLengthGreaterThan0);
        }
        // Applies the drawable chosen from the visibility value; a null value shows the invisible
        // icon.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPasswordVisibleData().getValue())
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordVisible, ivPasswordVisibleAndroidAppcompatContentResAppCompatResourcesGetDrawableIvPasswordVisibleGetContextViewModelPasswordVisibleDataGetValueAndroidRDrawableIcPasswordVisibleIvPasswordVisibleGetContextAndroidRDrawableIcPasswordInvisible);
        }
        // The same combined register flag from the rule above is passed to both the button-style
        // adapter and com.zx.box.login.temp.isEnable.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.get_accountRegisterNum().getValue().length() != 0 ? ... : ...
            com.zx.box.common.util.binding.ButtonBindingAdapter.isPositiveButton(this.tvRegister, viewModelAccountRegisterNumGetValueJavaLangObjectNull1);
            com.zx.box.login.temp.isEnable(this.tvRegister, viewModelAccountRegisterNumGetValueJavaLangObjectNull1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.get_accountRegisterNum()
        flag 1 (0x2L): viewModel.get_passwordRegisterNum()
        flag 2 (0x4L): viewModel.getPasswordVisibleData()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.get_accountRegisterNum().getValue().length() != 0 ? viewModel.get_passwordRegisterNum().getValue().length() >= 4 : false
        flag 6 (0x40L): viewModel.get_accountRegisterNum().getValue().length() != 0 ? viewModel.get_passwordRegisterNum().getValue().length() >= 4 : false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPasswordVisibleData().getValue()) ? @drawable/ic_password_visible : @drawable/ic_password_invisible
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPasswordVisibleData().getValue()) ? @drawable/ic_password_visible : @drawable/ic_password_invisible
    flag mapping end*/
}
