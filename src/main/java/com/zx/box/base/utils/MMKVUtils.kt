package com.zx.box.base.utils

import com.tencent.mmkv.MMKV

/**
 * The app's settings and flags, in the default MMKV store.
 */
object MMKVUtils {

    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun getBool(key: String, defaultValue: Boolean = false): Boolean = kv.decodeBool(key, defaultValue)

    /** A null value is kept as false. */
    fun setBool(key: String, value: Boolean?) {
        kv.encode(key, value ?: false)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int = kv.decodeInt(key, defaultValue)

    fun setInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long = kv.decodeLong(key, defaultValue)

    /** A null value is kept as 0. */
    fun setLong(key: String, value: Long?) {
        kv.encode(key, value ?: 0L)
    }

    fun getString(key: String, defaultValue: String? = null): String? = kv.decodeString(key, defaultValue)

    fun setString(key: String, value: String?) {
        kv.encode(key, value)
    }

    fun remove(key: String) {
        kv.removeValueForKey(key)
    }
}
