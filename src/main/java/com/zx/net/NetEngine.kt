package com.zx.net

/**
 * Network switches kept for the whole process.
 */
class NetEngine private constructor() {

    /** Debug mode: requests and answers are logged. */
    var isDebug = false

    companion object {
        private val instance = NetEngine()

        @JvmStatic
        fun getInstance(): NetEngine = instance
    }
}
