package com.zx.box.vm.cloud

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTests.await
import com.zx.box.vm.cloud.CloudTests.buyPhone
import com.zx.box.vm.cloud.CloudTests.login
import com.zx.box.vm.cloud.CloudTests.next
import com.zx.box.vm.cloud.CloudTests.phone
import com.zx.box.vm.cloud.ui.CloudListActivity
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Job 1: the cloud phone list, from its route.
 */
@RunWith(RobolectricTestRunner::class)
class CloudListJobTest {

    @Test
    fun listsThePhones_renamesOne_refusesAnEmptyName_andEntersOne() {
        login("13900000011")
        val bought = buyPhone()

        RouterHelper.VM.jump2PostCloudList()
        val list = next(CloudListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rcv)
        await("the phone listed") { rows.adapter?.itemCount == 1 }

        val viewModel = ViewModelProvider(list)[CloudDeviceViewModel::class.java]
        assertFalse(viewModel.updateCloudPhoneName(0, "", bought.phoneSupplier))
        viewModel.updateCloudPhoneName(0, "Work", bought.phoneSupplier)
        await("renamed") { phone(bought.phoneId).phoneName == "Work" }
        assertEquals("Work", viewModel.getItem(0)?.name)

        // the status is polled every 30 seconds
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        await("status kept") { viewModel.getItem(0)?.status == phone(bought.phoneId).status }

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(bought.phoneId, VMUtils.getMMKVPhoneId())
    }
}
