package com.elririx.richeditor.model

/** An image paragraph: what it shows (an ImageVm) and its size on screen. */
class BlockImageSpanVm(val obtainObject: Any?, val width: Int, val height: Int) {
    /** Restored from a draft rather than picked now. */
    var isFromDraft = false
}
