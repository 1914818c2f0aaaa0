package com.zx.box.downloader.utils

import com.zx.box.db.entity.TGame
import com.zx.box.downloader.GameBo

/** The stored download record (t_game) and the task it describes, each way. */
object DownloadConvertor {

    @JvmStatic
    fun convert2GameBo(game: TGame?): GameBo? = game?.let {
        GameBo(
            it.id, it.versionName ?: it.name, it.packageName, it.downloadUrl, it.progress,
            version = it.versionCode.toInt(), localPath = it.localPath, sha1 = it.sha1, size = it.contentLength,
            appType = it.type, downloadTime = it.timestamp, state = it.state
        )
    }

    @JvmStatic
    fun convert2TGame(bo: GameBo): TGame = TGame().apply {
        id = bo.id
        name = bo.name
        versionName = bo.name
        packageName = bo.packageName
        versionCode = bo.version.toLong()
        downloadUrl = bo.downloadUrl
        localPath = bo.localPath
        sha1 = bo.sha1
        contentLength = bo.size
        progress = bo.progress
        type = bo.appType
        timestamp = bo.downloadTime
        state = bo.state
    }
}
