/*
 * Concrete binding for the login screen, with no variables of its own. On each full pass it reads
 * the server InitVo once, shows btnLineV, tvAccountLogin and tvAccountRegister only when
 * getTwAccountEnable() equals 1, and fills the agreement text. The included phone-number and
 * third-party login sections are child bindings. Invalidation, pending checks, the lifecycle owner
 * and execution are forwarded to both children, so the screen refreshes as one unit.
 */
package com.zx.box.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.login.BR;
import com.zx.box.login.R;

public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes two layouts, placed at bindings-array indices 5 and 6; the
        // array has 10 entries in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"login_layout_phone_num_login", "third_party_login"},
            new int[] {5, 6},
            new int[] {com.zx.box.login.R.layout.login_layout_phone_num_login, com.zx.box.common.R.layout.third_party_login});
        // Views with ids but no expressions land at indices 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.iv_login_tips, 9);
    }
    @NonNull
    private final com.zx.box.common.widget.shape.ShapeConstraintLayout rootLayout;

    public LoginActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observable slots, one per child binding. Each index below must agree
        // with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBinding) bindings[5]
            , (com.zx.box.common.databinding.ThirdPartyLoginBinding) bindings[6]
            , (com.zx.box.common.widget.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.zx.box.common.htmltag.HtmlTagCheckedTextView) bindings[1]
            );
        this.btnLineV.setTag(null);
        // Registering the includes as contained bindings makes this binding their container, so
        // the children are executed from this binding's pass.
        setContainedBinding(this.layoutPhoneLogin);
        setContainedBinding(this.layoutThirdPartyLogin);
        this.rootLayout = (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAccountLogin.setTag(null);
        this.tvAccountRegister.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit 0x4 and invalidates both children as well, so one
                // pass redraws the whole screen, included sections too.
                mDirtyFlags = 0x4L;
        }
        layoutPhoneLogin.invalidateAll();
        layoutThirdPartyLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either child has unexecuted changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPhoneLogin.hasPendingBindings()) {
            return true;
        }
        if (layoutThirdPartyLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData-backed expressions observe only with a lifecycle owner, so the owner is also
        // handed to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPhoneLogin.setLifecycleOwner(lifecycleOwner);
        layoutThirdPartyLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the child bindings, and a whole-object change sets 0x1 or 0x2. No view
        // here reads those bits, but a non-zero value keeps hasPendingBindings true until the next
        // pass.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhoneLogin((com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBinding) object, fieldId);
            case 1 :
                return onChangeLayoutThirdPartyLogin((com.zx.box.common.databinding.ThirdPartyLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhoneLogin(com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBinding LayoutPhoneLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutThirdPartyLogin(com.zx.box.common.databinding.ThirdPartyLoginBinding LayoutThirdPartyLogin, int fieldId) {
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
        // This screen's own views depend only on bit 0x4, the full pass. The server config is
        // read, not observed, so a later InitVo change appears only after invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean comZxNetInitUtilServerConfigGetInitVoTwAccountEnableEquals1 = false;
        com.zx.net.init.model.InitVo comZxNetInitUtilServerConfigGetInitVo = null;
        int comZxNetInitUtilServerConfigGetInitVoTwAccountEnable = 0;

        if ((dirtyFlags & 0x4L) != 0) {


                // read com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo()
                comZxNetInitUtilServerConfigGetInitVo = com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo();


                // A null InitVo leaves the value at 0. Example: getTwAccountEnable() of 1 shows
                // the three account views, while 0, 2 or a missing InitVo hides them.
                if (comZxNetInitUtilServerConfigGetInitVo != null) {
                    // read com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo().getTwAccountEnable()
                    comZxNetInitUtilServerConfigGetInitVoTwAccountEnable = comZxNetInitUtilServerConfigGetInitVo.getTwAccountEnable();
                }


                // read com.zx.net.init.util.ServerConfig.INSTANCE.getInitVo().getTwAccountEnable() == 1
                comZxNetInitUtilServerConfigGetInitVoTwAccountEnableEquals1 = (comZxNetInitUtilServerConfigGetInitVoTwAccountEnable) == (1);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnLineV, comZxNetInitUtilServerConfigGetInitVoTwAccountEnableEquals1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAccountLogin, comZxNetInitUtilServerConfigGetInitVoTwAccountEnableEquals1);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAccountRegister, comZxNetInitUtilServerConfigGetInitVoTwAccountEnableEquals1);
            // Same agreement text as on the registration screen, formatted from
            // R.string.login_agreement with two fixed arguments.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, tvAgreement.getResources().getString(R.string.login_agreement, "https://agreements.example/protocol/info/161", "https://agreements.example/protocol/info/162"));
        }
        // Children run after this binding's own views on every pass; a child with nothing pending
        // does no work.
        executeBindingsOn(layoutPhoneLogin);
        executeBindingsOn(layoutThirdPartyLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPhoneLogin
        flag 1 (0x2L): layoutThirdPartyLogin
        flag 2 (0x4L): null
    flag mapping end*/
}
