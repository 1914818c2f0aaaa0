package com.zx.box.vm.local

import android.app.Application
import com.vmos.logger.VMOSLogger
import com.vmos.model.VmConfig
import com.vmos.sdk.VMOS
import com.zx.box.base.utils.AppCore
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.vmos.sdk.AppHandler
import com.zx.box.vm.local.vmos.sdk.VmEventCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import testkit.Steps.await

/**
 * The app step of the local-VM chain on the VMOS stand-in (LocalVmTabJobTest installs and starts an
 * app through it): a failed install is retried, then reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppHandlerTest {

    private val events = CopyOnWriteArrayList<String>()

    private val callback = object : VmEventCallback {
        override fun onLoadRomSuccess() {}
        override fun onLoadRomProgress(app: VmAppVo, progress: Int) {}
        override fun onLoadRomError(code: Int?, msg: String?) {}
        override fun onRomUpgradeStart(app: VmAppVo) {}
        override fun onRomUpgradeProgress(app: VmAppVo, progress: Int) {}
        override fun onRomUpgradeSuccess(app: VmAppVo) {}
        override fun onVmCreateProgress(app: VmAppVo, progress: Int) {}
        override fun onVmCreateSuccess(app: VmAppVo) {}
        override fun onVmAlreadyCreating() {}
        override fun onVmMaxLimit() {}
        override fun onTargetApkUnExist(app: VmAppVo) {}
        override fun onVmStarting(app: VmAppVo, isForBuildVm: Boolean) {}
        override fun onVmStartSuccess(app: VmAppVo) {}
        override fun onAppInstallSuccess(app: VmAppVo) { events.add("installed") }
        override fun onAppInstallFailure(app: VmAppVo) { events.add("install failed") }
        override fun onAppStartInstall(app: VmAppVo) { events.add("installing") }
        override fun onAppStart(app: VmAppVo) { events.add("starting") }
        override fun onVmBootFailAfterInstall(app: VmAppVo) {}
        override fun onAppStartSuccess(app: VmAppVo) { events.add("started") }
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        VMOS.initialize(app, VMOSLogger.Config(false), listOf(""))
    }

    private fun runningVm(romId: Int) =
        VMOS.get().findOrCreateEngineClient(romId).also { it.startForResult(VmConfig.Builder().build()) }

    private fun vmApp(romId: Int, apkPath: String) = VmAppVo(
        "app-$romId", "User app", "User app", "com.example.userapp", null, romId, apkPath,
        0, 0, 0, 0, 0, 0
    )

    @Test
    fun aFailedInstallIsRetriedFiveTimesThenReported() {
        val notAnApk = File(app.cacheDir, "broken.apk").apply { writeText("not an apk") }
        val client = runningVm(8)
        val handler = AppHandler(null)
        VMOS.get().setEventListener { vmId, type, state, extras -> handler.eventCallback(vmId, type, state, extras) }

        handler.handle(vmApp(8, notAnApk.absolutePath), callback)
        await("install failed") { events.contains("install failed") }
        assertEquals(6, events.count { it == "installing" })
        assertFalse(events.contains("installed"))
        assertFalse(client.isPackageInstalled("com.example.userapp"))
    }
}
