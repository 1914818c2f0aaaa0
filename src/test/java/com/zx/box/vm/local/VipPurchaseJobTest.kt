package com.zx.box.vm.local

import android.app.Application
import com.zx.box.vm.cloud.CloudTests
import com.zx.box.vm.cloud.CloudTests.await
import com.zx.box.vm.cloud.CloudTests.ok
import com.zx.box.vm.local.repo.LocalVmRepository
import com.zx.box.vm.local.viewmodel.VMBuyVipViewModel
import com.zx.box.vm.pay.PayRepository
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
 * Job 6: the local-VM member goods are listed, an order is made for one of them and handed on to
 * payment; the order stays unpaid (the stand-in bills nothing). The local VM's own privilege goods
 * take an order of their own the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipPurchaseJobTest {

    @Before
    fun signIn() = CloudTests.signIn()

    @Test
    fun goodsListed_orderMade_unpaid() {
        val vip = VMBuyVipViewModel()
        vip.getGoodList()
        await("goods") { !vip.goods.value.isNullOrEmpty() }
        val goods = vip.goods.value!!
        assertEquals(3, goods.size)

        val loading = mutableListOf<Boolean>()
        vip.loadDialog.observeForever { loading.add(it.isLoading) }
        vip.addOrder(goods[1].id, 1)
        await("order") { loading.takeLast(2) == listOf(true, false) }
        assertEquals(null, vip.error.value)

        val privilege = ok { LocalVmRepository().getVmGoodsInfo() }!!
        val order = ok { LocalVmRepository().addOrder(privilege.id) }!!
        val paid = runBlocking { PayRepository().orderQuery(order.orderId!!, 1, 0) }
        assertTrue(paid is RequestLoadState.Error)
    }
}
