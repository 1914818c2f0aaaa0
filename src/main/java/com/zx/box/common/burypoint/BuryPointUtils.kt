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
    fun reportBuryPoint(
        source: Any?, page: String, code: String, type: Int = 0, params: Map<String, Any?>? = null,
        isClick: Boolean = true
    ) = source.reportBuryPoint(page, code, type, params)

    /** The parameters of a point: the device's or the order's, those given and not null. */
    @JvmStatic
    fun buildReportParams(
        source: Any? = null,
        androidOs: Any? = null, deviceBrand: Any? = null, deviceModel: Any? = null,
        androidVersion: Any? = null, androidModel: Any? = null, brand: Any? = null, model: Any? = null,
        phoneBrand: Any? = null, phoneModel: Any? = null,
        android_version: Any? = null, android_factory: Any? = null, android_model: Any? = null,
        price: Any? = null, orderId: Any? = null, orderTime: Any? = null, payType: Any? = null,
        frameIconId: Any? = null, frameType: Any? = null, frameName: Any? = null,
        farmTypeId: Any? = null, farmType: Any? = null
    ): Map<String, Any?> = linkedMapOf(
        "androidOs" to androidOs, "deviceBrand" to deviceBrand, "deviceModel" to deviceModel,
        "androidVersion" to androidVersion, "androidModel" to androidModel, "brand" to brand, "model" to model,
        "phoneBrand" to phoneBrand, "phoneModel" to phoneModel,
        "android_version" to android_version, "android_factory" to android_factory, "android_model" to android_model,
        "price" to price, "orderId" to orderId, "orderTime" to orderTime, "payType" to payType,
        "frameIconId" to frameIconId, "frameType" to frameType, "frameName" to frameName,
        "farmTypeId" to farmTypeId, "farmType" to farmType
    ).filterValues { it != null }

    fun Any?.buildReportParams(
        androidOs: Any? = null, deviceBrand: Any? = null, deviceModel: Any? = null,
        androidVersion: Any? = null, brand: Any? = null, model: Any? = null,
        gameId: Any? = null, gameName: Any? = null, duration: Any? = null, videoType: Any? = null
    ): Map<String, Any?> = buildReportParams(
        this, androidOs = androidOs, deviceBrand = deviceBrand, deviceModel = deviceModel,
        androidVersion = androidVersion, brand = brand, model = model
    ) + listOfNotNull(
        gameId?.let { "gameId" to it }, gameName?.let { "gameName" to it },
        duration?.let { "duration" to it }, videoType?.let { "videoType" to it }
    )

    /** The same point, as the video players name its page (eventId) and code (test03Id). */
    fun Any?.reportBuryPoint(eventId: String, test03Id: String, buryParams: Map<String, Any?>?) =
        reportBuryPoint(eventId, test03Id, params = buryParams)

    fun Any?.reportBuryPoint(
        page: String, code: String, type: Int = 0, params: Map<String, Any?>? = null,
        lookButtonId: Map<String, Any?>? = null
    ) {
        val point = BuryPoint(this?.javaClass?.simpleName ?: "", page, code, type, params ?: lookButtonId)
        synchronized(points) {
            points.addLast(point)
            if (points.size > MAX_KEPT) points.removeFirst()
        }
        BLog.d("bury point $page/$code from ${point.source} $params")
    }
}
