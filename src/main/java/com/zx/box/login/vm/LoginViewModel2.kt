package com.zx.box.login.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.login.R
import com.zx.box.login.model.ForgetPasswordVo
import com.zx.box.login.repo.LoginRepository
import com.zx.box.login.repo.phoneLoginInlined
import androidx.lifecycle.viewModelScope
import com.zx.net.RequestLoadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * State of the login screens (phone login, account login and register, forgot password): the fields the
 * layouts bind, the input rules, and the user-centre calls.
 */
class LoginViewModel2 : BaseDialogViewModel() {

    private val loginRepository by lazy { LoginRepository() }

    /** The user who has just logged in or registered. */
    val _loginLiveData = MutableLiveData<UserInfoVo?>()

    /** True once a forgot-password step is done. */
    val _resultLiveData = MutableLiveData<Boolean>()

    val _phoneNum = MutableLiveData<String>()
    val _verifyCode = MutableLiveData<String>()
    val _passwordNum = MutableLiveData<String>()
    val _accountRegisterNum = MutableLiveData<String>()
    val _passwordRegisterNum = MutableLiveData<String>()
    val passwordVisibleData = MutableLiveData(false)

    private val phoneRule = Regex("^1[3-9]\\d{9}$")
    private val codeRule = Regex("^\\d{4,6}$")
    private val accountRule = Regex("^[A-Za-z0-9]{6,16}$")

    /** The number of the last phone login, kept for the next visit. */
    fun fillCachePhoneNum() {
        _phoneNum.value = MMKVUtils.getString(KEY_PHONE_NUM, "") ?: ""
    }

    fun clearPhoneNumCache() {
        MMKVUtils.setString(KEY_PHONE_NUM, "")
    }

    fun isPhoneNumValid(): Boolean = phoneRule.matches(_phoneNum.value ?: "")

    fun isVerifyCodeValid(): Boolean = codeRule.matches(_verifyCode.value ?: "")

    fun isVerifyAccountValid(): Boolean {
        if (!accountRule.matches(_accountRegisterNum.value ?: "")) {
            ToastUtil.toastWithShortTime(R.string.login_error_account_format)
            return false
        }
        return true
    }

    fun getVerifyCode() {
        getVerifyCode(_phoneNum.value ?: "")
    }

    fun getVerifyCode(phone: String) {
        request({ loginRepository.getVerifyCode(phone) }) {
            ToastUtil.toastWithShortTime(R.string.login_code_sent)
        }
    }

    /** A code to the phone of the logged-in account, before a new phone is bound. */
    fun olderPhoneGetVerifyCode() {
        request({ loginRepository.olderPhoneGetVerifyCode() }) {
            ToastUtil.toastWithShortTime(R.string.login_code_sent)
        }
    }

    fun phoneLogin() {
        val phone = _phoneNum.value ?: ""
        setLoadDialog(true)
        request({ loginRepository.phoneLoginInlined(phone, _verifyCode.value ?: "", "", 1) }) {
            MMKVUtils.setString(KEY_PHONE_NUM, phone)
            _loginLiveData.value = it
        }
    }

    fun accountLogin(account: String, password: String) {
        setLoadDialog(true)
        request({ loginRepository.accountLogin(account, password) }) {
            _loginLiveData.value = it
        }
    }

    fun accountRegister() {
        setLoadDialog(true)
        request({
            loginRepository.register(_accountRegisterNum.value ?: "", _passwordRegisterNum.value ?: "")
        }) {
            _loginLiveData.value = it
        }
    }

    /** type 1: account name, 2: phone number. The block gets null when the account is unknown. */
    fun checkPhoneBindAccount(account: String, type: Int, block: (ForgetPasswordVo?) -> Unit) {
        request({ loginRepository.forgetPassword(account, type) }, { block(null) }) { block(it) }
    }

    fun checkCode(phone: String, code: String, block: () -> Unit) {
        request({ loginRepository.checkCode(phone, code) }) { block() }
    }

    fun checkCodeByUserName(userName: String, code: String, block: () -> Unit) {
        request({ loginRepository.checkCodeByUserName(userName, code) }) { block() }
    }

    fun setNewPassword(phone: String, code: String, password: String) {
        setLoadDialog(true)
        request({ loginRepository.findPassword(phone, password, code) }) {
            ToastUtil.toastWithShortTime(R.string.login_password_reset_success)
            _resultLiveData.value = true
        }
    }

    private fun <T> request(
        block: suspend () -> RequestLoadState<T>,
        failure: () -> Unit = {},
        success: (T) -> Unit,
    ) {
        viewModelScope.launch {
            val state = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                RequestLoadState.Error(null, e.message)
            }
            setLoadDialog(false)
            when (state) {
                is RequestLoadState.Success -> success(state.data)
                is RequestLoadState.Error -> {
                    setError(state.code, state.msg)
                    failure()
                }
            }
        }
    }

    companion object {
        private const val KEY_PHONE_NUM = "login_phone_num"
    }
}
