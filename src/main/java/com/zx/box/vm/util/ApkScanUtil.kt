/*
 * Scans external storage for APK archives, publishing each accepted one through apkLiveData and
 * the end of a scan through scanComplete. startScanApk checks storage permission, claims the
 * scanning flag, clears the result list, runs the breadth-first scanDirectory on a one-thread
 * executor and waits for it to terminate before onScanComplete. Every regular file met goes
 * through addApkFile, which filters by extension, size, parsed package name and, when liteEnter is
 * set, 64-bit native libraries, then stores and emits it. stopScanApk interrupts that executor,
 * and the walk and the emit step both check the thread's interrupted flag.
 */
package com.zx.box.vm.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.FileUtils
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.PackageInfoVo
import java.io.File
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipFile

object ApkScanUtil {
    /**
     * Carries each accepted package as it is found; null is set when a scan ends or is stopped.
     */
    var apkLiveData = MutableLiveData<PackageInfoVo?>()
    /**
     * False while a scan runs, set to true by onScanComplete.
     */
    var scanComplete = MutableLiveData(false)
    /**
     * Cleared at each scan start and filled only inside the synchronized addApkFile.
     */
    private val packageInfoList = mutableListOf<PackageInfoVo>()
    private val packageManager: PackageManager by lazy {
        AppCore.appContext.packageManager
    }

    /**
     * Lets only one scan run at a time; reset by onScanComplete or stopScanApk.
     */
    private val scanning = AtomicBoolean(false)

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    private const val minApkSize = 5 * 1024 * 1024

    private var scanExecutor: ExecutorService? = null

    /**
     * Matched with startsWith against full paths, so "/storage/emulated/0/." skips every hidden
     * entry at the storage root, such as "/storage/emulated/0/.cache", while
     * "/storage/emulated/0/Download/DCIM" is not skipped.
     */
    private val excludedPaths = arrayListOf(
        "/storage/emulated/0/Android",
        "/storage/emulated/0/.",
        "/storage/emulated/0/DCIM",
        "/storage/emulated/0/Documents",
        "/storage/emulated/0/com.",
        "/storage/emulated/0/Pictures/",
        "/storage/emulated/0/system"
    )

    /**
     * When true, addApkFile also applies the 64-bit native library check.
     */
    var liteEnter: Boolean = false

    /**
     * @param file 判断是否是apk格式文件
     */
    @Synchronized
    private fun addApkFile(file: File) {
        // Case-insensitive, so "Game.APK" passes.
        if (!file.absolutePath.endsWith(".apk", true)) {
            return
        }
        //跳过小于5MB的文件
        if (file.length() < minApkSize) {
            return
        }
        // Archives the package manager cannot parse give null and are skipped.
        val pi = parsePackageInfo(file) ?: return
        val vo = PackageInfoVo.CREATOR.newInstance(pi, file.absolutePath)
        if (vo.packageName == AppCore.appContext.packageName) return
        //自己排除掉
        if (vo.packageName.contains("com.zx.box", true)) return

        // The run block lets the 64-bit check leave with return@run, skipping storing, emitting
        // and logging.
        run {
            if (liteEnter) {
                val pkgLibIs64 = has64BitLib(file.absolutePath)
                // An APK with no lib/ folder counts as not 64-bit, so with a host string
                // containing "64" it is dropped.
                val is64Os = FileUtils.getHostApkRunningLib(AppCore.appContext).contains("64")
                //主机是64位os,然后当前APK包内是不是64位库,则不添加
                if (is64Os && !pkgLibIs64) return@run
            }
            packageInfoList.add(vo)
            // After an interrupt the package is still stored but no longer emitted.
            if (!Thread.currentThread().isInterrupted) {
                scope {
                    apkLiveData.value = vo
                }
            }
            BLog.d(vo.toString())
        }
    }

