/*
 * Turns each caller's arguments into a Gson JsonObject request body and forwards it to a
 * CloudVmApi proxy obtained from NetManager, handing the server's ResultVo back unchanged. Every
 * method except checkObsFile is a suspend function that awaits its api call. checkObsFile instead
 * runs the request synchronously and passes the raw response through parseResponse, which gives it
 * a nullable result type. The only shared state is the api proxy, built on first use. switchPhone
 * and upgradePhone both post to the same switchPhone endpoint, but their bodies have different
 * shapes.
 */
package com.zx.box.vm.cloud.repo

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.model.SystemOsListVo
import com.zx.box.vm.cloud.api.CloudVmApi
import com.zx.box.vm.cloud.model.CPBackupAvailableVo
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.CloudRestartVo
import com.zx.box.vm.cloud.model.CloudShareInfoVo
import com.zx.box.vm.cloud.model.CloudStateListVo
import com.zx.box.vm.cloud.model.GoodsInfoVo
import com.zx.box.vm.cloud.model.NewVouchsafeSwitchVo
import com.zx.box.vm.cloud.model.ObsFileCheckVo
import com.zx.box.vm.cloud.model.ObsFileInstallStateVo
import com.zx.box.vm.cloud.model.ObsFileInstallVo
import com.zx.box.vm.cloud.model.ProfileVo
import com.zx.box.vm.cloud.model.ReceiveCloudPhoneStatusVo
import com.zx.box.vm.cloud.model.ResourceUtilizationVo
import com.zx.box.vm.cloud.model.UpdateCloudPhoneVo
import com.zx.box.vm.cloud.model.UpgradeAdvertVo
import com.zx.box.vm.cloud.model.UpgradeConfig
import com.zx.box.vm.cloud.model.UpholdNoticeVo
import com.zx.net.NetManager
import com.zx.net.ResultVo
import com.zx.net.init.module.parseResponse

/**
 * The class keeps no per-request fields, and each method builds a fresh JsonObject for its body,
 * so concurrent calls on one instance share no request data.
 */
class CloudVmRemoteSource {

    /**
     * The proxy is created on the first method call, not at construction. Kotlin's default lazy
     * mode synchronizes that first creation, so concurrent first calls still get a single proxy.
     */
    private val api: CloudVmApi by lazy { NetManager.create(CloudVmApi::class.java) }

    //获取我的云手机列表
    suspend fun getUserCloudPhones(): ResultVo<List<CloudDeviceVo>> {
        return api.getUserCloudPhonesRSV()
    }

    suspend fun getCloudDeviceDetails(phoneId: String?, phoneSupplier: Int): ResultVo<CloudDeviceVo> {
        // Gson's addProperty stores a null phoneId as a JSON null member rather than dropping the
        // key, so the body always carries both fields.
        return api.getCloudDeviceDetails(JsonObject().apply {
            addProperty("phoneId", phoneId)
            addProperty("phoneSupplier", phoneSupplier)
        })
    }

    suspend fun reportConnectStatus(phoneId: String?, connectStatus: Int): ResultVo<out Any> {
        // connectStatus is sent as a JSON number exactly as given; no range check is applied here.
        return api.reportConnectStatus(JsonObject().apply {
            addProperty("phoneId", phoneId)
            addProperty("connectStatus", connectStatus)
        })
    }

    suspend fun getCloudNotice(): ResultVo<NoticeVo> {
        return api.getCloudNotice()
    }

    suspend fun enterPhone(): ResultVo<out Any> {
        return api.enterPhone()
    }

    suspend fun checkResourceUtilization(phoneId: String?): ResultVo<ResourceUtilizationVo> {
        return api.checkResourceUtilization(JsonObject().apply {
            addProperty("phoneId", phoneId)
        })
    }

