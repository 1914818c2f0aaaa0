package com.elririx.richeditor

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.elririx.richeditor.model.BlockImageSpanType
import com.elririx.richeditor.model.BlockImageSpanVm
import com.elririx.richeditor.model.InlineImageSpanVm
import com.elririx.richeditor.model.InlineStyleEntity
import com.elririx.richeditor.model.RichEditorBlock
import com.elririx.richeditor.span.MessageReminderSpan

/**
 * An editor of paragraphs: lines of text, which may hold inline images (emojis, standing for their
 * key) and mentions, and image paragraphs. [content] gives them back as blocks.
 */
open class RichEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** An emoji in a line, covering its key. */
    class InlineImageSpan(drawable: Drawable, val vm: InlineImageSpanVm) : ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)

    /** An image paragraph, covering one object character. */
    class BlockImageSpan(drawable: Drawable, val vm: BlockImageSpanVm) : ImageSpan(drawable)

    private val editable: Editable get() = text ?: Editable.Factory.getInstance().newEditable("").also { setText(it) }

    /** The paragraphs, in order. */
    val content: List<RichEditorBlock>
        get() {
            val text = editable
            val blocks = mutableListOf<RichEditorBlock>()
            var lineStart = 0
            while (lineStart <= text.length) {
                var lineEnd = text.indexOf('\n', lineStart)
                if (lineEnd < 0) lineEnd = text.length
                val image = text.getSpans(lineStart, lineEnd, BlockImageSpan::class.java).firstOrNull()
                if (image != null) {
                    blocks.add(RichEditorBlock().apply {
                        blockType = BlockImageSpanType.IMAGE
                        blockImageSpanVm = image.vm
                    })
                } else if (lineEnd > lineStart) {
                    blocks.add(RichEditorBlock().apply {
                        blockType = "block_normal_text"
                        this.text = text.substring(lineStart, lineEnd)
                        inlineStyleEntityList = text.getSpans(lineStart, lineEnd, MessageReminderSpan::class.java).map { span ->
                            InlineStyleEntity().apply {
                                offset = text.getSpanStart(span) - lineStart
                                length = text.getSpanEnd(span) - text.getSpanStart(span)
                                messageReminderSpan = span.messageReminderSpanVm
                            }
                        }
                    })
                }
                lineStart = lineEnd + 1
            }
            return blocks
        }

    fun clearContent() {
        setText("")
    }

    /** Appends a text paragraph. */
    fun insertBlockText(block: RichEditorBlock) {
        val text = editable
        if (text.isNotEmpty() && text[text.length - 1] != '\n') text.append('\n')
        text.append(block.text ?: "")
        setSelection(text.length)
    }

    /** Puts an image paragraph (the image of [imagePath], at the span's size) at the cursor. */
    fun insertBlockImage(imagePath: String, spanVm: BlockImageSpanVm, listener: Any?) {
        val bitmap = BitmapFactory.decodeFile(imagePath)
        val drawable: Drawable = if (bitmap != null) BitmapDrawable(resources, bitmap) else ColorDrawable(Color.LTGRAY)
        drawable.setBounds(0, 0, maxOf(spanVm.width, 1), maxOf(spanVm.height, 1))
        val text = editable
        var at = selectionStart.coerceIn(0, text.length)
        if (at > 0 && text[at - 1] != '\n') {
            text.insert(at, "\n")
            at++
        }
        text.insert(at, "\uFFFC\n")
        text.setSpan(BlockImageSpan(drawable, spanVm), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(at + 2)
    }

    /** Puts an emoji at the cursor: its key, shown as its image. */
    fun addInlineImageSpan(vm: InlineImageSpanVm) {
        val key = vm.key ?: return
        val drawable = ContextCompat.getDrawable(context, vm.resourceId) ?: return
        val size = (textSize * 1.2f).toInt()
        drawable.setBounds(0, 0, size, size)
        val text = editable
        val at = selectionStart.coerceIn(0, text.length)
        text.insert(at, key)
        text.setSpan(InlineImageSpan(drawable, vm), at, at + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(at + key.length)
    }

    /** Deletes what is before the cursor: a whole emoji, image or mention, else one character. */
    fun delOneText() {
        val text = editable
        val end = selectionStart
        if (end <= 0) return
        val span = text.getSpans(end - 1, end, Any::class.java).firstOrNull {
            (it is InlineImageSpan || it is BlockImageSpan || it is MessageReminderSpan) && text.getSpanEnd(it) == end
        }
        val start = if (span != null) text.getSpanStart(span) else end - Character.charCount(Character.codePointBefore(text, end))
        span?.let { text.removeSpan(it) }
        text.delete(start, end)
    }
}
