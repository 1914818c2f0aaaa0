package com.zx.box.common.cache

import com.zx.box.common.cache.user.UserInfoCache

object CacheManager {

    private val cache = UserInfoCache()

    val userInfoCache: UserInfoCache
        @JvmName("userInfoCache") get() = cache

    @JvmStatic
    fun getUserInfoCache(): UserInfoCache = cache
}