    suspend fun updateCloudPhoneProperty(
        phoneId: String?,
        isShow: Boolean
    ): ResultVo<UpdateCloudPhoneVo> {
        // The mapping is inverted: isShow true yields "0" and false yields "1" for the mainkeys
        // property.
        var mainkeys = if(isShow){
            "0"
        }else{
            "1"
        }
        // This inner object is serialized to text, so the body's property field is a JSON string
        // such as "{\"qemu.hw.mainkeys\":\"0\"}", not a nested object.
        val jsonObject = JsonObject()
        jsonObject.addProperty("qemu.hw.mainkeys", mainkeys)
        // A second JsonObject is the actual request body; the first one only supplies the property
        // payload.
        return api.updateCloudPhoneProperty(JsonObject().apply {
            addProperty("phoneId", phoneId)
            addProperty("property", jsonObject.toString())
        })
    }

    suspend fun obtainCloudShareInfo(phoneId: String?): ResultVo<CloudShareInfoVo> {
        return api.obtainCloudShareInfo(JsonObject().apply {
            addProperty("phoneId", phoneId)
        })
    }

    suspend fun startShare(phoneId: String?): ResultVo<String> {
        return api.startShare(JsonObject().apply {
            addProperty("phoneId", phoneId)
        })
    }

    suspend fun applyShare(shareTargetId: String?, shareType: Int): ResultVo<out Any> {
        return api.applyShare(JsonObject().apply {
            addProperty("shareTargetId", shareTargetId)
            addProperty("shareType", shareType)
        })
    }

    // 更新名称
    suspend fun updateCloudPhoneName(
        phoneId: String,
        phoneName: String,
        phoneSupplier: Int
    ): ResultVo<out Any> {
        // All three parameters are non-null, so every field is always present with a real value.
        return api.updateCloudPhoneName(JsonObject().apply {
            addProperty("phoneName", phoneName)
            addProperty("phoneId", phoneId)
            addProperty("phoneSupplier", phoneSupplier)
        })
    }

    // 设置root
    suspend fun setRoot(
        phoneId: String,
        phoneSupplier: String,
        rootFlag: Int
    ): ResultVo<out Any> {
        return api.setRoot(JsonObject().apply {
            addProperty("phoneId", phoneId)
            // Here phoneSupplier is a String, so addProperty writes it as a JSON string, while the
            // other methods in this class send it as a number.
            addProperty("phoneSupplier", phoneSupplier)
            addProperty("rootFlag", rootFlag)
        })
    }

    //获取云手机规则提示
    suspend fun obtainCloudPhoneTips(): ResultVo<Array<String>> {
        return api.obtainCloudPhoneTips()
    }

    //换机确定
    suspend fun switchPhone(
        phoneId: String,
        type: Int,
        phoneSupplier: Int,
        appointOs: String,
        forceSwitch: Int,
        targetPlayType: Int,
    ): ResultVo<out Any> {
        // Only appointOs and targetPlayType are optional; phoneId, type, phoneSupplier and
        // forceSwitch are always written.
        val jsonObject = JsonObject().apply {
            addProperty("phoneId", phoneId)
            addProperty("type", type)
            addProperty("phoneSupplier", phoneSupplier)
            // An empty appointOs leaves the key out entirely instead of sending an empty string.
            if (appointOs.isNotEmpty()) {
                addProperty("appointOs", appointOs)
            }
            // A negative targetPlayType, e.g. -1, omits the key. Any value of 0 or above is sent,
            // so 0 counts as a real play type.
            if (targetPlayType >= 0) {
                addProperty("targetPlayType", targetPlayType)
            }
            addProperty("forceSwitch", forceSwitch)
        }
        return api.switchPhone(jsonObject)
    }

    /**
     * fetch the system images available for the given play type
     */
    suspend fun availableOsOfPlayType(playType: Int): ResultVo<SystemOsListVo> {
        return api.availableOsOfPlayType(JsonObject().apply {
            addProperty("playType", playType)
        })
    }

