/*
 * Fetches the customer-service link from CommonRepository, passing the app's display label as the
 * query. The request runs through launchResult4, and its success result is turned into a (type,
 * url) pair for the caller.
 */
package com.zx.box.common.util

import com.zx.box.base.utils.AppCore
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.bean.CustomerUrlVo
import com.zx.net.ext.launchResult4

/**
 * @des 得到客服的跳转地址
 */

object CustomerUtils {
    /**
     * The repository is created lazily, on the first request.
     */
    private val commonRepository = lazy { CommonRepository() }
    fun getCustomerUrl(callback: (type: Int, url: String) -> Unit) {
        loadCustomerUrl(callback)
    }

    private fun loadCustomerUrl(callback: (type: Int, url: String) -> Unit) {
        launchResult4(
            api = {
                commonRepository.value.customerUrl(getAppName())
            },
            success = CustomerUrlCallback(callback)
        )
    }

    /**
     * Reads the label shown for the app, not its package name, from the application context.
     */
    private fun getAppName(): String {
        val applicationInfo = AppCore.context().applicationInfo
        val pm = AppCore.context().packageManager
        return applicationInfo.loadLabel(pm).toString()
    }

    private class CustomerUrlCallback(private val callback: (type: Int, url: String) -> Unit) :
        Function1<CustomerUrlVo?, Unit> {
        override fun invoke(vo: CustomerUrlVo?) {
            // When the result is null, the callback receives type 2 and an empty url instead of
            // null values.
            val type = vo?.type ?: 2
            val url = vo?.url ?: ""
            callback(type, url)
        }
    }
}
