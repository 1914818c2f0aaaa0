package com.zx.box.common.util

import com.zx.box.common.cache.CacheManager

/** The visitor account (a login by device id, kept beside the user's own). */
object VisitorInfoUtils {

    /** Whether a visitor account with a token is cached. */
    @JvmStatic
    fun isVisitor(): Boolean = !CacheManager.getUserInfoCache().getVisitorInfo()?.token.isNullOrEmpty()
}
