package com.zx.box.vm.local

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.vmos.logger.VMOSLogger
import com.vmos.sdk.VMOS
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.service.DownloadService
import com.zx.box.vm.cloud.CloudTests
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.box.vm.local.vmos.sdk.RomHandler
import com.zx.box.vm.local.vmos.sdk.VmEventCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import testkit.Steps.await

/**
 * Job 2: a new local VM for the user's APK goes down the chain on the VMOS stand-in: the rom is
 * downloaded from the stand-in server and checked against its SHA-1, then the VM starts. A rom file
 * that does not match its SHA-1 is refused, and a failed download is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalVmEngineJobTest {

    private val events = CopyOnWriteArrayList<String>()

    private val callback = object : VmEventCallback {
        override fun onLoadRomSuccess() { events.add("rom") }
        override fun onLoadRomProgress(app: VmAppVo, progress: Int) {}
        override fun onLoadRomError(code: Int?, msg: String?) { events.add("rom error") }
        override fun onRomUpgradeStart(app: VmAppVo) {}
        override fun onRomUpgradeProgress(app: VmAppVo, progress: Int) {}
        override fun onRomUpgradeSuccess(app: VmAppVo) {}
        override fun onVmCreateProgress(app: VmAppVo, progress: Int) {}
        override fun onVmCreateSuccess(app: VmAppVo) {}
        override fun onVmAlreadyCreating() {}
        override fun onVmMaxLimit() {}
        override fun onTargetApkUnExist(app: VmAppVo) {}
        override fun onVmStarting(app: VmAppVo, isForBuildVm: Boolean) {}
        override fun onVmStartSuccess(app: VmAppVo) { events.add("vm started") }
        override fun onAppInstallSuccess(app: VmAppVo) { events.add("installed") }
        override fun onAppInstallFailure(app: VmAppVo) { events.add("install failed") }
        override fun onAppStartInstall(app: VmAppVo) {}
        override fun onAppStart(app: VmAppVo) {}
        override fun onVmBootFailAfterInstall(app: VmAppVo) {}
        override fun onAppStartSuccess(app: VmAppVo) { events.add("launched") }
    }

    private fun start(): Application {
        CloudTests.signIn()
        val app: Application = RuntimeEnvironment.getApplication()
        VMOS.initialize(app, VMOSLogger.Config(false), listOf(""))
        // the host binds the app's download service
        val service = Robolectric.setupService(DownloadService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, DownloadService::class.java), service.onBind(Intent())
        )
        DownloadKit.init()
        BoxVmClient.instance.init()
        BoxVmClient.instance.customEventCallback = callback
        return app
    }

    @Test
    fun newVm_romDownloadedAndChecked_vmStarted() {
        val app = start()
        val apk = File(app.cacheDir, "user-app.apk")
        javaClass.getResourceAsStream("/vm/user-app.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        val vm = VmAppVo("app-3", "User app", "User app", "com.example.userapp", null, 3, apk.absolutePath, 0, 0, 0, 0, 0, 0)
        BoxVmClient.instance.addVm(vm)

        val rom = File(LocalPathUtil.generateLocalPath(2))
        await("vm started or rom error") { events.contains("vm started") || events.contains("rom error") }
        assertEquals("rom file ${rom.length()} bytes", listOf("rom", "vm started"), events.take(2))
        assertTrue(BoxVmClient.instance.isVMRunning(3))

        // the rom on disk is the one the server named; a changed byte no longer passes
        val sha1 = MessageDigest.getInstance("SHA-1").digest(rom.readBytes()).joinToString("") { "%02x".format(it) }
        assertTrue(RomHandler(null).isRomFileValid(sha1))
        rom.appendBytes(byteArrayOf(0))
        assertFalse(RomHandler(null).isRomFileValid(sha1))
    }

    /** A rom download that fails (here: its folder can't be made) ends in the rom error, not in a wait. */
    @Test
    fun romDownloadFails_reported() {
        start()
        val romDir = File(LocalPathUtil.generateLocalPath(2)).parentFile!!
        romDir.deleteRecursively()
        romDir.parentFile!!.mkdirs()
        romDir.writeText("not a folder")

        BoxVmClient.instance.addVm(VmAppVo("app-4", "User app", "User app", "com.example.userapp", null, 4, "", 0, 0, 0, 0, 0, 0))
        await("rom error or vm started") { events.contains("rom error") || events.contains("vm started") }
        assertEquals(listOf("rom error"), events.toList())
        assertFalse(BoxVmClient.instance.isVMRunning(4))
    }
}
