package com.zx.box.vm.local.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.util.Size
import android.view.Gravity
import android.view.WindowManager
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.box.vm.local.ui.widget.FloatWindowLayout
import com.zx.box.vm.manager.ProFloatManager
import com.zx.box.vm.util.VmScreenSizeUtils

/**
 * Shows running VMs in overlay windows (one FloatWindowLayout per VM) and keeps their sizes while a
 * window is minimised or maximised.
 */
class FloatWindowService : Service() {

    /** The sizes of one VM's window; size is the VM's display. */
    class FloatViewVo(
        val appVo: VmAppVo,
        var width: Int,
        var height: Int,
        val maxWidth: Int,
        val minWidth: Int,
        val maxHeight: Int,
        var size: Size,
        var rotate: Int? = null
    )

    companion object {
        const val ACTION_ADD = "com.zx.box.vm.action.ADD_FLOAT_WINDOW"
        const val EXTRA_ROM_ID = "romId"
        const val EXTRA_FOR_BOOT = "isForBoot"
        const val EXTRA_APP = "app"

        @Volatile
        var instance: FloatWindowService? = null
            private set
    }

    /** Set while one window shows its first-time prompt, so that others don't. */
    var isShowingFloatPrompt = false

    private val windowManager by lazy { getSystemService(Context.WINDOW_SERVICE) as WindowManager }

    private val windows = HashMap<Int, FloatWindowLayout>()

    private val cache = HashMap<Int, FloatViewVo>()

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_ADD) {
            val romId = intent.getIntExtra(EXTRA_ROM_ID, -1)
            @Suppress("DEPRECATION")
            val app = intent.getParcelableExtra<VmAppVo>(EXTRA_APP) ?: cache[romId]?.appVo
            if (app != null) addWindow(app)
        }
        return START_NOT_STICKY
    }

    private fun newFloatViewVo(app: VmAppVo): FloatViewVo {
        val portrait = VmScreenSizeUtils.getPortraitSize()
        val width = (portrait.width * 0.6f).toInt()
        val height = width * portrait.height / portrait.width
        return FloatViewVo(
            app, width, height, portrait.width, portrait.width / 3, portrait.height, portrait,
            BoxVmClient.instance.getRotate(app.romId)
        )
    }

    private fun addWindow(app: VmAppVo) {
        if (windows.containsKey(app.romId)) return
        val vo = cache.getOrPut(app.romId) { newFloatViewVo(app) }
        val layout = FloatWindowLayout(this)
        layout.setFloatViewVo(vo)
        layout.initSurfaceView(vo)
        val params = WindowManager.LayoutParams(
            vo.width, vo.height,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.START }
        layout.cacheParams(windowManager, params)
        windowManager.addView(layout, params)
        layout.addSurfaceView()
        windows[app.romId] = layout
        BoxVmClient.instance.setWindowMode(app.romId, true)
    }

    /** The window was minimised to the floating ball: its sizes are kept for the next show. */
    fun onWindowMin(vo: FloatViewVo) {
        cache[vo.appVo.romId] = vo
        windows.remove(vo.appVo.romId)
        ProFloatManager.instance.addData(vo.appVo)
    }

    /** The VM goes full screen: the window is taken away. */
    fun onWindowMax(vo: FloatViewVo) {
        cache[vo.appVo.romId] = vo
        removeWindow(vo.appVo.romId)
        BoxVmClient.instance.setWindowMode(vo.appVo.romId, false)
    }

    /** The VM was shut down from its window. */
    fun removeVmElement(app: VmAppVo) {
        windows.remove(app.romId)
        cache.remove(app.romId)
        if (windows.isEmpty()) stopSelf()
    }

    fun removeWindow(romId: Int) {
        val layout = windows.remove(romId) ?: return
        if (layout.isAttachedToWindow) windowManager.removeView(layout)
    }

    fun removeCache(romId: Int) {
        cache.remove(romId)
    }

    fun showSurface(romId: Int) {
        windows[romId]?.addSurfaceView()
    }

    fun isShowing(romId: Int): Boolean = windows.containsKey(romId)

    override fun onDestroy() {
        windows.keys.toList().forEach { removeWindow(it) }
        instance = null
        super.onDestroy()
    }
}
