package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 注销验证码: the code sent to the bound phone is checked, then the account is closed with the
 * reason chosen before.
 */
class DestroyAccountCodeViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val smsCode = MutableLiveData("")

    fun getCode() {
        launchResult2({
            mineRepository.logoutSendCode()
        }, {
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({}, { _, msg -> setError(msg) })
        }
    }

    fun checkCode(callback: () -> Unit) {
        val verifyCode = smsCode.value ?: ""
        setLoadDialog(true)
        launchResult2({
            mineRepository.logoutCheckCode(verifyCode)
        }, {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({
                addLogoutUser(callback)
            }, { _, msg ->
                setLoadDialog(false)
                setError(msg)
            })
        }
    }

    private fun addLogoutUser(callback: () -> Unit) {
        launchResult2({
            mineRepository.addLogoutUser(
                DestroyAccountReasonViewModel.chosenReasonId,
                DestroyAccountReasonViewModel.chosenReasonDetails
            )
        }, {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({
                setLoadDialog(false)
                callback()
            }, { _, msg ->
                setLoadDialog(false)
                setError(msg)
            })
        }
    }
}
