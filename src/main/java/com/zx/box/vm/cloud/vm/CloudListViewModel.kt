/*
 * Keeps the user's cloud device list in LiveData and drives its timers and polling from one
 * Handler on the creating thread's Looper. getDeviceList fetches the list from CloudVmRepository
 * and hands it to setDeviceList, which normalises each device, publishes the list and starts a
 * countdown. Each tick of that countdown subtracts countdownInterval from every device's timers,
 * mirrors the changes into CPGridDataCacheUtil and refetches the list when a timer runs out.
 * onResume starts the countdown plus two 30-second polls, one for ordinary device status and one
 * for devices in switching state; onPause and onCleared cancel them. Devices are changed in place,
 * and the same list is then reassigned to the LiveData so observers are notified.
 */
package com.zx.box.vm.cloud.vm

import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.ext.getRealLength
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.RTTConfig
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.util.CPGridDataCacheUtil
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * @Description 云游设备列表公共ViewModel类
 */
abstract class CloudListViewModel : RefreshLoadMoreViewModel() {


    /**
     * Created on first use and shared by every request this view model launches.
     */
    val cloudVmRepository by lazy {
        CloudVmRepository()
    }

    var isServerSyncDeviceList = MutableLiveData<Boolean>(false)//服务器是否同步云机列表，true表示已同步，false表示未同步
    var cloudDeviceList = MutableLiveData<MutableList<CloudDeviceVo>>(mutableListOf())

    var updateDeviceName = MutableLiveData<String>()
    var retryInstall = MutableLiveData<String>()
    var cloudNotice = MutableLiveData<NoticeVo>()
    val isShowLayoutToggle = MutableLiveData(false)// 显示列表样式开关按钮
    /**
     * Snapshot used only by isDeviceListChange; it holds a reference to whichever list was current
     * when a change was last reported, not a copy of it.
     */
    var tempCloudDeviceList = mutableListOf<CloudDeviceVo>()
    /**
     * Filled only when setDeviceList is called with updateGridData true, which getDeviceList does;
     * findGridDevice searches this list.
     */
    var cloudPhoneGridLayoutData = MutableLiveData<MutableList<CloudDeviceVo>>(mutableListOf())
    var isShowDeviceList = MutableLiveData(false)//是否显示云机列表
    /**
     * Set from the cached user info by updateUserInfo; 0 also stands for no cached user.
     */
    var myUserId = MutableLiveData<Long>(0)
    /**
     * Serves both as the delay between ticks and as the amount subtracted from each timer per
     * tick, so changing it through setCountdownTime keeps displayed time in step with elapsed
     * time.
     */
    private var countdownInterval: Long = 10 * 1000//10秒刷新一次
    /**
     * When false, tickCountdown returns before posting the next tick, so the countdown chain stops
     * until startCountdown runs again.
     */
    private var countdownEnabled = true
    var rttConfig: RTTConfig? = null
    var trialPeroid = MutableLiveData(2)
    val isShowPhoneView = MutableLiveData(false)
    var hasNewerSpecialPrice = MutableLiveData(false)
    val groupBuySwitch = MutableLiveData(false)

    /**
     * Runs before the handler and message codes below are initialised, because Kotlin initialises
     * properties and init blocks in declaration order; updateUserInfo only touches myUserId, which
     * is already set.
     */
    init {
        updateUserInfo()
    }

