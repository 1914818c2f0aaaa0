package com.zx.box.downloader

/**
 * Copies the service's updates of one package's download onto the LiveData that the client hands out for it.
 */
class GameDownloadListener(private val game: GameBo, private val client: DownloadClient) : IDownloadListener {

    override fun onUpdate(gameBo: GameBo) {
        val packageName = game.packageName ?: return
        if (gameBo.packageName != packageName) return
        client.postUpdate(packageName) {
            it?.state = gameBo.state
            it?.progress = gameBo.progress
            it?.code = gameBo.code
            it?.msg = gameBo.msg
            it?.localPath = gameBo.localPath
        }
    }
}
