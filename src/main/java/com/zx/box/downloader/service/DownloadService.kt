package com.zx.box.downloader.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.db.AppDatabase
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.IDownloadListener
import com.zx.box.downloader.IHanlder
import com.zx.box.downloader.utils.DownloadConvertor
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Downloads the tasks over HTTP into their localPath, one file at a time per task, and keeps their record in
 * t_game; the listeners hear each change of state (2 downloading, 3 paused, 4 done, 5 failed) and progress.
 */
class DownloadService : Service() {

    private val listeners = CopyOnWriteArrayList<IDownloadListener>()
    private val running = ConcurrentHashMap<String, Future<*>>()
    private val executor = Executors.newFixedThreadPool(3)
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    private val binder = object : IHanlder.Stub() {
        override fun addDownloadListener(listener: IDownloadListener) {
            if (!listeners.contains(listener)) listeners.add(listener)
        }

        override fun removeDownloadListener(listener: IDownloadListener) {
            listeners.remove(listener)
        }

        override fun execute(gameBo: GameBo) {
            val key = gameBo.packageName ?: gameBo.downloadUrl ?: return
            if (running[key]?.isDone == false) return
            running[key] = executor.submit { download(gameBo) }
        }

        override fun pause(gameBo: GameBo) {
            stop(gameBo, 3)
        }

        override fun cancel(gameBo: GameBo) {
            stop(gameBo, 0)
            gameBo.localPath?.let { File(it).delete() }
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    private fun stop(gameBo: GameBo, state: Int) {
        running.remove(gameBo.packageName ?: gameBo.downloadUrl)?.cancel(true)
        ScopeUtil.launchIO({ update(gameBo, state) })
    }

    private fun download(game: GameBo) {
        if (!game.isParamValid()) {
            fail(game, -1, "no download url or path")
            return
        }
        update(game, 2)
        try {
            client.newCall(Request.Builder().url(game.downloadUrl!!).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    fail(game, response.code, "HTTP ${response.code} ${response.message}")
                    return
                }
                val total = body.contentLength().takeIf { it > 0 } ?: game.size ?: -1L
                val file = File(game.localPath!!)
                file.parentFile?.mkdirs()
                FileOutputStream(file).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8 * 1024)
                    var done = 0L
                    var lastProgress = -1
                    while (true) {
                        val read = input.read(buffer)
                        // a task paused or cancelled while it read keeps nothing of what came
                        if (Thread.currentThread().isInterrupted) return
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        done += read
                        val progress = if (total > 0) (done * 100 / total).toInt().coerceAtMost(100) else 0
                        if (progress != lastProgress) {
                            lastProgress = progress
                            game.progress = progress
                            update(game, 2)
                        }
                    }
                }
                game.progress = 100
                update(game, 4)
            }
        } catch (e: Exception) {
            if (!Thread.currentThread().isInterrupted) fail(game, -1, e.message ?: e.toString())
        }
    }

    /** A failed task carries its reason, which the rom step shows. */
    private fun fail(game: GameBo, code: Int, msg: String) {
        game.code = code
        game.msg = msg
        update(game, 5)
    }

    private fun update(game: GameBo, state: Int) {
        game.state = state
        AppDatabase.getInstance(applicationContext).gameDao().saveGame(DownloadConvertor.convert2TGame(game))
        main.post { listeners.forEach { it.onChanged(game) } }
    }
}
