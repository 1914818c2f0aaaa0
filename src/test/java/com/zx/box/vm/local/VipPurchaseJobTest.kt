package com.zx.box.vm.local

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.vm.cloud.CloudTests
import testkit.Steps.await
import com.zx.box.vm.local.adapter.VMBuyVipAdapter
import androidx.appcompat.app.AppCompatActivity
import com.zx.box.vm.local.adapter.LiteAppListAdapter
import com.zx.box.vm.local.model.VmLiteItemBean
import com.zx.box.vm.local.ui.VMBuyVipActivity
import com.zx.box.vm.local.ui.fragment.LiteAppFragment
import com.zx.box.vm.local.viewmodel.LiteViewModel
import com.zx.box.vm.local.viewmodel.VMBuyVipViewModel
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.ui.PayActivity
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testkit.Steps.clearStarted
import testkit.Steps.touch

/**
 * Job 6: the local-VM member screen lists the goods; the one picked is ordered and handed on to the
 * pay screen; the order stays unpaid (the stand-in bills nothing) until the test pays it: then the
 * user has the VM privilege, and the lite tab no VIP entry.
 */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseJobTest {

    @Test
    fun goodsListed_orderMade_toThePayScreen_unpaid_thenPaid() {
        CloudTests.register()
        val app = RuntimeEnvironment.getApplication()
        clearStarted()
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
        val picked = (goods.adapter as VMBuyVipAdapter).getSelectedItem()!!
        assertEquals(vip.goods.value!![0], picked)
        touch(screen.mBinding.btnBuy)

        // the order goes to the pay screen, as a member order from the VM page (action type 2)
        var pay: Intent? = null
        await("pay screen") { shadowOf(app).nextStartedActivity?.also { pay = it } != null }
        assertEquals(PayActivity::class.java.name, pay!!.component!!.className)
        @Suppress("DEPRECATION")
        val order = pay!!.getParcelableExtra<OrderInfoVo>("orderInfo")!!
        assertEquals(picked.id, order.goodsId)
        assertEquals(2, order.actionType)
        assertEquals(false, vip.loadDialog.value?.isLoading)
        val paid = runBlocking { PayRepository().orderQuery(order.orderId!!, order.actionType, 0) }
        assertTrue(paid is RequestLoadState.Error)

        // paid by the test: a member now, whose lite tab drops its VIP entry
        CloudTests.server.setOrderPaid(order.orderId!!)
        val tab = LiteAppFragment()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val grid = tab.mBinding.rvLiteGame.adapter as LiteAppListAdapter
        val lite = ViewModelProvider(tab)[LiteViewModel::class.java]
        await("a member's grid") { lite.memberLiveData.value == true && grid.data.lastOrNull()?.itemType == VmLiteItemBean.TYPE_ADD }
        assertTrue(grid.data.none { it.itemType == VmLiteItemBean.TYPE_VIP })
    }
}
