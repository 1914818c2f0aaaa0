/*
 * Reads the current time from the Date header of a server response, returning epoch milliseconds,
 * or 0 when the request fails or the header is absent.
 */
package com.zx.box.common.util

import java.net.URL
import java.util.Date

object NetworkTimestamp {

    private const val timeoutMillis = 5000 // 超时时间设置为5秒

    const val  url = "https://www.gstatic.com/generate_204"

    fun getNetworkTimestamp(): Long {
        return try {
            val requestUrl = URL(url)
            val connection = requestUrl.openConnection()

            connection.connectTimeout = timeoutMillis
            connection.readTimeout = timeoutMillis

            connection.connect()

            // 从响应头 Date 中解析时间戳
            val timestamp = connection.getHeaderField("Date")
            // Date.parse turns the HTTP date string into epoch milliseconds.
            if (timestamp != null) Date.parse(timestamp) else 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

}
