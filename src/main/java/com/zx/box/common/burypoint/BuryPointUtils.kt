package com.zx.box.common.burypoint

import com.zx.box.log.BLog

/**
 * The app's tracking points ("bury points"): a page code and an event code, from the object that saw them,
 * with optional parameters. They are written to the log and kept for the session.
 */
object BuryPointUtils {

    data class BuryPoint(val source: String, val page: String, val code: String, val type: Int, val params: Map<String, Any?>?)

    private const val MAX_KEPT = 200

    private val points = ArrayDeque<BuryPoint>()

    /** The points reported in this session, oldest first. */
    @JvmStatic
    fun reported(): List<BuryPoint> = synchronized(points) { points.toList() }

    @JvmStatic
    fun reportBuryPoint(source: Any?, page: String, code: String) = source.reportBuryPoint(page, code)

    fun Any?.reportBuryPoint(page: String, code: String, type: Int = 0, params: Map<String, Any?>? = null) {
        val point = BuryPoint(this?.javaClass?.simpleName ?: "", page, code, type, params)
        synchronized(points) {
            points.addLast(point)
            if (points.size > MAX_KEPT) points.removeFirst()
        }
        BLog.d("bury point $page/$code from ${point.source} $params")
    }
}
