package com.zx.box.common

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zx.box.base.utils.AppCore
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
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

/** The shared dialogs as the screens show them: built by their Builder, bound through the app's binding mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDialogTest {

    @Test
    fun confirmDialogShowsItsTextAndAnswersItsButtons() {
        AppCore.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        val dialog = ConfirmDialog.Builder()
            .setTitle("Delete the history?")
            .setContent("It cannot be undone.")
            .setPositiveBtnText("Delete")
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    clicks.add("positive")
                }

                override fun onNegativeClick() {
                    clicks.add("negative")
                }
            })
            .build()
        dialog.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
        val window = dialog.dialog!!.window!!.decorView
        assertEquals("Delete the history?", window.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("It cannot be undone.", window.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("Delete", window.findViewById<TextView>(R.id.btn_positive).text.toString())

        window.findViewById<View>(R.id.btn_positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("positive"), clicks)
        assertFalse(dialog.isShowing)
    }
}
