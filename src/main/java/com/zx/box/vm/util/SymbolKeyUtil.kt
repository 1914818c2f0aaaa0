package com.zx.box.vm.util

import com.zx.box.common.model.SymbolKeyVo

/**
 * Keeps the symbol key that the main screen fetches; the VM chain hands it to the helper app.
 */
object SymbolKeyUtil {

    const val ACTION_SYMBOL = "com.zx.cp.action.SYMBOL_KEY"

    const val EXTRA_SYMBOL = "symbol_key"

    @Volatile
    private var symbol: SymbolKeyVo? = null

    fun setSymbol(symbolKeyVo: SymbolKeyVo?) {
        symbol = symbolKeyVo
    }

    fun getSymbol(): SymbolKeyVo? = symbol
}