    private fun parsePackageInfo(file: File): PackageInfo? {
        return try {
            packageManager.getPackageArchiveInfo(file.absolutePath, PackageManager.GET_ACTIVITIES)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 判断是否有包名为 arm64-v8a 或 x86_64 的目录
     */
    private fun has64BitLib(apkFile: String): Boolean {
        // A file that cannot be opened as a zip counts as having no 64-bit libraries.
        val zipFile = try {
            ZipFile(apkFile)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return try {
            zipFile.use {
                val entries = it.entries()
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    val name = entry.name
                    // Returns true at the first entry under lib/arm64-v8a or lib/x86_64;
                    // "lib/armeabi-v7a/a.so" alone gives false.
                    if (name.startsWith("lib/")) {
                        if (name.startsWith("lib/arm64-v8a")) {
                            return@use true
                        } else if (name.startsWith("lib/x86_64")) {
                            return@use true
                        }
                    }
                }
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * @param dir 文件夹递归扫描 性能不高，全盘搜索可考虑并行搜索
     */
    @Deprecated("")
    private fun scanDirectoryRecursive(dir: File) {
        try {
            if (Thread.currentThread().isInterrupted) {
                BLog.d("扫描终止：${Thread.currentThread().name}")
                return
            }
            val files = dir.listFiles() ?: return
            files.forEach { file ->
                if (file.isDirectory) {
                    //文件夹 递归搜索
                    scanDirectoryRecursive(file)
                } else {
                    //是文件 直接添加进结果列表
                    addApkFile(file)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param dir 待扫描的根目录，按队列逐层扫描
     */
    private fun scanDirectory(dir: File) {
        try {
            // A FIFO queue visits the root's children before any grandchildren.
            val queue = LinkedList<File>()
            queue.add(dir)

            // The interrupt is checked once per directory, so a stop takes effect after the
            // current directory's files.
            while (queue.isNotEmpty() && !Thread.currentThread().isInterrupted) {
                val currentFile = queue.poll()
                // Unreadable directories return null and are skipped.
                val files = currentFile.listFiles() ?: continue

                files.forEach { file ->
                    if (excludedPaths.any { file.path.startsWith(it) }) return@forEach
                    if (file.isDirectory) {
                        //文件夹 不立刻递归，放入数组中排队后续继续递归
                        queue.add(file)
                    } else {
                        //是文件 直接添加进结果列表
                        addApkFile(file)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onScanComplete() {
        scope {
            // The flag is released before null and then true are published.
            scanning.set(false)
            apkLiveData.value = null
            scanComplete.value = true
            BLog.d("扫描完成")
        }
    }

    fun startScanApk() {
        try {
            // Without permission the scan is reported complete at once, so observers still see the
            // end.
            if (!PermissionUtil.checkStorePermission()) {
                //没有存储权限
                onScanComplete()
                return
            }
            scopeIo {
                //是否正在扫描中，是则不执行后续逻辑
                if (scanning.getAndSet(true)) {
                    BLog.d("正在扫描中")
                    return@scopeIo
                }
                scanComplete.postValue(false)
                BLog.d("开始扫描")
                packageInfoList.clear()
                val dir = File(Environment.getExternalStorageDirectory().toString())
                val runnable = Runnable {
                    //新任务 使用扫描新算法
                    scanDirectory(dir)
                }
                // shutdown lets the one submitted task finish; isTerminated turns true only after
                // it returns.
                scanExecutor = Executors.newFixedThreadPool(1)
                scanExecutor?.execute(runnable)
                scanExecutor?.shutdown()
                var threadFinished = false
                // Loops until the executor terminates, including after stopScanApk, then reports
                // completion.
                do {
                    if (scanExecutor?.isTerminated == true) {
                        threadFinished = true
                    }
                } while (!threadFinished)
                onScanComplete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopScanApk() {
        // shutdownNow interrupts the scanning thread, which ends the walk at its next interrupt
        // check.
        apkLiveData.value = null
        scanning.set(false)
        scanExecutor?.shutdownNow()
    }

}
