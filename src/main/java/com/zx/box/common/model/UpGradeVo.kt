package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 新版本: updateType 1 is a forced upgrade. Parcelable, as the upgrade dialog takes it in its
 * arguments.
 */
data class UpGradeVo(
    var versionCode: Int = 0,
    var versionName: String? = null,
    var apkUrl: String? = null,
    var sha1: String? = null,
    var size: Long? = null,
    var content: String? = null,
    var updateType: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(versionCode)
        parcel.writeString(versionName)
        parcel.writeString(apkUrl)
        parcel.writeString(sha1)
        parcel.writeValue(size)
        parcel.writeString(content)
        parcel.writeInt(updateType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpGradeVo> {
        override fun createFromParcel(parcel: Parcel): UpGradeVo = UpGradeVo(parcel)

        override fun newArray(size: Int): Array<UpGradeVo?> = arrayOfNulls(size)
    }
}
