package com.zx.box.downloader

import com.zx.box.common.bean.GameVo

/**
 * A download task: what it fetches, where to (localPath), how far it has got (0..100) and its state
 * (DownloadService.STATE_*; code and msg tell why a download failed).
 */
class GameBo(
    var id: Long = 0,
    var name: String? = null,
    var packageName: String? = null,
    var url: String? = null,
    var progress: Int = 0,
    var localPath: String? = null,
    var state: Int = 0,
    var code: Int = 0,
    var msg: String? = null,
) {
    constructor(gameVo: GameVo) : this(gameVo.id, gameVo.name, gameVo.packageName, gameVo.downloadUrl)
}
