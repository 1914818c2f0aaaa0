package com.zx.box.log

import android.content.Context
import java.io.File

/** The collected logs' files: one a tag, in the app's cache folder "log". */
object FileUtil {

    fun getFileName(tag: LogcatTag): String = "logcat_${tag.name.lowercase()}.log"

    private fun logDir(context: Context): File = File(context.cacheDir, "log")

    /** The tag's log file, created (with its folder) when missing. */
    fun createLogCacheFile(context: Context, fileName: String): File {
        val dir = logDir(context)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        if (!file.exists()) file.createNewFile()
        return file
    }

    /** The log file when there is one and it is not longer than LogCollector.MAX, else null. */
    fun getLogCacheFileNotLong(context: Context, fileName: String): File? {
        val file = File(logDir(context), fileName)
        return if (file.exists() && file.length() <= LogCollector.MAX) file else null
    }

    fun delLogCacheFile(context: Context, fileName: String) {
        File(logDir(context), fileName).delete()
    }
}
