/*
 * Holds the virtual-machine screen state for the app: navigation helpers that set persisted flags
 * and then open a main tab by index, an in-memory cloud phone count, and getters and setters over
 * MMKV keys. gotoVMCloud and gotoVMLocal write their show flags before jumping, so the opened tab
 * can read them. setCloudPhoneCnt is where the count drives the game-list report state: on a first
 * positive count it calls checkAppGameList, and on a later change to another positive count it
 * goes through resetReportGame, which clears the stored reported flag and time.
 */
package com.zx.box.common.util

import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.vo.AppFilterVo
import com.zx.box.common.api.CommonRemoteSource

object VMUtils {

    fun checkAppGameList() {
    }

    // guards against starting a second report while one is running
    private var reportingAppGameList = false

    private fun reportAppGameList() {
        scopeIo {
            if (reportingAppGameList) {
                return@scopeIo
            }
            reportingAppGameList = true
            try {
                val fliterList = mutableListOf<AppFilterVo>()
                val fliterInfo = CommonRemoteSource().appFilterReport()
                if (fliterInfo.isSuccess) {
                    fliterInfo.data?.let { fliterList.addAll(it) }
                }
                PackageUtil.getAllAppGameList(fliterList) {
                }
            } catch (e: Exception) {
            }
            reportingAppGameList = false
        }
    }

    fun gotoMine() {
        RouterHelper.Main.jump2Main(2)
    }

    fun gotoVM() {
        RouterHelper.Main.jump2Main(1)
    }

    fun gotoLiteLocal() {
        RouterHelper.Main.jump2Main(0)
    }

    /**
     * The phone id is written only when one is passed, so a call without it keeps whatever id was
     * stored before; like gotoMine it opens tab index 2.
     */
    fun gotoVMCloud(phoneId: String? = null) {
        phoneId?.let {
            setMMKVPhoneId(it)
        }
        setMMKVIsShowCloud(true)
        RouterHelper.Main.jump2Main(2)
    }

    fun gotoVMLocal() {
        setMMKVIsShowLocal(true)
        RouterHelper.Main.jump2Main(1)
    }

    /**
     * Kept only in memory, so it starts at 0 in each process and is not read back from MMKV.
     */
    private var cloudPhoneCnt = 0

    fun getCloudPhoneCnt(): Int {
        return cloudPhoneCnt
    }

    /**
     * Example: stored 0, given 3 stores 3 and calls checkAppGameList; stored 3, given 5 calls
     * resetReportGame and then stores 5; stored 3, given 3 or null stores 3 or 0 with no reset.
     */
    fun setCloudPhoneCnt(cloudPhoneCnt: Int?) {
        if (this.cloudPhoneCnt <= 0 && (cloudPhoneCnt ?: 0) > 0) {
            this.cloudPhoneCnt = cloudPhoneCnt ?: 0
            checkAppGameList()
        } else {
            if (this.cloudPhoneCnt != cloudPhoneCnt && (cloudPhoneCnt ?: 0) > 0) {
                resetReportGame()
            }
            this.cloudPhoneCnt = cloudPhoneCnt ?: 0
        }

    }

    /**
     * Clears the reported flag and sets the report time to 0 before calling checkAppGameList.
     */
    fun resetReportGame() {
        setVmIsReportedGameList(false)
        setVmReportGameListTime(0)
        checkAppGameList()
    }

    private const val KEY_VM_IS_SHOW_LOCAL = "vm_is_show_local"
    const val KEY_VM_IS_SHOW_CLOUD = "vm_is_show_cloud"
    private const val KEY_VM_CLOUD_PHONE_ID = "vm_cloud_phoneId"
    private const val KEY_VM_READ_CLOUD_NOTICE_TIME = "vm_read_cloud_notice_time"
    private const val KEY_VM_LOCAL_IS_PRIVILEGE = "vm_local_is_privilege"
    private const val KEY_VM_LOCAL_IS_SHOW_PRIVILEGE = "vm_local_is_show_privilege"

    private const val KEY_VM_IS_REPORTED_GAME_LIST = "vm_is_reported_game_list"
    private const val KEY_VM_REPORT_GAME_LIST_TIME = "vm_report_game_list_time"

    const val MaxPhoneId = "max"

    fun getVmLocalIsShowPrivilege(): Boolean {
        return MMKVUtils.getBool(KEY_VM_LOCAL_IS_SHOW_PRIVILEGE, false)
    }

    fun setVmLocalIsShowPrivilege(bo: Boolean?) {
        return MMKVUtils.setBool(KEY_VM_LOCAL_IS_SHOW_PRIVILEGE, bo)
    }

    /**
     * A logged-out user always gets false here, whatever value is stored under the key.
     */
    fun getVmLocalIsPrivilege(): Boolean {
        return if (UserInfoUtils.isLogin()) {
            MMKVUtils.getBool(KEY_VM_LOCAL_IS_PRIVILEGE, false)
        } else {
            false
        }
    }

    fun setVmLocalIsPrivilege(bo: Boolean?) {
        return MMKVUtils.setBool(KEY_VM_LOCAL_IS_PRIVILEGE, bo)
    }


    fun getMMKVIsShowCloud(): Boolean {
        return MMKVUtils.getBool(KEY_VM_IS_SHOW_CLOUD, false)
    }

    /**
     * A null argument is stored as false, as in setMMKVIsShowLocal; the other setters pass the
     * nullable value straight to MMKVUtils.
     */
    fun setMMKVIsShowCloud(bo: Boolean?) {
        return MMKVUtils.setBool(KEY_VM_IS_SHOW_CLOUD, bo ?: false)
    }

    fun getMMKVIsShowLocal(): Boolean {
        return MMKVUtils.getBool(KEY_VM_IS_SHOW_LOCAL, false)
    }

    fun setMMKVIsShowLocal(bo: Boolean?) {
        return MMKVUtils.setBool(KEY_VM_IS_SHOW_LOCAL, bo ?: false)
    }

    fun getMMKVPhoneId(): String? {
        return MMKVUtils.getString(KEY_VM_CLOUD_PHONE_ID)
    }

    fun setMMKVPhoneId(phoneId: String?) {
        return MMKVUtils.setString(KEY_VM_CLOUD_PHONE_ID, phoneId)
    }

    fun getMMKVReadCloudNoticeTime(): Long {
        return MMKVUtils.getLong(KEY_VM_READ_CLOUD_NOTICE_TIME, 0)
    }

    fun setMMKVReadCloudNoticeTime(bo: Long?) {
        return MMKVUtils.setLong(KEY_VM_READ_CLOUD_NOTICE_TIME, bo)
    }

    fun getVmIsReportedGameList(): Boolean {
        return MMKVUtils.getBool(KEY_VM_IS_REPORTED_GAME_LIST, false)
    }

    fun setVmIsReportedGameList(bo: Boolean?) {
        MMKVUtils.setBool(KEY_VM_IS_REPORTED_GAME_LIST, bo)
    }

    fun getVmReportGameListTime(): Long {
        return MMKVUtils.getLong(KEY_VM_REPORT_GAME_LIST_TIME, 0L)
    }

    fun setVmReportGameListTime(value: Long?) {
        return MMKVUtils.setLong(KEY_VM_REPORT_GAME_LIST_TIME, value)
    }
}
