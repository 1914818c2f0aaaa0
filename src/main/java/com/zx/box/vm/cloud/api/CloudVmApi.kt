/*
 * Declares the Retrofit HTTP contract for cloud phone operations, such as listing devices,
 * changing properties, restart queues, sharing and installing packages, with every call sent as a
 * POST. Most methods take a url argument whose default joins ServerConfig.initVo.phoneDomain with
 * a fixed path. Because Kotlin evaluates that default on each call that omits url, a change to
 * phoneDomain applies to later requests. The other methods put a path in @POST, which Retrofit
 * resolves against its configured base URL instead. Request bodies are JsonObject values built by
 * the caller, and each reply is wrapped in ResultVo. The one non-suspend method returns a Call
 * that the caller must execute or enqueue.
 */
package com.zx.box.vm.cloud.api

import com.google.gson.JsonObject
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.model.SystemOsListVo
import com.zx.box.vm.cloud.model.CPBackupAvailableVo
import com.zx.box.vm.cloud.model.CheckCloudRestartVo
import com.zx.box.vm.cloud.model.CloudRestartVo
import com.zx.box.vm.cloud.model.CloudShareInfoVo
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
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CloudVmApi {

    /**
     * 获取云机列表
     */
    @POST
    suspend fun getUserCloudPhones(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getUserCloudPhones"
    ): ResultVo<List<CloudDeviceVo>>

    /**
     * 获取云手机列表
     */
    @POST
    suspend fun getUserCloudPhonesRSV(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/userCloudPhonesV2"
    ): ResultVo<List<CloudDeviceVo>>

    /**
     * 云手机详情
     */
    @POST
    suspend fun getCloudDeviceDetails(
        @Body json: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/phoneDetails"
    ): ResultVo<CloudDeviceVo>

    /**
     * 云手机公告
     */
    @POST
    suspend fun getCloudNotice(
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/notice"
    ): ResultVo<NoticeVo>

    /**
     * 获取配置信息
     */
    @POST
    suspend fun cpConfig(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/config"
    ): ResultVo<List<ProfileVo>>

    /**
     * 加载窥屏信息
     *
     * @return [ResultVo<Array<String>>]
     */
    @POST
    suspend fun obtainCloudPhoneTips(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getCloudPhoneTips"
    ): ResultVo<Array<String>>

    /**
     * 进入相应的云机
     */
    @POST
    suspend fun enterPhone(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/enterPhone"
    ): ResultVo<Any>

    /**
     * @param [body] {"code":""}
     */
    @POST
    suspend fun availableOsOfPlayType(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/availableOsOfPlayType"
    ): ResultVo<SystemOsListVo>

    /**
     * @param [body] {"operateName":"","propertyValue":{"playType":"","os":""}}
     */
    @POST
    suspend fun updateCloudPhoneProperty(
        @Body body: JsonObject,
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/updateProperty"
    ): ResultVo<UpdateCloudPhoneVo>

    @POST
    suspend fun getupAdvert(
        @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/getUpAdvert"
    ): ResultVo<UpgradeAdvertVo>

    @POST("/api/vmfaq/getGoodsList")
    suspend fun getGoodsList(
        @Body body: JsonObject
    ): ResultVo<List<GoodsInfoVo>>

    /**
     * 备份为免费开关
     */
    @POST("/api/vmfaq/newVouchsafeSwitch")
    suspend fun newVouchsafeSwitch(): ResultVo<NewVouchsafeSwitchVo>

    /**
     * @param [body] {"operateName":"","propertyValue":{"playType":"","os":"","cpuCore":1,"root":false,"sharedFolder":"","gyroscope":false,"proximity":false}}
     */
    @POST
    suspend fun downgradingCP(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/ycCloudPhone/downOldPhone"
    ): ResultVo<Any>

    /**
     * @param [body] {"code":"xxxx"}
     */
    @POST
    suspend fun add2RestartQueue(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/addRestart"
    ): ResultVo<Any>

    /**
     * The result is typed as ResultVo<Any>, so callers can rely only on the wrapper's own fields.
     * Any payload is left untyped.
     */
    @POST
    suspend fun receiveCloudPhone(
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/receiveCloudPhone"
    ): ResultVo<Any>

    /**
     * Takes no body, so the server can only identify the request from headers or the session.
     * Unlike receiveCloudPhone, the payload here is typed as ReceiveCloudPhoneStatusVo, so its
     * fields can be read.
     */
    @POST
    suspend fun receiveCloudPhoneStatus(
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/receiveCloudPhoneStatus"
    ): ResultVo<ReceiveCloudPhoneStatusVo>

    /**
     * @param [body] {"code":"","num":1,"data":{"operateName":"发布维护通告","propertyValue":[]}}
     */
    @POST
    suspend fun upholdNotice(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/upholdNotice"
    ): ResultVo<UpholdNoticeVo>

    /**
     * @param [body] {"operateName":"","propertyValue":[{"appVersion":"","forceUpgrade":"0","upType":"build"}]}
     */
    @POST
    suspend fun addOrUpdateMenuSwitch(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/addOrUpdateMenuSwitch"
    ): ResultVo<Any>

    /**
     * @param [body] {"password":""}
     */
    @POST("/api/cloudPhoneShare/applyShare")
    suspend fun applyShare(
        @Body body: JsonObject
    ): ResultVo<Any>

    /**
     * The fields expected in the body are not documented here, so the caller's JsonObject must
     * match what the checkResourceUtilization endpoint accepts. The result is parsed into
     * ResourceUtilizationVo.
     */
    @POST
    suspend fun checkResourceUtilization(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/checkResourceUtilization"
    ): ResultVo<ResourceUtilizationVo>

    /**
     * Posts the caller's JsonObject to phoneDomain and parses the reply into CPBackupAvailableVo.
     * No body shape is documented here.
     */
    @POST
    suspend fun ifAvailableForSwitchPhoneBackups(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/ifAvailableForSwitchPhoneBackups"
    ): ResultVo<CPBackupAvailableVo>

    /**
     * Has neither parameters nor a url override, so the request always goes to the base URL path
     * with an empty POST body that Retrofit creates.
     */
    @POST("/api/vmfaq/getPlayTypeUpgradeConfig")
    suspend fun getPlayTypeUpgradeConfig(): ResultVo<UpgradeConfig>

    /**
     * @param [body] {"operateName":"","propertyValue":{"appPackage":[]}}
     */
    @POST
    suspend fun apkInstall(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/apkInstall"
    ): ResultVo<ObsFileInstallVo>

    /**
     * The body shape is not documented here. The reply is parsed into ObsFileInstallStateVo, which
     * is a separate type from the ObsFileInstallVo returned by apkInstall.
     */
    @POST
    suspend fun apkInstallJobStatus(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/jobStatus"
    ): ResultVo<ObsFileInstallStateVo>

    /**
     * 检查OBS文件是否在安装中
     */
    @POST
    fun checkObsFile(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/checkObsFile"
    ): Call<ResultVo<ObsFileCheckVo>>

    /**
     * @param [body]  {"code":"云机Code"}
     */
    @POST
    suspend fun cancelSwitch(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/cancelSwitch"
    ): ResultVo<Any>

    @Deprecated("1.4.3之后弃用")
    @POST
    suspend fun restartCloudPhone(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/restartCloudPhone"
    ): ResultVo<CloudRestartVo>

    /**
     * @param [body] {"code":"云机Code"}
     */
    @POST
    suspend fun checkCloudPhoneRestartQueue(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/countRestartPhone"
    ): ResultVo<CheckCloudRestartVo>

    /**
     * @param [body] {"operateName":"","propertyValue":{"appVersion":"444"}}
     */
    @POST
    suspend fun switchPhone(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/switchPhone"
    ): ResultVo<Any>


    /**
     * The body fields are not documented here. The reply is ResultVo<Any>, so callers can only
     * check the wrapper and cannot read a typed new name back.
     */
    @POST
    suspend fun updateCloudPhoneName(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/updateCloudPhoneName"
    ): ResultVo<Any>

    /**
     * @param [body]  {"code":"云机code"}
     */
    @POST
    suspend fun cancelRestart(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/cancelRestart"
    ): ResultVo<Any>

    /**
     * @param [body] {"code":"云机Code"}
     */
    @POST
    suspend fun reportConnectStatus(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/connectStatus"
    ): ResultVo<Any>

    /**
     * @param [body] {"code":"","status":0}
     * @return [ResultVo<String?>]
     */
    @POST("/api/gbox/cloudPhoneShare/startShare")
    suspend fun startShare(@Body body: JsonObject): ResultVo<String>

    /**
     * Sends the caller's JsonObject to setRoot under phoneDomain. The reply is untyped
     * ResultVo<Any>, so only the wrapper's own fields are available, and the body shape is not
     * documented here.
     */
    @POST
    suspend fun setRoot(
        @Body body: JsonObject,
        @Url url: String = "${ServerConfig.initVo.phoneDomain}/api/cloudMobile/setRoot"
    ): ResultVo<Any>

    /**
     * @return [ResultVo<CloudShareInfoVo>]
     */
    @POST("/api/gbox/cloudPhoneShare/getShareInfo")
    suspend fun obtainCloudShareInfo(@Body body: JsonObject): ResultVo<CloudShareInfoVo>
}
