package com.zx.box.common.imageloader.core

/** The source of an image to load: a url (or path), or a drawable resource. */
class ImageUrl private constructor(val source: Any) {

    companion object {
        @JvmStatic
        fun buildUrl(url: String): ImageUrl = ImageUrl(url)

        @JvmStatic
        fun buildResourceId(resId: Int): ImageUrl = ImageUrl(resId)
    }
}
