/*
 * Caches cloud phone screenshots on disk. cacheBitmap drops null or empty input and writes the
 * image as a JPEG at quality 60. decodeBitmap reads the image from the path LocalPathUtil builds
 * for type 3 and turns landscape images upright. The object holds no state, so its methods can be
 * called in any order.
 */
package com.zx.box.vm.cloud.cache

import android.graphics.Bitmap

import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.UserInfoUtils

import java.io.File
import java.io.FileOutputStream

/**
 * 玩机缓存类
 */
object BitmapCacheHelper {

    /**
     * 加载云机截图
     * @param phoneId 云机 id
     */
    private fun loadRotatedBitmap(phoneId: String) : Bitmap? {
        val localPath = LocalPathUtil.generateLocalPath(3, phoneId)
        val bitmap = BitmapUtil.getBitmap(localPath)
        // A 1280x720 image is turned 90 degrees to portrait, while square, portrait or missing
        // images come back unchanged.
        return if (bitmap != null && bitmap.width > bitmap.height) {
            BitmapUtil.adjustPhotoRotation(bitmap, 90)
        } else {
            bitmap
        }
    }

    /**
     * 存储云机截图
     */
    private fun saveBitmap(bitmap: Bitmap, phoneId: String) {
        try {
            val file = File(LocalPathUtil.getCpScreenShotDir() + "." + phoneId + "_" + UserInfoUtils.getUserId())
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos)
                fos.flush()
            }
        } catch (e: Exception) {
            // Any write failure is only printed, so the caller gets no signal that the cache was
            // not stored.
            e.printStackTrace()
        }
    }

    /**
     * 缓存 bitmap
     * @param phoneId
     * @param bitmap
     */
    fun cacheBitmap(phoneId: String?, bitmap: Bitmap?) {
        if (phoneId.isNullOrEmpty() || bitmap == null) return
        saveBitmap(bitmap, phoneId)
    }

    /**
     * 获取缓存数据
     */
    fun decodeBitmap(phoneId: String) : Bitmap? {
        return loadRotatedBitmap(phoneId)
    }
}
