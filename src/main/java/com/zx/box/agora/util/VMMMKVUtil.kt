/*
 * Stores cloud phone settings in MMKV as Gson-serialized JSON under fixed keys, plus a few plain
 * boolean flags. Per-phone flags live in one JSON object per key, mapping phone id to a Boolean;
 * tokens map an id to an AgoraToken with its save time; preinstall and launcher data map a ROM id
 * to a value. Every setter reads the whole JSON, changes one entry and writes the whole JSON back,
 * and every getter parses it again on each call. Getters return null, false or 0 when the key, the
 * parsed object or the entry is missing.
 */
package com.zx.box.agora.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zx.box.agora.model.AgoraToken
import com.zx.box.agora.model.CphNetStateList
import com.zx.box.agora.model.CphPhoneNavigateList
import com.zx.box.agora.model.CphResolutionList
import com.zx.box.agora.model.CphRootStateList
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.log.BLog
import java.lang.reflect.Type

object VMMMKVUtil {

    /**
     * Each of the next four keys holds a JSON object mapping phone id to a Boolean, and
     * clearOldCpConfig edits all four.
     */
    private const val resolutionKey = "cp_resolution"
    private const val netStateKey = "cp_net_state"
    private const val phoneNavigateKey = "key_cph_phone_navigate"
    private const val rootStateKey = "key_cph_root_state"
    private const val needShowNavigateGuideKey = "key_cph_need_show_navigate_guide"

    private const val connectTimeOutKey = "cp_connect_time_out"
    /**
     * Both token keys hold a JSON map from id to AgoraToken.
     */
    private const val rtcTokenKey = "cp_rtc_token"
    private const val rtmTokenKey = "cp_rtm_token"
    private const val oldSdkKey = "vm_old_sdk"
    private const val sdkUpgradeKey = "vm_is_sdk_upgrade"
    private const val newSdkKey = "vm_is_new_sdk"

    private const val hasInheritedStateKey = "key_has_inherited_state"
    private const val hasShowStabilityKey = "key_has_show_stability"
    private const val preInstallAppKey = "vm_is_preinstall_app"
    private const val launcherVersionKey = "vm_launcher_version"

    /**
     * Selectors for loadToken and saveToken; any value other than TYPE_TOKEN_RTC picks the RTM
     * key.
     */
    const val TYPE_TOKEN_RTC = 0
    const val TYPE_TOKEN_RTM = 1

    /**
     * 指定手机分辨率是否是全屏状态
     */
    fun setRemoteResolution(phoneId: String, isFullScreen: Boolean) {
        val resolutionJson = MMKVUtils.getString(resolutionKey)
        val gson = Gson()
        // Gson returns null for a missing or empty string, so the first write starts from an empty
        // map; malformed JSON throws and is not caught here.
        var cphResolutionList = gson.fromJson(resolutionJson, CphResolutionList::class.java)
        if (cphResolutionList == null) {
            cphResolutionList = CphResolutionList(HashMap())
        }
        // Overwrites any earlier value for this phone, and the whole map is then written back.
        cphResolutionList.list[phoneId] = isFullScreen
        val json = gson.toJson(cphResolutionList)
        BLog.d("设置列表：$json")
        MMKVUtils.setString(resolutionKey, json)
    }

    /**
     * 获取指定手机分辨率是否是全屏状态
     */
    fun getRemoteResolution(phoneId: String): Boolean? {
        val resolutionJson = MMKVUtils.getString(resolutionKey)
        resolutionJson?.let {
            val gson = Gson()
            val cphResolutionList = gson.fromJson(it, CphResolutionList::class.java) ?: return null
            // A missing object or missing entry gives null, so callers can tell "never set" apart
            // from false.
            return cphResolutionList.list[phoneId] ?: return null
        }
        return null
    }

    /**
     * 获取指定手机网络状态
     */
    fun getNetState(phoneId: String): Boolean? {
        // In this object, the network-state key is written only by clearOldCpConfig.
        val netStateJson = MMKVUtils.getString(netStateKey)
        netStateJson?.let {
            val gson = Gson()
            val cphNetStateList = gson.fromJson(it, CphNetStateList::class.java) ?: return null
            return cphNetStateList.list[phoneId] ?: return null
        }
        return null
    }

    /**
     * 获取指定手机是否需要显示导航
     */
    fun getPhoneNavigate(phoneId: String): Boolean? {
        // In this object, the navigation key is written only by clearOldCpConfig.
        val json = MMKVUtils.getString(phoneNavigateKey)
        json?.let {
            val gson = Gson()
            val cphPhoneNavigateList =
                gson.fromJson(json, CphPhoneNavigateList::class.java) ?: return null
            return cphPhoneNavigateList.list[phoneId] ?: return null
        }
        return null
    }

