package com.zx.box.vm.local

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import com.zx.box.vm.local.adapter.VMBuyVipAdapter
import com.zx.box.vm.local.ui.VMBuyVipActivity
import org.robolectric.Robolectric
import com.zx.box.vm.cloud.CloudTests
import testkit.Steps.await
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
 * Job 6: the local-VM member screen lists the goods, the one picked is ordered and handed on to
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
        val screen = Robolectric.buildActivity(VMBuyVipActivity::class.java, Intent().putExtra("enterType", 1)).setup().visible().get()
        val goods = screen.mBinding.rcv
        await("goods") { goods.adapter?.itemCount == 3 }

        val vip = ViewModelProvider(screen)[VMBuyVipViewModel::class.java]
        // the list lays its rows out on the next frames
        await("rows") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            goods.findViewHolderForAdapterPosition(0) != null
        }
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(vip.goods.value!![0], (goods.adapter as VMBuyVipAdapter).getSelectedItem())
        screen.mBinding.btnBuy.performClick()
        // the order's request answered (the dialog state is one object changed in place and posted, so an
        // observer may never see its "loading")
        await("order") { vip.viewModelScope.coroutineContext.job.children.none { it.isActive } }
        assertEquals(false, vip.loadDialog.value?.isLoading)
        assertEquals(null, vip.error.value)

        val privilege = ok { LocalVmRepository().getVmGoodsInfo() }!!
        val order = ok { LocalVmRepository().addOrder(privilege.id) }!!
        val paid = runBlocking { PayRepository().orderQuery(order.orderId!!, 1, 0) }
        assertTrue(paid is RequestLoadState.Error)
    }
}
