/*
 * Copies this app's logcat output into one cache file per tag on a background thread, and later
 * returns or deletes those files. The object needs an Application from init first: without it,
 * start does nothing and getLogFile calls back at once with an empty map. start runs a
 * LogcatCopier on a new single-thread executor. The copier clears logcat, reads lines and sends
 * each line to every tag whose keywords match. stop clears the shared collecting flag, which the
 * copy loop checks before each read, and also shuts the executor down.
 */
package com.zx.box.log

import android.app.Application
import android.content.Context
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 日志收集工具类
 */
object LogCollector {

    /**
     * 单个文件最大的大小
     */
    const val MAX = 10 * 1024 * 1024  //10M

    /**
     * Set by init; while it is null, start and delLogFile do nothing and getLogFile returns an
     * empty map.
     */
    private var application: Application? = null

    /**
     * 是否忽略大小写
     */
    private var ignoreCase = false

    /**
     * Holds the executor from the latest start call so stop can shut it down; each start replaces
     * it.
     */
    private var executor: ExecutorService? = null

    /**
     * Shared between stop on the caller's thread and the copier's loop; the copier sets it true
     * when it begins and stop sets it false.
     */
    private var collecting = false

    /**
     * Prints an IOException instead of throwing it, so the later closes in the copier's finally
     * block still run.
     */
    private fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
            ignored.printStackTrace()
        }
    }

    @Throws(IOException::class)
    private fun clearLogcat() {
        // Runs logcat -c to empty the log buffer, so the copy starts from lines logged after
        // collection begins.
        val commandList = ArrayList<String>()
        commandList.add("logcat")
        commandList.add("-c")
        Runtime.getRuntime().exec(commandList.toTypedArray())
    }

    /**
     * 输入的行是否含有我们需要的关键字
     */
    private fun matchesKeywords(line: String, keywords: Array<String>): Boolean {
        // An empty keyword array matches every line; otherwise any one contained keyword is
        // enough, e.g. keyword "Net" with ignoreCase true matches "net error" because both sides
        // are lowercased.
        if (keywords.isNotEmpty()) {
            for (keyword in keywords) {
                val line1 = if (ignoreCase) line.lowercase(Locale.getDefault()) else line
                val keyword1 =
                    if (ignoreCase) keyword.lowercase(Locale.getDefault()) else keyword
                if (line1.contains(keyword1)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * 开始复制到日志文件
     */
    @Synchronized
    fun start(array: Array<LogcatTag>) {
        // An empty tag array starts nothing, and the let block below is skipped when init was
        // never called.
        if (array.isEmpty()) return
        application?.let { applicationResult ->
            executor = Executors.newSingleThreadExecutor()
            val copier: Runnable = LogcatCopier(applicationResult, array)
            executor?.execute(copier)
        }
    }

    /**
     * 停止复制日志文件
     */
    fun stop() {
        //通知停止采集logcat
        collecting = false
        // Besides clearing the flag, shutdownNow interrupts the copier thread.
        executor?.shutdownNow()
    }

    /**
     * 初始化
     */
    fun init(app: Application): LogCollector {
        this.application = app
        // Returns the object itself so init and setIgnoreCase can be chained.
        return this
    }

    /**
     * 是否忽略关键字大小写
     */
    fun setIgnoreCase(ignoreCase: Boolean): LogCollector {
        this.ignoreCase = ignoreCase
        return this
    }

    /**
     * Tags whose module equals that of HW_OBS or ISV_CP take their file from the provider
     * registered for that module, or null if none is registered; every other tag maps to its cache
     * file by name. The callback runs on the worker thread.
     */
    private fun resolveLogFiles(
        array: Array<LogcatTag>,
        map: HashMap<LogcatTag, File?>,
        callback: (HashMap<LogcatTag, File?>) -> Unit
    ) {
        for (item in array) {
            if (item.module == LogcatTag.HW_OBS.module || item.module == LogcatTag.ISV_CP.module) {
                val provider = ProviderManager.getProvider(item.module)
                map[item] = provider?.logFile
            } else {
                map[item] =
                    FileUtil.getLogCacheFileNotLong(application!!, FileUtil.getFileName(item))
            }
        }
        callback(map)
    }

    /**
     * 获取已经收集到的日志文件
     */
    fun getLogFile(array: Array<LogcatTag>, callback: (HashMap<LogcatTag, File?>) -> Unit) {
        val map = HashMap<LogcatTag, File?>()
        // Without init the callback runs right away on the caller's thread; otherwise it runs
        // later on a new background thread.
        if (application == null) {
            callback(map)
            return
        }
        Executors.newSingleThreadExecutor().execute {
            resolveLogFiles(array, map, callback)
        }
    }

    /**
     * 删除日志文件
     */
    fun delLogFile(array: Array<LogcatTag>) {
        for (item in array) {
            application?.let { FileUtil.delLogCacheFile(it, FileUtil.getFileName(item)) }
        }
    }

    /**
     * Each start runs one copier. It owns the reader and one writer per tag, and closes them all
     * in finally however the loop ends.
     */
    class LogcatCopier(
        val context: Context,
        val array: Array<LogcatTag>
    ) :
        Runnable {
        override fun run() {
            var bufferedReader: BufferedReader? = null
            val fileWriters: HashMap<LogcatTag, BufferedWriter> = HashMap()
            try {
                collecting = true
                //先清除之前的日志
                clearLogcat()
                //只获取进程的log
                val process = Runtime.getRuntime()
                    .exec("logcat | grep \"(${android.os.Process.myPid()})\"")
                bufferedReader =
                    BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8))
                var line = ""
                for (item in array) {
                    val file = FileUtil.createLogCacheFile(context, FileUtil.getFileName(item))
                    // Appends while the file is under MAX bytes and truncates it otherwise, e.g. a
                    // 3M file keeps growing while a 12M file restarts empty.
                    fileWriters[item] = BufferedWriter(
                        OutputStreamWriter(
                            FileOutputStream(file, file.length() < MAX), Charsets.UTF_8
                        )
                    )
                }
                // Ends when stop clears collecting or the stream reaches its end; one line can be
                // written to several tag files.
                while (collecting && bufferedReader.readLine()?.also { line = it } != null) {
                    for (entry in fileWriters.entries) {
                        val key = entry.key
                        if (matchesKeywords(line, key.keywords)) {
                            val writer = entry.value
                            writer.write(line)
                            writer.newLine()
                            // Flushing each line keeps the file on disk current while collection
                            // is still running.
                            writer.flush()
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                closeQuietly(bufferedReader)
                for (writer in fileWriters.values) {
                    closeQuietly(writer)
                }
            }
        }
    }
}
