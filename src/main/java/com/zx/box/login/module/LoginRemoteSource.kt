/*
 * Builds the request bodies for user-center account operations and sends each one through a single
 * LoginApi instance. These operations cover login, registration, password changes, phone binding,
 * verification codes and the real-name check. Every method except nameVerify builds its URL by
 * appending a fixed path to ServerConfig.initVo.userCenterDomain, which is read on each call, so
 * that config must be ready before any method runs. Login, register and getVerifyCode serialize
 * their JsonObject to a string and pass it through SecurityUtil.aesEncrypt. The other methods hand
 * the JsonObject to the API as it is. Password fields are hashed with CryptUtil.MD5Encode before
 * they are sent.
 */
package com.zx.box.login.module

import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.JsonObject
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.log.BLog
import com.zx.box.login.LoginApi
import com.zx.box.login.model.ForgetPasswordVo
import com.zx.net.ResultVo
import com.zx.net.init.util.CryptUtil
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig

/**
 * Holds no state other than the API handle, so one instance can serve any number of calls.
 */
class LoginRemoteSource {
    /**
     * The API is created on first use and then shared by every method in this class.
     */
    private val loginApiService: LoginApi by lazy { NetClient.createLoginApi() }
    /**
     * Four methods send to the same login endpoint: this one, phoneLogin, tripartiteLogin and
     * visitorLogin. The server tells them apart by loginType, which defaults to 2 here.
     */
    suspend fun accountLogin(
        userName: String = "", passWord: String = "", loginType: Int = 2
    ): ResultVo<UserInfoVo>? = loginApiService.login(
        ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/login",
        SecurityUtil.aesEncrypt(JsonObject().apply {
            addProperty("userName", userName)
            addProperty(
                "passWord", try {
                    // When hashing throws, the error is logged and the field is added with a null
                    // value, so the request is still sent.
                    CryptUtil.MD5Encode(passWord)
                } catch (e: Exception) {
                    BLog.e(e.message)
                    null
                }
            )
            addProperty("loginType", loginType)
            // Each login, register and verifyAccount body sets "os" to 0.
            addProperty("os", 0)
        }.toString())
    )

    /**
     * This body is sent as plain JSON, with no AES step.
     */
    suspend fun bindPhoneSendCode(newPhone: String) = loginApiService.bindPhoneSendCode(
        ServerConfig.initVo.userCenterDomain + "/api/gbox/user/bindPhoneSendCode",
        JsonObject().apply {
            addProperty("newPhone", newPhone)
        })

    /**
     * Uses the same checkCode endpoint as checkCodeByUserName but identifies the user by
     * "oldPhone".
     */
    suspend fun checkCode(
        oldPhone: String = "", verifyCode: String = ""
    ): ResultVo<*>? = loginApiService.checkCode(
        ServerConfig.initVo.userCenterDomain + "/api/gbox/user/checkCode",
        JsonObject().apply {
            addProperty("oldPhone", oldPhone)
            addProperty("verifyCode", verifyCode)
        },
    )

    /**
     * Uses the same endpoint as checkCode, but the user is identified by "userName" instead of a
     * phone number.
     */
    suspend fun checkCodeByUserName(
        userName: String = "", verifyCode: String = ""
    ): ResultVo<*>? = loginApiService.checkCode(
        ServerConfig.initVo.userCenterDomain + "/api/gbox/user/checkCode",
        JsonObject().apply {
            addProperty("userName", userName)
            addProperty("verifyCode", verifyCode)
        },
    )

    /**
     * The password is hashed the same way as at login, so the server can compare the two hashes.
     */
    suspend fun checkPassword(password: String) = loginApiService.checkPassword(
        ServerConfig.initVo.userCenterDomain + "/api/gbox/user/checkPassword",
        JsonObject().apply {
            addProperty(
                "password", try {
                    CryptUtil.MD5Encode(password)
                } catch (e: Exception) {
                    BLog.e(e.message)
                    null
                }
            )
        })

    /**
     * Posts to the loginSendCode path. The only field in the body is the device client id from
     * DevicePropertiesManager.
     */
    suspend fun exchangePhoneBindGetCode() = loginApiService.exchangePhoneBindGetCode(
        ServerConfig.initVo.userCenterDomain + "/api/gbox/user/loginSendCode",
        JsonObject().apply {
            addProperty("deviceId", DevicePropertiesManager.getClientId())
        })

    /**
     * Hashes newPassword and adds "projectType" 1, the same value that forgetPassword and
     * updatePassword send.
     */
    suspend fun findPassword(
        userName: String = "",
        newPassword: String = "",
        verifyCode: String = ""
    ): ResultVo<*>? = loginApiService.findPassword(
        ServerConfig.initVo.userCenterDomain + "/api/gbox/user/findPassword",
        JsonObject().apply {
            addProperty("userName", userName)
            addProperty(
                "newPassword", try {
                    CryptUtil.MD5Encode(newPassword)
                } catch (e: Exception) {
                    BLog.e(e.message)
                    null
                }
            )
            addProperty("verifyCode", verifyCode)
            addProperty("projectType", 1)
        })

