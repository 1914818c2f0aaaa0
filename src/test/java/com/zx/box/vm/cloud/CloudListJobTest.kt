package com.zx.box.vm.cloud

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.R
import testkit.Steps.await
import com.zx.box.vm.cloud.CloudTests.buyPhone
import com.zx.box.vm.cloud.CloudTests.phone
import com.zx.box.vm.cloud.ui.CloudListActivity
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Job 1: the cloud phone list: the user's phones, a rename (an empty name refused), the status
 * polled, and a phone entered; the app started as it starts (TestAppApplication).
 */
@RunWith(RobolectricTestRunner::class)
class CloudListJobTest {

    @Test
    fun listsThePhones_renamesOne_refusesAnEmptyName_andEntersOne() {
        CloudTests.register()
        val bought = buyPhone()

        val list = Robolectric.buildActivity(CloudListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rcv)
        await("the phone listed") { rows.adapter?.itemCount == 1 }

        val viewModel = ViewModelProvider(list)[CloudDeviceViewModel::class.java]
        assertFalse(viewModel.updateCloudPhoneName(0, "", bought.phoneSupplier))
        // the list is set again by each answer: the rename waits until the phone is in it
        await("the phone in the list") { viewModel.getItem(0) != null }
        viewModel.updateCloudPhoneName(0, "Work", bought.phoneSupplier)
        await("renamed") { phone(bought.phoneId).phoneName == "Work" }
        await("renamed in the list") { viewModel.getItem(0)?.name == "Work" }

        // the status is asked for again every 30 seconds
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        await("status kept") { viewModel.getItem(0)?.status == phone(bought.phoneId).status }

        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(bought.phoneId, VMUtils.getMMKVPhoneId())
    }
}
