package com.zx.box.vm.cloud

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudListAdapter
import testkit.Steps.await
import com.zx.box.vm.cloud.CloudTests.buyPhone
import com.zx.box.vm.cloud.CloudTests.opened
import com.zx.box.vm.cloud.CloudTests.phone
import testkit.Steps.tap
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.cloud.CloudTests.server
import com.zx.box.vm.cloud.ui.CloudPhoneControlActivity2
import com.zx.box.vm.cloud.ui.widget.CloudPhoneExchangeOtherDialog
import com.zx.box.vm.pay.ui.PayActivity
import com.zx.box.vm.cloud.ui.fragment.CloudPhoneFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * Job 2: a phone's screen, entered from the phone tab (CloudPhoneFragment): root, restart,
 * share, resolution, the stream token, system choice (the phone switched to it), the play-type
 * upgrade, the settings kept per phone.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneOperationsJobTest {

    /** In landscape, where the confirm dialog holds the resolution's choices (the portrait one has no room for them). */
    @Test
    @Config(qualifiers = "land")
    fun rootRestartShareResolutionTokenAndSystemChoice() {
        CloudTests.register()
        val bought = buyPhone()
        // root was turned off on this phone before: the tap turns it on
        VMMMKVUtil.setRootState(bought.phoneId, false)
        val screen = enter(bought)

        tap(screen.findViewById(R.id.btn_root))
        await("root on") { phone(bought.phoneId).rootSwitch == 1 }
        assertEquals(true, VMMMKVUtil.getRootState(bought.phoneId))

        tap(screen.findViewById(R.id.btn_restart))
        await("restart") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.vm_reboot_begin) }

        tap(screen.findViewById(R.id.btn_share))
        await("share link") { screen.mBinding.tvShareUrl.text.contains(bought.phoneId) }

        // the phone starts in full screen (its record's screen size 0): standard is chosen, kept for this phone
        tap(screen.findViewById(R.id.btn_resolution))
        val resolution = screen.supportFragmentManager.fragments.last { it is ConfirmDialog } as ConfirmDialog
        tap(resolution.requireView().findViewById(R.id.rb_standard))
        tap(resolution.mBinding!!.btnPositive)
        assertEquals(false, VMMMKVUtil.getRemoteResolution(bought.phoneId))

        // the token that the phone's stream joins with, kept for the user
        await("stream token") { VMMMKVUtil.loadRtcToken(UserInfoUtils.getUserId().toString())?.token != null }

        // the system choice offers what the buy page sells: to Android 10, and from there to Android 8
        for ((name, os) in listOf("Android 10" to "10", "Android 8" to "8")) {
            ShadowToast.reset()
            tap(screen.findViewById(R.id.btn_system))
            await("system choice") { screen.supportFragmentManager.fragments.any { it is SystemSelectDialog } }
            val dialog = screen.supportFragmentManager.fragments.first { it is SystemSelectDialog } as DialogFragment
            val systems = dialog.requireView().findViewById<RecyclerView>(R.id.rcv)
            systems.measure(0, 0)
            systems.layout(0, 0, 1000, 1000)
            tap(systems.children.first { it.findViewById<TextView>(R.id.tv_os_name).text == name })
            tap(dialog.requireView().findViewById(R.id.btn_confirm))
            await("switched") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.vm_cloud_switch_begin) }
            // the phone runs the system chosen, with its time left
            assertEquals(os, phone(bought.phoneId).os)
            assertEquals(bought.overTime, phone(bought.phoneId).overTime)
        }
    }

    /** The phone's screen, entered from the phone tab through its join (which asks for a connected network). */
    private fun enter(bought: CloudDeviceVo): CloudPhoneControlActivity2 {
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = CloudPhoneFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val phones = tab.requireView().findViewById<RecyclerView>(R.id.rcv)
        // the tab's rows once its list has come in: before that its one row is the empty view, which takes no tap
        await("the phone in the tab") { (phones.adapter as CloudListAdapter).data.map { it.phoneId } == listOf(bought.phoneId) }
        phones.measure(0, 0)
        phones.layout(0, 0, 1000, 2000)
        tap(phones.findViewHolderForAdapterPosition(0)!!.itemView)
        return Robolectric.buildActivity(
            CloudPhoneControlActivity2::class.java, opened(CloudPhoneControlActivity2::class.java)
        ).setup().get()
    }

    /** The user's own SD phone is offered the paid upgrade from its screen; once paid it is an HD phone. */
    @Test
    fun playTypeUpgrade_ordered_andPaid() {
        CloudTests.register()
        val bought = buyPhone()
        val screen = enter(bought)
        await("upgrade prices") { CloudPhoneCore.playTypeUpgradeConfigs.isNotEmpty() }
        tap(screen.findViewById(R.id.btn_exchange))
        val dialog = screen.supportFragmentManager.fragments.first { it is CloudPhoneExchangeOtherDialog } as CloudPhoneExchangeOtherDialog
        // HD first, for the one day left
        assertEquals("1.0", dialog.mBinding!!.totalPrice!!.get())
        tap(dialog.mBinding!!.btnConfirm)
        val order = opened(PayActivity::class.java).getParcelableExtra<OrderInfoVo>("orderInfo")!!
        assertEquals(1.0, order.price, 0.001)
        server.setOrderPaid(order.orderId!!)
        assertEquals(1, phone(bought.phoneId).playType)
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
