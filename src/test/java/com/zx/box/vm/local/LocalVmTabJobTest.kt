package com.zx.box.vm.local

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.box.module_event.BoxBusVmEventISubject
import com.vmos.logger.VMOSLogger
import com.vmos.sdk.VMOS
import com.zx.box.TestAppApplication
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.db.AppDatabase
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.service.DownloadService
import com.zx.box.vm.cloud.CloudTests
import testkit.Steps.await
import testkit.Steps.awaitValue
import testkit.Steps.touch
import com.zx.box.vm.local.ui.dialog.VMLongPressedMenuDialog
import com.zx.box.vm.local.adapter.LocalVmAppAdapter
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.model.ProCreateVo
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.ui.fragment.LocalVMFragment
import com.zx.box.vm.local.ui.fragment.VmProFragment
import com.zx.box.vm.local.ui.widget.VMGuideDialog
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import android.os.Looper
import android.provider.Settings
import androidx.viewpager.widget.ViewPager
import com.zx.box.vm.R
import com.zx.box.vm.local.ui.fragment.LocalVM34GuideFragment
import java.io.File
import java.time.Duration

/**
 * Job 1 with job 2 from the screen: the VM tab shows the local VM page (VIP, stability and add
 * entries), its warning opens the setup guide, which steps on with the device's settings and closes
 * at a tap on its X; an app picked in the chooser gets a VM of its own, which the chain builds on the
 * VMOS stand-in (rom from the stand-in server, VM start, helper app, then the app installed and
 * started), and the entry ends built; its long-press menu deletes it (its VM, its entry and its row).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalVmTabJobTest {

    @Test
    fun vmTab_guide_andAnAppBuiltIntoANewVm() {
        CloudTests.signIn()
        val app: Application = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        // the VM pages of earlier tests would also hear the new app and build it
        TestAppApplication.freshProcess(app)
        // the database is one per test JVM: apps that an earlier test put in a VM stay in it
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).vmDao().run { getAllApp().forEach { deleteApp(it.appId) } } }
        VMOS.initialize(app, VMOSLogger.Config(false), listOf(""))
        // the host binds the app's download service
        val service = Robolectric.setupService(DownloadService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, DownloadService::class.java), service.onBind(Intent())
        )
        DownloadKit.init()

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = LocalVMFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        await("local VM page") { tab.childFragmentManager.fragments.any { it is VmProFragment } }
        val page = tab.childFragmentManager.fragments.filterIsInstance<VmProFragment>().single()
        val grid = page.mBinding.recyclerView.adapter as LocalVmAppAdapter
        await("grid") { grid.data.isNotEmpty() }
        assertEquals(listOf(VmAppVo.TYPE_VIP, VmAppVo.TYPE_STABILITY, VmAppVo.TYPE_ADD), grid.data.map { it.itemType })

        tab.mBinding.ivWarning.performClick()
        await("setup guide") { page.childFragmentManager.fragments.any { it is VMGuideDialog } }
        // the guide follows the device: once developer options are on, it steps on
        val guide = page.childFragmentManager.fragments.filterIsInstance<VMGuideDialog>().single()
        await("Android 14 guide") { guide.childFragmentManager.fragments.any { it is LocalVM34GuideFragment && it.isResumed } }
        val steps = guide.childFragmentManager.fragments.filterIsInstance<LocalVM34GuideFragment>().single()
        val pager = steps.requireView().findViewById<ViewPager>(R.id.viewPager_android14)
        assertEquals(0, pager.currentItem)
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        await("next step") { pager.currentItem == 1 }
        // the guide's X closes it, by a finger on the phone-sized screen
        touch(guide.mBinding!!.btnClose)
        await("guide closed") { !guide.isAdded }

        val apk = File(app.cacheDir, "user-app.apk")
        javaClass.getResourceAsStream("/vm/user-app.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        val picked = PackageInfoVo("User app", "com.example.userapp", apk.absolutePath).also { it.num.set(1) }
        BoxVmClient.instance.init()
        val seen = java.util.concurrent.CopyOnWriteArrayList<String>()
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_PROGRESS_EVENT().observeForever { seen.add("${it.state}:${it.progress}") }
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_TIPS_EVENT().observeForever { seen.add("tip $it") }
        BoxBus.get().of(BoxBusVmEventISubject::class.java).PRO_VM_CREATE_NEW_APPLICATION().post(ProCreateVo(picked, 0))
        await("new entry") { grid.data.size == 4 }
        val entry = grid.data[2]
        assertEquals("com.example.userapp", entry.packageName)
        // an earlier test's VM page may still hear the event on the one bus of the test JVM
        val rows = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).vmDao().getAllApp() }
        assertTrue("rows $rows", rows.any { it.romId == entry.romId })

        // the chain waits on the main thread between its steps: the clock moves on while it works
        val client = VMOS.get().findOrConnectEngineClient(entry.romId)
        val end = System.currentTimeMillis() + 60_000
        while (entry.loadingState.get() != VmAppVo.VMLoadingState.BUILD_STATE_VM_BUILD_SUCCESS && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertEquals("progress $seen", VmAppVo.VMLoadingState.BUILD_STATE_VM_BUILD_SUCCESS, entry.loadingState.get())
        assertTrue(client.isPackageInstalled("com.zx.cp"))
        assertEquals("com.example.userapp", client.foregroundPackage)

        await("entry shown") { page.mBinding.recyclerView.findViewHolderForAdapterPosition(2) != null }
        page.mBinding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performLongClick()
        val menu = awaitValue<VMLongPressedMenuDialog>("menu") { page.childFragmentManager.fragments.filterIsInstance<VMLongPressedMenuDialog>().firstOrNull() }
        menu.mBinding!!.btnDelete.performClick()
        await("entry gone") { grid.data.size == 3 }
        await("row gone") { runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).vmDao().getAllApp() }.none { it.romId == entry.romId } }
        assertFalse(BoxVmClient.instance.isVMExist(entry.romId))
    }
}
