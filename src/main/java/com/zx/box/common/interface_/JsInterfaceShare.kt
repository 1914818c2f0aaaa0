package com.zx.box.common.interface_

import com.google.gson.JsonParser
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.log.BLog

/** What the page's share dialog reports back: it is only logged; the dialog closes itself. */
internal fun onShareListener() = ShareAutoImgDialog.OnShareListener { shared -> BLog.d("share ended, shared=$shared") }

/**
 * The page's share call in one JSON object ({activityId, banner, qrcodeUrl}): once storage may be
 * written, the share dialog of its banner opens. A text that is not such an object shares nothing.
 */
internal fun shareCallback(json: String, jsInterface: JsInterface): () -> Unit = {
    try {
        val obj = JsonParser.parseString(json).asJsonObject
        jsInterface.showShareAutoImgDialog(
            obj.get("banner")?.takeUnless { it.isJsonNull }?.asString,
            obj.get("qrcodeUrl")?.takeUnless { it.isJsonNull }?.asString,
            obj.get("activityId")?.takeUnless { it.isJsonNull }?.asLong ?: 0L
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** The page asks for the hang-up (keep-alive) settings screen. */
internal fun toSettingHangRequest() {
    RouterHelper.Mine.jump2SettingHang()
}
