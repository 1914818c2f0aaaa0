package com.zx.box.common.cache.user

import android.os.Parcel
import android.os.Parcelable

/**
 * The logged-in user (or visitor) as the backend's login answer gives it; kept in the key-value store.
 * registerType 1/2/5 are the box's own accounts; the 0/1 fields are flags.
 */
data class UserInfoVo(
    var id: Long = 0,
    var token: String? = null,
    var userName: String? = null,
    var nikeName: String? = null,
    var registerType: Int = 0,
    var isInstallPassword: Int = 0,
    var bindPhone: Int = 0,
    var phone: String? = null,
    var isRealName: Int = 0,
    var icon: String? = null,
    var frameIcon: String? = null,
    var isLogin: Int = 0,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(token)
        dest.writeString(userName)
        dest.writeString(nikeName)
        dest.writeInt(registerType)
        dest.writeInt(isInstallPassword)
        dest.writeInt(bindPhone)
        dest.writeString(phone)
        dest.writeInt(isRealName)
        dest.writeString(icon)
        dest.writeString(frameIcon)
        dest.writeInt(isLogin)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInfoVo> {
        override fun createFromParcel(source: Parcel): UserInfoVo = UserInfoVo(
            source.readLong(), source.readString(), source.readString(), source.readString(), source.readInt(),
            source.readInt(), source.readInt(), source.readString(), source.readInt(), source.readString(),
            source.readString(), source.readInt(),
        )

        override fun newArray(size: Int): Array<UserInfoVo?> = arrayOfNulls(size)
    }
}
