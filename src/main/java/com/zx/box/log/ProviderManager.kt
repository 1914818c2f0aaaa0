/*
 * Maps a module number to its IProvider; registering again for a module replaces the earlier
 * provider, and an unknown module looks up as null.
 */
package com.zx.box.log

import com.zx.box.log.provider.IProvider
import java.util.HashMap

object ProviderManager {

    private val providers = HashMap<Int, IProvider>()

    fun addProvider(tag: LogcatTag, provider: IProvider) {
        providers[tag.module] = provider
    }

    fun getProvider(tag: LogcatTag): IProvider? {
        return providers[tag.module]
    }

    fun getProvider(module: Int): IProvider? {
        return providers[module]
    }
}
