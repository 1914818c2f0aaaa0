package com.zx.box.downloader

import androidx.lifecycle.MutableLiveData

/** What the app can ask of the download service. */
interface DownloadCmd {
    fun addDownloadListener(listener: IDownloadListener)
    fun cancel(gameBo: GameBo)
    fun connect()
    fun execute(gameBo: GameBo)
    fun observe(gameBo: GameBo): MutableLiveData<GameBo>
    fun pause(gameBo: GameBo)
    fun removeDownloadListener(listener: IDownloadListener)
}
