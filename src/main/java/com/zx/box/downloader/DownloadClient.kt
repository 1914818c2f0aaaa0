/*
 * Binds to DownloadService and relays download commands and listeners to it through the IHanlder
 * binder interface. connect issues bindService, and when onServiceConnected fires, mService is set
 * and resumeTask runs. For each package name, observe keeps one MutableLiveData and one
 * GameDownloadListener in concurrent maps, and postUpdate edits and republishes that LiveData's
 * value. Calls to pause and cancel go straight to mService, so before the first connection they do
 * nothing.
 */
package com.zx.box.downloader

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.AppCore
import com.zx.box.downloader.repository.DownloadViewModel
import com.zx.box.downloader.service.DownloadService
import com.zx.box.log.BLog
import java.util.concurrent.ConcurrentHashMap

class DownloadClient : DownloadCmd {

    /**
     * Null until the first onServiceConnected, and it is not cleared on disconnect.
     */
    var mService: IHanlder? = null

    var mConnected = false

    private fun initDownloadListener(game: GameBo) {
        // Throws NullPointerException for a game without a package name.
        val packageName = game.packageName!!
        // One listener per package: a later game under the same package reuses the listener built
        // for the first game.
        if (listenerMap[packageName] == null) {
            val listener = GameDownloadListener(game, this)
            listenerMap[packageName] = listener
            addDownloadListener(listener)
        }
    }

    private fun initLiveData(game: GameBo) {
        val packageName = game.packageName!!
        if (dataSourceMap[packageName] == null) {
            dataSourceMap[packageName] = MutableLiveData(game)
        } else if (dataSourceMap[packageName]!!.value !== game) {
            // another task under a key seen before: its observers start from its own state
            dataSourceMap[packageName]!!.value = game
        }
    }

    // Re-registers the known listeners with the service and restarts interrupted downloads.
    private fun resumeTask() {
        downloadViewModel.getInterruptGames { games ->
            listeners.forEach { listener ->
                mService?.addDownloadListener(listener)
            }
            games.forEach { game ->
                execute(game)
            }
            // then the games asked for while the service was not bound
            pendingGames.toList().also { pendingGames.clear() }.forEach { game ->
                execute(game)
            }
        }
    }


    override fun addDownloadListener(listener: IDownloadListener) {
        // The local list holds each listener once, so resumeTask registers it with a fresh binding
        // only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        mService?.addDownloadListener(listener)
    }

    @Throws(RemoteException::class)
    override fun cancel(gameBo: GameBo) {
        mService?.cancel(gameBo)
    }


    override fun connect() {
        BLog.d("connect to download service...")
        val intent = Intent(AppCore.context(), DownloadService::class.java)
        AppCore.context().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun execute(gameBo: GameBo) {
        BLog.d("${gameBo.name} - $gameBo")
        // Before binding completes the game waits in pendingGames, which resumeTask sends once the
        // service connects.
        if (mConnected) {
            mService?.execute(gameBo)
        } else {
            pendingGames.add(gameBo)
            // Every call made while unbound issues another bindService request.
            connect()
        }
    }

    override fun observe(gameBo: GameBo): MutableLiveData<GameBo> {
        initLiveData(gameBo)
        initDownloadListener(gameBo)
        return dataSourceMap[gameBo.packageName!!]!!
    }

    override fun pause(gameBo: GameBo) {
        mService?.pause(gameBo)
    }

    @Throws(RemoteException::class)
    override fun removeDownloadListener(listener: IDownloadListener) {
        listeners.remove(listener)
        mService?.removeDownloadListener(listener)
    }


    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            BLog.d("download service connected")
            // Set before resumeTask runs, so the games it executes go to mService instead of back
            // into pendingGames.
            mConnected = true
            mService = IHanlder.Stub.asInterface(service)
            resumeTask()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            BLog.e("download service disconnected")
            // Rebinds at once, and the next onServiceConnected replays the listeners and the
            // interrupted games.
            mConnected = false
            connect()

        }

    }

    val downloadViewModel = DownloadViewModel()

    private val listeners = arrayListOf<IDownloadListener>()

    private val pendingGames = arrayListOf<GameBo>()

    private val dataSourceMap = ConcurrentHashMap<String, MutableLiveData<GameBo>>()

    private val listenerMap = ConcurrentHashMap<String, IDownloadListener>()

    /**
     * The callback gets the current value, or null when the package was never observed, and may
     * change it in place. postValue then notifies observers with the same object, and with no
     * LiveData for the package nothing is posted.
     */
    fun postUpdate(packageName: String, callback: (GameBo?) -> Unit) {
        val game = dataSourceMap[packageName]?.value
        callback(game)
        dataSourceMap[packageName]?.postValue(game)
    }

}
