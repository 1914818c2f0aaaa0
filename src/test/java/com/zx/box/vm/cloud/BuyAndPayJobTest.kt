package com.zx.box.vm.cloud

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.recyclerview.widget.RecyclerView
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.vm.R
import testkit.Steps.await
import testkit.Steps.clearStarted
import com.zx.box.vm.cloud.CloudTests.ok
import com.zx.box.vm.cloud.CloudTests.server
import testkit.Steps.tap
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.ui.CloudBuyActivity2
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.box.vm.pay.ui.PayActivity
import com.zx.box.vm.pay.ui.PaySuccessActivity
import com.zx.box.main.NewMainActivity
import com.zx.box.common.util.VMUtils
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Jobs 3 and 4: the buy page orders a phone for payment; the pay screen (opened with the extras
 * that the buy page's route gives it) finds the order unpaid and gives up (the fail page's turn)
 * until the test pays it, and then it is a phone; back before paying cancels the order.
 */
@RunWith(RobolectricTestRunner::class)
class BuyAndPayJobTest {

    @Before
    fun weChatInstalled() {
        val pm = RuntimeEnvironment.getApplication().packageManager
        shadowOf(pm).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        CloudTests.register()
    }

    private fun orderFromTheBuyPage(): OrderInfoVo {
        val buy = Robolectric.buildActivity(CloudBuyActivity2::class.java).setup().get()
        await("goods") {
            buy.fragments.isNotEmpty() &&
                    (buy.fragments[0].view?.findViewById<RecyclerView>(R.id.rcv)?.adapter?.itemCount ?: 0) > 0
        }
        tap(buy.findViewById(R.id.tv_buy_ok))
        val tab = buy.fragments[0].viewModel
        await("order") { tab.loadDialog.value?.requestCode == 23 }
        return tab.loadDialog.value!!.data as OrderInfoVo
    }

    private fun payScreen(order: OrderInfoVo): ActivityController<PayActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java)
            .putExtra("orderInfo", order)
            .putExtra("couponId", 0L)
        return Robolectric.buildActivity(PayActivity::class.java, intent).setup()
    }

    /** Pays on the pay screen and comes back from the pay app. */
    private fun payAndReturn(screen: ActivityController<PayActivity>) {
        val pay = screen.get()
        await("pay channels") { pay.mBinding.rcv.adapter!!.itemCount > 0 }
        tap(pay.mBinding.includeBaseBtn.clJumper)
        await("pay page") { pay.paySetting.isGotoPay }
        screen.pause().resume()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
    }

    @Test
    fun unpaidOrderFails_thenPaidOrderSucceedsWithAPhone() {
        val order = orderFromTheBuyPage()
        var paidEvent = false
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).CP_PAY_SUCCESS().observeForever { paidEvent = true }

        val pay = payScreen(order)
        payAndReturn(pay)
        val first = pay.get()
        // asked again 5 seconds after the first answer, then given up
        await("unpaid, given up") {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            first.isFinishing
        }
        assertFalse(paidEvent)

        server.setOrderPaid(order.orderId!!)
        val again = payScreen(order)
        payAndReturn(again)
        await("paid") { paidEvent && again.get().isFinishing }
        assertEquals(1, ok { CloudVmRepository().getUserCloudPhones() }!!.size)

        // the success screen, opened with the order as the pay screen opens it: the cloud tab next
        val app = RuntimeEnvironment.getApplication()
        clearStarted()
        val success = Robolectric.buildActivity(
            PaySuccessActivity::class.java, Intent(app, PaySuccessActivity::class.java).putExtra("orderInfo", order)
        ).setup().get()
        tap(success.mBinding.includeBaseBtn.clJumper)
        await("main screen") { shadowOf(app).nextStartedActivity?.component?.className == NewMainActivity::class.java.name }
        assertTrue(VMUtils.getMMKVIsShowCloud())
    }

    @Test
    fun backBeforePayingCancelsTheOrder() {
        val order = orderFromTheBuyPage()
        val pay = payScreen(order).get()
        pay.onBackPressed()
        ShadowLooper.idleMainLooper()
        await("cancelled") {
            val state = runBlocking {
                PayRepository().prePay(0, PrePayVo().apply { orderId = order.orderId; payType = "WECHAT" })
            }
            state is RequestLoadState.Error
        }
    }
}
