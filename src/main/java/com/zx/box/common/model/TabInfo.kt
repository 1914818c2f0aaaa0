package com.zx.box.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A tab of the cloud phone buy page: a play type, its goods, the systems it runs and its demo
 * video (vides).
 */
@Keep
class TabInfo() : Parcelable {
    var name: String = ""
    var code: Int = 0
    var playType: Int = 0
    var notice: String? = null
    var describes: String = ""
    var vides: String? = null
    var isSelect: Boolean = false
    var goods: ArrayList<GoodsInfo> = arrayListOf()
    var osList: ArrayList<SystemOsVo> = arrayListOf()

    constructor(parcel: Parcel) : this() {
        name = parcel.readString() ?: ""
        code = parcel.readInt()
        playType = parcel.readInt()
        notice = parcel.readString()
        describes = parcel.readString() ?: ""
        vides = parcel.readString()
        isSelect = parcel.readInt() == 1
        parcel.readTypedList(goods, GoodsInfo.CREATOR)
        parcel.readTypedList(osList, SystemOsVo.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(code)
        parcel.writeInt(playType)
        parcel.writeString(notice)
        parcel.writeString(describes)
        parcel.writeString(vides)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeTypedList(goods)
        parcel.writeTypedList(osList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TabInfo> {
        override fun createFromParcel(parcel: Parcel) = TabInfo(parcel)
        override fun newArray(size: Int): Array<TabInfo?> = arrayOfNulls(size)
    }
}
