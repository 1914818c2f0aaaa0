package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable

/** An entry of ItemManagerDialog: the text it shows. */
open class BaseItemModel(var name: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BaseItemModel> {
        override fun createFromParcel(source: Parcel): BaseItemModel = BaseItemModel(source.readString())

        override fun newArray(size: Int): Array<BaseItemModel?> = arrayOfNulls(size)
    }
}
