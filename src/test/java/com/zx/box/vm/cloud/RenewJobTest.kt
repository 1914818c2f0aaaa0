package com.zx.box.vm.cloud

import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTests.await
import com.zx.box.vm.cloud.CloudTests.buyPhone
import com.zx.box.vm.cloud.CloudTests.login
import com.zx.box.vm.cloud.CloudTests.next
import com.zx.box.vm.cloud.CloudTests.phone
import com.zx.box.vm.cloud.CloudTests.server
import com.zx.box.vm.cloud.CloudTests.tap
import com.zx.box.vm.cloud.ui.CloudRenewActivity
import com.zx.box.vm.pay.ui.PayActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 3, renewal: the renew page orders the renewal of the phone; once paid, the phone has more
 * time.
 */
@RunWith(RobolectricTestRunner::class)
class RenewJobTest {

    @Test
    fun renewalOrderGoesToPay_andPaidItExtendsThePhone() {
        login("13900000041")
        val bought = buyPhone()
        ARouter.getInstance().build("/vm_module/activity/vm_cloud_renew")
            .withString("phoneInfoId", bought.phoneInfoId)
            .withInt("playType", bought.playType)
            .withInt("supplier", bought.phoneSupplier)
            .navigation(RuntimeEnvironment.getApplication())
        val renew = next(CloudRenewActivity::class.java)
        await("renewal goods and the phone") { renew.mBinding.tvBuyCnt.text.toString() == "1" && renew.mBinding.rcv.adapter!!.itemCount > 0 }
        tap(renew.findViewById(R.id.tv_buy_ok))
        val pay = next(PayActivity::class.java)

        val before = phone(bought.phoneId).timeRemaining
        server.setOrderPaid(pay.orderInfo!!.orderId!!)
        assertTrue(phone(bought.phoneId).timeRemaining > before)
    }
}
