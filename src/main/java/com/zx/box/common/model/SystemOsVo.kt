package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

/**
 * A system a cloud phone can run: os ("10") and its name.
 */
@Keep
class SystemOsVo(
    var os: String = "",
    var osName: String = "",
    var isRecommend: Boolean = false,
    var isDefault: Boolean = false,
    var isSelect: ObservableBoolean = ObservableBoolean(false),
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        ObservableBoolean(parcel.readInt() == 1)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(os)
        parcel.writeString(osName)
        parcel.writeInt(if (isRecommend) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isSelect.get()) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SystemOsVo> {
        override fun createFromParcel(parcel: Parcel) = SystemOsVo(parcel)
        override fun newArray(size: Int): Array<SystemOsVo?> = arrayOfNulls(size)
    }
}

@Keep
class SystemOsListVo {
    var list: MutableList<SystemOsVo>? = null
}
