package com.elririx.richeditor.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts text on the system clipboard.
 */
class ClipboardUtil private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ClipboardUtil = ClipboardUtil(context.applicationContext)
    }

    fun copy(text: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }
}
