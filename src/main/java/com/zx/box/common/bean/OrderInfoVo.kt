package com.zx.box.common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * An order on its way to payment. actionType: 0 cloud phone, 1 local VM, 2-4 membership.
 */
@Keep
class OrderInfoVo() : Parcelable {
    var orderId: String? = null
    var price: Double = 0.0
    var payType: String? = null
    var goodsId: Long = 0L
    var actionType: Int? = null
    var orderTime: String? = null

    constructor(parcel: Parcel) : this() {
        orderId = parcel.readString()
        price = parcel.readDouble()
        payType = parcel.readString()
        goodsId = parcel.readLong()
        actionType = parcel.readValue(Int::class.java.classLoader) as Int?
        orderTime = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeDouble(price)
        parcel.writeString(payType)
        parcel.writeLong(goodsId)
        parcel.writeValue(actionType)
        parcel.writeString(orderTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderInfoVo> {
        override fun createFromParcel(parcel: Parcel) = OrderInfoVo(parcel)
        override fun newArray(size: Int): Array<OrderInfoVo?> = arrayOfNulls(size)
    }
}
