package com.zx.box.common.util

import androidx.core.text.HtmlCompat

/** Html text of the server as plain text. */
object JsoupUtils {
    @JvmStatic
    fun parseStr(content: String): String = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
}
