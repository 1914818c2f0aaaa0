package com.zx.box.downloader

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * The download service's interface to its clients (bound in this process).
 */
interface IHanlder : IInterface {
    fun addDownloadListener(listener: IDownloadListener)
    fun removeDownloadListener(listener: IDownloadListener)
    fun execute(gameBo: GameBo)
    fun pause(gameBo: GameBo)
    fun cancel(gameBo: GameBo)

    abstract class Stub : Binder(), IHanlder {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            private const val DESCRIPTOR = "com.zx.box.downloader.IHanlder"

            @JvmStatic
            fun asInterface(binder: IBinder?): IHanlder? =
                binder?.queryLocalInterface(DESCRIPTOR) as? IHanlder ?: binder as? IHanlder
        }
    }
}
