package com.zx.box.mine.vm

import com.zx.box.base.utils.AppCore
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.log.LogCollector
import com.zx.box.log.LogcatTag
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 日志上传: dumpLog starts copying logcat into the log files; uploadLog sends each file there is.
 */
class UploadLogViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    fun dumpLog() {
        LogCollector.init(AppCore.application()).start(LogcatTag.values())
    }

    fun uploadLog() {
        LogCollector.getLogFile(LogcatTag.values()) { files ->
            files.values.filterNotNull().filter { it.exists() && it.length() > 0 }.forEach { file ->
                launchResult2({
                    mineRepository.uploadLog(file)
                }, {
                    setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
                }) {
                    it.adapterUiFromResponseSingle2({ name -> setSuccess(name) }, { _, msg -> setError(msg) })
                }
            }
        }
    }
}
