package com.zx.box.vm.local

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.TestAppApplication
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.vm.R
import testkit.Steps.await
import com.zx.box.vm.local.adapter.ProChooseAppAdapter
import com.zx.box.vm.local.adapter.ProChooseUnInstallApkAdapter
import com.zx.box.vm.local.model.ProCreateVo
import com.zx.box.vm.local.ui.ProChooseAppActivity
import androidx.appcompat.app.AppCompatActivity
import com.zx.box.db.AppDatabase
import com.zx.box.vm.cloud.CloudTests.opened
import com.zx.box.vm.local.adapter.LocalVmAppAdapter
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.ui.fragment.VmProFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.random.Random

/**
 * Job 4: the local VM's chooser, opened from the VM page's add entry, lists the apps installed on the
 * device once each (not system apps; the add loads them on a first opening, also after apps arrived) and, on its
 * second tab, the APKs of 5 MB and more on shared storage; the one picked goes to the VM page as a
 * new app to create; the chooser closes.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseAppJobTest {

    private fun installed(pkg: String, label: String, flags: Int) = PackageInfo().apply {
        packageName = pkg
        versionName = "1.0"
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg
            nonLocalizedLabel = label
            this.flags = flags
            sourceDir = RuntimeEnvironment.getApplication().packageCodePath
        }
    }

    /** The user's APK grown past the scan's 5 MB floor by a stored blob, as real apps are. */
    private fun bigApk(to: File) {
        ZipOutputStream(to.outputStream()).use { out ->
            ZipInputStream(javaClass.getResourceAsStream("/vm/user-app.apk")!!).use { input ->
                generateSequence { input.nextEntry }.forEach { entry ->
                    out.putNextEntry(ZipEntry(entry.name))
                    input.copyTo(out)
                }
            }
            out.putNextEntry(ZipEntry("assets/data.bin"))
            out.write(Random(7).nextBytes(6 * 1024 * 1024))
        }
    }

    @Test
    fun installedAppsAndApksOnStorageListed_pickedApkGoesToTheVmPage() {
        val app: Application = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        // the VM pages of earlier tests would also hear the pick
        TestAppApplication.freshProcess(app)
        shadowOf(app.packageManager).installPackage(installed("com.example.notes", "Notes", 0))
        shadowOf(app.packageManager).installPackage(installed("com.example.system", "System part", ApplicationInfo.FLAG_SYSTEM))
        // nothing has read the installed apps yet in this process; then two apps arrive while it runs
        PackageUtil.packageInfoList.clear()
        listOf("com.example.game", "com.example.chat").forEach {
            shadowOf(app.packageManager).installPackage(installed(it, it, 0))
            app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$it")))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // shared storage, which the user let the app read, holds a big APK and a small one
        val storage = ShadowEnvironment.addExternalDir("storage")
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val big = File(storage, "Download/game.apk").apply { parentFile!!.mkdirs(); bigApk(this) }
        javaClass.getResourceAsStream("/vm/user-app.apk")!!.use { input -> File(storage, "small.apk").outputStream().use { input.copyTo(it) } }
        val picked = CopyOnWriteArrayList<ProCreateVo>()
        BoxBus.get().of(BoxBusVmEventISubject::class.java).PRO_VM_CREATE_NEW_APPLICATION().observeForever { picked.add(it) }

        // the chooser, from the VM page's add entry (no VM yet)
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).vmDao().run { getAllApp().forEach { deleteApp(it.appId) } } }
        val page = VmProFragment()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val grid = page.mBinding.recyclerView
        await("add entry") { (grid.adapter as LocalVmAppAdapter).data.lastOrNull()?.itemType == VmAppVo.TYPE_ADD }
        grid.measure(0, 0)
        grid.layout(0, 0, 1000, 2000)
        grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView.performClick()
        val chooser = Robolectric.buildActivity(ProChooseAppActivity::class.java, opened(ProChooseAppActivity::class.java))
            .setup().visible().get()
        // the page itself would build the VM of the pick: this test stops at the pick
        host.destroy()
        await("installed apps") { chooser.findViewById<RecyclerView>(R.id.rv_choose_install_apk)?.adapter?.itemCount ?: 0 > 0 }
        val list = chooser.findViewById<RecyclerView>(R.id.rv_choose_install_apk)
        assertEquals(listOf("com.example.chat", "com.example.game", "com.example.notes"), (list.adapter as ProChooseAppAdapter).data.map { it.packageName }.sorted())

        // back from the permission screen (its banner's jump): the apps are read again, each still listed once
        var reloads = 0
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { reloads++ } })
        PermissionUtil.jumpToPermissionSetting(chooser)
        shadowOf(chooser).receiveResult(shadowOf(chooser).nextStartedActivity, Activity.RESULT_OK, null)
        await("read again") { reloads > 0 }
        assertEquals(listOf("com.example.chat", "com.example.game", "com.example.notes"), (list.adapter as ProChooseAppAdapter).data.map { it.packageName }.sorted())

        // the second tab: APKs of 5 MB and more found on storage
        chooser.mBinding.viewPager2.currentItem = 1
        await("APKs") { chooser.findViewById<RecyclerView>(R.id.local_apk_recyclerView)?.adapter?.itemCount ?: 0 > 0 }
        val apks = chooser.findViewById<RecyclerView>(R.id.local_apk_recyclerView)
        assertEquals(listOf(big.absolutePath), (apks.adapter as ProChooseUnInstallApkAdapter).data.map { it.apkPath })

        await("row") { apks.findViewHolderForAdapterPosition(0) != null }
        apks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_create_tips).performClick()
        await("picked") { picked.isNotEmpty() }
        assertEquals("com.example.userapp", picked.single().packageInfoVo!!.packageName)
        assertEquals(1, picked.single().type)
        assertEquals(1, picked.single().packageInfoVo!!.num.get())
        assertTrue(chooser.isFinishing)
    }
}