    /**
     * check apk install status
     */
    suspend fun apkInstallJobStatus(
        phoneSupplier: Int,
        phoneId: String?,
        jobId: String?
    ): ResultVo<ObsFileInstallStateVo> {
        // A null phoneId or jobId is still sent, as a JSON null under its key.
        return api.apkInstallJobStatus(JsonObject().apply {
            addProperty("phoneSupplier", phoneSupplier)
            addProperty("phoneId", phoneId)
            addProperty("jobId", jobId)
        })
    }

    /**
     * 获取商品列表
     */
    suspend fun getGoodsList(playType: Int? = null): ResultVo<List<GoodsInfoVo>> {
        // With playType null the body is the empty object {}, so no filter is sent. With playType
        // 2 the body is {"playType":2}.
        val jsonObject = JsonObject().apply {
            playType?.let {
                addProperty("playType", it)
            }
        }
        return api.getGoodsList(jsonObject)
    }

    /**
     * 查询是否可换机
     */
    suspend fun ifAvailableForSwitchPhoneBackups(
        phoneId: String,
        phoneSupplier: Int
    ): ResultVo<CPBackupAvailableVo> {
        return api.ifAvailableForSwitchPhoneBackups(JsonObject().apply {
            addProperty("phoneId", phoneId)
            addProperty("phoneSupplier", phoneSupplier)
        })
    }

    suspend fun cancelSwitch(phoneSupplier: Int, phoneId: String): ResultVo<Any> {
        return api.cancelSwitch(JsonObject().apply {
            addProperty("phoneSupplier", phoneSupplier)
            addProperty("phoneId", phoneId)
        })
    }

    suspend fun getupAdvert(): ResultVo<UpgradeAdvertVo> {
        return api.getupAdvert()
    }

    /**
     * checkCloudPhoneRestartQueue, add2RestartQueue and cancelRestart send the same phoneId and
     * phoneSupplier body, while restartCloudPhone sends only phoneId.
     */
    suspend fun checkCloudPhoneRestartQueue(
        phoneId: String,
        phoneSupplier: Int
    ): ResultVo<CheckCloudRestartVo> {
        val jsonObject = JsonObject().apply {
            addProperty("phoneId", phoneId)
            addProperty("phoneSupplier", phoneSupplier)
        }
        return api.checkCloudPhoneRestartQueue(jsonObject)
    }

    suspend fun restartCloudPhone(phoneId: String): ResultVo<CloudRestartVo> {
        val jsonObject = JsonObject().apply {
            addProperty("phoneId", phoneId)
        }
        return api.restartCloudPhone(jsonObject)
    }

    suspend fun add2RestartQueue(phoneId: String, phoneSupplier: Int): ResultVo<Any> {
        val jsonObjct = JsonObject().apply {
            addProperty("phoneId", phoneId)
            addProperty("phoneSupplier", phoneSupplier)
        }
        return api.add2RestartQueue(jsonObjct)
    }

    suspend fun cancelRestart(phoneId: String, phoneSupplier: Int): ResultVo<Any> {
        val jsonObjct = JsonObject().apply {
            addProperty("phoneId", phoneId)
            addProperty("phoneSupplier", phoneSupplier)
        }
        return api.cancelRestart(jsonObjct)
    }

    suspend fun loadCpConfig(): ResultVo<List<ProfileVo>> {
        return api.cpConfig()
    }

    suspend fun addOrUpdateMenuSwitch(menuSwitchStatusList: ArrayList<CloudStateListVo> = arrayListOf()): ResultVo<out Any> {
        val jsonObjct = JsonObject().apply {
            // Gson().toJsonTree turns the list into a JsonArray of serialized CloudStateListVo
            // items. The default empty list produces "menuSwitchStatusList":[] rather than
            // omitting the key.
            add("menuSwitchStatusList", Gson().toJsonTree(menuSwitchStatusList))
        }
        return api.addOrUpdateMenuSwitch(jsonObjct)
    }

