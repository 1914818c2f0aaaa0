package com.zx.box.bus.api

import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out the event subjects: an interface XxxISubject is served by its XxxRealSubject when the
 * module has one, else by a proxy whose channel is the lower-cased method name in the group named
 * after the interface.
 */
class BoxBus private constructor() {

    companion object {
        private val shared by lazy { BoxBus() }

        @JvmStatic
        fun get(): BoxBus = shared
    }

    private val subjects = ConcurrentHashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> of(subject: Class<T>): T = subjects.getOrPut(subject) { create(subject) } as T

    private fun create(subject: Class<*>): Any {
        val real = subject.name.replace("ISubject", "RealSubject")
        try {
            return Class.forName(real).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            // no real subject in this module
        }
        val group = subject.simpleName.lowercase(Locale.ROOT)
        return Proxy.newProxyInstance(subject.classLoader, arrayOf(subject)) { proxy, method, args ->
            when (method.name) {
                "toString" -> subject.name
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> BoxBusManager.getInstance().get(group, method.name.lowercase(Locale.ROOT), Any::class.java)
            }
        }
    }
}
