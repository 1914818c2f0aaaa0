package com.zx.box.base.utils

/** The build's channel, read from the manifest's BOX_CHANNEL meta-data at process start. */
object BuildConfigHelper {

    var channel: String = ""
        private set

    fun init(channel: String) {
        this.channel = channel
    }
}
