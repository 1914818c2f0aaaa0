package com.zx.box.vm.cloud.repo

import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.model.SystemOsListVo
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.CloudRestartVo
import com.zx.box.vm.cloud.model.CloudShareInfoVo
import com.zx.box.vm.cloud.model.CloudStateListVo
import com.zx.box.vm.cloud.model.NewVouchsafeSwitchVo
import com.zx.box.vm.cloud.model.ProfileVo
import com.zx.box.vm.cloud.model.ResourceUtilizationVo
import com.zx.box.vm.cloud.model.UpgradeConfig
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call runs the request on Dispatchers.IO and turns the answer into a RequestLoadState.
 */
class CloudVmRepository : BaseRepository() {

    private val remoteSource = CloudVmRemoteSource()

    suspend fun getUserCloudPhones(): RequestLoadState<List<CloudDeviceVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getUserCloudPhones())
    }

    suspend fun getCloudDeviceDetails(phoneId: String?, phoneSupplier: Int): RequestLoadState<CloudDeviceVo?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.getCloudDeviceDetails(phoneId, phoneSupplier))
        }

    suspend fun enterPhone(): RequestLoadState<out Any?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.enterPhone())
    }

    suspend fun updateCloudPhoneName(phoneId: String, phoneName: String, phoneSupplier: Int): RequestLoadState<out Any?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.updateCloudPhoneName(phoneId, phoneName, phoneSupplier))
        }

    suspend fun loadCpConfig(): RequestLoadState<List<ProfileVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.loadCpConfig())
    }

    suspend fun newVouchsafeSwitch(): RequestLoadState<NewVouchsafeSwitchVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.newVouchsafeSwitch())
    }

    suspend fun getCloudNotice(): RequestLoadState<NoticeVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getCloudNotice())
    }

    suspend fun updateMenuSwitch(list: ArrayList<CloudStateListVo>): RequestLoadState<out Any?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.addOrUpdateMenuSwitch(list))
        }

    suspend fun availableOsOfPlayType(playType: Int): RequestLoadState<SystemOsListVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.availableOsOfPlayType(playType))
    }

    @Suppress("DEPRECATION")
    suspend fun restartCloudPhone(phoneId: String): RequestLoadState<CloudRestartVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.restartCloudPhone(phoneId))
    }

    suspend fun switchPhone(
        phoneId: String,
        type: Int,
        phoneSupplier: Int,
        appointOs: String,
        forceSwitch: Int,
        targetPlayType: Int = -1,
    ): RequestLoadState<out Any?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(
            remoteSource.switchPhone(phoneId, type, phoneSupplier, appointOs, forceSwitch, targetPlayType)
        )
    }

    suspend fun checkCloudPhoneRestartQueue(phoneId: String, phoneSupplier: Int): RequestLoadState<CheckCloudRestartVo?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.checkCloudPhoneRestartQueue(phoneId, phoneSupplier))
        }

    suspend fun add2RestartQueue(phoneId: String, phoneSupplier: Int): RequestLoadState<out Any?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.add2RestartQueue(phoneId, phoneSupplier))
        }

    suspend fun cancelRestart(phoneId: String, phoneSupplier: Int): RequestLoadState<out Any?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.cancelRestart(phoneId, phoneSupplier))
        }

    suspend fun setRoot(phoneId: String, phoneSupplier: String, rootFlag: Int): RequestLoadState<out Any?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.setRoot(phoneId, phoneSupplier, rootFlag))
        }

    suspend fun checkResourceUtilization(phoneId: String): RequestLoadState<ResourceUtilizationVo?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.checkResourceUtilization(phoneId))
        }

    suspend fun applyShare(shareTargetId: String?, shareType: Int): RequestLoadState<out Any?> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(remoteSource.applyShare(shareTargetId, shareType))
        }

    suspend fun obtainCloudPhoneTips(): RequestLoadState<Array<String>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.obtainCloudPhoneTips())
    }

    suspend fun obtainCloudShareInfo(phoneId: String?): RequestLoadState<CloudShareInfoVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.obtainCloudShareInfo(phoneId))
    }

    suspend fun getPlayTypeUpgradeConfig(): RequestLoadState<UpgradeConfig?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.getPlayTypeUpgradeConfig())
    }

    suspend fun startShare(phoneId: String?): RequestLoadState<String?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(remoteSource.startShare(phoneId))
    }
}
