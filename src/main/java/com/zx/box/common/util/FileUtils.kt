/*
 * Provides file-system helpers built on java.io and Android storage APIs. They measure and format
 * sizes, delete recursively, copy files, create cache directories, check free space and extract
 * assets. The deletion and size methods recurse through directories by path, calling deleteFile,
 * deleteDirectory or getFileSize on each child. The free-space check chains isExistSDCard, which
 * needs the read-storage permission, into sDFreeSpace and compares the result against a megabyte
 * threshold, optionally showing a toast. Many methods catch exceptions and report a false, zero or
 * null result, while the two-argument copyFile lets IOException propagate.
 */
package com.zx.box.common.util

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import androidx.core.content.ContextCompat
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.R
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.text.DecimalFormat

/**
 * Holds no mutable state: every member works on the paths passed in or on the application context
 * from AppCore, so calls need no setup order.
 */
object FileUtils {
    const val TEMP: String = "temp"  //临时目录

    /**
     * Ten mebibytes, 10 * 1024 * 1024 = 10485760 bytes.
     */
    const val MAX_IMG_SIZE: Long = 10 * 1024 * 1024

    /**
     * 检查是否有足够剩余空间 "com.zx.box.common.R.string.error_code_free_space_full"
     */
    fun checkFreeSpace(
        isShowToas: Boolean = true, msg:
        Int = R.string.error_code_free_space_full
    ): Boolean {
        // Delegates with FreeSpaceManager.NOT_ENOUGH_SIZE, which the overload reads as megabytes,
        // so the default threshold is 1024 MB, or 1073741824 bytes.
        return checkFreeSpace(
            FreeSpaceManager.NOT_ENOUGH_SIZE, isShowToas,
            msg
        )
    }


    /**
     * 如果文件存在，返回true,否则false
     *
     * @param path 文件路径
     */
    fun checkFile(path: String?): Boolean {
        // Null or empty paths short-circuit to false.
        if (path.isNullOrEmpty()) {
            return false
        }
        val
                tempFile = File(path)
        return tempFile.exists()
    }


