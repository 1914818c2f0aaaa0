package com.zx.box.vm.cloud

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.box.module_event.BoxBusCloudEventISubject
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import testkit.Steps.await
import testkit.Steps.tap
import com.zx.box.vm.cloud.model.ChooseAppResultVo
import com.zx.box.vm.cloud.ui.CloudChooseAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 5, upload an app to a cloud phone: the chooser, opened with the extras of its route, lists the
 * user's installed apps; the one picked goes out with the phone on the cloud event.
 */
@RunWith(RobolectricTestRunner::class)
class CloudChooseAppJobTest {

    @Test
    fun anInstalledAppPicked_goesOutWithThePhone() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.game"
                nonLocalizedLabel = "Game"
                sourceDir = app.packageCodePath
            }
        })
        // the list is one per test JVM: an earlier test's apps would come first
        PackageUtil.packageInfoList.clear()
        PackageUtil.loadPackInfoList()
        var result: ChooseAppResultVo? = null
        BoxBus.get().of(BoxBusCloudEventISubject::class.java).VM_CLOUD_CHOOSE_APP_EVENT().observeForever { result = it }

        val phone = CloudDeviceVo().apply { phoneId = "CP1" }
        val intent = Intent(app, CloudChooseAppActivity::class.java)
            .putParcelableArrayListExtra("devices", arrayListOf(phone))
            .putExtra("phoneId", phone.phoneId)
        val screen = Robolectric.buildActivity(CloudChooseAppActivity::class.java, intent).setup().get()
        val pager = screen.mBinding.viewPager2
        pager.measure(0, 0)
        pager.layout(0, 0, 1000, 2000)
        var apps: RecyclerView? = null
        await("installed apps") {
            pager.measure(0, 0)
            pager.layout(0, 0, 1000, 2000)
            apps = screen.supportFragmentManager.fragments
                .firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            (apps?.adapter?.itemCount ?: 0) > 0
        }
        apps!!.measure(0, 0)
        apps!!.layout(0, 0, 1000, 2000)
        tap(apps!!.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(screen.mBinding.tvConfirm)
        await("result") { result != null }
        assertEquals("com.example.game", result!!.packageInfoVo!!.packageName)
        assertEquals(listOf("CP1"), result!!.devices!!.map { it.phoneId })
        assertEquals(0, result!!.tabIndex)
    }

    /** Opened without a device list, the upload entry of the title bar is tapped: the chooser stays open. */
    @Test
    fun noDevices_uploadTapped_theChooserStays() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(CloudChooseAppActivity::class.java, Intent(app, CloudChooseAppActivity::class.java)).setup().get()
        val upload = screen.getString(R.string.vm_cloud_choose_app_upload)
        val bar = screen.mBinding.tb
        tap((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is TextView && it.text == upload })
        assertFalse(screen.isFinishing)
    }
}
