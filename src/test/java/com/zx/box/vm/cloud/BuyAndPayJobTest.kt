package com.zx.box.vm.cloud

import android.app.Application
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.vm.cloud.CloudTests.await
import com.zx.box.vm.cloud.CloudTests.ok
import com.zx.box.vm.cloud.CloudTests.server
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.PrePayResultVo
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.box.vm.pay.vm.PayViewModel
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 3 and 4: the buy page's goods per play type and its order, handed to payment; the order
 * stays unpaid until the test pays it, and then it is a phone; an order given up is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuyAndPayJobTest {

    @Before
    fun signIn() = CloudTests.signIn()

    /** The buy page's order: goods of the HD tab, three phones. */
    private fun orderFromTheBuyPage(): OrderInfoVo {
        val goods = CloudBuyGoodsViewModel()
        goods.getMyCouponList(false, 1)
        await("goods tabs") { goods.clickTabPosition.value == 1 }
        val tab = CloudBuyViewModel2()
        tab.init(goods.tabArray.value!![1])
        tab.setDevicesCnt("3")
        assertEquals(3 * tab.getSelectedItem()!!.presentPrice, tab.priceSum.value!!, 0.001)
        tab.addOrder()
        await("order") { tab.loadDialog.value?.requestCode == 23 }
        return tab.loadDialog.value!!.data as OrderInfoVo
    }

    @Test
    fun unpaidUntilPaid_thenThePhonesExist() {
        val order = orderFromTheBuyPage()
        val pay = PayViewModel()
        pay.getActivePayChannelList()
        await("pay channels") { pay.payTypeList.value!!.size == 2 }
        assertEquals("WECHAT", pay.getSelectedItem()?.type)

        pay.orderInfo.value = order
        pay.prePay(order.actionType)
        await("pay page") { pay.loadDialog.value?.requestCode == 25 }
        assertTrue((pay.loadDialog.value!!.data as PrePayResultVo).payUrl.contains(order.orderId!!))

        var paid: Boolean? = null
        pay.orderQuery(order.orderId, order.actionType, 0) { paid = it }
        await("unpaid") { paid == false }
        server.setOrderPaid(order.orderId!!)
        pay.orderQuery(order.orderId, order.actionType, 0) { paid = it }
        await("paid") { paid == true }
        assertEquals(3, ok { CloudVmRepository().getUserCloudPhones() }!!.size)
    }

    @Test
    fun anOrderGivenUpIsCancelled() {
        val order = orderFromTheBuyPage()
        PayViewModel().cancelOrder(order.orderId, 0)
        await("cancelled") {
            val state = runBlocking {
                PayRepository().prePay(0, PrePayVo().apply { orderId = order.orderId; payType = "WECHAT" })
            }
            state is RequestLoadState.Error
        }
    }
}