    /**
     * 导航按钮是否需要显示引导提示
     */
    fun setNeedShowNavigateGuide(needShow: Boolean) {
        MMKVUtils.setBool(needShowNavigateGuideKey, needShow)
    }

    /**
     * 获取导航按钮是否需要显示引导提示
     */
    fun getNeedShowNavigateGuide(): Boolean {
        // Defaults to true, so true is returned until false has been stored.
        return MMKVUtils.getBool(needShowNavigateGuideKey, true)
    }

    /**
     * 保存指定手机root状态
     */
    fun setRootState(phoneId: String, isRootOn: Boolean) {
        val rootStateJson = MMKVUtils.getString(rootStateKey)
        val gson = Gson()
        var cphRootStateList = gson.fromJson(rootStateJson, CphRootStateList::class.java)
        if (cphRootStateList == null) {
            cphRootStateList = CphRootStateList(HashMap())
        }
        cphRootStateList.list[phoneId] = isRootOn
        val json = gson.toJson(cphRootStateList)
        BLog.d("设置列表：$json")
        MMKVUtils.setString(rootStateKey, json)
    }

    /**
     * 获取指定手机root状态
     */
    fun getRootState(phoneId: String): Boolean? {
        val rootStateJson = MMKVUtils.getString(rootStateKey)
        rootStateJson?.let {
            val gson = Gson()
            val cphRootStateList = gson.fromJson(it, CphRootStateList::class.java) ?: return null
            return cphRootStateList.list[phoneId] ?: return null
        }
        return null
    }

    /**
     * 清理老用户保存的配置信息
     */
    fun clearOldCpConfig(phoneId: String?, isKeepRoot: Boolean = false) {
        // A null or empty id returns without touching storage.
        if (phoneId.isNullOrEmpty()) return
        val gson = Gson()
        val resolutionJson = MMKVUtils.getString(resolutionKey)
        // Each store is rewritten only when it parses to an object; a missing key stays missing
        // instead of becoming an empty map.
        val cphResolutionList = gson.fromJson(resolutionJson, CphResolutionList::class.java)
        if (cphResolutionList != null) {
            cphResolutionList.list.remove(phoneId)
            MMKVUtils.setString(resolutionKey, gson.toJson(cphResolutionList))
        }

        val phoneNavigateJson = MMKVUtils.getString(phoneNavigateKey)
        val cphPhoneNavigateList = gson.fromJson(phoneNavigateJson, CphPhoneNavigateList::class.java)
        if (cphPhoneNavigateList != null) {
            cphPhoneNavigateList.list.remove(phoneId)
            MMKVUtils.setString(phoneNavigateKey, gson.toJson(cphPhoneNavigateList))
        }

        val netStateJson = MMKVUtils.getString(netStateKey)
        val cphNetStateList = gson.fromJson(netStateJson, CphNetStateList::class.java)
        if (cphNetStateList != null) {
            cphNetStateList.list.remove(phoneId)
            MMKVUtils.setString(netStateKey, gson.toJson(cphNetStateList))
        }

        // With isKeepRoot = true, only the resolution, navigation and network entries are removed,
        // and the root entry survives.
        if (!isKeepRoot) {
            val rootStateJson = MMKVUtils.getString(rootStateKey)
            val cphRootStateList = gson.fromJson(rootStateJson, CphRootStateList::class.java)
            if (cphRootStateList != null) {
                cphRootStateList.list.remove(phoneId)
                MMKVUtils.setString(rootStateKey, gson.toJson(cphRootStateList))
            }
        }
    }

    private fun loadToken(phoneId: String, tokenType: Int): AgoraToken? {
        // For example, tokenType 5 reads the RTM key.
        val key = if (tokenType == TYPE_TOKEN_RTC) rtcTokenKey else rtmTokenKey
        val tokenJson = MMKVUtils.getString(key)
        BLog.d("获取Token：$tokenJson")
        tokenJson?.let {
            val gson = Gson()
            // The TypeToken keeps the generic map type, so Gson builds AgoraToken values instead
            // of plain maps.
            val type: Type = object : TypeToken<HashMap<String, AgoraToken>>() {}.type
            val tokenMap = gson.fromJson<HashMap<String, AgoraToken>>(it, type) ?: return null
            // No age check happens here; the stored entry is returned with its save time.
            return tokenMap[phoneId]
        }
        return null
    }

    private fun saveToken(phoneId: String, token: String?, tokenType: Int) {
        val key = if (tokenType == TYPE_TOKEN_RTC) rtcTokenKey else rtmTokenKey
        val tokenJson = MMKVUtils.getString(key)
        val gson = Gson()
        val type: Type = object : TypeToken<HashMap<String, AgoraToken>>() {}.type
        val tokenMap = gson.fromJson<HashMap<String, AgoraToken>>(tokenJson, type)
            ?: HashMap()
        // Stamps the token with the current wall-clock millis; a null token is still stored and
        // replaces any earlier entry.
        tokenMap[phoneId] = AgoraToken(token, System.currentTimeMillis())
        MMKVUtils.setString(key, gson.toJson(tokenMap))
    }