    suspend fun upgradePhone(
        phoneIds: Array<String>,
        phoneSupplier: Int,
        moveUpFlag: Int
    ): ResultVo<out Any> {
        // The body goes to the same endpoint as switchPhone, but it carries an array of ids under
        // phoneIds and has no phoneId, type, appointOs or targetPlayType fields. For example, two
        // ids give "phoneIds":["a","b"].
        val json = JsonObject().apply {
            add("phoneIds", Gson().toJsonTree(phoneIds))
            addProperty("phoneSupplier", phoneSupplier)
            addProperty("moveUpFlag", moveUpFlag)
            // forceSwitch is fixed at 0 on this path; callers have no parameter to change it.
            addProperty("forceSwitch", 0)
        }
        return api.switchPhone(json)

    }

    /**
     * The returned UpgradeConfig holds a list of PlayTypeUpgradeConfig entries, each with a type
     * and an optional price, video and name.
     */
    suspend fun getPlayTypeUpgradeConfig(): ResultVo<UpgradeConfig> {
        return api.getPlayTypeUpgradeConfig()
    }

    suspend fun downgradingCP(phoneId: String): ResultVo<out Any> {
        return api.downgradingCP(JsonObject().apply {
            addProperty("phoneId", phoneId)
        })
    }

    suspend fun apkInstall(
        phoneSupplier: Int,
        phoneId: String?,
        sha1: String?,
        obsFileUrl: String?,
        fileName: String?,
        name: String?,
        packageName: String?,
        icon: String?,
        versionCode: String?,
        versionName: String?,
        fileSize: Long,
        fileMd5: String?
    ): ResultVo<ObsFileInstallVo> {
        // Each argument becomes one body field under the same name. Nullable strings become JSON
        // nulls when absent, and fileSize is written as a JSON number.
        return api.apkInstall(JsonObject().apply {
            addProperty("phoneSupplier", phoneSupplier)
            addProperty("phoneId", phoneId)
            addProperty("sha1", sha1)
            addProperty("obsFileUrl", obsFileUrl)
            addProperty("fileName", fileName)
            addProperty("name", name)
            addProperty("packageName", packageName)
            addProperty("icon", icon)
            addProperty("versionCode", versionCode)
            addProperty("versionName", versionName)
            addProperty("fileSize", fileSize)
            addProperty("fileMd5", fileMd5)
        })
    }

    /**
     * The request carries no body, so the server decides the outcome from the request alone.
     */
    suspend fun receiveCloudPhone(): ResultVo<out Any> {
        return api.receiveCloudPhone()
    }

    suspend fun receiveCloudPhoneStatus(): ResultVo<ReceiveCloudPhoneStatusVo> {
        return api.receiveCloudPhoneStatus()
    }

    suspend fun newVouchsafeSwitch(): ResultVo<NewVouchsafeSwitchVo> {
        return api.newVouchsafeSwitch()
    }

    suspend fun upholdNotice(phoneId: String): ResultVo<UpholdNoticeVo> {
        return api.upholdNotice(JsonObject().apply {
            addProperty("phoneId", phoneId)
        })
    }

    /**
     * This is not a suspend function, so the request below blocks the calling thread until the
     * response arrives. Callers therefore need to run it off Android's main thread.
     */
    fun checkObsFile(
        obsEndPoint: String?,
        sha1: String?,
        packageName: String?,
        versionCode: Int?,
        versionName: String?
    ): ResultVo<ObsFileCheckVo>? {
        // The body is built before parseResponse, so the lambda only performs the request. A null
        // versionCode is written as a JSON null, not omitted.
        val json = JsonObject().apply {
            addProperty("obsEndPoint", obsEndPoint)
            addProperty("sha1", sha1)
            addProperty("packageName", packageName)
            addProperty("versionCode", versionCode)
            addProperty("versionName", versionName)
        }
        // synchronous call, parsed by the shared response handler
        return parseResponse {
            api.checkObsFile(json).execute()
        }

    }
}
