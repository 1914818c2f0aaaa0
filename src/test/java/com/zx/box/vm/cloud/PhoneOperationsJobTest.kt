package com.zx.box.vm.cloud

import android.app.Application
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.vm.R
import testkit.Steps.await
import com.zx.box.vm.cloud.CloudTests.buyPhone
import com.zx.box.vm.cloud.CloudTests.phone
import testkit.Steps.tap
import com.zx.box.vm.cloud.ui.CloudPhoneControlActivity2
import com.zx.box.vm.cloud.ui.widget.SystemSelectDialog
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel
import com.zx.box.vm.cloud.vm.CpConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Job 2: a phone's screen, opened with the extras that the list's route gives it: root, restart,
 * share, system choice (no machine to switch to), the settings kept per phone.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneOperationsJobTest {

    @Test
    fun rootRestartShareAndSystemChoice() {
        CloudTests.register()
        val bought = buyPhone()
        val intent = Intent(RuntimeEnvironment.getApplication(), CloudPhoneControlActivity2::class.java)
            .putExtra("phoneId", bought.phoneId)
            .putExtra("supplier", bought.phoneSupplier)
            .putExtra("phoneName", bought.name)
            .putExtra("playType", bought.playType)
            .putExtra("os", bought.os)
            .putExtra("remainTime", bought.timeRemaining)
            .putExtra("phoneInfoId", bought.phoneInfoId)
            .putParcelableArrayListExtra("cloudDeviceList", arrayListOf(bought))
        // root was turned off on this phone before: the tap turns it on
        VMMMKVUtil.setRootState(bought.phoneId, false)
        val screen = Robolectric.buildActivity(CloudPhoneControlActivity2::class.java, intent).setup().get()

        tap(screen.findViewById(R.id.btn_root))
        await("root on") { phone(bought.phoneId).rootSwitch == 1 }
        assertEquals(true, VMMMKVUtil.getRootState(bought.phoneId))

        tap(screen.findViewById(R.id.btn_restart))
        await("restart") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.vm_reboot_begin) }

        tap(screen.findViewById(R.id.btn_share))
        await("share link") { screen.mBinding.tvShareUrl.text.contains(bought.phoneId) }

        tap(screen.findViewById(R.id.btn_system))
        await("system choice") { screen.supportFragmentManager.fragments.any { it is SystemSelectDialog } }
        val dialog = screen.supportFragmentManager.fragments.first { it is SystemSelectDialog } as DialogFragment
        val systems = dialog.requireView().findViewById<RecyclerView>(R.id.rcv)
        systems.measure(0, 0)
        systems.layout(0, 0, 1000, 1000)
        tap(systems.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(dialog.requireView().findViewById(R.id.btn_confirm))
        await("no machine to switch to") {
            ShadowToast.getTextOfLatestToast() == screen.getString(R.string.vm_cloud_no_device)
        }
        assertEquals(bought.status, phone(bought.phoneId).status)
    }

    /** The rules the screen rests on: settings kept per phone (the device's win), repair and expiring states. */
    @Test
    @Config(application = Application::class)
    fun settingsKeptPerPhone_andStates() {
        CloudTests.signIn()
        val phone = buyPhone()

        VMMMKVUtil.setRemoteResolution(phone.phoneId, true)
        val manager = CpConfigManager.getInstance()
        manager.init(phone, CloudVmRepository())
        val config = manager.loadConfig()!!
        assertEquals(true, config.isFullScreen)
        // supplier 1 keeps root on the device, on until turned off
        assertEquals(true, config.rootState)
        config.rootState = false
        manager.setUpConfig(config)
        assertEquals(false, VMMMKVUtil.getRootState(phone.phoneId))

        val states = CloudDeviceFmViewModel()
        assertFalse(states.isDeviceRepair(phone))
        phone.status = 5
        assertTrue(states.isDeviceRepair(phone))
        states.cloudDevice.value = phone
        states.updateShowExpiringSoonTipsStatus()
        assertEquals(true, states.showExpiringSoonTips.value)
    }
}
