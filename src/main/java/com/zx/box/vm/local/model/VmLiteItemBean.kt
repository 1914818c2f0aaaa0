/*
 * Holds one entry of a multi-type list: a VIP slot, an installed app or the add button, chosen by
 * itemType. It can be passed as a Parcelable, and it exposes observable fields for data binding.
 * loadingState is seeded from buildingState. A main-thread handler raises loadingProgress by 5
 * each second until it reaches 99. Only the constructor properties go through the parcel, so the
 * observable fields start from their defaults on the receiving side.
 */
package com.zx.box.vm.local.model

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.chad.library.adapter.base.entity.MultiItemEntity

open class VmLiteItemBean(
    var appIcon: Bitmap? = null,
    var appName: String? = "",
    val packageName: String? = "",
    val apkPath: String? = "",
    var liteUserId: Int = -1,
    var sn: Int = 0,
    var position: Int = -1,
    var buildingState: Int? = 0,
    override val itemType: Int = TYPE_APP,
) : MultiItemEntity, Parcelable {
    /**
     * Read once at construction, so changing buildingState later does not update it; a null
     * buildingState throws here.
     */
    val loadingState = ObservableInt(buildingState!!)

    var isDeadLine = ObservableBoolean(false)
    val isBoot = ObservableBoolean(false)
    val loadingProgress = ObservableInt(0)

    /**
     * Reads in exactly the order writeToParcel writes: icon, three strings, then five ints ending
     * with itemType.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Bitmap::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    // Advances the fake install progress on the main thread
    private val mHandler = Handler(Looper.getMainLooper())

    private fun startRunnable() {
        mHandler.postDelayed(processRunnable, 1000)
    }

    /**
     * Starting from 0, each tick adds 5 and schedules the next. After 19 ticks the value is 95, so
     * the 20th tick sets 99 and stops rescheduling.
     */
    private val processRunnable = Runnable {
        if (loadingProgress.get() >= 95) {
            loadingProgress.set(99)
        } else {
            loadingProgress.set(loadingProgress.get() + 5)
            startRunnable()
        }
    }

    /**
     * Removing any pending tick first stops two chains from running at once and doubling the rate.
     */
    fun startInstalled() {
        mHandler.removeCallbacks(processRunnable)
        loadingProgress.set(0)
        startRunnable()
    }

    companion object CREATOR : Parcelable.Creator<VmLiteItemBean> {

        const val TYPE_VIP = 0

        const val TYPE_APP = 1  // 已安装应用

        const val TYPE_ADD = 2  // 添加应用


        override fun createFromParcel(parcel: Parcel): VmLiteItemBean {
            return VmLiteItemBean(parcel)
        }

        override fun newArray(size: Int): Array<VmLiteItemBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(appIcon, flags)
        parcel.writeString(appName)
        parcel.writeString(packageName)
        parcel.writeString(apkPath)
        parcel.writeInt(liteUserId)
        parcel.writeInt(sn)
        parcel.writeInt(position)
        // A null buildingState is written as 0.
        parcel.writeInt(buildingState ?: 0)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }


}
