package com.zx.box.log.provider

/**
 * Creates the log providers a module names and keeps them for the process.
 */
object ProviderUtils {

    private val providers = mutableListOf<IProvider>()

    fun dealProviders(vararg types: Class<out IProvider>) {
        types.forEach { type -> providers.add(type.getDeclaredConstructor().newInstance()) }
    }
}
