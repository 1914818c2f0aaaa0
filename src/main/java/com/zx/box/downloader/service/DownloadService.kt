package com.zx.box.downloader.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.IDownloadListener
import com.zx.box.downloader.IHanlder
import com.zx.box.log.BLog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * Downloads files over HTTP, one thread a download, into each task's localPath (by default the game
 * path of its package), and tells the listeners of every change.
 */
class DownloadService : Service() {

    companion object {
        const val STATE_NONE = 0
        const val STATE_WAITING = 1
        const val STATE_DOWNLOADING = 2
        const val STATE_PAUSED = 3
        const val STATE_FINISHED = 4
        const val STATE_FAILED = 5

        /** The tasks of this process by key (package name, else url): what DownloadViewModel reads. */
        internal val records = ConcurrentHashMap<String, GameBo>()

        internal fun key(gameBo: GameBo): String = gameBo.packageName ?: gameBo.url ?: gameBo.id.toString()
    }

    private val listeners = CopyOnWriteArrayList<IDownloadListener>()

    /** Tasks asked to stop: paused (false) or cancelled (true). */
    private val stops = ConcurrentHashMap<String, Boolean>()

    private val binder = object : IHanlder.Stub() {
        override fun addDownloadListener(listener: IDownloadListener) {
            listeners.addIfAbsent(listener)
        }

        override fun removeDownloadListener(listener: IDownloadListener) {
            listeners.remove(listener)
        }

        override fun execute(gameBo: GameBo) = start(gameBo)

        override fun pause(gameBo: GameBo) {
            stops[key(gameBo)] = false
        }

        override fun cancel(gameBo: GameBo) {
            stops[key(gameBo)] = true
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    private fun notify(task: GameBo) = listeners.forEach { it.onUpdate(task) }

    private fun start(gameBo: GameBo) {
        val key = key(gameBo)
        val running = records[key]
        if (running != null && (running.state == STATE_DOWNLOADING || running.state == STATE_WAITING)) return
        val task = GameBo(gameBo.id, gameBo.name, gameBo.packageName, gameBo.url, 0,
            gameBo.localPath ?: LocalPathUtil.generateLocalPath(0, gameBo.packageName ?: gameBo.id.toString()),
            STATE_WAITING)
        records[key] = task
        stops.remove(key)
        notify(task)
        thread(name = "download-$key") { download(key, task) }
    }

    private fun download(key: String, task: GameBo) {
        val file = File(task.localPath!!)
        try {
            file.parentFile?.mkdirs()
            val connection = URL(task.url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw java.io.IOException("HTTP ${connection.responseCode}")
                }
                val total = connection.contentLengthLong
                task.state = STATE_DOWNLOADING
                notify(task)
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            stops[key]?.let { cancelled ->
                                task.state = if (cancelled) STATE_NONE else STATE_PAUSED
                                notify(task)
                                if (cancelled) records.remove(key)
                                return
                            }
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val progress = if (total > 0) (100 * done / total).toInt() else 0
                            if (progress > task.progress) {
                                task.progress = progress
                                notify(task)
                            }
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            task.progress = 100
            task.state = STATE_FINISHED
        } catch (e: Exception) {
            BLog.e("download of ${task.url} failed: $e")
            task.state = STATE_FAILED
            task.code = -1
            task.msg = e.message
        }
        if (stops[key] == true) file.delete()
        notify(task)
    }
}
