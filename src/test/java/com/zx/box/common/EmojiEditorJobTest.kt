package com.zx.box.common

import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.elririx.richeditor.RichEditText
import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.EditTextUtils
import com.zx.box.emoji.EmojiListView
import com.zx.box.emoji.EmojiUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The emoji panel on the rich editor: a tapped emoji goes in as its name (up to the length limit), delete takes it out whole; names become <emoji> tags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmojiEditorJobTest {

    @Test
    fun panelTypesAndDeletesEmojis_withinTheLimit() {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        val editor = RichEditText(app)
        val panel = EmojiListView(app)
        EditTextUtils.bindRichEditAndEmoji(editor, panel, maxLength = 8)
        panel.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        panel.layout(0, 0, 700, 2000)
        val smile = panel.findViewHolderForAdapterPosition(0)!!.itemView

        editor.setText("hi")
        editor.setSelection(2)
        smile.performClick()
        assertEquals("hi[微笑]", editor.text.toString())
        smile.performClick()
        assertEquals("hi[微笑]", editor.text.toString())
        assertEquals(app.getString(R.string.common_over_length_limit_tip), ShadowToast.getTextOfLatestToast())

        panel.findViewHolderForAdapterPosition(EmojiUtils.getList().size)!!.itemView.performClick()
        assertEquals("hi", editor.text.toString())

        val id = EmojiUtils.getResIDFormName("[微笑]")
        assertEquals("a<emoji src=\"$id\">img</emoji>b[none]", EmojiUtils.transformEmojiTag("a[微笑]b[none]"))
    }
}
