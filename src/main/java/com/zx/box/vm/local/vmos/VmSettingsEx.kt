package com.zx.box.vm.local.vmos

/**
 * Size helpers of the VM surface.
 */
object VmSettingsEx {

    /**
     * The largest size with the VM display's aspect ratio that fits in width x height, as
     * {width, height}.
     */
    fun calculateSurfaceViewSize(width: Float, height: Float, displayWidth: Int, displayHeight: Int): FloatArray {
        if (displayWidth <= 0 || displayHeight <= 0) return floatArrayOf(width, height)
        val scale = minOf(width / displayWidth, height / displayHeight)
        return floatArrayOf(displayWidth * scale, displayHeight * scale)
    }
}
