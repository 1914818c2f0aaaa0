package com.zx.box.common.util

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.zx.box.base.utils.AppCore
import java.io.File
import java.io.FileOutputStream

/** Content uris of the app's files for other apps (the app's FileProvider, authority "<package>.fileProvider"). */
object UriUtils {

    @JvmStatic
    fun file2Uri(file: File): Uri {
        val context = AppCore.context()
        return FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
    }

    /** Writes the image as a PNG into the cache and gives its uri. */
    @JvmStatic
    fun img2Uri(bitmap: Bitmap): Uri? {
        val file = File(AppCore.context().cacheDir, "share_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file2Uri(file)
    }
}
