package com.zx.box.common.htmltag

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An image from a url in a line of text: an empty box of its size until Glide has loaded it, then
 * the image (centred on the line) in its place in the view's text.
 */
class UrlImageSpan(
    private val view: TextView,
    url: String,
    private val width: Int,
    private val height: Int,
    private val start: Int,
    private val end: Int,
) : CenterImageSpan(placeholder(width, height)) {

    init {
        Glide.with(view).load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val w = if (width > 0) width else resource.intrinsicWidth
                val h = if (height > 0) height else resource.intrinsicHeight
                resource.setBounds(0, 0, w, h)
                val text = view.text as? Spannable ?: SpannableString(view.text)
                if (end > text.length) return
                val flags = text.getSpanFlags(this@UrlImageSpan)
                if (flags == 0) return
                text.removeSpan(this@UrlImageSpan)
                text.setSpan(CenterImageSpan(resource), start, end, flags)
                view.text = text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    companion object {
        private fun placeholder(width: Int, height: Int): Drawable =
            ColorDrawable(Color.TRANSPARENT).apply { setBounds(0, 0, maxOf(width, 1), maxOf(height, 1)) }
    }
}