    fun loadRtcToken(userId: String): AgoraToken? {
        return loadToken(userId, TYPE_TOKEN_RTC)
    }

    fun setRtcToken(userId: String, token: String?) {
        saveToken(userId, token, TYPE_TOKEN_RTC)
    }

    fun removeOldSdkVm(romId: Int) {
        // Deletes every ",romId" substring from the stored string; nothing is written if the key
        // is missing.
        var oldSdkConfig = MMKVUtils.getString(oldSdkKey)
        if (oldSdkConfig != null) {
            MMKVUtils.setString(
                oldSdkKey,
                oldSdkConfig.replace(",$romId", "")
            )
        }
    }

    fun setOldSdkVmList(romIds: List<Int>) {
        // Each id is prefixed with a comma, so [3, 7] becomes ",3,7", and an empty list stores an
        // empty string.
        var oldSdkVm = ""
        romIds.forEach {
            oldSdkVm += ",$it"
        }
        MMKVUtils.setString(
            oldSdkKey, oldSdkVm
        )
    }

    fun setVmSdkUpgrade(isNew: Boolean) {
        MMKVUtils.setBool(sdkUpgradeKey, isNew)

    }

    fun setStabilityShow() {
        // Stores false; isStabilityShow returns true until this is called.
        MMKVUtils.setBool(hasShowStabilityKey, false)
    }

    fun isStabilityShow(): Boolean {
        return MMKVUtils.getBool(hasShowStabilityKey, true)
    }

    fun isVmSdkUpgrade(): Boolean {
        return MMKVUtils.getBool(sdkUpgradeKey, false)
    }

    fun setNewSdk(isNew: Boolean) {
        MMKVUtils.setBool(newSdkKey, isNew)
    }

    fun isNewSdk(): Boolean {
        return MMKVUtils.getBool(newSdkKey, false)
    }

    fun getOldSdkVmList(): List<String>? {
        var oldSdkConfig = MMKVUtils.getString(oldSdkKey)
        // An empty stored string gives an empty list; otherwise split keeps the leading empty
        // entry, so ",3,7" gives ["", "3", "7"], and a missing key gives null.
        if (oldSdkConfig != null && oldSdkConfig.isEmpty()) {
            return emptyList()
        }
        return MMKVUtils.getString(oldSdkKey)?.split(",")
    }

    @Deprecated(message = "")
    fun setPreInstallApp(romId: Int, isPreinstall: Boolean) {
        val phoneJson = MMKVUtils.getString(preInstallAppKey)
        val gson = Gson()
        // Gson writes the Int keys as JSON strings, and the TypeToken parses them back to Int.
        val type: Type = object : TypeToken<HashMap<Int, Boolean>>() {}.type
        val preinstallMap = gson.fromJson<HashMap<Int, Boolean>>(phoneJson, type)
            ?: HashMap()
        preinstallMap[romId] = isPreinstall
        MMKVUtils.setString(
            preInstallAppKey,
            gson.toJson(preinstallMap)
        )
    }

    @Deprecated(message = "")
    fun isPreInstallApp(romId: Int): Boolean {
        val phoneJson = MMKVUtils.getString(preInstallAppKey)
        phoneJson?.let {
            val gson = Gson()
            val type: Type = object : TypeToken<HashMap<Int, Boolean>>() {}.type
            val preinstallMap =
                gson.fromJson<HashMap<Int, Boolean>>(it, type) ?: return false
            // Only a stored true counts; a missing id or missing data gives false.
            return preinstallMap[romId] == true
        }
        return false
    }

    fun setVMLauncherVersion(romId: Int, version: Int) {
        val launcherJson = MMKVUtils.getString(launcherVersionKey)
        val gson = Gson()
        val type: Type = object : TypeToken<HashMap<Int, Int>>() {}.type
        val launcherMap = gson.fromJson<HashMap<Int, Int>>(launcherJson, type)
            ?: HashMap()
        // Replaces only this ROM's version and keeps the other entries.
        launcherMap[romId] = version
        MMKVUtils.setString(launcherVersionKey, gson.toJson(launcherMap))
    }

    fun getVMLauncherVersion(romId: Int): Int {
        val launcherJson = MMKVUtils.getString(launcherVersionKey)
        launcherJson?.let {
            val gson = Gson()
            val type: Type = object : TypeToken<HashMap<Int, Int>>() {}.type
            val launcherMap =
                gson.fromJson<HashMap<Int, Int>>(launcherJson, type) ?: return 0
            return launcherMap[romId] ?: 0
        }
        return 0
    }
}
