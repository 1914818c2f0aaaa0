package com.zx.box.common.cache.user

import com.zx.box.login.cache.UserInfoManager

/**
 * The user and visitor caches, kept by the login module's UserInfoManager in the key-value store.
 */
class UserInfoCache {

    val userInfo: UserInfoVo?
        @JvmName("userInfo") get() = UserInfoManager.instance.getUserInfoVo()

    fun getUserInfo(): UserInfoVo? = userInfo

    fun setUserInfo(userInfoVo: UserInfoVo?) = UserInfoManager.instance.cacheUserInfo(userInfoVo)

    /** Changes the cached user in place and stores it; with no user cached nothing happens. */
    fun updateUserInfo(block: (UserInfoVo) -> Unit) {
        val user = userInfo ?: return
        block(user)
        UserInfoManager.instance.cacheUserInfo(user)
    }

    fun clearUserInfo() = UserInfoManager.instance.clearCache()

    fun getVisitorInfo(): UserInfoVo? = UserInfoManager.instance.getVisitorInfoVo()

    fun clearVisitorInfo() = UserInfoManager.instance.clearVisitorCache()
}
