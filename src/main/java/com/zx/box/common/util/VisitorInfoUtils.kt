package com.zx.box.common.util

import com.zx.box.common.cache.CacheManager

/** The visitor account (visitor-mode login) kept beside the user's own. */
object VisitorInfoUtils {

    /** True while a visitor login with its token is cached. */
    @JvmStatic
    fun isVisitor(): Boolean = !CacheManager.getUserInfoCache().getVisitorInfo()?.token.isNullOrEmpty()
}
