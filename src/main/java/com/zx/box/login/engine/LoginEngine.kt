package com.zx.box.login.engine

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.service.LoginService
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.login.repo.LoginRepository
import com.zx.box.login.repo.phoneLoginInlined
import com.zx.net.RequestLoadState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The login module's logins outside its screens (visitor, third party, one-click) and the account
 * calls of the mine screens. Each block gets whether the call succeeded; a failure is toasted.
 */
@Route(path = "/login_module/service/login")
class LoginEngine : LoginService, IProvider {

    private val loginRepository by lazy { LoginRepository() }

    override fun init(context: Context?) {}

    /** One-click login with the carrier token of JVerification; posts LOGIN_FAST_EVENT. */
    override fun login(content: String, block: (Boolean) -> Unit) {
        call({ loginRepository.phoneLoginInlined("", "", content, 1) }) { success ->
            if (success) BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT().post(true)
            block(success)
        }
    }

    fun visitorLogin(block: (Boolean) -> Unit) {
        call({ loginRepository.visitorLogin() }) { success ->
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_VISITOR_LOGIN_EVENT().post(success)
            block(success)
        }
    }

    /** block runs only when the login succeeded. */
    fun tripartiteLogin(openid: String, unionid: String, loginType: Int, block: () -> Unit) {
        call({ loginRepository.tripartiteLogin(openid, unionid, loginType) }) { if (it) block() }
    }

    fun bindPhoneSendCode(phone: String, block: (Boolean) -> Unit) {
        call({ loginRepository.bindPhoneSendCode(phone) }, block)
    }

    fun bindPhone(phone: String, code: String, block: (Boolean) -> Unit) {
        call({ loginRepository.phoneBind(phone, code) }, block)
    }

    fun checkPassword(password: String, block: (Boolean) -> Unit) {
        call({ loginRepository.checkPassword(password) }, block)
    }

    fun setNewPassword(password: String, block: (Boolean) -> Unit) {
        call({ loginRepository.setNewPassword(password) }, block)
    }

    fun updatePassword(password: String, block: (Boolean) -> Unit) {
        call({ loginRepository.updatePassword(password) }, block)
    }

    private fun <T> call(request: suspend () -> RequestLoadState<T>, block: (Boolean) -> Unit) {
        MainScope().launch {
            val state = try {
                request()
            } catch (e: Exception) {
                RequestLoadState.Error(null, e.message)
            }
            if (state is RequestLoadState.Error) {
                ToastUtil.toastWithShortTime(code = state.code, msg = state.msg)
            }
            block(state is RequestLoadState.Success)
        }
    }
}
