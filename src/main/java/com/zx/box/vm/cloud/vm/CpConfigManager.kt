/*
 * Keeps one shared per-device settings config, covering full screen, network, navigation and root,
 * built from a CloudDeviceVo and values stored through VMMMKVUtil, and sends it to the server
 * through CloudVmRepository. init stores the repository, buildRemoteConfig derives
 * remoteSettingConfig, and mergeConfig fills gaps in the stored values from it before uploading.
 * setUpConfig replaces localConfig and uploads it. loadConfig returns it with the root state
 * reread from storage for supplier 1. Uploads run on scopeIo and are skipped while repository is
 * null, so init has to run first.
 */
package com.zx.box.vm.cloud.vm

import androidx.annotation.Keep

import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.log.BLog
import com.zx.box.vm.cloud.model.convertConfig
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.RequestLoadState

class CpConfigManager private constructor() {

    var remoteSettingConfig: CpSettingConfig? = null
    var localConfig: CpSettingConfig? = null
    var repository: CloudVmRepository? = null

    companion object {
        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second null check inside synchronized stops two threads from each creating one.
         */
        @Volatile
        private var instance: CpConfigManager? = null

        fun getInstance(): CpConfigManager {
            return instance ?: synchronized(this) {
                instance ?: CpConfigManager().also { instance = it }
            }
        }
    }

    /**
     * The repository is set before buildRemoteConfig because the merge may start an upload that
     * needs it.
     */
    fun init(deviceVo: CloudDeviceVo?, cloudVmRepository: CloudVmRepository) {
        this.repository = cloudVmRepository
        buildRemoteConfig(deviceVo)
    }

    private fun mergeConfig(phoneId: String, supplier: Int) {
        localConfig = CpSettingConfig(
            phoneId = phoneId,
            isFullScreen = VMMMKVUtil.getRemoteResolution(phoneId),
            netState = VMMMKVUtil.getNetState(phoneId),
            navigateState = VMMMKVUtil.getPhoneNavigate(phoneId),
            rootState = VMMMKVUtil.getRootState(phoneId),
            supplier = supplier
        )

        // Computed before the remote fallbacks are copied in, so it reflects only what was stored
        // locally for this phoneId.
        val isEmptyDevice = localConfig?.isLocalConfigEmpty() ?: false
        BLog.d("config>localConfig>$localConfig isEmptyDevice:$isEmptyDevice")

        // Values not stored locally fall back to the device's remote settings
        if (localConfig?.isFullScreen == null) {
            localConfig?.isFullScreen = remoteSettingConfig?.isFullScreen
        }
        if (localConfig?.netState == null) {
            localConfig?.netState = remoteSettingConfig?.netState
        }
        if (localConfig?.navigateState == null) {
            localConfig?.navigateState = remoteSettingConfig?.navigateState
        }

        if (localConfig?.rootState == null ) {
            localConfig?.rootState = remoteSettingConfig?.rootState
        }

        BLog.d("config>localConfig>$localConfig")

        // With no stored values the remote settings are only kept in memory. Otherwise the merged
        // config is sent and old stored keys are cleared once the server has taken it.
        if (!isEmptyDevice) {
            overWriteRemoteConfig(localConfig) {
                VMMMKVUtil.clearOldCpConfig(localConfig?.phoneId, supplier == 1)
            }
        }
    }

    /**
     * For supplier 1 the root state is also persisted, with null written as true. localConfig is
     * then replaced by the argument, even when it is null, and that value is uploaded.
     */
    fun setUpConfig(cpSettingConfig: CpSettingConfig?) {
        cpSettingConfig?.let {
            cpSettingConfig.apply {
                if (cpSettingConfig.supplier == 1) {
                    VMMMKVUtil.setRootState(cpSettingConfig.phoneId, cpSettingConfig.rootState ?: true)
                }
            }
        }
        localConfig = cpSettingConfig
        overWriteRemoteConfig(cpSettingConfig)
    }

    /**
     * Changes localConfig in place, so the refreshed rootState (null read as true) stays for later
     * callers.
     */
    fun loadConfig(): CpSettingConfig? {
        localConfig?.let {
            if (it.supplier == 1) {
                val rootState = VMMMKVUtil.getRootState(it.phoneId)
                it.rootState = rootState ?: true
                BLog.d("it?.rootState=${it.rootState}")
            }
        }
        BLog.d("localConfig?.rootState=${localConfig?.rootState}")
        return localConfig
    }

    private fun buildRemoteConfig(deviceVo: CloudDeviceVo?) {
        // Each flag compares a possibly null field, so a null device gives all four false, an
        // empty phoneId and supplier 2. Example: screenSize 0 gives isFullScreen true.
        val isFullScreen = deviceVo?.screenSize == 0
        val netState = deviceVo?.networkStatus == 1
        val navigateState = deviceVo?.navigationSwitch == 1
        val rootState = deviceVo?.rootSwitch == 1
        val phoneId = deviceVo?.phoneId ?: ""
        remoteSettingConfig = CpSettingConfig(
            phoneId,
            isFullScreen,
            netState,
            navigateState,
            rootState
        )
        mergeConfig(phoneId, deviceVo?.phoneSupplier ?: 2)
    }

    @Keep
    data class CpSettingConfig(
        var phoneId: String,
        var isFullScreen: Boolean?,
        var netState: Boolean?,
        var navigateState: Boolean?,
        var rootState: Boolean?,
        var supplier: Int = 2
    ) {
        /**
         * True only when all four settings are null, meaning nothing was stored for this phone.
         */
        fun isLocalConfigEmpty(): Boolean {
            return isFullScreen == null && netState == null &&
                    navigateState == null && rootState == null
        }
    }

    /**
     * onTaken runs only when updateMenuSwitch returns RequestLoadState.Success. Any exception is
     * caught and printed, so a failed upload leaves stored keys in place.
     */
    private fun overWriteRemoteConfig(cpSettingConfig: CpSettingConfig?, onTaken: () -> Unit = {}) {
        scopeIo {
            try {
                BLog.d("config>=$cpSettingConfig")
                repository?.let {
                    val list = convertConfig(cpSettingConfig)
                    if (it.updateMenuSwitch(list) is RequestLoadState.Success) onTaken()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
