/*
 * Builds file-system paths as plain strings: download, config, share and temp paths sit under the
 * external storage root, and screenshot and sensitive-word paths under the app's external cache
 * dir. Most methods only join strings and never check or create directories. getSaveGalleryFile is
 * the exception and creates its folder. generateLocalPath picks a target from a numeric download
 * type and, for screenshots, prefers a per-user file when one exists.
 */
package com.zx.box.common.util

import android.content.Context
import android.os.Environment

import com.zx.box.base.utils.AppCore

import java.io.File

/**
 * 本地路径 工具类
 *
 */
object LocalPathUtil {

    /**
     * Type 0 gives a game APK named by name, 1 the fixed box.apk, 2 rom.7z, 3 a hidden screenshot
     * file, and any other value the unknown/ directory. For example, type 0 with name abc gives
     * <storage>/zx/box/download/game/abc.apk.
     */
    fun generateLocalPath(downloadType: Int, name: String = ""): String {
        return when (downloadType) {
            0 -> "${getLocalDir()}game/$name.apk"
            1 -> "${getLocalDir()}app/box.apk"
            2 -> "${getLocalDir()}rom/rom.7z"
            3 -> {
                // Checks the name suffixed with _ and the user id first, then falls back to the
                // name alone. For example, name x and user 42 tries .x_42, then .x. With nobody
                // logged in getUserId gives 0, so .x_0 is tried first.
                val path = if (File(getCacheDir() + "screenshot/." + name+ "_" + UserInfoUtils.getUserId()).exists()) "${getCacheDir()}screenshot/." + name + "_" + UserInfoUtils.getUserId() else "${getCacheDir()}screenshot/." + name

                path
            }
            else -> "${getLocalDir()}unknown/"
        }
    }

    fun getCacheDir(context: Context = AppCore.appContext): String {
        // Returns an empty string when the context has no external cache dir.
        return context.externalCacheDir?.path ?: ""
    }

    fun getLocalDir(): String {
        // The trailing slash matters, because callers append file names straight onto this string.
        return Environment.getExternalStorageDirectory().toString() + "/zx/box/download/"
    }

    fun getCpScreenShotDir(): String {
        return "${getCacheDir() + "screenshot/"}"
    }

    /* 获取App设置目录*/
    fun getConfigDir(): String {
        return Environment.getExternalStorageDirectory().toString() + "/zx/box/.config/"
    }

    /* 获取上一次公测试玩图片地址*/
    fun getLastExperienceImgPath(): String {
        return ""
    }

    /* 获取分享临时地址*/
    fun getTempShareDir(): String {
        return Environment.getExternalStorageDirectory().toString() + "/zx/box/temp/share/"
    }

    /* 获取分享地址*/
    fun getLocalShareDir(): String {
        return Environment.getExternalStorageDirectory().toString() + "/zx/box/share/"
    }

    /**
     * 保存在用户相册的媒体库目录：DCIM/twsj
     */
    fun getSaveGalleryDir(): String {
        return Environment.getExternalStorageDirectory().absolutePath + File.separator + "DCIM" + File.separator + "twsj"
    }

    /**
     * Creates DCIM/twsj on demand and names the file by the current millisecond time; the file
     * itself is not created here, and any exception yields null.
     */
    fun getSaveGalleryFile(): File? {
        try {
            val mediaStorageDir = File(getSaveGalleryDir())
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs()
            }
            val fileName  = "${System.currentTimeMillis()}.png"
           return File(
                mediaStorageDir,
                fileName
            ).apply {
                deleteOnExit()
            }
        } catch (e:Exception){
            return null
        }
    }


    /* 获取分享临时文件*/
    fun getTempShareFile(): File {
        // Only a File handle is returned; neither the file nor the share temp directory is
        // created.
        val fileName = "twsj_share_file${System.currentTimeMillis()}.png"
        return File("${getTempShareDir()}$fileName")
    }

    /* 获取敏感词本地地址*/
    fun getSensitiveWordDir(): String {
        return getCacheDir()+"/.sensitive/config/"
    }

    fun getTempDir(): String {
        return Environment.getExternalStorageDirectory().toString() + "/zx/box/temp/"
    }


}
