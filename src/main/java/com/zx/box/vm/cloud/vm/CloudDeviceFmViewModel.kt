/*
 * Holds the observable state of a cloud device screen: the selected position, the current device
 * and several flags. isDeviceRepair turns a device's status fields into a yes or no.
 * updateShowExpiringSoonTipsStatus sets showExpiringSoonTips from cloudDevice and a per-phone
 * timestamp read from MMKV.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.CloudDeviceVo

class CloudDeviceFmViewModel : BaseDialogViewModel() {

    var currentPosition: MutableLiveData<Int> = MutableLiveData()
    var cloudDevice: MutableLiveData<CloudDeviceVo> = MutableLiveData()
    var isRestart: MutableLiveData<Boolean> = MutableLiveData(false)
    var isMaintenance: MutableLiveData<Boolean> = MutableLiveData(false)
    var isMaintenanceAllowSwitch: MutableLiveData<Boolean> = MutableLiveData(false)
    var isSwitch: MutableLiveData<Boolean> = MutableLiveData(false)
    var isRepair :MutableLiveData<Boolean> = MutableLiveData(false)
    var showExpiringSoonTips: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Checks the status fields in order and returns true only when no earlier branch matches; a
     * null device gives false. Example: useStatus 1, status 5, switchStatus 0 reaches the else and
     * gives true, while status 5 with switchStatus 1 stops at the switchStatus branch.
     */
    fun isDeviceRepair(deviceVo: CloudDeviceVo?): Boolean {
        deviceVo ?: return false

        return when {
            deviceVo.useStatus == 0 || deviceVo.status == 0 -> false

            deviceVo.status == 2 && deviceVo.switchStatus == 0 -> false

            deviceVo.status == 6 -> false

            deviceVo.status == 1 || deviceVo.status == 3|| deviceVo.status == 4 -> false

            deviceVo.switchStatus == 1 -> false

            deviceVo.status == 9 -> false

            else -> true
        }
    }


    fun updateShowExpiringSoonTipsStatus() {
        val deviceVo = cloudDevice.value ?: return
        val remainingTime = deviceVo.timeRemaining
        
        // 24 * 60 * 60 * 1000 is 86,400,000, a day in milliseconds, so any remaining time outside
        // 1..86,400,000 hides the tip.
        if (remainingTime < 1 || remainingTime > 24 * 60 * 60 * 1000) {
            showExpiringSoonTips.value = false
            return
        }
        
        val phoneId = deviceVo.phoneId
        val mmkvKey = "cloud_expiring_soon_tip_$phoneId"

        // A missing key reads as 0, so timeDiff is the current epoch time and the tip shows. This
        // method only reads the key and never writes it.
        val savedTime = MMKVUtils.getLong(mmkvKey, 0)

        // Show the tip only if the stored time is more than a day old
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - savedTime
        
        if (timeDiff > 24 * 60 * 60 * 1000) {
            showExpiringSoonTips.value = true
        } else {
            showExpiringSoonTips.value = false
        }
    }
}
