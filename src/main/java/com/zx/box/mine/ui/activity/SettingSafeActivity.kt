/*
 * Builds the account and security screen and routes each row tap to its page through RouterHelper.
 * The target is chosen from the current user's state in UserInfoUtils. Row titles and the verified
 * styling are set once when the view is built, while the password row's visibility is re-read on
 * every resume.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivitySettingSafeBinding

/**
 * Describe: 账号与安全
 */
@Route(path = "/mine_module/activity/setting_safe")
class SettingSafeActivity : BaseActivity<MineActivitySettingSafeBinding>() {
    override fun onStatusBarDarkFont() = true

    override fun setLayout(): Int = R.layout.mine_activity_setting_safe

    override fun initData() {
        // The title stays fixed, and onBindPhoneClick picks its target from the binding state at
        // tap time.
        mBinding.viewBindPhone.setTitle(ResourceUtils.getString(R.string.mine_bind_phone_bind))
        UserInfoUtils.getUser()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Users with a password see an update title and others a set-password title, matching the
        // two paths in onPasswordUpdateClick.
        mBinding.viewPasswordUpdate
            .setTitle(
                if (UserInfoUtils.isUserHasPassword()) {
                    ResourceUtils.getString(R.string.mine_password_update_title)
                } else {
                    ResourceUtils.getString(R.string.mine_set_password)
                }
            )
        mBinding.tbNav.setLeftImageClickListener(::onNavBackClick)
        mBinding.viewPasswordUpdate.setOnClickListener(::onPasswordUpdateClick)
        mBinding.viewDestroyAccount.setOnClickListener(::onDestroyAccountClick)
        mBinding.viewCertification.setOnClickListener(::onCertificationClick)
        mBinding.viewBindPhone.setOnClickListener(::onBindPhoneClick)

        // Verified users get a done label and a grey title and tag, and onCertificationClick then
        // ignores their taps.
        if (UserInfoUtils.isCertificated()) {
            mBinding.viewCertification
                .setRightText(
                    ResourceUtils.getString(R.string.mine_verify_done)
                )
            with(mBinding.viewCertification) {
                setTitleColor(ResourceUtils.getColor(R.color.cl_98989E))
                setTagColor(ResourceUtils.getColor(R.color.cl_98989E))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so the row follows isBoxUser when the user comes back from
        // another page.
        mBinding.viewPasswordUpdate.isVisible = UserInfoUtils.isBoxUser()
    }

    private fun onNavBackClick(view: View) {
        finish()
    }

    /**
     * 密码设置
     */
    private fun onPasswordUpdateClick(view: View) {
        // Logged-out users get no response at all, not even the toast.
        if (UserInfoUtils.isNotLogin()) {
            return
        }
        // An existing password leads to the update flow. Without one, a box user goes to set a new
        // password, and any other user only gets the not-box-user toast.
        if (UserInfoUtils.isUserHasPassword()) {
            RouterHelper.Mine.jump2PasswordUpdateStep1()
        } else {
            if (UserInfoUtils.isBoxUser()) {
                RouterHelper.Mine.jump2SetNewPassword()
                return
            }
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.mine_not_box_user_tip))
        }
    }

    /**
     * 注销账号
     */
    private fun onDestroyAccountClick(view: View) {
        RouterHelper.Mine.jump2DestroyAccount()
    }

    /**
     * 实名认证
     */
    private fun onCertificationClick(view: View) {
        if (UserInfoUtils.isCertificated()) {
            return
        }
        RouterHelper.Mine.jump2Certification()
    }

    /**
     * 绑定手机
     */
    private fun onBindPhoneClick(view: View) {
        // An unbound user goes to binding, and a bound one goes to the exchange flow with the
        // fixed arguments false and 1.
        if (!UserInfoUtils.isUserBindPhone()) {
            RouterHelper.Mine.jump2PhoneBind()
        } else {
            RouterHelper.Mine.jump2ExchangeBindNext(false, 1)
        }
    }
}
