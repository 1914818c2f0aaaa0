package com.zx.box.vm.cloud

import androidx.fragment.app.DialogFragment
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTests.await
import com.zx.box.vm.cloud.CloudTests.buyPhone
import com.zx.box.vm.cloud.CloudTests.login
import com.zx.box.vm.cloud.CloudTests.next
import com.zx.box.vm.cloud.CloudTests.phone
import com.zx.box.vm.cloud.CloudTests.tap
import com.zx.box.vm.cloud.ui.CloudPhoneControlActivity2
import com.zx.box.vm.cloud.ui.widget.SystemSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Job 2: a phone's screen, opened as the list opens it: root, restart, share, system choice (no
 * machine to switch to), the settings kept per phone.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneOperationsJobTest {

    @Test
    fun rootRestartShareAndSystemChoice() {
        login("13900000031")
        val bought = buyPhone()
        RouterHelper.VM.jump2CloudDevice(
            null, bought.phoneId, bought.phoneSupplier, bought.phoneName, false, bought.playType,
            bought.getAccessHost(), bought.accessPort, bought.vencType, bought.timeRemaining, bought.os,
            bought.useType, bought.phoneInfoId, listOf(bought)
        )
        val screen = next(CloudPhoneControlActivity2::class.java)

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
        tap(dialog.requireView().findViewById(R.id.btn_confirm))
        await("no machine to switch to") {
            ShadowToast.getTextOfLatestToast() == screen.getString(R.string.vm_cloud_no_device)
        }
        assertTrue(phone(bought.phoneId).status == bought.status)
    }
}
