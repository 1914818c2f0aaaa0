/*
 * Turns JPush custom messages into local notifications and sends the user to a screen when one is
 * tapped. cMsg2LocalNotify parses the message JSON and handles the two log-upload types directly.
 * For other types it fills in a JPushLocalNotification and passes it to the caller's block, which
 * can then post it with sendLocalNotify. System-type notices for logged-in users first go through
 * isNeedSendLocalNotify, which checks the server's switch list, so the block may run later on a
 * callback. createDataMap and dealExtras build an extras string holding newsType and a data map
 * encoded as JSON, and executiveInstruction reads such extras back to pick a destination. The
 * repository and logger service are each created once, on first use, and every call to this object
 * shares them.
 */
package com.zx.jpush.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import cn.hutool.json.JSONObject
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushLocalNotification
import com.google.gson.Gson
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CommunityTopVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.service.AutoLoggerService
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.ParseUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.log.BLog
import com.zx.jpush.bean.JPushMsg
import com.zx.jpush.bean.LocalNotifyExtras
import com.zx.jpush.bean.LocalNotifyExtrasContent
import com.zx.jpush.bean.LocalNotifyExtrasDataTypeBackgroundPush
import com.zx.jpush.bean.LocalNotifyExtrasDataTypeGift
import com.zx.jpush.bean.NotifyType
import com.zx.jpush.bean.PushNewsType
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.jpush.impl.PushRepository
import com.zx.net.ext.launchResult4

object LocalNotifyUtils {

    /**
     * Created on the first getPushRepository call and reused after that; Kotlin's default lazy is
     * synchronized, so concurrent first calls still get one instance.
     */
    private val pushRepositoryLazy = lazy { PushRepository() }

    /**
     * The logger service is looked up through RouterHelper only when loggerService is first read,
     * which happens only for the log-upload news types.
     */
    private val loggerServiceLazy: Lazy<AutoLoggerService> = lazy { RouterHelper.Service.getLoggerService() }

    private val loggerService: AutoLoggerService
        get() = loggerServiceLazy.value

    /**
     * Internal, so code elsewhere in this module shares the same repository instance.
     */
    internal fun getPushRepository(): PushRepository {
        return pushRepositoryLazy.value
    }

