package com.zx.box.vm.local

import android.app.Application
import backend.TestBackend
import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.TestAppApplication
import com.zx.box.bus.api.BoxBus
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.model.ProCreateVo
import com.zx.box.vm.local.ui.fragment.VmProFragment
import org.robolectric.shadows.ShadowToast
import com.vmos.logger.VMOSLogger
import com.vmos.sdk.VMOS
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.service.DownloadService
import com.zx.box.vm.cloud.CloudTests
import testkit.Steps.await
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.repo.LocalVmRepository
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.box.vm.local.vmos.sdk.VmEventCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 2, the rom step's refusals (LocalVmTabJobTest builds a VM from a good rom): a rom file that
 * does not match the SHA-1 the server gave is refused (the VM page says why), and a failed download is reported.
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

    /**
     * The rom that the server names with its SHA-1 is no longer what its storage serves: the
     * download is refused on its checksum and the VM is not started. Once the storage serves it
     * again, the next VM's download is checked on its own and the VM starts.
     */
    @Test
    fun damagedRom_refusedOnItsChecksum_theNextDownloadCheckedOnItsOwn() {
        start()
        // whichever rom this device's instruction sets call for
        val published = (0..2).map { CloudTests.ok { LocalVmRepository().getVmRom(it) }!! }
        val good = published.map { URL(it.url).readBytes() }
        try {
            (0..2).forEach { TestBackend.replaceFile("/files/rom/$it.zip", "not the rom".toByteArray()) }
            BoxVmClient.instance.addVm(VmAppVo("app-3", "User app", "User app", "com.example.userapp", null, 3, "", 0, 0, 0, 0, 0, 0))
            await("rom error or vm started") { events.contains("rom error") || events.contains("vm started") }
            assertEquals(listOf("rom error"), events.toList())
            assertFalse(BoxVmClient.instance.isVMRunning(3))
            assertEquals("not the rom", File(LocalPathUtil.generateLocalPath(2)).readText())

            (0..2).forEach { TestBackend.replaceFile("/files/rom/$it.zip", good[it]) }
            events.clear()
            val next = VmAppVo("app-5", "User app", "User app", "com.example.userapp", null, 5, "", 0, 0, 0, 0, 0, 0)
            BoxVmClient.instance.addVm(next)
            await("rom error or vm started") { events.contains("rom error") || events.contains("vm started") }
            BoxVmClient.instance.removeVmApp(next)
            assertEquals(listOf("rom", "vm started"), events.filter { it.startsWith("rom") || it == "vm started" }.sorted())
        } finally {
            (0..2).forEach { TestBackend.replaceFile("/files/rom/$it.zip", good[it]) }
        }
    }

    /** An app picked for a new VM whose rom fails its check: the VM page that started the build tells why. */
    @Test
    fun badRom_toldOnTheVmPage() {
        val app = start()
        TestAppApplication.freshProcess(app)
        val good = (0..2).map { URL(CloudTests.ok { LocalVmRepository().getVmRom(it) }!!.url).readBytes() }
        try {
            (0..2).forEach { TestBackend.replaceFile("/files/rom/$it.zip", "not the rom".toByteArray()) }
            pickAppForNewVmOnTheVmPage()
            await("told") { ShadowToast.getTextOfLatestToast() == "bad rom file" }
        } finally {
            (0..2).forEach { TestBackend.replaceFile("/files/rom/$it.zip", good[it]) }
        }
    }

    /** The VM page opened, and an app picked there for a new VM: the page starts its build. */
    private fun pickAppForNewVmOnTheVmPage() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, VmProFragment()).commitNow()
        val picked = PackageInfoVo("User app", "com.example.userapp", "").also { it.num.set(1) }
        BoxBus.get().of(BoxBusVmEventISubject::class.java).PRO_VM_CREATE_NEW_APPLICATION().post(ProCreateVo(picked, 0))
    }

    /** An app picked for a new VM while the rom's storage answers 503: the VM page says why the build stopped. */
    @Test
    fun romServerDown_toldOnTheVmPage() {
        TestAppApplication.freshProcess(start())
        TestBackend.start().setFileStorageDown(true)
        try {
            pickAppForNewVmOnTheVmPage()
            await("told") { ShadowToast.getTextOfLatestToast() == "HTTP 503 Service Unavailable" }
        } finally {
            TestBackend.start().setFileStorageDown(false)
        }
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
