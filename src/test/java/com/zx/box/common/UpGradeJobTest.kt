package com.zx.box.common

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import backend.TestBackend
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.UpGradeDialog
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.service.DownloadService
import com.zx.box.mine.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import testkit.Steps.awaitValue
import testkit.Steps.clearStarted
import testkit.Steps.nextIntent
import testkit.Steps.touch

/**
 * Job 5: the settings' version check offers a newer build in the update dialog, which downloads it and opens its install;
 * a build published after that one is offered afresh and downloaded on its own.
 */
@RunWith(RobolectricTestRunner::class)
class UpGradeJobTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** FileProvider keeps each authority's roots (one test's data folders) for the whole JVM: dropped, as a fresh process has none. */
    private fun dropFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @Test
    fun versionCheck_showsTheNewBuild_downloadsIt_andOpensItsInstall() {
        val server = TestBackend.start()
        server.publishAppVersion(Int.MAX_VALUE - 1, "9.9.8", "Faster start")
        // the host binds the app's download service
        val service = Robolectric.setupService(DownloadService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(Intent()))
        DownloadKit.init()
        dropFileProviderRoots()
        try {
            clearStarted()
            RouterHelper.Mine.jump2Setting()
            val intent = nextIntent("settings started")
            val screen = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
            awaitValue("newer build marked") { screen.upGradeViewModel.isShowUpdateDot.value?.takeIf { it } }

            touch(screen.window.decorView, R.id.view_update)
            val dialog = awaitValue<UpGradeDialog>("update dialog") {
                screen.supportFragmentManager.fragments.filterIsInstance<UpGradeDialog>().firstOrNull()
            }
            // the dialog's model has described the package (from t_game or afresh) before its button can start it
            val task = awaitValue<GameBo>("update task") { dialog.viewModel?.download?.value }
            val binding = dialog.mBinding!!
            assertEquals(app.getString(R.string.upgrade_version_title, "9.9.8"), binding.tvVersionTitle.text.toString())
            assertEquals("Faster start", binding.tvVersionContent.text.toString())

            // storage access given (the framework's all-files check can't run here; the app falls back to these)
            shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            touch(binding.tvConfirm.clJumper)
            awaitValue("downloaded") { dialog.viewModel?.state?.value?.takeIf { it == 4 } }
            assertEquals("build 9.9.8", File(task.localPath!!).readText())
            assertEquals(View.VISIBLE, binding.tvInstall.root.visibility)

            touch(binding.tvInstall.clJumper)
            val install = nextIntent("install opened")
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertTrue(install.data.toString().startsWith("content://${app.packageName}.fileProvider/"))

            // a newer build is published: its dialog offers the update, not the install of the build before
            touch(binding.ivClose)
            server.publishAppVersion(Int.MAX_VALUE, "9.9.9")
            touch(screen.window.decorView, R.id.view_update)
            val next = awaitValue<UpGradeDialog>("next update dialog") {
                screen.supportFragmentManager.fragments.filterIsInstance<UpGradeDialog>().firstOrNull { it !== dialog }
            }
            awaitValue("next task") { next.viewModel?.download?.value }
            assertEquals(View.GONE, next.mBinding!!.tvInstall.root.visibility)
            touch(next.mBinding!!.tvConfirm.clJumper)
            awaitValue("next downloaded") { next.viewModel?.state?.value?.takeIf { it == 4 } }
            assertEquals("build 9.9.9", File(task.localPath!!).readText())
        } finally {
            dropFileProviderRoots()
            server.publishAppVersion(0, "")
        }
    }
}
