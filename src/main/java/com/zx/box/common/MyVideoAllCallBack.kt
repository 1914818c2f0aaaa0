package com.zx.box.common

import android.os.SystemClock
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/**
 * A video player's callback: [onStart] when a clip starts playing, [onPlayed] with the seconds it played once it
 * stops.
 */
class MyVideoAllCallBack(
    private val onStart: () -> Unit,
    private val onPlayed: (Long) -> Unit
) : VideoAllCallBack {

    private var startedAt = -1L

    override fun onPrepared(url: String?, vararg objects: Any?) {
        startedAt = SystemClock.elapsedRealtime()
        onStart()
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
        if (startedAt < 0) return
        val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
        startedAt = -1L
        onPlayed(seconds)
    }
}