    /*******************基础操作
     * 文件夹及文件大小*****************************************
     * */
    /**
     * 格式化单位 保留小数后两位
     */
    fun formetFileSize(fileS: Long): String? {
        // Two decimal places are always printed, then ".00" is stripped so whole values read
        // cleanly: 2048 gives "2.00KB" and then "2KB", while 1536 gives "1.50KB" unchanged.
        val df = DecimalFormat("#.00")
        var fileSizeString = ""
        if (fileS == 0L) {
            return "0B"
        } else if (fileS < 1024) {
            fileSizeString = df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS.toDouble() / 1024) + "KB"
        } else if (fileS < 1073741824) {
            fileSizeString = df.format(fileS.toDouble() / (1024 * 1024)) + "M"
        } else {
            fileSizeString = df.format(fileS.toDouble() / (1024 * 1024 * 1024)) + "G"
        }
        val replace = fileSizeString.replace(".00", "")
        return replace
    }


    /**
     * 删除文件
     */
    fun deleteFile(filePath: String?): Boolean {
        // Returns false only when an exception is thrown; a path that does not exist, is not
        // writable, or whose delete() returns false still yields true.
        try {
            val file: File = File(filePath)
            if (file.exists() && file.canWrite()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }


    /**
     * 删除文件夹及其中的所有文件
     */
    fun deleteDirectory(filePath: String): Boolean {
        // flag starts false, so a path that is missing or is not a directory returns false without
        // deleting anything.
        var flag = false
        try {
            //如果filepath不以文件分隔符结尾，补上
            val filepath = if (!filePath.endsWith(File.separator)) {
                filePath + File.separator
            } else filePath
            val dirFile = File(filepath)
            if (dirFile.exists() && dirFile.isDirectory) {
                //删除文件夹中的所有文件
                val subFiles = dirFile.listFiles()
                // An empty directory keeps flag true through a loop of zero iterations and is then
                // deleted itself.
                flag = true
                // Children are removed depth-first, files through deleteFile and subdirectories
                // through this same method; the first false result stops the loop and leaves the
                // remaining entries and the directory in place.
                for (i in subFiles!!.indices) {
                    flag = if (subFiles[i].isFile) {
                        deleteFile(subFiles[i].absolutePath)
                    } else {
                        deleteDirectory(subFiles[i].absolutePath)
                    }
                    if (!flag) {
                        break
                    }
                }
                if (flag) {// 删除文件夹
                    // The directory itself is removed only after every child reported success,
                    // because File.delete() fails on a non-empty directory.
                    flag = dirFile.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return flag
    }

    /**
     * 删除子文件
     */
    fun deleteSubFile(filePath: String): Boolean {
        // Unlike deleteDirectory, this keeps the directory passed in and removes only its
        // contents; a missing path or a plain file returns false, and an empty directory returns
        // true.
        var filePath = filePath
        var flag: Boolean
        //如果filepath不以文件分隔符结尾，补上
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator
        }
        val dirFile = File(filePath)
        if (!dirFile.exists() || (!dirFile.isDirectory())) {
            return false
        }
        //删除文件夹中的所有文件
        val subFiles = dirFile.listFiles()
        // Returns at the first child that fails, so earlier children stay deleted and later ones
        // remain.
        for (i in subFiles!!.indices) {
            flag = if (subFiles[i].isFile) {
                deleteFile(subFiles[i].absolutePath)
            } else {
                deleteDirectory(subFiles[i].absolutePath)
            }
            if (!flag) {
                return false
            }
        }
        return true //删除成功
    }

    /**
     * 删除文件及文件夹
     *
     * @param filePath
     * @return boolean
     */
    fun deleteFolder(filePath: String): Boolean {
        // Chooses deleteFile or deleteDirectory by what the path currently is; a path that does
        // not exist returns false.
        var ret = false
        val file = File(filePath)
        if (file.exists()) {
            if (file.isFile) {
                ret = deleteFile(filePath)
            } else {
                ret = deleteDirectory(filePath)
            }
        }
        return ret
    }


    /** 获取文件或者目录的大小,包括子文件夹所有文件大小  */
    fun getFileSize(path: String?): Long {
        // Sums sizes recursively by path: each directory entry is rebuilt as an absolute path and
        // measured by this same method, and a regular file's size comes from its FileChannel. A
        // null, empty, missing or unreadable path contributes 0, as does a file whose stream fails
        // to open.
        var size: Long = 0
        if (path.isNullOrEmpty()) {
            return size
        }
        val file = File(path)
        if (!file.exists() || (!file.canRead())) {
            return size
        }
        if (file.isDirectory()) {
            val fileList = file.list()
            for (fileName in fileList) {
                val fullPath = file.getAbsolutePath() + File.separator + fileName
                size += getFileSize(fullPath)
            }
        } else {
            var inputStream: FileInputStream? = null
            try {
                inputStream = FileInputStream(path)
                size = inputStream.channel.size()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closes the stream whenever it was opened, whether or not reading the channel
                // size succeeded.
                try {
                    if (inputStream != null) {
                        inputStream.close()
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
        return size
    }


    /**
     * 计算文件夹大小
     */
    fun getFolderSize(file: File): Long {
        // Sums File.length() of regular files and recurses into subdirectories; an exception stops
        // the scan and returns what was summed so far, e.g. 0 when listFiles() gives null for a
        // non-directory.
        var size: Long = 0
        try {
            val fileList = file.listFiles()
            for (i in fileList!!.indices) {
                size += if (fileList[i].isDirectory()) {
                    getFolderSize(fileList[i])
                } else {
                    fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }


    /**
     * 重命名文件
     */
    fun renameTo(filePath: String?, newPath: String?): Boolean {
        // The result shows only whether an exception was thrown, not the value File.renameTo
        // returns.
        try {
            val renameFile = File(newPath)
            renameFile.deleteOnExit()
            val oldFile: File = File(filePath)
            val file = File(newPath)
            oldFile.renameTo(file)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }


    /**************
     * 文件操作**********
     */
    fun copyFile(
        originPath: String,
        targetPath: String,
        progress: (progress: Int) -> Unit = { },
        success: () -> Unit = { },
        failure: () -> Unit = { },
    ) {
        // The copy runs inside ScopeUtil.launchIO, so copyFile returns at once and progress,
        // success and failure are invoked from the launched block.
        ScopeUtil.launchIO({
            // Identical paths are compared case-sensitively here and report failure without
            // opening either file, because opening the target for output would truncate the
            // source.
            if (originPath.equals(targetPath)) {
                //源文件跟目标文件路径一致，不做复制
                failure()
            } else {
                var its: InputStream? = null
                var ots: OutputStream? = null

                try {
                    its = FileInputStream(originPath)
                    ots = FileOutputStream(targetPath)

                    // Copies through a 2 KB buffer; an empty source returns -1 on the first read,
                    // so the loop body and its division by totalCount never run.
                    val temp = ByteArray(2 * 1024)
                    var len: Int
                    var total: Long = 0
                    val totalCount = its.channel.size()
                    while ((its.read(temp).also { len = it }) != -1) {
                        ots.write(temp, 0, len)
                        total += len.toLong()
                        // Reports a percentage of bytes written against the file size measured
                        // before the loop, e.g. 1024 of 4096 gives 25.
                        progress((total * 100 / totalCount).toInt())
                    }
                    // success is called once after the last chunk, before the streams are closed
                    // in finally.
                    success()
                } catch (e: Exception) {
                    e.printStackTrace()
                    failure()
                } finally {
                    try {
                        its?.close()
                        ots?.close()
                    } catch (e: Exception) {
                        failure()
                        e.printStackTrace()
                    }
                }
            }
        })

    }


    /**
     * 判断文件是否存在且可写
     */
    fun isValid(path: String?): Boolean {
        // A null path returns false through the elvis return before any File is built; otherwise
        // the path must both exist and be writable.
        val file = File(path ?: return false)
        return ((file.exists()) && (file.canWrite()))
    }


    /**
     * 获取sd卡缓存目录
     */
    fun getAppExternalCacheDir(): File? {
        return AppCore.getAppContext().getExternalCacheDir()
    }

    /**
     * 获取缓存目录：先取sd卡缓存，再取app缓存
     */
    fun getAppCacheDir(): File {
        // The external cache is preferred; the internal cache directory is used when
        // getExternalCacheDir() returns null, as it does when shared storage is unavailable.
        return getAppExternalCacheDir() ?: AppCore.getAppContext().getCacheDir()

    }


    /**
     * 创建缓存目录
     *
     * @param dir
     */
    fun createCacheDir(dir: String): File {
        // Creates the named subdirectory, including missing parents, under getAppCacheDir(); the
        // File is returned whether or not mkdirs() succeeded.
        val cacheDir = File(getAppCacheDir(), dir)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }


    /**
     * Returns the cache subfolder named by TEMP, creating it on demand.
     */
    fun createTempDir(): File {
        return createCacheDir(TEMP)
    }


    /**
     * 检查文件是否超过限制
     */
    fun isLimitExceeded(path: String?, limit: Long): Boolean {
        // The comparison is strict, so a file of exactly limit bytes is not over; directories are
        // measured recursively, and a missing path measures 0, so it never exceeds a non-negative
        // limit.
        val fileSize: Long = getFileSize(path)
        BLog.d("FileSize=$fileSize")
        return fileSize > limit
    }


    /**
     * 获取宿主apk运行的native库指令集
     */
    fun getHostApkRunningLib(context: Context): String {
        // Reads this app's own ApplicationInfo through PackageManager and hands it to
        // getNativeLibs, so the answer comes from the installed native library directory path.
        val packageName = context.packageName
        val pm = context.packageManager
        val packageInfo = pm.getPackageInfo(packageName, 0)
        val applicationInfo = packageInfo.applicationInfo

        return getNativeLibs(applicationInfo)
    }

    /**
     * 获取apk应用native库指令集
     */
    fun getNativeLibs(appInfo: ApplicationInfo?): String {
        // Takes the ABI name from the path segment right after "/lib/": "/data/app/x/lib/arm64"
        // yields "arm64", and "/data/app/x/lib/arm/y" yields "arm" after cutting at the next
        // slash. A segment without "arm", a path without "/lib/", or a null appInfo gives an empty
        // string.
        var currentLib = ""
        val nativeLibraryDir = appInfo?.nativeLibraryDir ?: ""

        if (nativeLibraryDir.contains("/lib/")) {
            val splits = nativeLibraryDir.split("/lib/")
            if (splits.size > 1 && splits[1].contains("arm")) {
                currentLib = splits[1]
                if (currentLib.contains("/")) {
                    currentLib = currentLib.split("/")[0]
                }
            }
        }
        return currentLib
    }


    /**
     * 判断SDCard是否存在 [当没有外挂SD卡时，内置ROM也被识别为存在sd卡]
     */
    fun isExistSDCard(): Boolean {
        // 检查读取外部存储权限
        val readPermission = ContextCompat.checkSelfPermission(
            AppCore.application(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Without READ_EXTERNAL_STORAGE the card is reported absent, which makes checkFreeSpace
        // skip its check and return true.
        if (readPermission != PackageManager.PERMISSION_GRANTED) return false
        // Both the MEDIA_MOUNTED state and an existing storage root are required.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
                && File(Environment.getExternalStorageDirectory().absolutePath).exists()
    }

    /**
     * 判断SDCard是否不存在 [当没有外挂SD卡时，内置ROM也被识别为存在sd卡]
     */
    fun isNotExistSDCard(): Boolean {
        return !isExistSDCard()
    }

    /**
     * 获取SD卡的可用空间大小
     */
    val sDFreeSpace: Long
        get() {
            // Free bytes are available blocks times block size, e.g. 262144 blocks of 4096 bytes
            // give 1073741824; 0 is returned when the card is reported absent or StatFs throws.
            var SDAllSize: Long = 0
            try {
                if (isExistSDCard()) {
                    val sdcardDir = File(Environment.getExternalStorageDirectory().absolutePath)
                    val sf = StatFs(sdcardDir.path)
                    val blockSize: Long = sf.blockSizeLong
                    val freeBlocks: Long = sf.availableBlocksLong
                    SDAllSize = freeBlocks * blockSize
                }
            } catch (ignored: Exception) {
            }
            return SDAllSize
        }

    /*******************文件路径及文件Uri转换*****************************************
     * */
    fun getUriFromPath(path: String?): Uri? {
        // A null path returns null without calling UriUtils; any exception from the conversion is
        // printed and also yields null.
        if (path == null) {
            return null
        }

        try {
            val uri = UriUtils.file2Uri(File(path))
            return uri
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Ensures the asset of the same name is present under filesDir before building its path; the
     * path is returned even if the copy failed, because copyModelFromAssets catches IOException.
     */
    fun getModelFilePath(modelName: String): String {
        val application = AppCore.getAppContext()
        //将模型文件从assets复制到files目录
        copyModelFromAssets(application, modelName)
        //返回模型路径
        return application.filesDir.absolutePath + File.separator + modelName
    }

    /**
     * Rewrites the copy only when the existing file's length differs from the asset stream's
     * available() count; a file not yet created has length 0, so it is written unless that count
     * is also 0.
     */
    private fun copyModelFromAssets(context: Context, modelName: String) {
        val modelPathFile = File(context.filesDir, modelName)
        var out: FileOutputStream? = null
        var `is`: InputStream? = null
        try {
            //生成读入流
            `is` = context.assets.open(modelName)
            //大小不一致则复制
            if (modelPathFile.length() != `is`.available().toLong()) {
                out = FileOutputStream(modelPathFile)
                //定义读取流的写入数组
                val buffer = ByteArray(1024)
                //定义当前读到的长度
                var len = 0
                len = `is`.read(buffer)
                // Stops when read returns 0 or -1, writing only len bytes of each chunk so a short
                // final read copies no stale buffer bytes.
                while (len > 0) {
                    out.write(buffer, 0, len)
                    len = `is`.read(buffer)
                }
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Each stream is closed in its own try, so a failure closing the output does not stop
            // the asset stream from being closed.
            if (out != null) {
                try {
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (`is` != null) {
                try {
                    `is`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 系统可用空间参数界定最小值
     */
    private object FreeSpaceManager {
        //最小剩余空间(MB)
        const val NOT_ENOUGH_SIZE: Long = 1024
    }


    /**
     * 检查是否有足够剩余空间
     *
     * @param minimum 检查门限
     */
    fun checkFreeSpace(minimum: Long, isShowToas: Boolean = true, msg: Int): Boolean {

        //手机内部存储情况
        if (FileUtils.isNotExistSDCard()) {
            // A missing SD card, including one hidden by a missing storage permission, counts as
            // enough space.
            return true
        }
        //Sd存在且正常，返回可用空间，除总空间－文件空间＝可用空间
        val
                freeSpace = FileUtils.sDFreeSpace
        BLog.d("freeSpace=$freeSpace")
        // minimum is in megabytes and is converted to bytes; with 1024 the free space must exceed
        // 1073741824 bytes, and an exactly equal amount fails.
        val result = freeSpace > minimum * 1024 * 1024
        // The toast for msg is shown only on failure and only when isShowToas is true.
        if (!result && isShowToas) {
            ToastUtil.toastWithShortTime(resId = msg)
        }
        return result
    }

    /**
     * 复制文件
     *
     * @throws IOException
     */
    @Throws(IOException::class)
    fun copyFile(pathFrom: String, pathTo: String) {
        // Unlike the asynchronous copyFile, this comparison ignores case, so paths that differ
        // only in letter case count as the same and nothing is copied.
        if (pathFrom.equals(pathTo,
                ignoreCase = true)
        ) { // 要复制的文件目录和复制到的文件目录是一致的，直接返回，不做处理
            return
        }
        // The input channel is opened outside try, so a missing source throws before any output
        // file is created or truncated.
        var inChannel: FileChannel? = FileInputStream(File(pathFrom)).getChannel()
        var outChannel: FileChannel? = null
        try {
            outChannel = FileOutputStream(File(pathTo)).getChannel()
            // Copies the whole source in one channel transfer from offset 0, and the finally block
            // closes both channels whether or not that transfer throws.
            inChannel!!.transferTo(0, inChannel.size(), outChannel)
        } finally {
            if (inChannel != null) {
                inChannel.close()
            }
            if (outChannel != null) {
                outChannel.close()
            }
        }
    }
}