    private val countdownMessage = 1
    private val statusMessage = 2
    private val deviceMessage = 3
    /**
     * Bound to the Looper of the thread that constructs the view model, and construction throws on
     * a thread without one. Each branch first removes pending messages of its own kind, so
     * duplicate posts collapse into one. The status and device polls reschedule themselves after
     * 30 seconds, while the countdown reschedules inside tickCountdown.
     */
    private val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == countdownMessage) {
                removeMessages(countdownMessage)
                tickCountdown()
            } else if (msg.what == statusMessage) {
                removeMessages(statusMessage)
                refreshDeviceStatuses()
                sendEmptyMessageDelayed(statusMessage, 30 * 1000)
            } else if (msg.what == deviceMessage) {
                removeMessages(deviceMessage)
                referSwitchingDevices()
                sendEmptyMessageDelayed(deviceMessage, 30 * 1000)
            }
        }
    }

    /**
     * Linear search for the index of the first device with this phoneId; returns null for a null
     * or empty id, an empty list or no match.
     */
    fun getCloudDevicePosition(phoneId: String?): Int? {
        if (phoneId == null || phoneId.isEmpty()) {
            return null
        }
        val list = cloudDeviceList.value
        if (list.isNullOrEmpty()) {
            return null
        }
        val size = list.size
        if (size > 0) {
            for (index in 0 until size) {
                if (list[index].phoneId == phoneId) {
                    return index
                }
            }
        }
        return null
    }

    /**
     * 开机倒计时，false=不倒计时
     */
    fun isCountdownTime(bo: Boolean) {
        countdownEnabled = bo
    }

    /**
     * 设置云机开机倒计时
     */
    private fun tickCountdown() {
        // A disabled countdown or an empty list ends the chain here, because the next tick is only
        // posted at the bottom of this method.
        if (!countdownEnabled) {
            return
        }
        // Locks on the LiveData object, the same lock that setDeviceList and
        // updateCloudDeviceToList use.
        synchronized(cloudDeviceList) {
            if (cloudDeviceList.value.isNullOrEmpty()) {
                return
            }
            cloudDeviceList.value?.forEach {
                when (it.useStatus) {
                    // Powered-off device: overTime counts down by countdownInterval. For example,
                    // 25000 with a 10000 interval becomes 15000, then 5000, then -5000, which is
                    // clamped to 0, and the grid cache status is set to 0.
                    0 -> {
                        // 关机状态
                        if (it.overTime > 0) {
                            it.overTime = it.overTime - countdownInterval
                            if (it.overTime <= 0) {
                                it.overTime = 0L
                                CPGridDataCacheUtil.updateStatus(it.phoneId, 0)
                            }
                            CPGridDataCacheUtil.updateOvertime(it.phoneId, it.overTime)
                        } else if (it.overTime <= 0) {
                            getDeviceList()
                        }
                    }
                    // In-use device: when timeRemaining drops to 0 or below, it is clamped to 0
                    // and the device switches to useStatus 0, with itemType following. The change
                    // is written to the grid cache and the list is fetched again.
                    1 -> {
                        if (it.timeRemaining > 0) {
                            it.timeRemaining = it.timeRemaining - countdownInterval
                            if (it.timeRemaining <= 0) {
                                it.timeRemaining = 0L
                                it.useStatus = 0
                                it.itemType = it.useStatus
                                CPGridDataCacheUtil.updateStatus(it.phoneId, it.useStatus)
                                getDeviceList()
                            }
                        }
                    }
                }
                // Runs for every device whatever its useStatus, so the grid cache always receives
                // the latest timeRemaining.
                CPGridDataCacheUtil.updateTimeRemaining(
                    it.phoneId,
                    it.timeRemaining
                )
            }
            // Reassigning the same list makes LiveData notify observers of the in-place changes;
            // setValue must run on the main thread.
            cloudDeviceList.value = cloudDeviceList.value
            updateShowDeviceList()
            handler.removeMessages(countdownMessage)
            handler.sendEmptyMessageDelayed(countdownMessage, countdownInterval)
        }


    }

    /**
     * 从网格样式数据中查找云游设备
     */
    private fun findGridDevice(phoneId: String?): CloudDeviceVo? {
        // Searches the grid layout data rather than cloudDeviceList; the two differ after
        // setDeviceList runs without updateGridData.
        cloudPhoneGridLayoutData.value?.let { list ->
            for (vo in list) {
                if (phoneId == vo.phoneId) {
                    return vo
                }
            }
        }
        return null
    }

    /**
     * 获取云游设备
     */
    fun getCloudDeviceByPhoneId(phoneId: String): CloudDeviceVo? {
        cloudDeviceList.value?.let { list ->
            for (vo in list) {
                if (phoneId == vo.phoneId) {
                    return vo
                }
            }
        }
        return null
    }

    /**
     * 根据phoneId获取云游设备
     */
    fun getDevice(phoneId: String?): CloudDeviceVo? {
        // Same search as getCloudDeviceByPhoneId, but it accepts a null phoneId, which matches
        // only a device whose phoneId is null.
        cloudDeviceList.value?.let { list ->
            for (device in list) {
                if (device.phoneId == phoneId) {
                    return device
                }
            }
        }
        return null
    }

    /**
     * 获取指定位置的云游设备
     */
    fun getItem(position: Int): CloudDeviceVo? {
        val value = cloudDeviceList.value
        // Only the upper bound is checked, so callers must pass a non-negative position.
        if (!value.isNullOrEmpty() && value.size > position) {
            return value[position]
        }
        return null
    }

    /**
     * 将云游设备置顶展示
     */
    fun getDeviceListFirst(phoneId: String?): MutableList<CloudDeviceVo> {
        // With no phoneId, the current list object itself is returned unfiltered, or a new empty
        // list when there is none.
        if (phoneId.isNullOrEmpty()) {
            return cloudDeviceList.value ?: mutableListOf()
        }
        val deviceList = mutableListOf<CloudDeviceVo>()
        cloudDeviceList.value?.let {
            val firstList = mutableListOf<CloudDeviceVo>()
            val secondList = mutableListOf<CloudDeviceVo>()
            for (d in it) {
                // Only usable devices (useStatus not 0 and time left) are kept; the matching one
                // goes first and the rest keep their order. For example, [A off, B on, C on] with
                // phoneId C gives [C, B].
                if (d.useStatus != 0 && d.timeRemaining > 0) {
                    if (phoneId == d.phoneId) {
                        firstList.add(d)
                    } else {
                        secondList.add(d)
                    }
                }
            }
            deviceList.addAll(firstList)
            deviceList.addAll(secondList)
        }
        return deviceList
    }


    /**
     * @return 返回可用云游设备
     */
    fun getDeviceListValid(): MutableList<CloudDeviceVo> {
        // Applies the same usability test as getDeviceListFirst and keeps list order.
        val deviceList = mutableListOf<CloudDeviceVo>()
        cloudDeviceList.value?.let {
            for (d in it) {
                if (d.useStatus != 0 && d.timeRemaining > 0) {
                    deviceList.add(d)
                }
            }
        }
        return deviceList
    }

    /**
     * 判断列表是否发生变化
     */
    fun isDeviceListChange(): Boolean {
        var flag = false
        cloudDeviceList.value?.let {
            // A size difference counts as a change and records the current list as the new
            // snapshot.
            if (it.size != tempCloudDeviceList.size) {
                tempCloudDeviceList = it
                return true
            }
            // The inner scan ends with flag false when the device's phoneId is found in the
            // snapshot and true when it is not, so the first device missing from the snapshot
            // reports a change. Same-sized lists with the same ids in any order return false and
            // leave the snapshot unchanged.
            for (d1 in it) {
                for (d2 in tempCloudDeviceList) {
                    if (d2.phoneId == d1.phoneId) {
                        flag = false
                        break
                    }
                    flag = true
                }
                if (flag) {
                    tempCloudDeviceList = it
                    return flag
                }
            }
        }
        return flag
    }

    /**
     * 根据下标更新云游设备名称
     */
    internal fun renameDeviceAt(position: Int, name: String?) {
        // Null or empty names are ignored. The device is changed in place, observers are notified
        // by reassigning the list, and the grid cache receives the updated device.
        if (name.isNullOrEmpty()) {
            return
        }
        cloudDeviceList.value?.let { list ->
            if (list.isNotEmpty() && list.size > position) {
                val device = cloudDeviceList.value!![position]
                device.name = name
                device.phoneName = name
                cloudDeviceList.value = cloudDeviceList.value
                CPGridDataCacheUtil.updateData(cloudDeviceList.value!![position])
                updateShowDeviceList()
            }
        }
    }

    /**
     * 根据phoneId更新云游设备名称
     */
    internal fun renameDevice(phoneId: String, name: String) {
        // Stops at the first matching phoneId; an unknown id leaves the list and observers
        // untouched.
        cloudDeviceList.value?.let { list ->
            for (device in list) {
                if (phoneId == device.phoneId) {
                    device.name = name
                    device.phoneName = name
                    cloudDeviceList.value = cloudDeviceList.value
                    CPGridDataCacheUtil.updateData(device)
                    updateShowDeviceList()
                    break
                }
            }
        }
    }

    /**
     * 启动倒计时
     */
    private fun startCountdown() {
        // Whether to count down is decided by the subclass. Removing any pending tick first
        // ensures only one is ever queued.
        if (isNeedCountDown()) {
            handler.removeMessages(countdownMessage)
            handler.sendEmptyMessageDelayed(countdownMessage, countdownInterval)
        }
    }

    /**
     * Subclasses decide whether this screen runs the timer countdown; it is checked each time
     * setDeviceList or onResume starts the countdown.
     */
    abstract fun isNeedCountDown(): Boolean

    /**
     * 停止倒计时
     */
    private fun stopCountdown() {
        handler.removeMessages(countdownMessage)
    }

    /**
     * 检测是否支持云游列表样式切换
     */
    open fun isGridLayout() = false

    /**
     * 设置云游设备列表
     */
    open fun setDeviceList(deviceList: MutableList<CloudDeviceVo>?, updateGridData: Boolean = false) {
        // Normalises every device before publishing: name is copied from phoneName, and a device
        // still marked in use with no time left is switched to useStatus 0. itemType always ends
        // equal to useStatus.
        synchronized(cloudDeviceList) {
            val list = deviceList ?: mutableListOf()
            list.forEach { device ->
                device.name = device.phoneName
                if (device.useStatus == 1 && device.timeRemaining <= 0) {
                    // 正在计时，但是时间已经到了关机时间
                    device.timeRemaining = 0
                    device.useStatus = 0
                    device.itemType = device.useStatus
                }
                device.itemType = device.useStatus
            }
            // 按需同步网格样式数据
            if (updateGridData) {
                cloudPhoneGridLayoutData.value = list
            }
            // A null argument publishes a new empty list, which also hides the list through
            // updateShowDeviceList.
            cloudDeviceList.value = list
            updateShowDeviceList()
            startCountdown()
        }
    }

    private fun updateShowDeviceList() {
        // Assigns only on a real change, so observers are not notified with the same value.
        val showList = (cloudDeviceList.value?.size ?: 0) > 0
        if (isShowDeviceList.value != showList) {
            isShowDeviceList.value = showList
        }
    }

    /**
     * 获取云游设备列表
     */
    open fun getDeviceList(block: () -> Unit = {}) {
        // A user who is neither logged in nor a visitor gets an empty list and a device count of
        // 0, and no request is made.
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) {
            setDeviceList(null)
            VMUtils.setCloudPhoneCnt(0)
            isShowPhoneView.value = true
            setLoadState(5)
            return
        }
        // block runs only in the success branch of adapterUiFromResponseSingle2, after the list,
        // grid data and device count are updated.
        launchResult2({ cloudVmRepository.getUserCloudPhones() }, {
            setError(ErrorCodeUtils.getErrorString(it))
            isShowPhoneView.value = true
            setLoadState(5)
        },
            {
                it.adapterUiFromResponseSingle2({ data ->
                    setDeviceList(data?.toMutableList(), true)
                    isShowPhoneView.value = true
                    VMUtils.setCloudPhoneCnt(cloudDeviceList.value?.size ?: 0)
                    if (cloudDeviceList.value.isNullOrEmpty()) {
                        setLoadState(5)
                    }
                    block.invoke()
                }, {
                    setError(it?.message)
                    isShowPhoneView.value = true
                    setLoadState(5)
                })
            })
    }

    /**
     * 进入云机
     */
    fun enterPhone(callback: () -> Unit) {
        // callback runs from the result block; no error handler is passed here.
        launchResult2({ cloudVmRepository.enterPhone() }) {
            callback()
        }
    }

    /**
     * 重命名云游设备名称
     */
    fun updateCloudPhoneName(phoneId: String, name: String?, phoneSupplier: Int): Boolean {
        // Returns false when the name is rejected locally (empty, or getRealLength above 14) and
        // true otherwise, including when the request is skipped for a user who is neither logged
        // in nor a visitor. True does not mean the rename succeeded; that outcome is reported
        // later through setError.
        if (name == null || name.isEmpty()) {
            return false
        }
        if (name.getRealLength() > 14) {
            setError(ResourceUtils.getString(R.string.vm_cloud_nick_name_hint_max14))
            return false
        }
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) {
            return true
        }
        setLoadDialog(true)
        launchResult2({
            cloudVmRepository.updateCloudPhoneName(
                phoneId,
                name,
                phoneSupplier
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        },
            {
                it.adapterUiFromResponseSingle2({
                    // Renames by phoneId after success, so the change lands on the right device
                    // even if the list was replaced in the meantime.
                    renameDevice(phoneId, name)
                    setLoadDialog(false)
                    setError(ResourceUtils.getString(R.string.vm_cloud_nick_name_reset_success))
                }, {
                    setLoadDialog(false)
                    setError(it?.message)
                })
            })
        return true
    }

    /**
     * Same checks and return values as the phoneId overload. The device is resolved from position
     * before the request, and an out-of-range position returns true without sending a request.
     */
    fun updateCloudPhoneName(position: Int, name: String?, phoneSupplier: Int): Boolean {

        if (name == null || name.isEmpty()) {
            return false
        }
        if (name.getRealLength() > 14) {
            setError(ResourceUtils.getString(R.string.vm_cloud_nick_name_hint_max14))
            return false
        }
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) {
            return true
        }
        val device: CloudDeviceVo = getItem(position) ?: return true
        setLoadDialog(true)
        launchResult2({
            cloudVmRepository.updateCloudPhoneName(
                device.phoneId,
                name,
                phoneSupplier
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        },
            {
                it.adapterUiFromResponseSingle2({
                    setLoadDialog(false)
                    setError(ResourceUtils.getString(R.string.vm_cloud_nick_name_reset_success))
                    // Renames the device the request was sent for, located again by phoneId.
                    getCloudDevicePosition(device.phoneId)?.let { index -> renameDeviceAt(index, name) }
                }, {
                    setLoadDialog(false)
                    setError(it?.message)
                })
            })
        return true
    }

    /**
     * 停止轮询云游设备状态
     */
    fun removeMessagesByUpdateStatus() {
        handler.removeMessages(statusMessage)
    }

    /**
     * 刷新云游设备状态
     */
    fun getCloudDeviceStatus(phoneId: String?, supplier: Int) {
        // Skipped for users who are neither logged in nor visitors, and for an empty phoneId. A
        // successful response updates only that device's status; an unsuccessful one triggers a
        // full list fetch.
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) {
            return
        }
        if (phoneId.isNullOrEmpty()) {
            return
        }
        launchResult2({
            cloudVmRepository.getCloudDeviceDetails(
                phoneId,
                supplier
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        },
            {
                it.adapterUiFromResponseSingle2({ device ->
                    updateCloudDeviceToList(phoneId, device?.status)
                }, {
                    getDeviceList()
                })
            })
    }

    /**
     * 延时轮询云游设备状态
     *
     * @param time 延时刷新
     */
    fun updateCloudDeviceStatusDelayed(time: Long) {
        // Replaces any pending status poll with one after time ms; from then on the handler keeps
        // polling every 30 seconds until removeMessagesByUpdateStatus or onPause.
        synchronized(handler) {
            handler.removeMessages(statusMessage)
            handler.sendEmptyMessageDelayed(statusMessage, time)
        }
    }

    /**
     * 更新列表中指定云游设备的状态
     */
    fun updateCloudDeviceToList(phoneId: String?, status: Int?) {
        // A null status, an empty phoneId or an empty list returns without notifying observers.
        if (status == null) {
            return
        }
        if (phoneId.isNullOrEmpty()) {
            return
        }
        val value = cloudDeviceList.value
        if (value.isNullOrEmpty()) {
            return
        }
        synchronized(cloudDeviceList) {
            // Re-reads the value under the lock after the unlocked emptiness check above.
            val value = cloudDeviceList.value!!

            for (device in value) {
                if (phoneId == device.phoneId) {
                    device.status = status
                    CPGridDataCacheUtil.updateData(device)
                    break
                }
            }

            // Observers are notified even when no device matched.
            cloudDeviceList.value = cloudDeviceList.value
            updateShowDeviceList()
        }
    }

    /**
     * 刷新切流中的云游设备状态
     */
    private fun referSwitchingDevices() {
        // Exceptions while iterating are swallowed, so the handler still posts the next 30-second
        // poll.
        try {
            if (cloudDeviceList.value.isNullOrEmpty()) {
                return
            }
            cloudDeviceList.value?.forEach {
                // 切流状态中，30秒轮询进行查询
                if (it.status == 2 && it.switchStatus == 1) {
                    referCloudDeviceSwitchStatus(it.phoneId, it.phoneSupplier)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * 刷新云游设备状态（切流状态）
     */
    private fun referCloudDeviceSwitchStatus(phoneId: String?, supplier: Int) {
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) return
        if (phoneId.isNullOrEmpty()) return
        launchResult2({
            cloudVmRepository.getCloudDeviceDetails(
                phoneId,
                supplier
            )
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        },
            {
                // Updates the device named in the response, not the phoneId that was requested.
                it.adapterUiFromResponseSingle2({ statusVo ->
                    updateCloudDeviceToList(statusVo?.phoneId, statusVo?.status)
                }, {
                    getDeviceList()
                })
            })
    }

    /**
     * 刷新（查询）云游设备状态（其他状态）
     */
    private fun refreshDeviceStatuses() {
        try {
            if (cloudDeviceList.value.isNullOrEmpty()) {
                return
            }
            cloudDeviceList.value?.forEach {
                // Devices with status 2 are left to referSwitchingDevices; every other device gets
                // its own details request on each poll.
                if (it.status != 2) {
                    getCloudDeviceStatus(it.phoneId, it.phoneSupplier)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * 加载云机配置
     */
    fun loadConfig() {
        launchResult2({ cloudVmRepository.loadCpConfig() }, {
        },
            {
                it.adapterUiFromResponseSingle2({
                }, {
                })
            })
    }

    /**
     * 获取开关状态，之后加载公告和配置
     */
    fun newVouchsafeSwitch() {
        // Runs only for logged-in users, with no visitor exception here. The notice and config are
        // loaded after the switch request whatever its outcome.
        if (UserInfoUtils.isNotLogin()) return
        launchResult2({ cloudVmRepository.newVouchsafeSwitch() }, {
            loadCloudNotice()
            loadConfig()
        },
            {
                it.adapterUiFromResponseSingle2({
                    loadCloudNotice()
                    loadConfig()
                }, {
                    loadCloudNotice()
                    loadConfig()
                })
            })
    }

    /**
     * 获取设备公告
     */
    fun loadCloudNotice() {
        // A null notice leaves the previous cloudNotice value in place.
        launchResult2({ cloudVmRepository.getCloudNotice() }) {
            it.adapterUiFromResponseSingle2({ notice ->
                notice?.let { value -> cloudNotice.value = value }
            })
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Drops every pending tick and poll so that none runs against a cleared view model.
        handler.removeCallbacksAndMessages(null)
        BLog.d("cleared...")
    }

    /**
     * Cancels the countdown and both polls; onResume starts them again.
     */
    open fun onPause() {
        stopCountdown()
        handler.removeMessages(statusMessage)
        handler.removeMessages(deviceMessage)
    }

    open fun onResume() {
        updateUserInfo()
        startCountdown()
        // Both polls first fire 30 seconds after resuming, and the handler's removeMessages calls
        // merge any duplicates.
        handler.sendEmptyMessageDelayed(statusMessage, 30 * 1000)
        handler.sendEmptyMessageDelayed(deviceMessage, 30 * 1000)
    }

    /**
     * 同步当前登录用户ID
     */
    fun updateUserInfo() {
        synchronized(myUserId) {
            val userInfo: UserInfoVo? = CacheManager.getUserInfoCache().getUserInfo()
            val id = userInfo?.id ?: 0L
            val value = myUserId.value
            // Assigns only on change; with no cached user, the id becomes 0.
            if (value == null || value != id) {
                myUserId.value = id
            }
        }
    }

    /** 开机倒计时刷新时间间隔，默认10s；如果要更短，自己设置 **/
    fun setCountdownTime(time: Long) {
        // A tick that is already posted keeps its old delay, but it subtracts the new value.
        this.countdownInterval = time
    }

    /**
     * These live on the class, so their values are shared by every instance and outlive any single
     * view model.
     */
    companion object {
        var baiduProfileJson = ""
        var isvBaiduProfileJson = ""
        var huaweiProfileJson = ""
        var isAutoUploadLog = false
    }

}
