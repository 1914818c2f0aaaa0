/*
 * Handles the emoji tag by placing an image span over the text range the tag encloses. By default
 * the image is sized to one and a half times the TextView's text size. startElement must run
 * before endHandleTag for each element, because it fills the src, width and height that
 * endHandleTag reads. There is only one set of these fields, so just one element can be pending at
 * a time.
 */
package com.zx.box.common.htmltag

import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import com.zx.box.common.util.ResourceUtils
import org.xml.sax.Attributes

class BoxEmojiTag(val view: TextView?) : BaseHtmlTag() {
    companion object {
        val TAG = "emoji"
    }

    var width = 0
    var height = 0
    var src: Any? = null

    override fun startHandleTag(tag: String?, output: Editable?) {
        if (output != null) {
            start = output.length
        }
    }

    override fun endHandleTag(tag: String?, output: Editable?) {
        if (output == null) {
            return
        }
        end = output.length
        // 自己写的ImageSpan
        val flag = if (start == end) Spanned.SPAN_MARK_MARK else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        src?.let { data ->
            when(data) {
                is String -> {
                    if (view != null && data.isNotEmpty()) {
                        output.setSpan(UrlImageSpan(view, data, width, height, start, end), start, end, flag)
                    }
                }
                is Int -> {
                    val drawable = ResourceUtils.getDrawable(data)
                    if (width == 0) {
                        width = drawable.intrinsicWidth
                    }
                    if (height == 0) {
                        height = drawable.intrinsicHeight
                    }
                    drawable.setBounds(0, 0, width, height)
                    output.setSpan(CenterImageSpan(drawable), start, end, flag)
                }
            }
        }
    }

    override fun startElement(atts: Attributes?) {
        // With a textSize of 40 the emoji is 60 by 60. Without a view, 26 is used, which gives 39.
        val size = ((view?.textSize ?: 26f) * 1.5).toInt()
        height = size
        width = height
        val strSrc = atts?.getValue(SRC) ?: ""
        // 纯数字视为资源id，否则视为图片地址
        src = if (strSrc.isNotEmpty() && TextUtils.isDigitsOnly(strSrc)) {
            strSrc.toInt()
        } else {
            strSrc
        }
    }

    override fun endElement() {

    }
}
