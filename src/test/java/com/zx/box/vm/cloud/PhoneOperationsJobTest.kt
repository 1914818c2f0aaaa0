package com.zx.box.vm.cloud

import android.app.Application
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.vm.cloud.CloudTests.await
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.vm.CloudDeviceFmViewModel
import com.zx.box.vm.cloud.vm.CloudMenuViewModel
import com.zx.box.vm.cloud.vm.CpConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 2: a phone's settings kept per phone (the device's win over the phone's own), its share
 * link, and the repair and expiring-soon states its screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneOperationsJobTest {

    @Test
    fun settingsKeptPerPhone_shareLink_andStates() {
        CloudTests.signIn()
        val phone = CloudTests.buyPhone()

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

        val menu = CloudMenuViewModel()
        menu.startShare(phone.phoneId)
        await("share link") { menu.shareUrl.value?.contains(phone.phoneId) == true }

        val states = CloudDeviceFmViewModel()
        assertFalse(states.isDeviceRepair(phone))
        phone.status = 5
        assertTrue(states.isDeviceRepair(phone))
        states.cloudDevice.value = phone
        states.updateShowExpiringSoonTipsStatus()
        assertEquals(true, states.showExpiringSoonTips.value)
    }
}
