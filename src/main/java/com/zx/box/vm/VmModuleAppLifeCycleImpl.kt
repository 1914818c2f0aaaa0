/*
 * Sets up the VM module when the app starts and signals shutdown when the app ends. onAppCreate
 * initialises the VMOS SDK with a Mars logger. It then observes the common symbol key event so
 * that each posted SymbolKeyVo reaches SymbolKeyUtil.setSymbol. Finally it attaches and
 * initialises CalviTia with logging turned off. onAppTerminate posts a VM shut-down event marked
 * as app termination. init only stores the context, and killBackgroundApps reads that context, so
 * init must run first.
 */
package com.zx.box.vm

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Environment
import android.system.Os
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusVmEventISubject
import com.calvitia.sdk.CalviTia
import com.vmos.logger.VMOSLogger
import com.vmos.logger.mars.MarsLogger
import com.vmos.sdk.VMOS
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.init.AppLifeCycle
import com.zx.box.common.model.SymbolKeyVo
import com.zx.box.vm.local.model.VMShutDownVo
import com.zx.box.vm.util.SymbolKeyUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay

@Route(path = "/vm_module/service/app_life_cycle")
class VmModuleAppLifeCycleImpl : AppLifeCycle {

    var context: Context? = null

    override fun init(context: Context) {
        this.context = context
    }

    override fun onAppCreate(app: Application) {
        val config = VMOSLogger.Config(false)
        config.addLogger(MarsLogger(app))
        VMOS.initialize(app, config, listOf(""))

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .VM_SYMBOL_KEY_EVENT()
            .observeForever {
                setSymbolKey(it)
            }

        CalviTia.attachBaseContext(app, false)
        CalviTia.initialize(app)
        CalviTia.get().setLoggerEnabled(false, false)
    }

    private fun setSymbolKey(it: SymbolKeyVo?) {
        SymbolKeyUtil.setSymbol(it)
    }

    override fun onAppCreateFinish(app: Application) {
    }

    override fun onAppTerminate() {
        // isAppTerminate set to true lets listeners tell an app exit apart from other shut-down
        // requests carried by the same event.
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_SHUT_DOWN_EVENT()
            .post(VMShutDownVo(isAppTerminate = true))
    }

    override fun onAppTrimMemory(level: Int) {
    }

    override fun onAppLowMemory() {
    }

    private fun killBackgroundApps() {
        // If init has not set the context, the cast to a non-nullable ActivityManager throws
        // instead of yielding null.
        val activityManger = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManger.killBackgroundProcesses("com.zx.box")
    }

    /**
     * 每 5 秒检查一次本进程打开的文件描述符，超过 300 个时写入 fd.log
     */
    private suspend fun logFileDescriptors() {
        try {
            // Each entry under /proc/<pid>/fd is a link for one open file, socket or pipe.
            // Os.readlink resolves the link to its target. Entries that vanish while the list is
            // being walked are written as their own path.
            val fd = File("/proc/${android.os.Process.myPid()}/fd/")
            val listFiles = fd.listFiles()
            Log.i("testFd","length=" + listFiles.size)
            if (listFiles.size > 300) {
                var result = ""
                listFiles.forEach { file ->
                    if (file.exists()) {
                    result += "${Os.readlink(file.absolutePath)}"
                    } else {
                        result += file.absolutePath
                    }
                    result += "\n"
                }
                val logFile = File(Environment.getExternalStorageDirectory().absolutePath + "/fd.log")
                Log.i("testFd",logFile.absolutePath)
                if (!logFile.exists()) {
                    logFile.createNewFile()
                }
                writeFileString(logFile, result)
            }
            // The next pass runs only after this delay and inside the try, so the first exception
            // ends the checking for good.
            delay(5000)
            logFileDescriptors()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun writeFileString(file: File, str: String) {
        // Text for a file that cannot be written is dropped without notice, and an IOException is
        // printed, not rethrown.
        if (file.canWrite()) {
            try {
                // FileOutputStream without the append flag truncates the file, so each over-limit
                // pass replaces the previous log.
                FileOutputStream(file).use { output ->
                    output.write(str.toByteArray())
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


}
