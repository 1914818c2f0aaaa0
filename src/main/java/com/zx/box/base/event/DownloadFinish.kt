package com.zx.box.base.event

/**
 * A finished game download: what the install step needs to find and report the package.
 */
data class DownloadFinish(
    val id: Long?,
    val name: String?,
    val packageName: String?,
    val localPath: String?,
)
