/*
 * Adds single-device actions to the cloud list view model: switching the device or its play type,
 * the restart queue, the root flag, a resource-usage check and play-type upgrade orders. Each
 * action runs a repository call through launchResult2, and adapterUiFromResponseSingle2 splits the
 * response into a success branch and a (code, message) failure branch. Results reach the screen
 * either through the LiveData fields below or through callbacks passed in by the caller. Every
 * action that opens the load dialog closes it on both the onError path and the failure branch.
 * osList is the only cached state and is shared by every call to availableOsOfPlayType.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.AvailableStatus
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.CloudRestartVo
import com.zx.box.vm.cloud.model.RestartQueueVo
import com.zx.box.vm.pay.PayRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

open class CloudDeviceViewModel : CloudListViewModel() {

    /**
     * Created on first use; only addPlayTypeUpgradeOrder reads it.
     */
    private val payRepository by lazy { PayRepository() }

    //取消切机
    val cancelRestart: MutableLiveData<Boolean> = MutableLiveData()

    //加入切机队列
    val add2RestartQueue: MutableLiveData<RestartQueueVo> = MutableLiveData()

    //检查切机队列回调
    val checkRestartQueueSuccess = MutableLiveData<CheckCloudRestartVo>()

    //切机结果回调
    val restartSuccess = MutableLiveData<CloudRestartVo>()

    //切换成功
    val switchSuccess = MutableLiveData<Any>()

    // 使用的是高分辨率设备
    val isHighResUseDevice = MutableLiveData<Boolean>()

    // 已获取的系统版本列表，为空时才会请求
    val osList: MutableList<SystemOsVo> = ArrayList()

    /**
     * 播放类型对应的android支持版本
     */
    fun availableOsOfPlayType(playType: Int, callback: (List<SystemOsVo>) -> Unit) {
        // Once filled, the cache is returned for any playType, so a different playType gets the
        // first list that was loaded.
        if (osList.isNotEmpty()) {
            callback.invoke(osList)
            return
        }
        // On onError and on the failure branch, callers get a new fallback list that is not stored
        // in osList, so the next call asks the server again.
        launchResult2({
            cloudVmRepository.availableOsOfPlayType(playType)
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
            callback.invoke(buildOsList())
        }, onResult = {
            it.adapterUiFromResponseSingle2({ data ->
                osList.clear()
                // A success with no list stores the fallback, for example [10, 8, 7], which then
                // stays cached like a server result.
                osList.addAll(data?.list ?: buildOsList())
                callback.invoke(osList)
            }, { _, _ ->
                callback.invoke(buildOsList())
            })
        })
    }

    /**
     * 备份机切换始终视为可用
     */
    fun ifAvailableForSwitchPhoneBackups(
        phoneId: String,
        phoneSupplier: Int,
        callback: (AvailableStatus) -> Unit
    ) {
        // Answers at once without a request; the arguments are not read.
        callback.invoke(AvailableStatus.Available)
    }

    /**
     * 重启云机
     * @param phoneId String
     */
    @Deprecated("1.4.3\u7248\u672c\u5df2\u5f03\u7528")
    fun restartCloudPhone(phoneId: String) {
        setLoadDialog(true)
        launchResult2({
            cloudVmRepository.restartCloudPhone(phoneId)
        }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onResult = {
            it.adapterUiFromResponseSingle2({
                setToast(ResourceUtils.getString(R.string.vm_reboot_begin))
                // On success the dialog is left open.
                restartSuccess.value = it
            }, { code, msg ->
                setLoadDialog(false)
                setError(code, msg)
            })
        })
    }

    /**
     * 切换手机
     */
    fun switchPhone(
        phoneId: String,
        type: Int,
        phoneSupplier: Int,
        appointOs: String,
        forceSwitch: Int = 0,
        withoutDeviceCallback: () -> Unit,
        retryCallback: () -> Unit
    ) {
        setLoadDialog(true)
        launchResult2({
            // forceSwitch defaults to 0.
            cloudVmRepository.switchPhone(phoneId, type, phoneSupplier, appointOs, forceSwitch)
        }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onResult = {
            it.adapterUiFromResponseSingle2({
                switchSuccess.value = it
                setLoadDialog(false)
            }, { code, message ->
                setLoadDialog(false)
                // Only the codes listed here become caller callbacks; any other code is shown as
                // an error.
                when (code) {
                    60008 -> withoutDeviceCallback.invoke()
                    20087 -> retryCallback.invoke()
                    else -> setError(code, message)
                }
            })
        })
    }



    /**
     * 检查云机是否正在切机
     * @param isRestart Boolean
     * @param isInitData Boolean
     */
    fun checkCloudPhoneRestartQueue(
        phoneId: String,
        isRestart: Boolean,
        isInitData: Boolean = false,
        phoneSupplier: Int
    ) {
        setLoadDialog(true)
        launchResult2({
            cloudVmRepository.checkCloudPhoneRestartQueue(phoneId, phoneSupplier)
        }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onResult = {
            it.adapterUiFromResponseSingle2({
                // The response object is stamped with the caller's flags so that observers can
                // tell which flow started the check; a null body posts null.
                checkRestartQueueSuccess.value = it?.apply {
                    this.isRestart = isRestart
                    this.isInitData = isInitData
                }
            }, { _, _ ->
                setLoadDialog(false)
            })
        })
    }

    /**
     * 切机排队
     */
    fun add2RestartQueue(phoneId: String, queuePosition: Int, phoneSupplier: Int, isRoot: Boolean = false) {
        setLoadDialog(true)
        launchResult2({
            cloudVmRepository.add2RestartQueue(phoneId, phoneSupplier)
        }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onResult = { it ->
            it.adapterUiFromResponseSingle2({
                setLoadDialog(false)
                add2RestartQueue.value = RestartQueueVo(it, queuePosition)
            }, { code, msg ->
                setLoadDialog(false)
                // A failed queue request still posts, with a null body, so observers always
                // receive the queuePosition they asked for.
                add2RestartQueue.value = RestartQueueVo(null, queuePosition)
                setError(code, msg)
            })
        })
    }

    /**
     * 取消切机
     */
    fun cancelRestart(phoneId: String, phoneSupplier: Int) {
        setLoadDialog(true)
        launchResult2({ cloudVmRepository.cancelRestart(phoneId, phoneSupplier) }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onResult = {
            it.adapterUiFromResponseSingle2({
                // Only true is ever posted.
                cancelRestart.value = true
            }, { code, msg ->
                setLoadDialog(false)
                setError(code, msg)
            })
        })
    }

    /**
     * 设置是否为本地Root
     */
    fun setPhoneRoot(phoneId: String, phoneSupplier: Int, rootFlag: Int) {
        launchResult2({
            // The supplier is sent as a string, unlike the other repository calls.
            cloudVmRepository.setRoot(
                phoneId, phoneSupplier.toString(), rootFlag
            )
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
        }, onResult = {
            it.adapterUiFromResponseSingle2({
                // Supplier 1 never raises the reboot flag.
                if (phoneSupplier != 1) {
                    // 更新本地needReboot状态
                    rebootBySetRoot.value = true
                }
            }, { code, msg ->
                // setRoot接口code=40133是云机正在清积分墙业务，需要提示用户
                if (code == 40133) {
                    setToast(ResourceUtils.getString(R.string.vm_can_not_set_root_clear_point))
                } else {
                    setError(code, msg)
                }
            })
        })
    }

    // 设置是否需要重启
    val rebootBySetRoot = MutableLiveData<Boolean>(false)

    /**
     * 检查资源使用率高的提示
     */
    fun checkResourceUtilization(phoneId: String) {
        launchResult2({ cloudVmRepository.checkResourceUtilization(phoneId) }, onError = { e ->
            isHighResUseDevice.value = false
            setError(ErrorCodeUtils.getErrorString(e))
        }, onResult = {
            it.adapterUiFromResponseSingle2({
                // How the body is read is left to parseToastCode2; both failure paths force false
                // instead.
                isHighResUseDevice.parseToastCode2(it)
            }, { _, _ ->
                isHighResUseDevice.value = false
            })
        })
    }

    /**
     * 添加玩法升级订单
     */
    fun addPlayTypeUpgradeOrder(
        phoneSupplier: Int, phoneInfoId: String, playTypeUpgradeType: Int, successCallback: (OrderInfoVo) -> Unit
    ) {
        launchResult2({
            payRepository.addPlayTypeUpgradeOrder(phoneSupplier, phoneInfoId, playTypeUpgradeType)
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
        }, onResult = {
            it.adapterUiFromResponseSingle2({ order ->
                order?.orderInfo?.let { info -> successCallback.invoke(info) }
            }, { code, msg ->
                setError(code, msg)
            })
        })
    }

    /**
     * Changes the play type through the same switchPhone endpoint, with an empty appointOs,
     * forceSwitch 0 and targetPlayType as an extra argument; retryCallback comes before
     * withoutDeviceCallback here, the reverse of switchPhone's parameter order.
     */
    fun exchangeOther(
        phoneId: String,
        type: Int,
        phoneSupplier: Int,
        targetPlayType: Int,
        retryCallback: () -> Unit,
        withoutDeviceCallback: () -> Unit,
        successCallback: () -> Unit
    ) {

        setLoadDialog(true)
        launchResult2({
            cloudVmRepository.switchPhone(
                phoneId,
                type,
                phoneSupplier,
                "",
                0,
                targetPlayType
            )
        }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onResult = {
            it.adapterUiFromResponseSingle2({
                setLoadDialog(false)
                successCallback.invoke()
            }, { code, msg ->
                setLoadDialog(false)
                when (code) {

                    // This branch accepts more codes than switchPhone, which sends only 60008 to
                    // withoutDeviceCallback.
                    60008, 60013,

                        20079, 20083 -> withoutDeviceCallback.invoke()

                    20087 -> retryCallback.invoke()

                    else -> setError(code, msg)
                }
            })
        })
    }

    /**
     * Sets status on the first matching item inside the current list without assigning
     * cloudDeviceList.value again; a null phoneId matches an item whose phoneId is null, and a
     * missing list or item leaves everything unchanged.
     */
    fun updateOrderDeviceStatus(phoneId: String?, status: Int) {
        cloudDeviceList.value?.firstOrNull { phoneId == it.phoneId }?.status = status
    }

    /**
     * Builds a new list on each call, ordered 10, 8, 7, with labels from string resources.
     */
    private fun buildOsList() = mutableListOf(
        SystemOsVo("10", ResourceUtils.getString(R.string.vm_cloud_android_os_10)),
        SystemOsVo("8", ResourceUtils.getString(R.string.vm_cloud_android_os_8)),
        SystemOsVo("7", ResourceUtils.getString(R.string.vm_cloud_android_os_7)),
    )

    /**
     * Turns off the parent's countdown behaviour for this view model.
     */
    override fun isNeedCountDown(): Boolean = false

    /**
     * Refresh and load-more do nothing, so this view model never pages the device list itself.
     */
    override fun onRefresh() {}
    override fun onLoadMore() {}
}
