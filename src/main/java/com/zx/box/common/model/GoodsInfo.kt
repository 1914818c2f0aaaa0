package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One cloud phone goods item of a buy tab. quotaFlag 1 limits an order to quotaTimes phones.
 */
@Keep
class GoodsInfo() : Parcelable {
    var id: Long = 0L
    var name: String = ""
    var describes: String = ""
    var duration: Int = 0
    var originalPrice: Double = 0.0
    var presentPrice: Double = 0.0
    var costPrice: Double = 0.0
    var playType: Int = 0
    var quotaFlag: Int = 0
    var quotaTimes: Int = 0
    var isSelected: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readString() ?: ""
        describes = parcel.readString() ?: ""
        duration = parcel.readInt()
        originalPrice = parcel.readDouble()
        presentPrice = parcel.readDouble()
        costPrice = parcel.readDouble()
        playType = parcel.readInt()
        quotaFlag = parcel.readInt()
        quotaTimes = parcel.readInt()
        isSelected = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(describes)
        parcel.writeInt(duration)
        parcel.writeDouble(originalPrice)
        parcel.writeDouble(presentPrice)
        parcel.writeDouble(costPrice)
        parcel.writeInt(playType)
        parcel.writeInt(quotaFlag)
        parcel.writeInt(quotaTimes)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GoodsInfo> {
        override fun createFromParcel(parcel: Parcel) = GoodsInfo(parcel)
        override fun newArray(size: Int): Array<GoodsInfo?> = arrayOfNulls(size)
    }
}
