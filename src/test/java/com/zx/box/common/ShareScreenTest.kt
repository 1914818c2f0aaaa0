package com.zx.box.common

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.share.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The share sheet: it offers WeChat, Moments and QQ, posts the event of the target tapped, and its close posts the cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareScreenTest {

    @Test
    fun shareSheetOffersItsTargetsAndPostsTheShareEvents() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        val events = BoxBus.get().of(BoxBusCommonEventISubject::class.java)
        val wx = mutableListOf<Boolean>()
        val cancelled = mutableListOf<ShareDataVo>()
        events.COMMON_SHARE_WX().observeForever { wx.add(it) }
        events.COMMON_SHARE_CANCEL().observeForever { cancelled.add(it) }

        val intent = Intent(app, ShareActivity::class.java)
            .putExtra("activityId", 7L).putExtra("shareType", 2).putExtra("imgPath", "/no/such/image.png")
        val activity = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.rcv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 600)
        assertEquals(3, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), wx)
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ShareDataVo(7L, 2)), cancelled)
        assertTrue(activity.isFinishing)
    }
}
