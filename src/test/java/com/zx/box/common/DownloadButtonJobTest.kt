package com.zx.box.common

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.TestBackend
import com.box.module_event.BoxBusCommonEventISubject
import com.sun.net.httpserver.HttpServer
import com.zx.box.TestAppApplication
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.widget.DownloadButton
import com.zx.box.common.widget.GameExpansionButton
import com.zx.box.db.AppDatabase
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.service.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The download button of a game: an installed, current game shows "start", and a tap starts it; a download paused
 * from it goes on at the next tap; a download asked for before the download service is bound is sent once it is; a
 * downloaded game shows "install", then "start" once the system has installed it. The two-part game button laid out
 * from XML takes the attributes given there.
 */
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

    @Test
    fun gameButtonFromXml_takesItsColour_andKeepsItsLabel() {
        AppCore.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.btnColorR, "#ff0000ff").build()
        val button = GameExpansionButton(activity, attrs)
        button.layout(0, 0, 200, 40)
        val drawn = mutableListOf<Any>()
        button.draw(object : Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888)) {
            override fun drawPath(path: Path, paint: Paint) { drawn.add(paint.color) }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn.add(text) }
        })
        // the clear left part, the right part in the colour given, the white divider, then the label
        assertEquals(listOf(0x00FFFFFF, 0xFF0000FF.toInt(), Color.WHITE, "云玩"), drawn)
    }

    /** A button on a screen of its own, with storage access given and the app's download service bound as the host would. */
    private fun screenWithButton(app: Application): DownloadButton {
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        val service = Robolectric.setupService(DownloadService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(Intent()))
        DownloadKit.init()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return DownloadButton(activity).also { activity.setContentView(it) }
    }

    @Test
    fun downloadPaused_goesOnAtTheNextTap() {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        // the game's server sends half of the package and holds its first answer there until the test lets it go
        val release = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/paused.apk") { exchange ->
            exchange.sendResponseHeaders(200, 2000)
            exchange.responseBody.use { it.write(ByteArray(1000)); it.flush(); release.await(30, TimeUnit.SECONDS); it.write(ByteArray(1000)) }
        }
        server.start()
        try {
            val button = screenWithButton(app)
            val apk = File(app.filesDir, "paused.apk")
            button.bindGameBo(GameBo(id = 11, name = "Paused", packageName = "com.example.paused",
                downloadUrl = "http://127.0.0.1:${server.address.port}/paused.apk", localPath = apk.path, version = 1))
            button.performClick()
            await("downloading") { button.mGameBo?.progress == 50 }
            button.performClick()
            await("paused") { button.activeText.get() == app.getString(R.string.game_download_go_on) }
            assertEquals(3, runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).gameDao().getGame("com.example.paused")!!.state })

            release.countDown()
            button.performClick()
            await("downloaded") { button.normalText.get() == app.getString(R.string.game_download_install) }
            assertEquals(2000, apk.length())
        } finally {
            release.countDown()
            server.stop(0)
        }
    }

    @Test
    @Config(application = TestAppApplication::class)
    fun downloadAskedBeforeTheServiceIsBound_isSentOnceItIs() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.replaceFile("/files/game/early.apk", "the game".toByteArray())
        val service = Robolectric.setupService(DownloadService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(Intent()))
        DownloadKit.init()
        val apk = File(app.filesDir, "early.apk")
        DownloadKit.buildDownloadTask().setSourceFile(GameBo(id = 13, name = "Early", packageName = "com.example.early",
            downloadUrl = System.getProperty("box.api.base") + "files/game/early.apk", localPath = apk.path, version = 1)).build().execute()
        await("downloaded") { runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).gameDao().getGame("com.example.early")?.state } == 4 }
        assertEquals("the game", apk.readText())
    }

    @Test
    @Config(application = TestAppApplication::class)
    fun downloadedGameShowsInstall_thenStartOnceItsPackageArrives() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.replaceFile("/files/game/arrives.apk", "the game".toByteArray())
        val button = screenWithButton(app)
        button.bindGameBo(GameBo(id = 12, name = "Arrives", packageName = "com.example.arrives",
            downloadUrl = System.getProperty("box.api.base") + "files/game/arrives.apk",
            localPath = File(app.filesDir, "arrives.apk").path, version = 1))
        button.performClick()
        await("install shown") { button.normalText.get() == app.getString(R.string.game_download_install) }

        // the system installs the package and tells the apps
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.arrives"
            @Suppress("DEPRECATION")
            versionCode = 1
        })
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.arrives")))
        await("start shown") { button.currStatus.get() == DownloadButton.DrawableStatus.DONE }
    }
}
