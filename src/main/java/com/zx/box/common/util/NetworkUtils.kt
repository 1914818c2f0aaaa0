package com.zx.box.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zx.box.base.utils.AppCore

/**
 * The device's network: connected at all, and connected through Wi-Fi.
 */
object NetworkUtils {

    private fun capabilities(): NetworkCapabilities? {
        val cm = AppCore.context().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        return cm.getNetworkCapabilities(cm.activeNetwork ?: return null)
    }

    @JvmStatic
    fun isConnected(): Boolean = capabilities() != null

    @JvmStatic
    fun isWifiConnected(): Boolean =
        capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}
