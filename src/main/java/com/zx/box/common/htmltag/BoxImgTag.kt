/*
 * Handles the boximg tag: startElement reads src, width and height, and endHandleTag turns them
 * into an image span over the range recorded between startHandleTag and endHandleTag. A numeric
 * src becomes a drawable resource id drawn with CenterImageSpan. Any other non-empty src is passed
 * to UrlImageSpan together with the view and the range.
 */
package com.zx.box.common.htmltag

import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import com.zx.box.common.util.ResourceUtils
import org.xml.sax.Attributes

class BoxImgTag(val view: TextView?) : BaseHtmlTag() {

    var width = 0
    var height = 0
    var src: Any? = null

    companion object {
        val TAG = "boximg"
    }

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
            when (data) {
                is String -> {
                    if (view != null && data.isNotEmpty()) {
                        output.setSpan(
                            UrlImageSpan(view, data, width, height, start, end), start, end, flag
                        )
                    }
                }
                is Int -> {
                    val drawable = ResourceUtils.getDrawable(data)
                    // A missing or unparsable width or height arrives here as 0 and is replaced by
                    // the drawable's own size, so a boximg with src="123" and no sizes shows the
                    // resource at its intrinsic dimensions.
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
        // atts must not be null here. Width and height accept the px, sp and dp suffixes that
        // getInt handles.
        val strWidth = atts!!.getValue(WIDTH)
        val strHeight = atts.getValue(HEIGHT)
        val strSrc: String = atts.getValue(SRC) ?: ""
        // 纯数字视为资源id，否则视为图片地址
        src = if (strSrc.isNotEmpty() && TextUtils.isDigitsOnly(strSrc)) {
            strSrc.toInt()
        } else {
            strSrc
        }
        width = getInt(strWidth)
        height = getInt(strHeight)
    }

    override fun endElement() {
    }
}
