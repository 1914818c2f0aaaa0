package com.zx.box.mine.ui.activity

import android.content.Context
import com.bumptech.glide.Glide
import com.zx.box.base.utils.AppCore
import java.io.File

/**
 * 图片缓存: Glide's disk cache folder.
 */
object GlideUtils {

    /** Bytes held by the image disk cache; call off the main thread. */
    fun getCacheSize(): Long {
        val dir = Glide.getPhotoCacheDir(AppCore.getAppContext()) ?: return 0L
        return folderSize(dir)
    }

    /** Empties the image disk cache; call off the main thread. */
    fun clearImageAllCache(context: Context) {
        Glide.get(context).clearDiskCache()
    }

    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()
}
