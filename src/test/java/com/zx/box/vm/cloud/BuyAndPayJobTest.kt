package com.zx.box.vm.cloud

import android.content.pm.PackageInfo
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTests.await
import com.zx.box.vm.cloud.CloudTests.login
import com.zx.box.vm.cloud.CloudTests.next
import com.zx.box.vm.cloud.CloudTests.ok
import com.zx.box.vm.cloud.CloudTests.server
import com.zx.box.vm.cloud.CloudTests.tap
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.ui.CloudBuyActivity2
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.PrePayVo
import com.zx.box.vm.pay.ui.PayActivity
import com.zx.box.vm.pay.ui.PayFailActivity
import com.zx.box.vm.pay.ui.PaySuccessActivity
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Jobs 3 and 4: buying a phone leads to the pay screen with its order; the order stays unpaid
 * (fail screen, retry) until the test pays it (success screen, a phone); back before paying
 * cancels it.
 */
@RunWith(RobolectricTestRunner::class)
class BuyAndPayJobTest {

    @Before
    fun weChatInstalled() {
        val pm = RuntimeEnvironment.getApplication().packageManager
        shadowOf(pm).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
    }

    private fun buyOnThePage(): PayActivity {
        RouterHelper.VM.jump2PostCloudBuy2()
        val buy = next(CloudBuyActivity2::class.java)
        await("goods") {
            buy.fragments.isNotEmpty() &&
                    (buy.fragments[0].view?.findViewById<RecyclerView>(R.id.rcv)?.adapter?.itemCount ?: 0) > 0
        }
        tap(buy.findViewById(R.id.tv_buy_ok))
        return next(PayActivity::class.java)
    }

    private fun payAndReturn(pay: PayActivity) {
        tap(pay.mBinding.includeBaseBtn.clJumper)
        await("pay page") { pay.paySetting.isGotoPay }
        // the user comes back from the pay app
        shadowOf(pay).callOnPause()
        shadowOf(pay).callOnResume()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
    }

    @Test
    fun unpaidOrderFails_thenPaidOrderSucceedsWithAPhone() {
        login("13900000021")
        val pay = buyOnThePage()
        val orderId = pay.orderInfo!!.orderId
        assertTrue(orderId!!.isNotEmpty())

        payAndReturn(pay)
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        val fail = next(PayFailActivity::class.java)

        tap(fail.mBinding.includePayButton.clJumper)
        val again = next(PayActivity::class.java)
        assertEquals(orderId, again.orderInfo!!.orderId)
        server.setOrderPaid(orderId)
        payAndReturn(again)
        next(PaySuccessActivity::class.java)
        assertEquals(1, ok { CloudVmRepository().getUserCloudPhones() }!!.size)
    }

    @Test
    fun backBeforePayingCancelsTheOrder() {
        login("13900000022")
        val pay = buyOnThePage()
        pay.onBackPressed()
        ShadowLooper.idleMainLooper()
        val orderId = pay.orderInfo!!.orderId!!
        await("cancelled") {
            val state = runBlocking {
                PayRepository().prePay(0, PrePayVo().apply { this.orderId = orderId; payType = "WECHAT" })
            }
            state is RequestLoadState.Error
        }
    }
}
