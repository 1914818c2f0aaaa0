/*
 * Holds the observable display state of one cloud phone grid cell for data binding. Building it
 * with a non-empty id registers the instance in CPGridDataCacheUtil and loads the cached
 * screenshot, turning a landscape image upright and flagging the default background when there is
 * none. isRepair derives the repair state from useStatus, status and switchStatus.
 * updateShowExpiringSoonTipsStatus reads timeRemaining, so it must run after that value is set.
 */
package com.zx.box.vm.cloud.model

import android.graphics.Bitmap

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.R
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.util.CPGridDataCacheUtil

class CloudDeviceGridVo(var phoneId: String,isFromRemote: Boolean = true) : BaseCloudDeviceGridVo() {

    var phoneInfoId: String = ""

    var phoneName: ObservableField<String> = ObservableField()

    var accessPort = 0

    var phoneSupplier = 1

    var status: ObservableField<Int> = ObservableField(2)

    // 是否开启设备维护下的切换按钮
    var isDeviceMaintenanceAllowSwitch: ObservableField<Boolean> = ObservableField(false)

    //设备维护状态下的切换状态
    var switchStatus: ObservableField<Int> = ObservableField(0)

    var isDeviceRepair: ObservableField<Boolean> = ObservableField(false)

    var overDay = 0

    var upholdFlag: Int = 0

    var useType = 0  // 云机在当前使用者手机上的使用类型

    var moveUpFlag: Int = 0

    var allowCancel = 0//是否允许申请回收

    var useStatus: ObservableField<Int> = ObservableField(1)

    var timeRemaining: ObservableLong = ObservableLong()//剩余时间

    var overTime: ObservableLong = ObservableLong()

    var supplier = 0

    var newBitmap: ObservableField<Bitmap?> = ObservableField() //新截图

    var corner: ObservableFloat = ObservableFloat(10f)

    var showDefaultBG = ObservableBoolean(false)

    var playType: Int = 0

    var playTypeName: String = ResourceUtils.getString(R.string.cloud_bd)

    var isAppInstallFail = ObservableInt(0) //是否为 app 安装失败状态

    var showExpiringSoonTips = ObservableBoolean(false) //是否显示即将到期云机气泡

    init {
        if (phoneId.isNotEmpty()) {
            CPGridDataCacheUtil.cacheGridDataMap(phoneId, this)
            // These load-and-rotate steps match BitmapCacheHelper.decodeBitmap, so a new cell
            // starts with the last cached screenshot.
            var bg = BitmapUtil.getBitmap(LocalPathUtil.generateLocalPath(3, phoneId))
            if (bg != null && bg.width > bg.height) {
                bg = BitmapUtil.adjustPhotoRotation(bg, 90)
            }
            newBitmap.set(bg)
            showDefaultBG.set(null == bg)
        }
    }

    /**
     * Returns true only when no earlier branch matches. For example, useStatus 1, status 5 and
     * switchStatus 0 give true, while status 2 with switchStatus 0, or status 9, give false.
     */
    fun isRepair(): Boolean {
        return if (useStatus.get() == 0 || status.get() == 0) {
            false
        } else if (status.get() == 2 && switchStatus.get() == 0) {
            false
        } else if (status.get() == 6) {
            false
        } else if (status.get() == 1 || status.get() == 3 || status.get() == 4) {
            false
        } else if (switchStatus.get() == 1 || status.get() == 9) {
            false
        } else {
            true
        }
    }

    fun updateShowExpiringSoonTipsStatus() {
        // The window runs from 1 to 86,400,000 ms, so zero or negative time, and anything over one
        // day, hides the bubble.
        if (timeRemaining.get() in 1..24 * 60 * 60 * 1000) {
            val lastShowTime = MMKVUtils.getLong("cloud_expiring_soon_tip_$phoneId", 0)
            // A missing key reads as 0, so a phone whose tip was never shown always passes the
            // one-day check.
            showExpiringSoonTips.set(System.currentTimeMillis() - lastShowTime > 24 * 60 * 60 * 1000)
        } else {
            showExpiringSoonTips.set(false)
        }
    }

    override var os: String = ""

    override var publicIp: String = ""
}
