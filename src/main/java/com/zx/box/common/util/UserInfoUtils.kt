/*
 * Reads and updates the cached logged-in user held by CacheManager. Getters return 0, null or
 * false when no user is cached. The certification and phone-binding updates also post a BoxBus
 * event carrying true so listeners can react.
 */
package com.zx.box.common.util

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo

import kotlin.jvm.JvmStatic

object UserInfoUtils {

    @JvmStatic
    fun getUserId(
    ): Long {
        // 0 stands for no user, so it cannot be told apart from a real id of 0; getUserIdNull
        // keeps that distinction.
        return CacheManager.getUserInfoCache().userInfo?.id ?: 0
    }

    @JvmStatic
    fun isLogin(
    ): Boolean {
        // Login means a non-empty token, so a cached user whose token is null or empty counts as
        // logged out.
        return !CacheManager.getUserInfoCache().userInfo?.token.isNullOrEmpty()
    }

    @JvmStatic
    fun isNotLogin(
    ): Boolean {
        return !isLogin()
    }

    fun getUser(): UserInfoVo? {
        return CacheManager.getUserInfoCache().userInfo
    }
    fun getUserIdNull(): Long? {
        return CacheManager.getUserInfoCache().userInfo?.id
    }

    /**
     * True for registerType 1, 2 or 5, or when a phone is bound; getUser is read again for each
     * check.
     */
    fun isBoxUser() = (getUser()?.registerType == 1 || getUser()?.registerType == 2 || getUser()?.registerType == 5 || isUserBindPhone())

    /**
     * registerType 2 alone counts as having a password, even when isInstallPassword is not 1.
     */
    fun isUserHasPassword() = (getUser()?.registerType == 2 || getUser()?.isInstallPassword == 1)

    fun isUserBindPhone(): Boolean {
        return CacheManager.getUserInfoCache().userInfo?.bindPhone == 1
    }

    fun isCertificated(): Boolean {
        val userInfoVo = CacheManager.getUserInfoCache().userInfo
        return userInfoVo?.isRealName == 1
    }

    fun setCertificated() {
        CacheManager.getUserInfoCache().updateUserInfo { it.isRealName = 1 }
        // Posted after the cache update has been requested.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_USER_CERTIFICATED().post(true)
    }



    fun userSetPassword() {
        CacheManager.getUserInfoCache().updateUserInfo { it.isInstallPassword = 1 }

    }

    fun updateUserBindPhoneStatus(status: Int, phone: String) {
        CacheManager.getUserInfoCache().updateUserInfo {
            it.bindPhone = status
            it.phone = phone
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_USER_BIND_PHONE().post(true)
    }

    /**
     * Only non-null arguments are written, and bindPhone maps true to 1 and false to 0, matching
     * isUserBindPhone. Unlike updateUserBindPhoneStatus, it posts no event.
     */
    fun update(icon: String? = null, frameIcon: String? = null, bindPhone: Boolean? = null) {
        CacheManager.getUserInfoCache().updateUserInfo {
            if (icon != null) it.icon = icon
            if (bindPhone != null) it.bindPhone = if (bindPhone) 1 else 0
            if (frameIcon != null) it.frameIcon = frameIcon
        }
    }

}