    /**
     * Passes type through unchanged and returns a ForgetPasswordVo result.
     */
    suspend fun forgetPassword(
        userName: String,
        type: Int
    ): ResultVo<ForgetPasswordVo>? = loginApiService.forgetPassword(
        ServerConfig.initVo.userCenterDomain + "/api/gbox/user/forgetPassword",
        JsonObject().apply {
            addProperty("userName", userName)
            addProperty("projectType", 1)
            addProperty("type", type)
        })

    /**
     * The phone number is AES-encrypted before sending, as are the login bodies.
     */
    suspend fun getVerifyCode(
        phone: String
    ): ResultVo<*>? = loginApiService.getVerifyCode(
        ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/code",
        SecurityUtil.aesEncrypt(JsonObject().apply {
            addProperty("phone", phone)
        }.toString())
    )

    /**
     * Unlike every other method, no URL is passed to the API here, so the endpoint is decided
     * inside LoginApi.
     */
    suspend fun nameVerify(
        realName: String,
        idNumber: String
    ): ResultVo<*>? = loginApiService.nameVerify(
        JsonObject().apply {
            addProperty("realName", realName)
            addProperty("idNumber", idNumber)
        })

    suspend fun phoneBind(newPhone: String, verifyCode: String): ResultVo<*>? =
        loginApiService.phoneBind(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/bindPhone",
            JsonObject().apply {
                addProperty("newPhone", newPhone)
                addProperty("verifyCode", verifyCode)
            })

    /**
     * Returns a non-null ResultVo, unlike accountLogin. loginType defaults to 1.
     */
    suspend fun phoneLogin(
        phone: String = "",
        verifyCode: String = "",
        operatorToken: String = "",
        loginType: Int = 1
    ): ResultVo<UserInfoVo> = loginApiService.login(
        ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/login",
        SecurityUtil.aesEncrypt(JsonObject().apply {
            addProperty("phone", phone)
            addProperty("verifyCode", verifyCode)
            addProperty("loginType", loginType)
            // The body key is "operatorsToken", which differs from the parameter name
            // operatorToken.
            addProperty("operatorsToken", operatorToken)
            addProperty("os", 0)
        }.toString())
    )

    /**
     * Builds the same field shape as accountLogin, but uses "registerType" (default 2) and posts
     * to the register path.
     */
    suspend fun register(
        userName: String = "", passWord: String = "", registerType: Int = 2
    ): ResultVo<UserInfoVo>? = loginApiService.register(
        (ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/register"),
        SecurityUtil.aesEncrypt(JsonObject().apply {
            addProperty("userName", userName)
            addProperty(
                "passWord", try {
                    CryptUtil.MD5Encode(passWord)
                } catch (e: Exception) {
                    BLog.e(e.message)
                    null
                }
            )
            addProperty("registerType", registerType)
            addProperty("os", 0)
        }.toString())
    )


    /**
     * Posts the hashed password to the installPassword path.
     */
    suspend fun setNewPassword(password: String): ResultVo<*>? =
        loginApiService.setNewPassword(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/installPassword",
            JsonObject().apply {
                addProperty(
                    "password", try {
                        CryptUtil.MD5Encode(password)
                    } catch (e: Exception) {
                        BLog.e(e.message)
                        null
                    }
                )
            })

    /**
     * Third-party login. The loginType is chosen by the caller, and no password is sent.
     */
    suspend fun tripartiteLogin(
        openId: String,
        unionid: String,
        loginType: Int
    ): ResultVo<UserInfoVo>? =
        loginApiService.login(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/login",
            SecurityUtil.aesEncrypt(JsonObject().apply {
                addProperty("openId", openId)
                // The unionid parameter goes out under the key "uuId".
                addProperty("uuId", unionid)
                addProperty("loginType", loginType)
                addProperty("os", 0)
            }.toString())
        )

    /**
     * newPassword is nullable and defaults to null. It is passed straight to MD5Encode, and any
     * exception there falls back to a null field.
     */
    suspend fun updatePassword(newPassword: String? = null): ResultVo<*>? =
        loginApiService.updatePassword(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/updatePassword",
            JsonObject().apply {
                addProperty(
                    "password", try {
                        CryptUtil.MD5Encode(newPassword)
                    } catch (e: Exception) {
                        BLog.e(e.message)
                        null
                    }
                )
                // "projectType" 1 matches the value sent by findPassword and forgetPassword.
                addProperty("projectType", 1)
            })

    /**
     * Every text field here may be null and is added to the body as given. The body is sent
     * without AES encryption.
     */
    suspend fun verifyAccount(
        userName: String? = "",
        twUserId: String? = "",
        token: String? = "",
        loginType: Int
    ): ResultVo<UserInfoVo>? =
        loginApiService.verifyAccount(
            ServerConfig.initVo.userCenterDomain + "/api/gbox/user/verifyAccount",
            JsonObject().apply {
                addProperty("userName", userName)
                addProperty("twUserId", twUserId)
                addProperty("token", token)
                addProperty("loginType", loginType)
                addProperty("os", 0)
            }
        )

    /**
     * Guest login sends no credentials, only the login type and "os".
     */
    suspend fun visitorLogin(): ResultVo<UserInfoVo> = loginApiService.login(
        ServerConfig.initVo.userCenterDomain + "/api/gbox/GboxUser/login",
        SecurityUtil.aesEncrypt(JsonObject().apply {
            // visitor login type
            addProperty("loginType", 9)
            addProperty("os", 0)
        }.toString())
    )
}
