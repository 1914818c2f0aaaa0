package com.zx.box.vm.cloud.repo

import com.zx.net.NetManager

/**
 * Builds the cloud-phone Retrofit services on the app's shared client.
 */
object ApiInitializer {
    fun <T> create(service: Class<T>): T = NetManager.create(service)
}
