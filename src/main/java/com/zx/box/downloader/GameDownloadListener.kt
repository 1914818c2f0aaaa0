package com.zx.box.downloader

/** Passes the service's news of one game's task on to the game's live data in the client. */
class GameDownloadListener(private val game: GameBo, private val client: DownloadClient) : IDownloadListener {

    override fun onChanged(game: GameBo) {
        val packageName = this.game.packageName ?: return
        if (game.packageName != packageName) return
        client.postUpdate(packageName) {
            it?.state = game.state
            it?.progress = game.progress
            it?.localPath = game.localPath
        }
    }
}
