package com.zx.box.vm.cloud

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.vm.R
import testkit.Steps.await
import com.zx.box.vm.cloud.CloudTests.opened
import com.zx.box.vm.cloud.CloudTests.phone
import com.zx.box.vm.cloud.CloudTests.server
import testkit.Steps.tap
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.cloud.CloudTests.ok
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.ui.CloudBuyActivity2
import com.zx.box.vm.cloud.ui.CloudRenewActivity
import com.zx.box.vm.cloud.vm.CloudRenewViewModel
import com.zx.box.vm.pay.ui.PayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 3, renewal: the renew page, opened with the extras of its route, starts with the phone
 * chosen and opens the pay screen with its renewal order at its coupon's price; once paid the phone
 * has more time.
 */
@RunWith(RobolectricTestRunner::class)
class RenewJobTest {

    @Test
    fun renewalOfThePhone_withItsCoupon_paid_extendsIt() {
        val user = CloudTests.register()
        val bought = CloudTests.buyPhone()
        // 10% off the renewal
        server.grantCoupon(user, 1, 0.0, 90)
        val intent = Intent(RuntimeEnvironment.getApplication(), CloudRenewActivity::class.java)
            .putExtra("phoneInfoId", bought.phoneInfoId)
            .putExtra("playType", bought.playType)
            .putExtra("supplier", bought.phoneSupplier)
        val renew = Robolectric.buildActivity(CloudRenewActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(renew)[CloudRenewViewModel::class.java]
        // the count shows 1 before the phones have loaded: the chosen phone itself is waited for
        await("renewal goods and the phone") {
            renew.mBinding.tvBuyCnt.text.toString() == "1" && renew.mBinding.rcv.adapter!!.itemCount > 0 &&
                viewModel.cloudDeviceList.value?.any { it.isSelected } == true && viewModel.curUseCoupon.value != null
        }
        tap(renew.findViewById(R.id.tv_buy_ok))
        // the pay screen opens with the renewal order, at the coupon's price: 2.00 less 10%
        val order = opened(PayActivity::class.java).getParcelableExtra<OrderInfoVo>("orderInfo")!!
        assertEquals(1.8, order.price, 0.001)

        val before = phone(bought.phoneId).timeRemaining
        server.setOrderPaid(order.orderId!!)
        assertTrue(phone(bought.phoneId).timeRemaining > before)
    }

    /** A phone of the last play type (ultra definition), renewed from its renew button: the buy page opens on its tab and renews it. */
    @Test
    fun renewalOfAnUhdPhone_onTheBuyPage_extendsIt() {
        CloudTests.register()
        val bought = CloudTests.buyPhone(301)
        RouterHelper.VM.jump2PostCloudRenew(bought.phoneInfoId, bought.playType, bought.phoneSupplier)
        val buy = Robolectric.buildActivity(CloudBuyActivity2::class.java, opened(CloudBuyActivity2::class.java)).setup().get()
        await("the UHD renewal goods") {
            buy.fragments.size == 3 && buy.mBinding.vpList.currentItem == 2 && buy.fragments[2].viewModel.getSelectedItem() != null
        }
        tap(buy.mBinding.tvBuyOk)
        val order = opened(PayActivity::class.java).getParcelableExtra<OrderInfoVo>("orderInfo")!!

        val before = phone(bought.phoneId).timeRemaining
        server.setOrderPaid(order.orderId!!)
        assertTrue(phone(bought.phoneId).timeRemaining > before)
        assertEquals(listOf(bought.phoneId), ok { CloudVmRepository().getUserCloudPhones() }!!.map { it.phoneId })
    }
}
