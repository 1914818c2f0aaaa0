/*
 * Handles callbacks from the JPush SDK. Custom messages are turned into local notifications.
 * Arriving notifications are checked for log-upload commands. Opened notifications are parsed into
 * a LocalNotifyExtras and handed to LocalNotifyUtils.executiveInstruction. Notification extras are
 * decoded in two steps: the notificationExtras JSON becomes a LocalNotifyExtrasContent, and its
 * content string becomes a JPushMsg. Parsing failures are caught and printed, so a malformed push
 * never escapes a callback.
 */
package com.zx.jpush.receiver

import android.content.Context
import android.content.Intent
import cn.hutool.json.JSONObject
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.zx.box.common.service.AutoLoggerService
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.zx.jpush.bean.JPushMsg
import com.zx.jpush.bean.LocalNotifyExtras
import com.zx.jpush.bean.LocalNotifyExtrasContent
import com.zx.jpush.bean.NotifyType
import com.zx.jpush.bean.PushNewsType
import com.zx.jpush.utils.LocalNotifyUtils

/**
 * 极光推送消息接收
 */
class PushMessageReceiver : JPushMessageReceiver() {

    /**
     * Resolved through BoxRouter on first use. The as cast throws if the route yields null or
     * another type, but both callers catch that.
     */
    private val loggerService:AutoLoggerService by lazy {
        BoxRouter.navigation("/logger_module/service/service_logger") as AutoLoggerService
    }

    /**
     * alias 操作的回调
     */
    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    /**
     * tag检测 操作的回调
     */
    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    /**
     * 处理Cmd
     */
    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {}
    /**
     * Command results and connection changes are ignored.
     */
    override fun onConnected(context: Context?, isConnected: Boolean) {}

    /**
     * 接收自定义消息的回调处理
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        BLog.d("onMessage >>> $customMessage")
        // 自定义消息转为本地通知
        LocalNotifyUtils.cMsg2LocalNotify(customMessage) { localNotifyExtras ->
            LocalNotifyUtils.sendLocalNotify(context, localNotifyExtras)
        }
    }

    /**
     * The mobile number, tag and alias callbacks only defer to the SDK's default handling.
     */
    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        BLog.d("onMultiActionClicked >>> ")
    }

    /**
     * 接收通知到达的通知
     */
    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        BLog.d("onNotifyMessageArrived >>> $message")
        //客户端日志上传推送
        try {
            val cE = message.notificationExtras
            // The content string inside the extras is itself JSON, so it is parsed again into
            // JPushMsg. A missing field makes pushMsg or its members null, which the outer catch
            // absorbs.
            val customExtrasContent =
                Gson().fromJson<LocalNotifyExtrasContent>(
                    cE, LocalNotifyExtrasContent::class.java
                )
            val pushMsg = Gson().fromJson<JPushMsg>(
                customExtrasContent.content, JPushMsg::class.java
            )
            // When a local logcat upload is requested, it runs with the server-supplied
            // clientLogId. The method then returns so that no further checks run.
            if(pushMsg.newsType == PushNewsType.LocalLogcatUpload.value){
                try {
                    BLog.d(" --->. 客户端本地日志上传")
                    loggerService.upload(pushMsg.clientLogId)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                return
            }
            // Starts the per-module log task. Any other newsType makes this callback only log the
            // message.
            if(pushMsg.newsType == PushNewsType.MultipleLogUpload.value){
                try {
                    BLog.d(" --->. 客户端分模块日志上传")
                    loggerService.startMultipleLoggerTask()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 通知被清除的回调
     */
    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        BLog.d("onNotifyMessageDismiss >>> ")
    }

    /**
     * 通知被点击
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        BLog.d("onNotifyMessageOpened >>> $message")
        try {
            // Starts with empty data. If no branch below fills it, executiveInstruction receives a
            // message with only newsType set.
            val msg = LocalNotifyExtras(0, "")
            val cE = message.notificationExtras
            val customExtrasContent =
                Gson().fromJson<LocalNotifyExtrasContent>(
                    cE, LocalNotifyExtrasContent::class.java
                )
            val pushMsg = Gson().fromJson<JPushMsg>(
                customExtrasContent.content, JPushMsg::class.java
            )
            // The newsType is copied before the log-upload checks, but those types return early
            // and never reach executiveInstruction.
            msg.newsType = pushMsg.newsType
            //客户端日志上传不做任何处理
            if (pushMsg.newsType == PushNewsType.LocalLogcatUpload.value) {
                return
            }
            if(pushMsg.newsType == PushNewsType.MultipleLogUpload.value){
                return
            }

            // For system notices with a logged-in user, data is filled only inside the
            // isNeedSendLocalNotify callback. executiveInstruction sees it only if that callback
            // has already run, with true, before the call below.
            if (pushMsg.setUpType == NotifyType.System.value) {
                if (UserInfoUtils.isLogin()) {
                    LocalNotifyUtils.isNeedSendLocalNotify { isNeedSend: Boolean ->
                        if (isNeedSend) {
                            msg.data = JSONObject(LocalNotifyUtils.createDataMap(pushMsg)).toString()
                        }
                    }
                } else {
                    // When the user is not logged in, system notices always get their data map
                    // without the extra check.
                    msg.data = JSONObject(LocalNotifyUtils.createDataMap(pushMsg)).toString()
                }
            } else {
                // Notices that are not of the system type always carry their data map.
                msg.data = JSONObject(LocalNotifyUtils.createDataMap(pushMsg)).toString()
            }
            LocalNotifyUtils.executiveInstruction(msg)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only logs the registration id. Nothing here binds it to the account.
     */
    override fun onRegister(context: Context, registrationId: String) {
        BLog.d("jiguang-registrationId == $registrationId")
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    /**
     * Notification permission checks are ignored.
     */
    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {}
}
