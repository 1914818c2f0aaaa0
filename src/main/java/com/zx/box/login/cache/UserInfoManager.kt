/*
 * Stores and reads a logged-in user and a visitor as two separate UserInfoVo entries in the
 * default MMKV store, through a lazily created singleton.
 */
package com.zx.box.login.cache

import com.tencent.mmkv.MMKV
import com.zx.box.common.cache.user.UserInfoVo

class UserInfoManager private constructor() {

    companion object {
        @JvmStatic
        val instance: UserInfoManager
            get() = Holder.instance
    }

    object Holder {
        val instance = UserInfoManager()
    }

    private val key = "box_cache_user_info"
    private val visitorKey = "box_cache_visitor_info"


    var mmkv: MMKV? = MMKV.defaultMMKV()


    fun cacheUserInfo(userInfoVo: UserInfoVo?) {
        // A null argument leaves the stored entry as it was instead of clearing it.
        if (userInfoVo == null) return

        mmkv!!.encode(key, userInfoVo)
    }

    fun cacheVisitorInfo(userInfoVo: UserInfoVo?) {
        if (userInfoVo == null) return

        mmkv!!.encode(visitorKey, userInfoVo)
    }

    fun clearCache() {
        mmkv!!.removeValueForKey(key)
    }

    fun clearVisitorCache() {
        mmkv!!.removeValueForKey(visitorKey)
    }

    fun getUserInfoVo(): UserInfoVo? {
        // Gives null when nothing is cached under the key.
        return mmkv!!.decodeParcelable(key, UserInfoVo::class.java)
    }

    fun getVisitorInfoVo(): UserInfoVo? {
        return mmkv!!.decodeParcelable(visitorKey, UserInfoVo::class.java)
    }
}
