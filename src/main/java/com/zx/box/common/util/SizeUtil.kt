package com.zx.box.common.util

import com.zx.box.common.ext.formatSize

object SizeUtil {
    /** A size in bytes for the user, e.g. "12.3MB". */
    @JvmStatic
    fun getSize(size: Long): String = formatSize(size)
}
