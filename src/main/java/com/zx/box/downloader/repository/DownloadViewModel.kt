package com.zx.box.downloader.repository

import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.db.AppDatabase
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.downloader.utils.DownloadConvertor
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import java.io.File

/** The download records (t_game) as the downloader reads them; each answer comes back on the main thread. */
class DownloadViewModel {

    private val gameDao get() = AppDatabase.getInstance(AppCore.context()).gameDao()

    /** Tasks that were started and neither finished nor cancelled. */
    fun getInterruptGames(success: (List<GameBo>) -> Unit) {
        ScopeUtil.launchIO({ gameDao.getInterruptGames().mapNotNull { DownloadConvertor.convert2GameBo(it) } }, success)
    }

    fun getGame(packageName: String?, success: (GameBo) -> Any) {
        if (packageName == null) return
        ScopeUtil.launchIO({ DownloadConvertor.convert2GameBo(gameDao.getGame(packageName)) }) { game ->
            game?.let { success(it) }
        }
    }

    /** Downloaded or not, installed or not, against the installed version. */
    fun getGameStatus(gameBo: GameBo, success: (LocalStatus) -> Any) {
        ScopeUtil.launchIO({
            val record = gameBo.packageName?.let { gameDao.getGame(it) }
            val installed = gameBo.packageName?.let { installedVersion(it) } ?: -1L
            val downloaded = record != null && record.state == 4 && record.localPath?.let { File(it).exists() } == true
            when {
                installed >= 0 && installed >= gameBo.version -> LocalStatus.LATEST
                installed >= 0 && downloaded -> LocalStatus.NOT_UPDATED
                installed >= 0 -> LocalStatus.NOT_LATEST
                downloaded -> LocalStatus.NOT_INSTALLED
                record != null -> LocalStatus.UN_DOWNLOAD_FINISHED
                else -> LocalStatus.UN_DOWNLOAD
            }
        }) { success(it) }
    }

    private fun installedVersion(packageName: String): Long = try {
        PackageInfoCompat.getLongVersionCode(AppCore.context().packageManager.getPackageInfo(packageName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
        -1L
    }

    fun hasRecord(packageName: String?): Boolean = packageName != null && gameDao.getGame(packageName) != null
}
