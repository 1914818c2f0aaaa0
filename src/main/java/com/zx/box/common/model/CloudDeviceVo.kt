/*
 * Describes one cloud phone: supplier code, ids, status, timing, host and ports, and assorted
 * switch flags. Through BaseListDialogVo it can serve as a list-dialog row, and through itemType
 * as a multi-type RecyclerView item. getAccessHost picks the host from the supplier code.
 * getObsDataVo decrypts and parses obsMsg on each call. The Parcelable members copy a fixed subset
 * of fields, in one fixed order, between writeToParcel and the Parcel constructor.
 */
package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.databinding.ObservableInt

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.zx.box.base.vo.ObsDataVo
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.net.init.util.SecurityUtil

/**
 * @Description: 云手机设备对象
 */
@Keep
class CloudDeviceVo() : BaseListDialogVo(), MultiItemEntity, Parcelable {
    /**
     * 云手机id
     */
    var phoneId = ""

    /**
     * cp厂商
     */
    var phoneSupplier: Int = 1

    /**
     * 云手机厂商id
     */
    var phoneInfoId = ""

    /**
     * 云手机名称
     */
    var phoneName = ""

    /**
     * 状态
     */
    var status = 2

    /**
     * 真机当前状态
     */
    var useStatus = 1

    /**
     * 剩余时间
     */
    var timeRemaining: Long = 0L

    /**
     * 到期时间 时间戳
     */
    var overTime: Long = 0L

    /**
     * obs跟随数据（加密）
     */
    var obsMsg: String = ""

    /**
     * 游戏类型
     */
    var playType: Int = 0

    /**
     * 游戏类型描述
     */
    var playTypeName = ResourceUtils.getString(R.string.cloud_bd)

    /**
     * RecyclerVIew 布局类型
     */
    override var itemType = 1

    /**
     * 百度交换机数量
     */
    var switchNum = 0

    /**
     * 百度交换机状态
     */
    var switchStatus = 0

    /**
     * 是否正在安装默认应用
     */
    var isAppInstallFail: ObservableInt = ObservableInt(0)

    /**
     * 域名
     */
    var domainName = ""

    /**
     * ip
     */
    @Deprecated(message = "请使用getAccessHost()方法")
    var publicIp = ""

    /**
     * Supplier code 2 selects domainName. Any other code, including the default 1, returns
     * publicIp, so with phoneSupplier = 3 the result is publicIp even when domainName is set.
     */
    fun getAccessHost(): String {
        return if (phoneSupplier == 2) domainName
        else publicIp
    }

    /**
     * 访问端口
     */
    var accessPort = 0

    /**
     * 转流端口
     */
    var listenPort = 0

    /**
     * 视频编码类型
     */
    var vencType = 0

    /**
     * 系统语言
     */
    var os = ""

    /**
     * 云手机用途
     */
    var useType = 0

    /**
     * 是否允许退款状态
     */
    var allowCancel = 0

    /**
     * 是否允许迁移
     */
    var moveUpFlag = 0

    /**
     * 屏幕尺寸
     */
    var screenSize = 0

    /**
     * 是否在维护或者运维
     */
    var upholdFlag = 0

    val switchBeginTime: String = ""

    /**
     * 网络状态
     */
    var networkStatus: Int = 1

    /**
     * 超限属性
     */
    var overDay: Int = 0

    var navigationSwitch: Int = 0

    /**
     * root开关
     */
    var rootSwitch: Int = 0


    /**
     * Decrypts obsMsg with SecurityUtil.aesDecrypt and maps the resulting JSON onto ObsDataVo. Any
     * exception is logged and yields null. Each call builds a new Gson and decrypts again, so
     * repeated calls repeat all the work.
     */
    fun getObsDataVo(): ObsDataVo? {
        var obsDataVo: ObsDataVo? = null
        try {
            val aes = SecurityUtil.aesDecrypt(obsMsg)
            obsDataVo = Gson().fromJson(aes, ObsDataVo::class.java)
            BLog.d("云手机obs信息：$obsDataVo")
        } catch (e: Exception) {
            BLog.e(e.message)
        }
        return obsDataVo
    }

    /**
     * The write order here is the format: the Parcel constructor must read the same 26 values with
     * the same types in the same order, or every later field is shifted. isSelected, isCurrent,
     * the paddings, os, allowCancel, upholdFlag, overDay, switchBeginTime and isAppInstallFail are
     * not written, so they come back with their defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneId)
        parcel.writeInt(phoneSupplier)
        parcel.writeString(phoneInfoId)
        parcel.writeString(phoneName)
        parcel.writeInt(status)
        parcel.writeInt(useStatus)
        parcel.writeLong(timeRemaining)
        parcel.writeLong(overTime)
        parcel.writeString(obsMsg)
        parcel.writeInt(playType)
        parcel.writeString(playTypeName)
        parcel.writeInt(itemType)
        parcel.writeString(name)
        parcel.writeInt(switchNum)
        parcel.writeInt(switchStatus)
        parcel.writeString(domainName)
        parcel.writeString(publicIp)
        parcel.writeInt(accessPort)
        parcel.writeInt(listenPort)
        parcel.writeInt(vencType)
        parcel.writeInt(useType)
        parcel.writeInt(moveUpFlag)
        parcel.writeInt(screenSize)
        parcel.writeInt(networkStatus)
        parcel.writeInt(navigationSwitch)
        parcel.writeInt(rootSwitch)
    }

    /**
     * Delegates to this() first, so every field starts at its default before the values are read
     * back in writeToParcel's order. Each readString() result goes through toString(), which turns
     * a null into the text "null".
     */
    constructor(parcel: Parcel) : this() {
        phoneId = parcel.readString().toString()
        phoneSupplier = parcel.readInt()
        phoneInfoId = parcel.readString().toString()
        phoneName = parcel.readString().toString()
        status = parcel.readInt()
        useStatus = parcel.readInt()
        timeRemaining = parcel.readLong()
        overTime = parcel.readLong()
        obsMsg = parcel.readString().toString()
        playType = parcel.readInt()
        playTypeName = parcel.readString().toString()
        itemType = parcel.readInt()
        name = parcel.readString().toString()
        switchNum = parcel.readInt()
        switchStatus = parcel.readInt()
        domainName = parcel.readString().toString()
        publicIp = parcel.readString().toString()
        accessPort = parcel.readInt()
        listenPort = parcel.readInt()
        vencType = parcel.readInt()
        useType = parcel.readInt()
        moveUpFlag = parcel.readInt()
        screenSize = parcel.readInt()
        networkStatus = parcel.readInt()
        navigationSwitch = parcel.readInt()
        rootSwitch = parcel.readInt()
    }

    /**
     * 0 means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable looks up a static field of that name to rebuild
     * CloudDeviceVo objects.
     */
    companion object CREATOR : Parcelable.Creator<CloudDeviceVo> {
        override fun createFromParcel(parcel: Parcel): CloudDeviceVo {
            return CloudDeviceVo(parcel)
        }

        override fun newArray(size: Int): Array<CloudDeviceVo?> {
            return arrayOfNulls(size)
        }
    }
}
