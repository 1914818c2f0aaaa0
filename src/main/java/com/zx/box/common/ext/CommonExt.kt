package com.zx.box.common.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The length as the server counts it: a character outside ASCII counts 2. */
fun String?.getRealLength(): Int = this?.sumOf { if (it.code < 128) 1L else 2L }?.toInt() ?: 0

@JvmName("realLengthOf")
fun getRealLength(s: String?): Int = s.getRealLength()

/** The longest start of s whose real length is at most maxLength. */
fun getStringByLimitCharLength(s: String, maxLength: Int): String {
    var length = 0
    for ((index, c) in s.withIndex()) {
        length += if (c.code < 128) 1 else 2
        if (length > maxLength) return s.substring(0, index)
    }
    return s
}

/** The time (ms) in the pattern, e.g. "MM-dd HH:mm". */
fun formatTime(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

/** A size in bytes as "12.3MB" (B, KB, MB, GB). */
fun formatSize(size: Long): String {
    if (size < 1024) return "${size}B"
    val units = arrayOf("KB", "MB", "GB")
    var value = size / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f%s", value, units[unit])
}

/** Whether the text is taller than the field, so that it scrolls. */
fun EditText.canVerticalScroll(): Boolean {
    val scrollRange = layout?.height ?: return false
    val scrollExtent = height - compoundPaddingTop - compoundPaddingBottom
    return scrollRange - scrollExtent > 0
}

/** Calls block with the text after each change. */
fun EditText.afterTextChanged(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = block(s?.toString() ?: "")
    })
}
