package com.zx.box.common.util

import android.os.Handler
import android.os.Looper

/** Counts down once a second on the main thread, handing each value (down to 0) to onTick. */
class CountDownHelper(private val onTick: (Int) -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    private var current = 0

    private val tick = object : Runnable {
        override fun run() {
            onTick(current)
            if (current > 0) {
                current--
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun startCountDown(from: Int = 60) {
        handler.removeCallbacks(tick)
        current = from
        tick.run()
    }

    fun onRemove() {
        handler.removeCallbacks(tick)
    }
}
