/*
 * Routes a JumpLinkVo to a destination: jump picks by type between function dispatch, an external
 * browser or a web page with parameters, and dispatchFunctionType picks a RouterHelper or VMUtils
 * screen by functionType. Codes not listed do nothing.
 */
package com.zx.box.common.util

import android.content.Context
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.model.JumpLinkVo

object JumpLinkUtils {

    /**
     * 跳转链接
     */
    fun jump(context: Context?, vo: JumpLinkVo) {
        when (vo.type) {
            1 -> dispatchFunctionType(vo)
            // context is used only by this browser branch; the other branches ignore it.
            2 -> WebViewUtils.openBrowser(context, vo.url, vo.urlTitle)
            5 -> WebViewUtils.goWebAddParams(vo.urlTitle, vo.url)
        }
    }

    /**
     * 分发功能类型
     */
    private fun dispatchFunctionType(jumpLinkVo: JumpLinkVo) {
        when (jumpLinkVo.functionType) {
            2 -> RouterHelper.Mine.jump2GrowTask()
            3 -> RouterHelper.Mine.jump2MyGuild()
            4 -> RouterHelper.Mine.jump2MyFrame()
            6 -> {
                RouterHelper.Mine.jump2FeedBack()
                scopeIo { }
            }
            7 -> VMUtils.gotoVMLocal()
            8 -> VMUtils.gotoVMCloud()
        }
    }
}
