package com.zx.box.downloader

import com.zx.box.common.bean.GameVo

/**
 * A download task: what it fetches (downloadUrl, also called url) into localPath, what it is (package, version,
 * sha1, size), and how far it has got: state 0 not started, 1 waiting, 2 downloading, 3 paused, 4 done, 5 failed; progress 0..100.
 */
class GameBo(
    var id: Long = 0,
    var name: String? = null,
    var packageName: String? = null,
    var downloadUrl: String? = null,
    var progress: Int = 0,
    var gameType: String? = null,
    var version: Int = 0,
    var localPath: String? = null,
    var sha1: String? = null,
    var size: Long? = null,
    var appType: Int = 0,
    var downloadTime: Long = 0,
    var state: Int = 0,
    /** Why a download failed, as the service tells it (the rom step shows it). */
    var code: Int = 0,
    var msg: String? = null,
) {
    constructor(gameVo: GameVo) : this(gameVo.id, gameVo.name, gameVo.packageName, gameVo.downloadUrl)

    var url: String?
        get() = downloadUrl
        set(value) {
            downloadUrl = value
        }

    /** The version shown for the download (the app's update names it). */
    val versionName: String? get() = name

    /** A task can run once it knows where from and where to. */
    fun isParamValid(): Boolean = !downloadUrl.isNullOrEmpty() && !localPath.isNullOrEmpty()
}
