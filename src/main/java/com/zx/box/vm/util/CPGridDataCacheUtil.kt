/*
 * Keeps one MutableLiveData per phoneId for CP grid items and rewrites fields of the object it
 * holds when server data arrives. cacheGridDataMap must run for a phoneId before the update
 * methods do anything for it. Each update looks up the entry and silently does nothing if the
 * phoneId is absent or its value is null. Updates set observable fields on the existing object
 * instead of assigning a new LiveData value, so only bindings to those fields react. The map is
 * created on first use and shared through a ConcurrentHashMap.
 */
package com.zx.box.vm.util

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.cloud.model.BaseCloudDeviceGridVo
import com.zx.box.vm.cloud.model.CPListItemType
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import java.util.concurrent.ConcurrentHashMap

/**
 * 缓存CP列表的设备数据，计时由服务器返回的时间进行更新，不进行自己计时处理
 */
object CPGridDataCacheUtil {
    /**
     * phoneId作为key
     */
    private val deviceMap: Lazy<ConcurrentHashMap<String, MutableLiveData<CloudDeviceGridVo>>> =
        lazy { ConcurrentHashMap<String, MutableLiveData<CloudDeviceGridVo>>() }

    /**
     * 缓存CP的数据
     */
    fun cacheGridDataMap(phoneId: String, deviceVo: CloudDeviceGridVo): MutableLiveData<CloudDeviceGridVo>? {
        // Replaces any earlier entry for this phoneId, so a LiveData returned by a previous call
        // stops receiving these updates.
        getDeviceMap()[phoneId] = MutableLiveData(deviceVo)
        return getDeviceMap()[phoneId]
    }

    fun updateStatus(phoneId: String, status: Int) {
        val data = getDeviceMap()[phoneId]
        data?.value?.apply {
            useStatus.set(status)
            // isDeviceRepair is recomputed from isRepair() only after useStatus has been set.
            isDeviceRepair.set((this as CloudDeviceGridVo).isRepair())
        }
    }

    /**
     * 更新机型名称、状态、使用状态、剩余时间、超时时间及连接信息
     */
    fun updateData(deviceVo: CloudDeviceVo) {
        val data = getDeviceMap()[deviceVo.phoneId]
        data?.value?.apply {
            phoneName.set(deviceVo.name)
            status.set(deviceVo.status)
            switchStatus.set(deviceVo.switchStatus)
            useStatus.set(deviceVo.useStatus)
            timeRemaining.set(deviceVo.timeRemaining)
            overTime.set(deviceVo.overTime)
            // publicIp comes from getAccessHost() rather than from a plain field.
            publicIp = deviceVo.getAccessHost()
            os = deviceVo.os
            allowCancel = deviceVo.allowCancel
            accessPort = deviceVo.accessPort
            // Runs last so that isRepair() sees the status values assigned above.
            isDeviceRepair.set(isRepair())
        }
    }

    /**
     * 更新剩余时间
     */
    fun updateTimeRemaining(phoneId: String, time: Long) {
        val data = getDeviceMap()[phoneId]
        data?.value?.apply {
            timeRemaining.set(time)
        }
    }

    /**
     * 更新超时时间
     */
    fun updateOvertime(phoneId: String, time: Long) {
        val data = getDeviceMap()[phoneId]
        data?.value?.apply {
            overTime.set(time)
        }
    }

    /**
     * 更新所有购买项的新人特价状态
     */
    fun updateNewerStatus(status: Int) {
        // Visits every cached phoneId, whatever its item type; the type is filtered in
        // applyNewerStatus.
        getDeviceMap().forEach { (s, mutableLiveData) ->
            applyNewerStatus(status, s, mutableLiveData)
        }
    }

    private fun applyNewerStatus(status: Int, s: String, mutableLiveData: MutableLiveData<CloudDeviceGridVo>) {
        mutableLiveData.value?.apply {
            // Only BUY items that are BaseCloudDeviceGridVo change. A status of 1 sets the flag,
            // and any other value clears it.
            if (this is BaseCloudDeviceGridVo) {
                if (itemType == CPListItemType.BUY.type) {
                    hasNewerSpecialPrice.set(status == 1)
                }
            }
        }
    }

    /**
     * The first call here creates the map.
     */
    private fun getDeviceMap(): ConcurrentHashMap<String, MutableLiveData<CloudDeviceGridVo>> {
        return deviceMap.value
    }


}
