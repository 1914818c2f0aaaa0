package com.zx.box.vm.local.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusVmEventISubject
import com.vmos.sdk.view.VMOSSurfaceView
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.db.AppDatabase
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.box.vm.util.VmScreenSizeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One local VM full screen (extra romId). Each VM has its own numbered subclass, so that each runs
 * in a task of its own; a VM that is not running is started with its app.
 */
@Route(path = "/vm_module/activity/vm")
open class BaseVMActivity : AppCompatActivity() {

    var romId: Int = 0
        private set

    lateinit var surfaceView: VMOSSurfaceView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        romId = intent.getIntExtra("romId", 0)
        surfaceView = VMOSSurfaceView(this)
        surfaceView.prepare(romId, 0, VmScreenSizeUtils.getPortraitSize())
        val root = FrameLayout(this)
        root.addView(surfaceView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        setContentView(root)

        val client = BoxVmClient.instance
        client.removeVmFloatWindow(romId)
        client.setWindowMode(romId, false)
        client.setFullscreenMode(romId, true)
        if (!client.hasRunning(romId)) {
            lifecycleScope.launch {
                val app = withContext(Dispatchers.IO) {
                    AppDatabase.getInstance(AppCore.context()).vmDao().getAllApp().firstOrNull { it.romId == romId }
                } ?: return@launch
                client.start(
                    VmAppVo(app.appId, app.name, app.originName, app.packageName, null, romId, app.apkPath,
                        app.state, app.buildState, app.sn, app.orientation)
                )
            }
        }
        val bus = BoxBus.get().of(BoxBusVmEventISubject::class.java)
        bus.FINISH_ALL_PRO().observe(this) { finish() }
        bus.VM_SHUT_DOWN_EVENT().observe(this) { if (it?.romId == romId || it?.isAppTerminate == true) finish() }
        bus.VM_ACTIVITY_RESUME_EVENT().post(romId)
    }

    override fun onDestroy() {
        BoxVmClient.instance.setFullscreenMode(romId, false)
        super.onDestroy()
    }
}
