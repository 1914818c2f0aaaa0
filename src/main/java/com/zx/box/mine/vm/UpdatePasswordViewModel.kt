package com.zx.box.mine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.login.PasswordUtils
import com.zx.box.mine.R
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 修改密码 (old, new, confirm on one screen): the server checks the old password.
 */
class UpdatePasswordViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val oldPassword = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val confirmPassword = MutableLiveData("")

    val passwordVisibleData = MutableLiveData(false)
    val newPasswordVisibleData = MutableLiveData(false)
    val confirmPasswordVisibleData = MutableLiveData(false)

    private val updateResult = MutableLiveData<Boolean>()
    val updateResultData: LiveData<Boolean> = updateResult

    fun updatePassword() {
        val old = oldPassword.value ?: ""
        val new = newPassword.value ?: ""
        if (old.isEmpty() || new.isEmpty()) {
            setErrorId(R.string.mine_password_empty)
            return
        }
        if (new != confirmPassword.value) {
            setErrorId(R.string.mine_password_not_same)
            return
        }
        if (!PasswordUtils.isVerifyPasswordValid(new)) return
        setLoadDialog(true)
        launchResult2({
            mineRepository.updatePassword(old, new)
        }, {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({
                setLoadDialog(false)
                updateResult.value = true
            }, { _, msg ->
                setLoadDialog(false)
                setError(msg)
            })
        }
    }
}
