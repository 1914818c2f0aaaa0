package com.zx.box.downloader

/**
 * Told of every change of a download (its state, progress, or why it failed).
 */
interface IDownloadListener {
    fun onUpdate(gameBo: GameBo)
}
