package com.zx.box.connectivity

import android.content.Context
import android.net.NetworkCapabilities

/** Whether the device is online, and on Wi-Fi, from the system's connectivity service. */
class ConnectivityManager private constructor(context: Context) {

    private val system =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = system.activeNetworkInfo?.isConnected == true

    val isWifi: Boolean
        get() = system.getNetworkCapabilities(system.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    companion object {
        @Volatile
        private var instance: ConnectivityManager? = null

        @JvmStatic
        fun get(context: Context): ConnectivityManager =
            instance ?: synchronized(this) { instance ?: ConnectivityManager(context).also { instance = it } }
    }
}
