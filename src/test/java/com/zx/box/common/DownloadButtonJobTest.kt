package com.zx.box.common

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.widget.DownloadButton
import com.zx.box.downloader.GameBo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testkit.Steps.await

/** The download button of a game: an installed, current game shows "start", and a tap starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadButtonJobTest {

    @Test
    fun installedGameShowsStart_andATapStartsIt() {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            @Suppress("DEPRECATION")
            versionCode = 5
        })
        val main = ComponentName("com.example.game", "com.example.game.MainActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val started = mutableListOf<Any?>()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).START_GAME().observeForever { started.add(it) }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val button = DownloadButton(activity)
        activity.setContentView(button)
        val game = GameBo(id = 9, name = "Game", packageName = "com.example.game", version = 5)
        button.bindGameBo(game)
        await("start shown") { button.currStatus.get() == DownloadButton.DrawableStatus.DONE }
        assertEquals(DownloadButton.DrawableStatus.DONE, button.currStatus.get())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.game_download_start), button.findViewById<TextView>(R.id.view_text).text.toString())

        button.performClick()
        await("game started") { started.isNotEmpty() }
        assertEquals(1, started.size)
        assertSame(game, started[0])
        assertEquals(main, shadowOf(activity).nextStartedActivity.component)
    }
}
