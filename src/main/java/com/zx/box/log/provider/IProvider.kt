package com.zx.box.log.provider

import java.io.File

/**
 * A module's log provider (where its logs go), handed to the log module by ProviderUtils.
 */
interface IProvider {

    /** The module's log file, if it keeps one. */
    val logFile: File?
        get() = null
}
