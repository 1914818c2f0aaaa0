package com.zx.box.mine

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import backend.TestBackend
import com.bumptech.glide.Glide
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.net.ErrorCodeUtils
import com.zx.box.common.widget.TitleBar
import testkit.Steps.await
import testkit.Steps.clearStarted
import testkit.Steps.next
import com.zx.box.mine.MineTests.register
import testkit.Steps.tap
import testkit.Steps.touch
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.mine.ui.activity.AppInfoActivity
import com.zx.box.mine.ui.activity.DebugActivity
import com.zx.box.mine.ui.activity.GlideUtils
import com.zx.box.mine.ui.activity.MessagePushTipActivity
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.ui.fragment.MessageLikeFragment
import com.zx.box.mine.ui.activity.MyMessageSettingActivity
import com.zx.box.mine.ui.activity.MyMessageSystemActivity
import com.zx.box.mine.ui.activity.SettingActivity
import com.zx.box.mine.ui.activity.SettingHangActivity
import com.zx.box.mine.ui.fragment.HangHuaweiFragment
import com.zx.box.mine.ui.fragment.HangXiaomiFragment
import com.zx.box.mine.ui.dialog.LogOutDialog
import com.zx.box.mine.vm.MessageViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The settings and message-settings jobs of the Mine tab, from their routes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineSettingsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun newAccount(): String = register("set" + System.nanoTime() % 1_000_000 + accounts++, "abc123")

    private fun switch(root: View, id: Int) = root.findViewById<Switch>(id)

    /** Job 2: the image cache is measured and cleared, a newer build is marked, and the logout dialog logs out. */
    @Test
    fun settings_clearsTheImageCache_marksANewerBuild_andLogsOutThroughTheDialog() {
        newAccount()
        // Glide is one per JVM: an earlier test's instance would clear that test's cache folder, not this one's
        Glide.tearDown()
        val cached = File(Glide.getPhotoCacheDir(app), "picture")
        cached.writeBytes(ByteArray(4096))
        TestBackend.start().publishAppVersion(Int.MAX_VALUE, "9.9.9")
        clearStarted()
        RouterHelper.Mine.jump2Setting()
        val screen = next(SettingActivity::class.java)
        val root = screen.window.decorView
        await("newer build marked") { screen.upGradeViewModel.isShowUpdateDot.value == true }
        TestBackend.start().publishAppVersion(0, "")
        assertTrue(GlideUtils.getCacheSize() >= 4096)

        tap(root, R.id.view_clear)
        await("cache cleared") { !cached.exists() && ShadowToast.getTextOfLatestToast() == screen.getString(R.string.mine_clear_data_success) }

        touch(root, R.id.view_logout)
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<LogOutDialog>().single()
        touch(dialog.mBinding!!.tvLogout)
        await("logged out") { !UserInfoUtils.isLogin() }
    }

    /** Quick version checks: the request limiter answers in the app's place, and the screen toasts it. */
    @Test
    fun settings_quickVersionChecks_theLimitersAnswerIsToasted() {
        clearStarted()
        RouterHelper.Mine.jump2Setting()
        val screen = next(SettingActivity::class.java)
        ShadowToast.reset()
        TestBackend.setRequestLimiter(true)
        try {
            repeat(8) { touch(screen.window.decorView, R.id.view_update) }
            await("too frequent") { ShadowToast.getTextOfLatestToast() == ErrorCodeUtils.getErrorString(ErrorCodeUtils.REQUEST_LIMIT) }
        } finally {
            TestBackend.setRequestLimiter(false)
        }
    }

    /** Job 10: with notifications off the tip comes first; the switches are saved and read back, also through the system-message page. */
    @Test
    fun pushSettings_tipWhileNotificationsAreOff_switchesSavedAndReadBack() {
        newAccount()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        notifications.setNotificationsEnabled(false)
        clearStarted()
        RouterHelper.Mine.jump2Setting()
        tap(next(SettingActivity::class.java).window.decorView, R.id.view_push_setting)
        val tipIntent = shadowOf(app).nextStartedActivity
        assertEquals(MessagePushTipActivity::class.java.name, tipIntent.component!!.className)
        val tip = Robolectric.buildActivity(MessagePushTipActivity::class.java, tipIntent).setup()
        assertFalse(tip.get().isFinishing)
        notifications.setNotificationsEnabled(true)
        tip.pause().resume()
        assertTrue(tip.get().isFinishing)

        val page = next(MyMessageSettingActivity::class.java)
        var root = page.window.decorView
        // each switch saves on change in the background, also when the page sets what it loaded: the
        // taps wait for those saves, and the next pages for the taps' (else an older save lands last)
        val saves = ViewModelProvider(page)[MessageViewModel::class.java].viewModelScope.coroutineContext.job
        await("defaults") { switch(root, R.id.sw_reply).isChecked && !switch(root, R.id.sw_cloud_device_error).isChecked }
        await("defaults saved") { saves.children.none { it.isActive } }
        switch(root, R.id.sw_like).performClick()
        switch(root, R.id.sw_cloud_device_error).performClick()
        await("saved") { saves.children.none { it.isActive } }

        RouterHelper.Mine.jump2MyMessageSetting(ArrayList())
        root = next(MyMessageSettingActivity::class.java).window.decorView
        await("read back") { switch(root, R.id.sw_cloud_device_error).isChecked && !switch(root, R.id.sw_like).isChecked }
        assertTrue(switch(root, R.id.sw_reply).isChecked)

        RouterHelper.Mine.jump2MyMessageSystem()
        val system = next(MyMessageSystemActivity::class.java)
        await("message switches") { system.getNewsTopData() != null }
        val titleBar = system.window.decorView.findViewById<ViewGroup>(R.id.tb_nav) as TitleBar
        (0 until titleBar.childCount).map { titleBar.getChildAt(it) }
            .first { it is TextView && it.isShown && it.hasOnClickListeners() }.performClick()
        root = next(MyMessageSettingActivity::class.java).window.decorView
        // the page knows four of the seven switches: the cloud and chat ones are read back too, not set off
        await("read back through the system page") { switch(root, R.id.sw_cloud_device_error).isChecked && !switch(root, R.id.sw_like).isChecked }
        assertTrue(switch(root, R.id.sw_follow).isChecked)
        assertTrue(switch(root, R.id.sw_chat).isChecked)
    }

    /** Job 8: a long press on the settings' update row opens the debug page; app info switches debug mode; the log is uploaded. */
    @Test
    fun debug_fromSettings_appInfoSwitchesDebugMode_andTheLogIsUploaded() {
        newAccount()
        clearStarted()
        RouterHelper.Mine.jump2Setting()
        next(SettingActivity::class.java).window.decorView.findViewById<View>(R.id.view_update).performLongClick()
        val debug = next(DebugActivity::class.java)

        tap(debug.window.decorView, R.id.tv_app_info)
        val buildType = next(AppInfoActivity::class.java).window.decorView.findViewById<View>(R.id.tv_build_type)
        val before = MMKVUtils.getBool("isDebug", true)
        buildType.performLongClick()
        assertEquals(!before, MMKVUtils.getBool("isDebug", true))
        assertEquals("isDebug:${!before}", ShadowToast.getTextOfLatestToast())
        buildType.performLongClick()
        assertEquals(before, MMKVUtils.getBool("isDebug", true))

        File(File(app.cacheDir, "log").apply { mkdirs() }, "logcat_app.log").writeText("a line of the app's log\n")
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        tap(debug.window.decorView, R.id.tv_dump_log)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        await("uploaded") { ShadowToast.getTextOfLatestToast() == "log received" }
    }

    /** Job 10: the message centre opens on its likes tab; unread likes show the all-read header, which marks them read (the counts follow on the next refresh). */
    @Test
    fun messageCentre_likesTab_allReadMarksTheLikesRead() {
        val fan = register("fan" + System.nanoTime() % 1_000_000 + accounts++, "abc123")
        val me = newAccount()
        val server = TestBackend.start()
        server.like(fan, me, 7, 1, 0)
        server.like(fan, me, 8, 1, 0)
        clearStarted()
        RouterHelper.Mine.jump2MyMessage(1)
        val centre = next(MyMessageActivity::class.java)
        await("unread likes") { centre.newsTopData?.like?.likeNum == 2 }
        val fragment = centre.supportFragmentManager.fragments.filterIsInstance<MessageLikeFragment>().single()
        await("likes listed") { fragment.viewModel.list.value?.size == 2 }
        val likes = fragment.requireView()
        likes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        likes.layout(0, 0, 1080, 1920)
        val header = likes.findViewById<View>(R.id.layout_read)
        await("header shown") { (header.parent as View).visibility == View.VISIBLE }
        header.performClick()
        await("likes read") { fragment.viewModel.list.value?.all { it.isChecked == 1 } == true }
        fragment.viewModel.setLoadState(1)
        await("all read") { centre.newsTopData?.like?.likeNum == 0 }
        assertEquals(View.GONE, (header.parent as View).visibility)
    }

    /** Job 15: the resident-notification guide opens on this phone's brand; another model chosen shows its steps. */
    @Test
    fun settingHang_showsThisPhonesGuide_andAnotherModelsWhenChosen() {
        clearStarted()
        RouterHelper.Mine.jump2SettingHang()
        val screen = next(SettingHangActivity::class.java)
        await("this phone's guide") { screen.supportFragmentManager.fragments.any { it is HangXiaomiFragment } }
        screen.viewModel.currentModel.value = screen.viewModel.phoneModelList.first { it.type == 0 }
        await("the chosen model's guide") { screen.supportFragmentManager.fragments.any { it is HangHuaweiFragment } }
        assertEquals(2, screen.viewModel.titleList.size)
    }

    companion object {
        private var accounts = 0
    }
}
