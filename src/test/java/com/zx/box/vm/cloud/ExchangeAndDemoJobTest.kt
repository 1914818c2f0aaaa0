package com.zx.box.vm.cloud

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.model.TabInfo
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.local.ui.WXNotifyActivity
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudTests.ok
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.cloud.ui.CPUseDemoActivity
import com.zx.box.vm.cloud.ui.widget.CloudPhoneExchangeOtherDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testkit.Steps.touch

/**
 * Job 5: the dialog that raises a phone's play type, priced for the days left, and the demo
 * videos of the play types that it opens; the WeChat notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExchangeAndDemoJobTest {

    @Test
    fun raiseChoices_pricedForTheDaysLeft_andTheirDemoVideos() {
        CloudTests.signIn()
        CloudPhoneCore.playTypeUpgradeConfigs =
            ok { CloudVmRepository().getPlayTypeUpgradeConfig() }!!.upgradeConfig.toMutableList()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var paid: Pair<Int, Int>? = null
        var demo: ArrayList<TabInfo>? = null
        // an SD phone with two days and an hour left: three days to pay for
        val dialog = CloudPhoneExchangeOtherDialog.newInstance(2, 0, (49 * 3600) * 1000L)
        dialog.setOnFunctionListener(object : CloudPhoneExchangeOtherDialog.OnFunctionListener {
            override fun onExchange(playTypeUpgradeType: Int, orderPlayType: Int) {}
            override fun onPay(playTypeUpgradeType: Int, orderPlayType: Int) {
                paid = playTypeUpgradeType to orderPlayType
            }
            override fun jumpVideoDemo(tabs: ArrayList<TabInfo>) {
                demo = tabs
            }
        })
        dialog.show(host.supportFragmentManager)
        ShadowLooper.idleMainLooper()

        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rcv)
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("3.0", dialog.mBinding!!.totalPrice!!.get())
        touch(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("6.0", dialog.mBinding!!.totalPrice!!.get())
        touch(rows.findViewHolderForAdapterPosition(0)!!.itemView, R.id.btn_play)
        assertTrue(demo!![1].isSelect)
        touch(dialog.mBinding!!.btnConfirm)
        assertEquals(2 to 2, paid)

        val intent = Intent(RuntimeEnvironment.getApplication(), CPUseDemoActivity::class.java)
            .putParcelableArrayListExtra("tabArray", demo)
        val screen = Robolectric.buildActivity(CPUseDemoActivity::class.java, intent).setup().get()
        assertEquals(demo!![1].vides, screen.mBinding.videoView.playUrl)
        val tabs = screen.mBinding.recyclerView
        tabs.measure(0, 0)
        tabs.layout(0, 0, 1000, 1000)
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(demo!![2].vides, screen.mBinding.videoView.playUrl)
        assertTrue(screen.mBinding.videoView.isInPlayingState)
    }

    /** Job 5, the WeChat notice: the official account's name copied, then WeChat opened from its dialog. */
    @Test
    fun weChatNotice_copiesTheName_andOpensWeChat() {
        val app = RuntimeEnvironment.getApplication()
        val weChat = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.tencent.mm"; name = "com.tencent.mm.Launcher" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm"), weChat
        )
        val screen = Robolectric.buildActivity(WXNotifyActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tv_copy).performClick()
        ShadowLooper.idleMainLooper()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(screen.getString(R.string.vm_cloud_offline_copy_name), clipboard.primaryClip!!.getItemAt(0).text)
        val dialog = screen.supportFragmentManager.fragments.first { it is ConfirmDialog } as ConfirmDialog
        dialog.mBinding!!.btnPositive.performClick()
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity?.component?.packageName)
    }
}
