package com.zx.box.base.utils

import java.io.File
import java.security.MessageDigest

/**
 * Check sums of files.
 */
object CheckSumUtil {

    /** The file's SHA-1 in lower-case hex, or "" when it can't be read. */
    @JvmStatic
    fun sha1ForFile(file: File): String {
        if (!file.isFile) return ""
        val digest = MessageDigest.getInstance("SHA-1")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
