package com.zx.box.common.widget.crop

import android.net.Uri

/** The end of a crop: the file written (with the cut's place and size in the image), or the failure. */
interface BitmapCropCallback {
    fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int)

    fun onCropFailure(t: Throwable)
}
