/*
 * Changes the password on a single screen. The layout is bound to UpdatePasswordViewModel, each
 * eye icon flips a per-field visibility flag together with that EditText's masking, and the
 * confirm button calls updatePassword. The activity reacts only through two LiveData streams:
 * loadDialog shows or hides the loading dialog, and updateResultData, when true, shows a success
 * toast, logs the user out, opens account login and closes this page.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPasswordUpdateBinding
import com.zx.box.mine.util.UserUtil
import com.zx.box.mine.vm.UpdatePasswordViewModel

/**
 * 密码修改页
 */
@Route(path = "/mine_module/activity/password_update")
class PasswordUpdateActivity : BaseActivity<MineActivityPasswordUpdateBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(UpdatePasswordViewModel::class.java)
    }

    override fun setLayout(): Int = R.layout.mine_activity_password_update

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's data binding access to the view model's fields and commands.
        mBinding.model = viewModel
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            handleLoadDialog(it)
        }
        viewModel.updateResultData.observe(this) {
            // A false result is ignored here, so the page stays open with its input intact.
            if (it) {
                ToastUtil.toastWithShortTime(
                    R.string.mine_password_update_success
                )
                // After a successful change the current login is dropped, then account login is
                // opened and this page finished, in that order.
                UserUtil.logout()
                RouterHelper.Login.jump2AccountLogin()
                finish()
            }
        }
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        mBinding.ivOldPasswordVisible.setOnClickListener {
            // Each field has its own flag, so showing one password does not reveal the other two.
            setPasswordVisible(viewModel.passwordVisibleData, mBinding.etOldPassword)
        }
        mBinding.ivNewPasswordVisible.setOnClickListener {
            setPasswordVisible(
                viewModel.newPasswordVisibleData,
                mBinding.etNewPassword
            )
        }
        mBinding.ivConfirmPasswordVisible.setOnClickListener {
            setPasswordVisible(
                viewModel.confirmPasswordVisibleData,
                mBinding.etConfirmPassword
            )
        }
        mBinding.tvConfirm.setOnClickListener {
            viewModel.updatePassword()
        }
    }

    private fun setPasswordVisible(
        liveData: MutableLiveData<Boolean>,
        et: EditText
    ) {
        // A null flag counts as hidden. The first tap sets it to true and shows the text, and the
        // next tap sets it to false and masks it again.
        liveData.value = !(liveData.value ?: false)
        et.transformationMethod =
            if (liveData.value == true)
                HideReturnsTransformationMethod.getInstance()
            else
                PasswordTransformationMethod.getInstance()
        // Puts the cursor back at the end of the text after the transformation is swapped. For
        // example, a 6-character password leaves the cursor at index 6.
        et.setSelection(et.length())
    }

    private fun handleLoadDialog(dialog: LoadDialog) {
        // When isLoading is true, the dialog is shown with its hint. Any other state dismisses it.
        if (dialog.isLoading) {
            showLoadingDialog(dialog.hint)
        } else {
            dismissLoadingDialog()
        }
    }
}
