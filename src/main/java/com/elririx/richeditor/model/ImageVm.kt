package com.elririx.richeditor.model

import android.graphics.BitmapFactory

/** An image of a post: its file, an id, and its size in pixels (read from the file; 0 when it can't be read). */
class ImageVm(val path: String, val id: String) {
    val width: Int
    val height: Int

    init {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        width = maxOf(bounds.outWidth, 0)
        height = maxOf(bounds.outHeight, 0)
    }
}
