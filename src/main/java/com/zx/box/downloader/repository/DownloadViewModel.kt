package com.zx.box.downloader.repository

import com.zx.box.base.utils.AppCore
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.downloader.service.DownloadService
import java.io.File

/**
 * The downloads this process knows of, and where an app stands against them.
 */
class DownloadViewModel {

    /** Downloads that stopped before they finished (the service keeps none over a restart). */
    fun getInterruptGames(callback: (List<GameBo>) -> Unit) {
        callback(DownloadService.records.values.filter {
            it.state == DownloadService.STATE_WAITING || it.state == DownloadService.STATE_DOWNLOADING
        })
    }

    fun getGame(packageName: String?, success: (GameBo) -> Any) {
        DownloadService.records[packageName ?: return]?.let { success(it) }
    }

    fun hasRecord(packageName: String?): Boolean = packageName != null && DownloadService.records.containsKey(packageName)

    fun getGameStatus(gameBo: GameBo, success: (LocalStatus) -> Any) {
        val installed = gameBo.packageName?.let {
            runCatching { AppCore.context().packageManager.getPackageInfo(it, 0) }.isSuccess
        } == true
        val record = DownloadService.records[DownloadService.key(gameBo)]
        val status = when {
            record == null -> if (installed) LocalStatus.LATEST else LocalStatus.UN_DOWNLOAD
            record.state != DownloadService.STATE_FINISHED -> LocalStatus.UN_DOWNLOAD_FINISHED
            installed -> LocalStatus.LATEST
            record.localPath?.let { File(it).exists() } == true -> LocalStatus.NOT_INSTALLED
            else -> LocalStatus.UN_DOWNLOAD
        }
        success(status)
    }
}
