package com.zx.box.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object QQUtils {
    /** Opens a chat with the QQ number in the QQ app; false when no app takes it. */
    @JvmStatic
    fun joinQQ(context: Context, qq: String?): Boolean {
        if (qq.isNullOrEmpty()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$qq"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
