package com.zx.box.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zx.box.base.utils.AppCore

/** The device's network as the system reports it. */
object NetworkUtils {

    private fun capabilities(): NetworkCapabilities? {
        val cm = AppCore.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork ?: return null)
    }

    @JvmStatic
    fun isConnected(): Boolean = capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    @JvmStatic
    fun isWifiConnected(): Boolean = capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}
