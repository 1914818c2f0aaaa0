package com.zx.box.vm.local.model

import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.zx.box.base.utils.AppCore
import java.io.File

/**
 * An app that the user can choose: an installed package, or an APK file found on storage
 * (apkPath). Sorted by name.
 */
class PackageInfoVo(
    var name: String = "",
    var packageName: String = "",
    var apkPath: String? = null,
    var icon: Drawable? = null,
    var size: Long? = null,
    var versionName: String? = null,
    var versionCode: Long = 0,
) : Parcelable, Comparable<PackageInfoVo> {

    /** How many copies to create. */
    val num = ObservableInt(0)

    val selected = ObservableBoolean(false)

    /** Whether the chooser shows the counter for this item. */
    var enableCounter = false

    /** Whether the VM made for this app gets root; null until chosen. */
    var rootPermission: Boolean? = null

    override fun compareTo(other: PackageInfoVo): Int = name.compareTo(other.name)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(packageName)
        parcel.writeString(apkPath)
        parcel.writeValue(size)
        parcel.writeString(versionName)
        parcel.writeLong(versionCode)
        parcel.writeInt(num.get())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PackageInfoVo> {

        /**
         * From an installed package, or from an APK file when apkPath is given: its label and icon
         * are read from the file.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(info: PackageInfo, apkPath: String? = null): PackageInfoVo {
            val pm = AppCore.context().packageManager
            val appInfo = info.applicationInfo
            val path = apkPath ?: appInfo?.sourceDir
            if (apkPath != null && appInfo != null) {
                appInfo.sourceDir = apkPath
                appInfo.publicSourceDir = apkPath
            }
            return PackageInfoVo(
                appInfo?.loadLabel(pm)?.toString() ?: info.packageName,
                info.packageName,
                path,
                appInfo?.loadIcon(pm),
                path?.let { File(it).length() },
                info.versionName,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
            )
        }

        override fun createFromParcel(parcel: Parcel): PackageInfoVo {
            return PackageInfoVo(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                null,
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readString(),
                parcel.readLong()
            ).also { it.num.set(parcel.readInt()) }
        }

        override fun newArray(size: Int): Array<PackageInfoVo?> = arrayOfNulls(size)
    }
}
