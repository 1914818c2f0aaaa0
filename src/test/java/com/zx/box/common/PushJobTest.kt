package com.zx.box.common

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.TestBackend
import cn.jpush.android.api.JPushInterface
import com.zx.box.TestAppApplication
import com.zx.box.base.utils.AppCore
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.login.repo.LoginRepository
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.jpush.impl.PushRepository
import com.zx.jpush.utils.LocalNotifyUtils
import com.zx.net.RequestLoadState
import com.zx.net.init.module.requestInit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testkit.Steps.awaitValue

/**
 * Push: a custom message becomes a local notice (PushMessageReceiver), and a tap on it runs its link; a system push is
 * not shown to a user who has turned system notices off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushJobTest {

    @Test
    fun customMessageBecomesANoticeWhoseTapOpensItsLink() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        val link = "http://127.0.0.1:9/notice"
        val message = """{"newsType":12,"setUpType":2,"substance":"A new event","time":0,
            |"appNewsData":{"title":"Event","jumpType":2,"jumpLink":"$link"}}""".trimMargin()

        app.sendBroadcast(
            Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.packageName)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "42")
                .putExtra(JPushInterface.EXTRA_TITLE, "News")
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
        )
        shadowOf(Looper.getMainLooper()).idle()

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notice = shadowOf(manager).getNotification(42)
        assertNotNull(notice)
        assertEquals("News", shadowOf(notice).contentTitle)
        assertEquals("A new event", shadowOf(notice).contentText)

        notice.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(link), opened.data)
    }

    @Test
    @Config(application = TestAppApplication::class)
    fun systemNoticesTurnedOff_aSystemPushIsNotShown() {
        assertTrue(runBlocking { requestInit() })
        assertTrue(runBlocking { LoginRepository().register("push" + System.nanoTime() % 1_000_000, "abc123") } is RequestLoadState.Success)
        assertTrue(runBlocking { PushRepository().setupJPush(PushType.SystemNotify, SwitchType.Close) } is RequestLoadState.Success)
        var shown: Boolean? = null
        LocalNotifyUtils.isNeedSendLocalNotify { shown = it }
        assertEquals(false, awaitValue("answer") { shown })
    }

    /** The tests after this one start logged out. */
    @After
    fun logOut() {
        UserInfoManager.instance.clearCache()
    }
}
