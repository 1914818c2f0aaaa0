package com.zx.box.vm.cloud

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.recyclerview.widget.RecyclerView
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.widget.dialog.InputBottomDialog
import com.zx.box.vm.R
import testkit.Steps.await
import com.zx.box.vm.cloud.CloudTests.ok
import com.zx.box.vm.cloud.CloudTests.opened
import com.zx.box.vm.cloud.CloudTests.server
import testkit.Steps.tap
import testkit.Steps.touch
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.ui.CloudBuyActivity
import com.zx.box.vm.cloud.ui.CloudBuyActivity2
import com.zx.box.vm.cloud.ui.widget.PayBackDialog
import com.zx.box.vm.cloud.ui.widget.SystemSelectDialog
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.box.vm.pay.ui.PayActivity
import com.zx.box.vm.pay.ui.PayFailActivity
import com.zx.box.vm.pay.ui.PaySuccessActivity
import com.zx.box.main.NewMainActivity
import com.zx.box.common.util.VMUtils
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Jobs 3 and 4: the buy page orders phones (a play type, a count, a system, the best coupon) and
 * opens the pay screen with the order; the pay screen finds it unpaid and gives up to the fail
 * page, whose retry opens it again; once the test pays the order it succeeds and there are phones
 * (and the success page's advert).
 * Back before paying cancels the order; leaving the fail page asks first.
 */
@RunWith(RobolectricTestRunner::class)
class BuyAndPayJobTest {

    private lateinit var user: String

    @Before
    fun weChatInstalled() {
        val pm = RuntimeEnvironment.getApplication().packageManager
        shadowOf(pm).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        user = CloudTests.register()
    }

    private fun <T : RecyclerView> T.laidOut(): T = apply {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
    }

    /** The buy page's order: two HD phones of the second system, the best of two coupons. */
    private fun orderFromTheBuyPage(): Intent {
        server.grantCoupon(user, 0, 1.0, 100)
        val half = server.grantCoupon(user, 1, 0.0, 50)
        val buy = Robolectric.buildActivity(CloudBuyActivity2::class.java).setup().get()
        await("goods of each play type") {
            buy.fragments.size == 3 &&
                    (buy.fragments[1].view?.findViewById<RecyclerView>(R.id.rcv)?.adapter?.itemCount ?: 0) > 0
        }
        tap(buy.mBinding.layoutTab.laidOut().findViewHolderForAdapterPosition(1)!!.itemView)
        val hd = buy.fragments[1].viewModel
        await("the HD tab") { buy.mBinding.data == hd }
        assertEquals(1, hd.getSelectedItem()!!.playType)

        touch(buy.mBinding.tvBuyCnt)
        val count = buy.supportFragmentManager.fragments.first { it is InputBottomDialog } as InputBottomDialog
        count.mBinding!!.et.setText("2")
        tap(count.mBinding!!.btnPositive)

        tap(buy.mBinding.svBuySystemBg)
        val systems = buy.supportFragmentManager.fragments.first { it is SystemSelectDialog } as SystemSelectDialog
        val rows = systems.requireView().findViewById<RecyclerView>(R.id.rcv).laidOut()
        tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(systems.requireView().findViewById(R.id.btn_confirm))
        assertEquals("8", hd.systemOs.get())
        // 2 × 4.0: half off saves more than 1.0 off
        assertEquals(half, hd.curUseCoupon.value?.id)

        touch(buy.mBinding.tvBuyOk)
        val pay = opened(PayActivity::class.java)
        // one pay screen for the order, though each tab selection observed its result
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(4.0, pay.getParcelableExtra<OrderInfoVo>("orderInfo")!!.price, 0.001)
        assertEquals(half, pay.getLongExtra("couponId", 0))
        return pay
    }

    /** Pays on the pay screen and comes back from the pay app. */
    private fun payAndReturn(screen: ActivityController<PayActivity>) {
        val pay = screen.get()
        await("pay channels") { pay.mBinding.rcv.adapter!!.itemCount > 0 }
        touch(pay.mBinding.includeBaseBtn.clJumper)
        await("pay page") { pay.paySetting.isGotoPay }
        screen.pause().resume()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
    }

    @Test
    fun unpaidOrderFails_retried_thenPaidOrderSucceedsWithPhones() {
        val toPay = orderFromTheBuyPage()
        val order = toPay.getParcelableExtra<OrderInfoVo>("orderInfo")!!
        var paidEvent = false
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).CP_PAY_SUCCESS().observeForever { paidEvent = true }

        val first = Robolectric.buildActivity(PayActivity::class.java, toPay).setup()
        payAndReturn(first)
        // asked again 5 seconds after the first answer, then given up
        await("unpaid, given up") {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            first.get().isFinishing
        }
        assertFalse(paidEvent)
        val fail = Robolectric.buildActivity(PayFailActivity::class.java, opened(PayFailActivity::class.java)).setup().get()
        touch(fail.mBinding.includePayButton.clJumper)
        val retry = opened(PayActivity::class.java)
        assertEquals(order.orderId, retry.getParcelableExtra<OrderInfoVo>("orderInfo")!!.orderId)
        assertTrue(fail.isFinishing)

        server.setOrderPaid(order.orderId!!)
        val again = Robolectric.buildActivity(PayActivity::class.java, retry).setup()
        payAndReturn(again)
        await("paid") { paidEvent && again.get().isFinishing }
        val phones = ok { CloudVmRepository().getUserCloudPhones() }!!
        assertEquals(listOf(1, 1), phones.map { it.playType })
        assertEquals(listOf("8", "8"), phones.map { it.os })

        // the success screen: the advert published for its slot, the cloud tab next
        server.publishAdvert(2, server.baseUrl() + "ad/1.png", server.baseUrl() + "ad/1")
        val success = Robolectric.buildActivity(PaySuccessActivity::class.java, opened(PaySuccessActivity::class.java))
            .setup().get()
        await("the advert") { success.mBinding.banner.realCount == 1 }
        touch(success.mBinding.includeBaseBtn.clJumper)
        opened(NewMainActivity::class.java)
        assertTrue(VMUtils.getMMKVIsShowCloud())
    }

    @Test
    fun backBeforePayingCancelsTheOrder_andLeavingTheFailPageAsks() {
        // the older buy page orders too: two phones of 2.0, counted up and down by touch
        val buy = Robolectric.buildActivity(CloudBuyActivity::class.java).setup().get()
        await("goods") { (buy.mBinding.data?.bdList?.value?.size ?: 0) > 0 }
        touch(buy.mBinding.ivAdd)
        touch(buy.mBinding.ivAdd)
        touch(buy.mBinding.ivCut)
        assertEquals("2", buy.mBinding.tvBuyCnt.text.toString())
        touch(buy.mBinding.tvBuyOk)
        val toPay = opened(PayActivity::class.java)
        val order = toPay.getParcelableExtra<OrderInfoVo>("orderInfo")!!
        assertEquals(4.0, order.price, 0.001)

        val pay = Robolectric.buildActivity(PayActivity::class.java, toPay).setup().get()
        pay.onBackPressed()
        ShadowLooper.idleMainLooper()
        await("cancelled") {
            val state = runBlocking {
                PayRepository().prePay(0, PrePayVo().apply { orderId = order.orderId; payType = "WECHAT" })
            }
            state is RequestLoadState.Error
        }

        val fail = Robolectric.buildActivity(
            PayFailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PayFailActivity::class.java).putExtra("orderInfo", order)
        ).setup().get()
        // the title bar's close arrow
        tap(fail.mBinding.tb.getChildAt(0))
        val ask = fail.supportFragmentManager.fragments.first { it is PayBackDialog } as PayBackDialog
        assertFalse(fail.isFinishing)
        tap(ask.mBinding!!.btnConfirm)
        assertTrue(fail.isFinishing)
    }
}
