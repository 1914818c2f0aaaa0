package com.zx.box.vm.cloud

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.util.VMUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudListAdapter
import testkit.Steps.await
import com.zx.box.vm.cloud.CloudTests.buyPhone
import com.zx.box.vm.cloud.CloudTests.opened
import com.zx.box.vm.cloud.CloudTests.phone
import com.zx.box.vm.cloud.CloudTests.server
import testkit.Steps.tap
import testkit.Steps.text
import testkit.Steps.touch
import com.zx.box.main.NewMainActivity
import com.zx.box.vm.cloud.ui.CloudListActivity
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Job 1: the cloud phone list: the user's phones (with their play type), a rename in its dialog (an empty name refused,
 * the X closing it),
 * the status polled until the phone's machine is ready, and a phone entered (kept, and the main
 * screen opened); the app started as it starts (TestAppApplication).
 */
@RunWith(RobolectricTestRunner::class)
class CloudListJobTest {

    @Test
    fun listsThePhones_renamesOne_refusesAnEmptyName_pollsTheStatus_andEntersOne() {
        CloudTests.register()
        val bought = buyPhone(201)
        // its machine is still starting (status 1) when the list opens
        server.setPhoneStatus(bought.phoneId, 1)

        val list = Robolectric.buildActivity(CloudListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rcv)
        // the phone's row, not the empty view's (also one row) shown until the list comes in
        await("the phone listed") { (rows.adapter as CloudListAdapter).data.map { it.phoneId } == listOf(bought.phoneId) }

        val viewModel = ViewModelProvider(list)[CloudDeviceViewModel::class.java]
        // the list is set again by each answer: the rename waits until the phone is in it
        await("the phone in the list") { viewModel.getItem(0) != null }
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        // an HD phone, labelled with its play type
        assertEquals("高清", text(rows.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_cloud_play_type))
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_cloud_edit))
        val rename = list.cloudEditDialog!!
        touch(rename.mBinding!!.et)
        rename.mBinding!!.et.setText("")
        touch(rename.mBinding!!.btnPositive)
        assertTrue("an empty name keeps the dialog open", rename.isShowing)
        rename.mBinding!!.et.setText("Work")
        touch(rename.mBinding!!.btnPositive)
        await("renamed") { phone(bought.phoneId).phoneName == "Work" }
        await("renamed in the list") { viewModel.getItem(0)?.name == "Work" && !rename.isShowing }
        // opened again, its X closes it
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_cloud_edit))
        val again = list.cloudEditDialog!!
        assertTrue(again !== rename && again.isShowing)
        touch(again.mBinding!!.ivClose)
        assertTrue("the X closes the dialog", !again.isShowing)

        // the status is asked for again every 30 seconds: the machine has become ready (2)
        assertEquals(1, viewModel.getItem(0)?.status)
        server.setPhoneStatus(bought.phoneId, 2)
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        await("status polled") { viewModel.getItem(0)?.status == 2 }

        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(bought.phoneId, VMUtils.getMMKVPhoneId())
        // the main screen, on the tab that VMUtils.gotoVMCloud names
        assertEquals(2, opened(NewMainActivity::class.java).getIntExtra("tab", -1))
    }
}
