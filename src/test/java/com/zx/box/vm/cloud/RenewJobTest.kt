package com.zx.box.vm.cloud

import android.app.Application
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.vm.cloud.CloudTests.await
import com.zx.box.vm.cloud.CloudTests.phone
import com.zx.box.vm.cloud.CloudTests.server
import com.zx.box.vm.cloud.vm.CloudRenewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 3, renewal: the renew page starts with the phone chosen, orders its renewal for payment,
 * and once paid the phone has more time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenewJobTest {

    @Test
    fun renewalOfThePhone_paid_extendsIt() {
        CloudTests.signIn()
        val bought = CloudTests.buyPhone()
        val renew = CloudRenewViewModel()
        renew.currentDevicePhoneInfoId.value = bought.phoneInfoId
        renew.currentPlayType.value = bought.playType
        renew.init()
        await("goods and the phone") {
            renew.selectedItem != null && renew.cloudDeviceList.value!!.any { it.isSelected } && renew.devicesCnt.value == 1
        }
        assertEquals(renew.selectedItem!!.presentPrice, renew.priceSum.value!!, 0.001)

        renew.addOrder()
        await("renewal order") { renew.loadDialog.value?.requestCode == 23 }
        val order = renew.loadDialog.value!!.data as OrderInfoVo
        val before = phone(bought.phoneId).timeRemaining
        server.setOrderPaid(order.orderId!!)
        assertTrue(phone(bought.phoneId).timeRemaining > before)
    }
}
