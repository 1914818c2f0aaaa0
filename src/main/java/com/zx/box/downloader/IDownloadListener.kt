package com.zx.box.downloader

/** Hears the changes of the download tasks (state and progress). */
interface IDownloadListener {
    fun onChanged(game: GameBo)
}
