package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/** Uploads the client's logs when a push asks for them (route /logger_module/service/service_logger). */
interface AutoLoggerService : IProvider {

    /** Uploads this device's log under the server's log request id. */
    fun upload(clientLogId: String?)

    /** Uploads the log of each module. */
    fun startMultipleLoggerTask()
}
