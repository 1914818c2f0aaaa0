/*
 * Gives one process-wide entry point for downloads: init creates a DownloadClient and starts
 * binding, and the command methods forward to that client. Until init runs, client is null, so
 * execute, pause and cancel do nothing and observer returns null. Lookups such as getGame and
 * hasRecord go to a lazily built DownloadViewModel, separate from the one the client holds.
 * DownloadTaskBuilder collects a game, and DownloadTask.execute sends it through
 * DownloadKit.execute.
 */
package com.zx.box.downloader

import android.os.RemoteException
import androidx.lifecycle.MutableLiveData
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.downloader.repository.DownloadViewModel
import kotlinx.coroutines.runBlocking

object DownloadKit {

    internal var client: DownloadClient? = null

    val downloadModel: DownloadViewModel by lazy { DownloadViewModel() }

    fun buildDownloadTask(): DownloadTaskBuilder {
        return DownloadTaskBuilder()
    }

    @Throws(RemoteException::class)
    fun cancel(gameBo: GameBo) {
        client?.cancel(gameBo)
    }

    fun execute(gameBo: GameBo) {
        client?.execute(gameBo)
    }

    fun getGame(packageName: String?, success: (GameBo) -> Any = {}) {
        downloadModel.getGame(packageName, success)
    }

    fun getStatus(gameBo: GameBo, success: (LocalStatus) -> Any) {
        downloadModel.getGameStatus(gameBo, success)
    }

    fun hasRecord(packageName: String?): Boolean {
        return downloadModel.hasRecord(packageName)
    }

    fun init() {
        // runBlocking returns once bindService has been requested, and the connection itself
        // arrives later through the client's callback.
        runBlocking {
            client = DownloadClient().also { it.connect() }
        }
    }


    fun observer(gameBo: GameBo): MutableLiveData<GameBo>? {
        return client?.observe(gameBo)
    }

    fun pause(gameBo: GameBo) {
        client?.pause(gameBo)
    }


    @Throws(RemoteException::class)
    fun removeDownloadListener(listener: IDownloadListener) {
        client?.removeDownloadListener(listener)
    }


    fun addDownloadListener(listener: IDownloadListener) = Unit

    class DownloadTaskBuilder {
        /**
         * Must be set through setSourceFile before DownloadTask.execute, which otherwise throws
         * UninitializedPropertyAccessException.
         */
        lateinit var gameBo: GameBo
        var listener: IDownloadListener? = null
        fun build(): DownloadTask {
            listener?.run {
                DownloadKit.addDownloadListener(this)
            }
            return DownloadTask(this)
        }

        fun setDownloadListener(listener: IDownloadListener): DownloadTaskBuilder {
            this.listener = listener
            return this@DownloadTaskBuilder
        }

        fun setSourceFile(gameBo: GameBo): DownloadTaskBuilder {
            this.gameBo = gameBo
            return this@DownloadTaskBuilder
        }
    }

    class DownloadTask(val builder: DownloadTaskBuilder) {
        fun execute() {
            DownloadKit.execute(builder.gameBo)
        }
    }
}