    /**
     * 处理自定义消息，转为本地通知
     */
    fun cMsg2LocalNotify(cMsg: CustomMessage, block: (JPushLocalNotification) -> Unit) {
        val notification = JPushLocalNotification()
        // A parse exception here is not caught in this method and goes up to the caller.
        val msg = Gson().fromJson(cMsg.message, JPushMsg::class.java)
        // Both log-upload types return before any notification is built, so the block is never
        // called for them. Errors from the logger are printed and swallowed.
        when (msg.getNewsType()) {
            // 处理本地线上日志类型通知
            PushNewsType.LocalLogcatUpload.getValue() -> {
                try {
                    BLog.d(" --->. 客户端本地日志上传")
                    loggerService.upload(msg.getClientLogId())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            // 处理分模块日志
            PushNewsType.MultipleLogUpload.getValue() -> {
                try {
                    BLog.d(" --->. 客户端分模块日志上传")
                    loggerService.startMultipleLoggerTask()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }
        // 保存通知id
        notification.title = cMsg.title
        // messageId is converted with toLong, so an id that is not numeric throws
        // NumberFormatException.
        notification.notificationId = cMsg.messageId.toLong()
        //如果是团队消息，如果你在该团队的群聊界面则不发本地通知，否则通知为点击前往行会畅聊
        if (msg.getNewsType() == PushNewsType.TeamMessageReminder.getValue()) {
            // The reminder is dropped only when the current activity is a BaseActivity tagged
            // team_main_activity_tag and AppCore.currentTeamId equals the message's team id. In
            // every other case the content is replaced with a fixed prompt.
            val currentActivity = BoxActivityManager.getCurrentActivity()
            if (currentActivity is BaseActivity<*>) {
                val tag = currentActivity.tag
                val teamId = AppCore.currentTeamId
                if ("team_main_activity_tag" == tag &&
                    teamId == msg.getIds().getTeamId()
                ) {
                    return
                }
            }
            notification.content = "点击前往行会畅聊 ~"
        } else {
            notification.content = msg.getSubstance()
        }
        // A time that is already past is moved to now. For example, a message time one minute
        // earlier shows immediately, while a future time is kept as the scheduled broadcast time.
        if (msg.getTime() < System.currentTimeMillis()) {
            notification.broadcastTime = System.currentTimeMillis()
        } else {
            notification.broadcastTime = msg.getTime()
        }
        // The extras carry the whole raw message string, wrapped and serialized with ParseUtils,
        // so the tap handler can recover every field.
        val localNotifyCache = LocalNotifyExtrasContent(cMsg.message)
        // Only system-type notices for logged-in users consult the server switch. Guests and other
        // setup types reach the block synchronously.
        if (msg.getSetUpType() == NotifyType.System.getValue()) {
            if (UserInfoUtils.isLogin()) {
                isNeedSendLocalNotify { isNeed ->
                    if (isNeed) {
                        notification.extras = ParseUtils.obj2Json(localNotifyCache)
                        block(notification)
                    }
                }
            } else {
                notification.extras = ParseUtils.obj2Json(localNotifyCache)
                block(notification)
            }
        } else {
            notification.extras = ParseUtils.obj2Json(localNotifyCache)
            block(notification)
        }
    }

    /**
     * 发送本地通知
     */
    fun sendLocalNotify(context: Context, notification: JPushLocalNotification) {
        // JPush shows the notification at its broadcastTime.
        JPushInterface.addLocalNotification(context, notification)
    }

    /**
     * 创建data map集合
     */
    fun createDataMap(jPushMsg: JPushMsg): Map<String, Any> {
        // The keys depend on the news type. CloudPhoneOutOfDate, Feedback, Follow and unknown
        // types all return an empty map.
        val dataMap: MutableMap<String, Any> = HashMap()
        when (jPushMsg.getNewsType()) {
            PushNewsType.NewGift.getValue() -> {
                dataMap["giftInfoId"] = jPushMsg.getIds().getGiftId()
                dataMap["giftType"] = jPushMsg.getGiftType()
            }
            PushNewsType.CloudPhoneOutOfDate.getValue() -> {
            }
            PushNewsType.Feedback.getValue() -> {
            }
            PushNewsType.Follow.getValue() -> {
            }
            PushNewsType.Like.getValue() -> {
                dataMap["likeType"] = jPushMsg.getPostType()
                dataMap["likeId"] = jPushMsg.getIds().getLikeId()
                dataMap["createUserId"] = jPushMsg.getIds().getUserId()
            }
            PushNewsType.Reply.getValue() -> {
                dataMap["replyType"] = jPushMsg.getPostType()
                dataMap["toId"] = jPushMsg.getIds().getToId()
                dataMap["fromId"] = jPushMsg.getIds().getFromId()
                dataMap["createUserId"] = jPushMsg.getIds().getUserId()
            }
            PushNewsType.CloudPhoneError.getValue(),
            PushNewsType.CloudPhoneWarning.getValue() -> {
                dataMap["phoneId"] = jPushMsg.getIds().getPhoneId()
                dataMap["phoneSupplier"] = jPushMsg.getIds().getPhoneSupplier()
            }
            PushNewsType.BackgroundPush.getValue() -> {
                jPushMsg.getAppNewsData()
                // appNewsData is stored as a JSON string, not an object. executiveInstruction
                // parses that string back into CommunityTopVo.
                val appNewsData = Gson().toJson(jPushMsg.getAppNewsData())
                dataMap["appNewsData"] = appNewsData
            }
            PushNewsType.TeamMessageReminder.getValue() ->{
                dataMap["teamId"] = jPushMsg.getIds().getTeamId()
                dataMap["cloudGroupId"] = jPushMsg.getIds().getRongCloudGroupId()
            }
            else -> {}
        }
        return dataMap
    }

    /**
     * 返回通知的extras数据
     */
    fun dealExtras(newsType: Int, dataMap: Map<String, Any>): String {
        // The data map is nested as a string, so it ends up encoded twice. For example, newsType 5
        // with {teamId: 7} gives a "data" value of "{\"teamId\":7}" next to "newsType":5.
        val extrasMap = HashMap<String, Any>()
        extrasMap["newsType"] = newsType
        val data = JSONObject(dataMap).toString()
        extrasMap["data"] = data
        return JSONObject(extrasMap).toString()
    }

    /**
     * 执行通知的指令，跳转到对应的地方
     */
    fun executiveInstruction(localNotifyExtras: LocalNotifyExtras) {
        // Bad JSON in the data or a navigation error is printed here, so a tap never crashes the
        // caller.
        try {
            with(BuryPointUtils) {
                // The tap event is reported for every news type before routing, including types
                // that lead to no jump.
                this@LocalNotifyUtils.reportBuryPoint("LOG04", "LOG0401")
            }
            when (localNotifyExtras.getNewsType()) {
                PushNewsType.NewGift.getValue() -> {
                    val push = Gson().fromJson(
                        localNotifyExtras.getData(),
                        LocalNotifyExtrasDataTypeGift::class.java
                    )
                }
                PushNewsType.CloudPhoneOutOfDate.getValue() -> {
                    VMUtils.gotoVMCloud()
                }
                PushNewsType.Feedback.getValue() -> {
                    RouterHelper.Mine.jump2FeedBack()
                    // batchOperate runs on an IO scope after the jump starts, and navigation does
                    // not wait for it.
                    scopeIo {
                        getPushRepository().batchOperate()
                    }
                }
                PushNewsType.Follow.getValue() -> {
                    // Follow, Like, Reply, the cloud phone error and warning types and the three
                    // BBS post types all open the same message list.
                    RouterHelper.Mine.jump2MyMessage()
                }
                PushNewsType.Like.getValue() -> {
                    RouterHelper.Mine.jump2MyMessage()
                }
                PushNewsType.Reply.getValue() -> {
                    RouterHelper.Mine.jump2MyMessage()
                }
                PushNewsType.CloudPhoneError.getValue(),
                PushNewsType.CloudPhoneWarning.getValue() -> {
                    RouterHelper.Mine.jump2MyMessage()
                }
                PushNewsType.BBSPostTaboo.getValue(),
                PushNewsType.BBSPostMove.getValue(),
                PushNewsType.BBSPostDelete.getValue() -> {
                    RouterHelper.Mine.jump2MyMessage()
                }
                // 后台推送跳转
                PushNewsType.BackgroundPush.getValue() -> {
                    val push = Gson().fromJson(
                        localNotifyExtras.getData(),
                        LocalNotifyExtrasDataTypeBackgroundPush::class.java
                    )
                    // Both parses are null-checked, so empty data or an empty appNewsData skips
                    // the jump without an error.
                    push?.run {
                        val vo = Gson().fromJson(appNewsData, CommunityTopVo::class.java)
                        vo?.run {
                            JumpLinkUtils.jump(AppCore.getAppContext(), JumpLinkVo(vo))
                        }
                    }
                }
                // 团队会话消息提醒
                PushNewsType.TeamMessageReminder.getValue() -> {
                    // The team reminder opens the team screen through JumpUtils, not the message
                    // list.
                    JumpUtils.jump2Team()
                }
            }
        } catch (e: Exception) {
            // The failure is only printed, so the caller gets no sign that routing failed.
            e.printStackTrace()
        }
    }

    /**
     * 判断某个本地通知是否需要发送
     * true => 发送
     * false => 不发送
     */
    fun isNeedSendLocalNotify(block: (Boolean) -> Unit) {
        // True unless the user's system-notice switch is off (a switch the server omits is on). An
        // error gives false, so a failed request drops the notice.
        launchResult4(
            api = {
                getPushRepository().getSetupJPushList()
            },
            success = { list -> block(list?.lastOrNull { it.jpushType == PushType.SystemNotify.value }?.switchType != SwitchType.Close.value) },
            tryOnError = { block(false) })
    }


}
