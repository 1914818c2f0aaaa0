package com.zx.box.login.repo

import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.login.model.ForgetPasswordVo
import com.zx.box.login.module.LoginRemoteSource
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The login module's calls on the IO dispatcher, each answer turned into a RequestLoadState. A user
 * who logs in or registers is cached.
 */
class LoginRepository : BaseRepository() {

    val loginRemoteSource = LoginRemoteSource()

    suspend fun <T> runInIO(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.IO, block)

    suspend fun getVerifyCode(phone: String): RequestLoadState<Any?> = runInIO {
        convertResultVo2RequestState(loginRemoteSource.getVerifyCode(phone))
    }

    suspend fun olderPhoneGetVerifyCode(): RequestLoadState<Any?> = runInIO {
        convertResultVo2RequestState(loginRemoteSource.exchangePhoneBindGetCode())
    }

    suspend fun accountLogin(userName: String, passWord: String): RequestLoadState<UserInfoVo?> = runInIO {
        loginRemoteSource.accountLogin(userName, passWord).let {
            UserInfoManager.instance.cacheUserInfo(it?.data)
            convertResultVo2RequestState(it)
        }
    }

    suspend fun register(userName: String, passWord: String): RequestLoadState<UserInfoVo?> = runInIO {
        loginRemoteSource.register(userName, passWord).let {
            UserInfoManager.instance.cacheUserInfo(it?.data)
            convertResultVo2RequestState(it)
        }
    }

    suspend fun visitorLogin(): RequestLoadState<UserInfoVo?> = runInIO {
        loginRemoteSource.visitorLogin().let {
            UserInfoManager.instance.cacheVisitorInfo(it.data)
            convertResultVo2RequestState(it)
        }
    }

    suspend fun tripartiteLogin(openId: String, unionid: String, loginType: Int): RequestLoadState<UserInfoVo?> =
        runInIO {
            loginRemoteSource.tripartiteLogin(openId, unionid, loginType).let {
                UserInfoManager.instance.cacheUserInfo(it?.data)
                convertResultVo2RequestState(it)
            }
        }

    suspend fun forgetPassword(userName: String, type: Int): RequestLoadState<ForgetPasswordVo?> = runInIO {
        convertResultVo2RequestState(loginRemoteSource.forgetPassword(userName, type))
    }

    suspend fun checkCode(phone: String, code: String): RequestLoadState<Any?> = runInIO {
        convertResultVo2RequestState(loginRemoteSource.checkCode(phone, code))
    }

    suspend fun checkCodeByUserName(userName: String, code: String): RequestLoadState<Any?> = runInIO {
        convertResultVo2RequestState(loginRemoteSource.checkCodeByUserName(userName, code))
    }

    suspend fun findPassword(userName: String, newPassword: String, code: String): RequestLoadState<Any?> =
        runInIO {
            convertResultVo2RequestState(loginRemoteSource.findPassword(userName, newPassword, code))
        }

    suspend fun bindPhoneSendCode(phone: String): RequestLoadState<Any?> = runInIO {
        convertResultVo2RequestState(loginRemoteSource.bindPhoneSendCode(phone))
    }

    suspend fun phoneBind(phone: String, code: String): RequestLoadState<Any?> = runInIO {
        convertResultVo2RequestState(loginRemoteSource.phoneBind(phone, code))
    }

    suspend fun checkPassword(password: String): RequestLoadState<Any?> = runInIO {
        convertResultVo2RequestState(loginRemoteSource.checkPassword(password))
    }

    suspend fun setNewPassword(password: String): RequestLoadState<Any?> = runInIO {
        convertResultVo2RequestState(loginRemoteSource.setNewPassword(password))
    }

    suspend fun updatePassword(password: String): RequestLoadState<Any?> = runInIO {
        convertResultVo2RequestState(loginRemoteSource.updatePassword(password))
    }
}
