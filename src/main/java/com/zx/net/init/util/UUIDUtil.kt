package com.zx.net.init.util

import java.util.UUID

object UUIDUtil {
    /** 32 hex characters, no dashes. */
    fun createRandomId(): String = UUID.randomUUID().toString().replace("-", "")
}
