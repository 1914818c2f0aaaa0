package com.zx.box.vm.local

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService
import com.calvitia.sdk.server.virtualservice.am.StubLaunchInfo
import com.calvitia.sdk.server.virtualservice.pm.LiteUserManagerService
import com.zx.box.base.utils.PackageUtil
import com.zx.box.db.AppDatabase
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTests
import testkit.Steps.await
import testkit.Steps.touch
import com.zx.box.vm.local.adapter.LiteAppListAdapter
import com.zx.box.vm.local.adapter.ProChooseAppAdapter
import com.zx.box.vm.local.model.VmLiteItemBean
import com.zx.box.vm.local.ui.LiteChooseAppActivity
import com.zx.box.vm.local.ui.dialog.LiteAppRenameDialog
import com.zx.box.vm.local.ui.dialog.VMLongPressedMenuDialog
import com.zx.box.vm.local.ui.fragment.LiteAppFragment
import com.zx.box.vm.manager.LiteManager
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
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Job 3: the lite-app tab, its grid kept in Room (a VIP entry first for a user who is no member).
 * "Add" opens the lite chooser, which lists only the installed apps built
 * for the host's instruction set; the one picked is installed into a lite user through LiteManager
 * and the container's facade and kept in Room. Its long-press menu renames it (the name comes back
 * from Room in a new grid), gives it an icon picked from the pictures, enters it (the container starts it in a stub activity) and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class LiteAppTabJobTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun installed(pkg: String, label: String, abi: String) = PackageInfo().apply {
        packageName = pkg
        versionName = "1.0"
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg
            nonLocalizedLabel = label
            sourceDir = File("src/test/resources/guest.apk").absolutePath
            nativeLibraryDir = "/data/app/$pkg/lib/$abi"
        }
    }

    private fun row(list: RecyclerView, position: Int): View {
        await("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openTab(host: AppCompatActivity): LiteAppListAdapter {
        val tab = LiteAppFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, tab).commitNow()
        val grid = tab.mBinding.rvLiteGame.adapter as LiteAppListAdapter
        await("grid") { grid.data.lastOrNull()?.itemType == VmLiteItemBean.TYPE_ADD }
        return grid
    }

    private fun menu(host: AppCompatActivity, grid: LiteAppListAdapter, position: Int): VMLongPressedMenuDialog {
        val tab = host.supportFragmentManager.fragments.filterIsInstance<LiteAppFragment>().single()
        row(tab.mBinding.rvLiteGame, position).performLongClick()
        await("menu") { tab.childFragmentManager.fragments.any { it is VMLongPressedMenuDialog } }
        return tab.childFragmentManager.fragments.filterIsInstance<VMLongPressedMenuDialog>().single()
    }

    @Test
    fun addThroughTheChooser_renameEnterDelete() {
        CloudTests.signIn()
        CalviTia.attachBaseContext(app, false)
        CalviTia.initialize(app)
        // no process slot is preheated, so none outlives the test
        ConfigurationManagerService.getDefault().configuration.maxPreheatProcessCount = 0
        val db = AppDatabase.getInstance(app)
        runBlocking(Dispatchers.IO) { db.litePackageDao().getAll().forEach { db.litePackageDao().deleteLiteAppVo(it.userid, it.packages, it.sn) } }
        // the host runs arm64 code: an app built for 32-bit arm only can't go into the container
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.nativeLibraryDir =
            "/data/app/${app.packageName}/lib/arm64"
        shadowOf(app.packageManager).installPackage(installed("com.example.guest", "Guest", "arm64"))
        shadowOf(app.packageManager).installPackage(installed("com.example.oldgame", "Old game", "arm"))
        PackageUtil.packageInfoList.clear()
        PackageUtil.loadPackInfoList()

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var grid = openTab(host)
        // a user who is no member sees the VIP entry first
        await("vip entry") { grid.data.firstOrNull()?.itemType == VmLiteItemBean.TYPE_VIP }
        assertEquals(listOf(VmLiteItemBean.TYPE_VIP, VmLiteItemBean.TYPE_ADD), grid.data.map { it.itemType })
        val tab = host.supportFragmentManager.fragments.filterIsInstance<LiteAppFragment>().single()
        touch(row(tab.mBinding.rvLiteGame, grid.data.lastIndex))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(LiteChooseAppActivity::class.java.name, opened.component!!.className)
        val chooser = Robolectric.buildActivity(LiteChooseAppActivity::class.java, opened).setup().visible().get()
        val apps = chooser.findViewById<RecyclerView>(R.id.rv_choose_install_apk)
        await("installed apps") { (apps.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("com.example.guest"), (apps.adapter as ProChooseAppAdapter).data.map { it.packageName })
        val add = row(apps, 0).findViewById<TextView>(R.id.tv_create_tips)
        assertEquals("添加", add.text.toString())
        add.performClick()
        assertTrue(chooser.isFinishing)

        await("installed") { grid.data.any { it.packageName == "com.example.guest" && it.buildingState == 1 } }
        val added = grid.data.first { it.packageName == "com.example.guest" }
        try {
            assertTrue(LiteManager.getInstance().checkApkInstalled("com.example.guest", added.liteUserId))

            val rows = menu(host, grid, grid.data.indexOf(added)).mBinding!!
            // the menu's rows show their words
            assertEquals(listOf("进入", "重命名", "修改图标", "删除", "取消"),
                rows.run { listOf(btnEnter, btnRename, btnModifyIcon, btnDelete, btnCancel) }.map { it.text.toString() })
            touch(rows.btnRename)
            await("rename dialog") { tab.childFragmentManager.fragments.any { it is LiteAppRenameDialog && it.isResumed } }
            val rename = tab.childFragmentManager.fragments.filterIsInstance<LiteAppRenameDialog>().single()
            // the finger reaches the name field, and 确定 below it
            touch(rename.mBinding!!.edtRename)
            rename.mBinding!!.edtRename.setText("My guest")
            touch(rename.mBinding!!.includeCommitBtn.clJumper)
            await("renamed") { added.appName == "My guest" && !rename.isAdded }

            // a new grid reads the app back from Room
            grid = openTab(host)
            val again = grid.data.first { it.packageName == "com.example.guest" }
            assertEquals("My guest", again.appName)
            await("state checked") { again.buildingState == 1 }

            // a new icon, picked from the device's pictures
            val iconBefore = runBlocking(Dispatchers.IO) { db.litePackageDao().getAll().single().icon }
            touch(menu(host, grid, grid.data.indexOf(again)).mBinding!!.btnModifyIcon)
            val pick = shadowOf(host).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            val picture = Uri.parse("content://media/external/images/1")
            val png = ByteArrayOutputStream().also {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream(png))
            shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
            await("new icon") { runBlocking(Dispatchers.IO) { db.litePackageDao().getAll().single().icon } != iconBefore }

            touch(menu(host, grid, grid.data.indexOf(again)).mBinding!!.btnEnter)
            val launch = StubLaunchInfo(shadowOf(app).nextStartedActivity)
            assertEquals("com.example.guest.MainActivity", launch.intent.component!!.className)
            assertEquals(again.liteUserId, launch.userId)
            assertTrue(LiteManager.getInstance().checkLiteAppIsRunning("com.example.guest", again.liteUserId))

            touch(menu(host, grid, grid.data.indexOf(again)).mBinding!!.btnDelete)
            await("deleted") { grid.data.none { it.packageName == "com.example.guest" } }
            assertFalse(LiteManager.getInstance().checkApkInstalled("com.example.guest", again.liteUserId))
            assertEquals(0, runBlocking(Dispatchers.IO) { db.litePackageDao().getAll().size })
        } finally {
            if (added.liteUserId > 0) LiteUserManagerService.getDefault().removeUser(added.liteUserId)
        }
    }
}
