/*
 * Makes sure the package com.zx.cp is installed and running inside a VMOS virtual machine, then
 * sends it a symbol value by broadcast. handle connects to the engine client for vmAppVo.romId on
 * an IO coroutine and copies the LK.apk asset into the cache directory if that file is missing. It
 * installs the package when it is absent and launches it a second later. eventCallback reacts to
 * state 2002 from that package's own process by calling next() and sending the broadcast, and it
 * passes every event on to the next handler.
 */
package com.zx.box.vm.local.vmos.sdk

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.zx.box.vm.util.SymbolKeyUtil
import com.vmos.sdk.VMOS
import com.vmos.sdk.VMOSEngineClient
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.VmAppVo
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.delay

/**
 * 判断symbol程序应用缓存是否存在，不存在则复制，安装并启动应用
 */
class SymbolHandler(next: BaseVmHandler?) :
    BaseVmHandler(next) {

    /**
     * The same name is checked for installation, launched, used as the broadcast target and
     * matched against the reporting process.
     */
    private val targetPackage = "com.zx.cp"

    /**
     * 将assets中的文件复制到私有目录
     *
     * @param out 目标文件
     */
    private fun copyAssetToFile(out: File) {
        try {
            val assetsManager = AppCore.appContext.assets
            if (!out.exists()) {
                if (!out.parentFile.exists()) {
                    out.parentFile.mkdirs()
                }
                out.createNewFile()
            }
            out.outputStream().use { outputStream: OutputStream ->
            val buffer = ByteArray(1024)
            var readLength: Int
            assetsManager?.open(out.name).use { inputStream ->
            var totalReadLength = 0
            val totalLength = inputStream?.available()?.toFloat() ?: return
            var lastProgress = 0
            while (inputStream.read(buffer).also { readLength = it } > 0) {
                outputStream.write(buffer, 0, readLength)
                totalReadLength += readLength
                // Percent is bytes written so far over the size that available() reported when the
                // asset opened, e.g. 1024 of 2048 bytes gives 50; a callback fires only when this
                // integer rises.
                val newProgress = (100f * totalReadLength / totalLength).toInt()
                if (newProgress - lastProgress > 0) {
                    lastProgress = newProgress
                    vmAppVo?.let { callback?.onLoadRomProgress(it, lastProgress) }
                }
            }
            outputStream.flush()
            inputStream.close()
            outputStream.close()
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Removing the partial file lets ensureApkCached see it as missing and copy again on
            // its next call.
            out.delete()
        }
    }
    /**
     * Copies only when the path does not exist; an existing file is reused whatever its content.
     */
    fun ensureApkCached(path: String) {
        val file = File(path)
        if (!file.exists()) {
            copyAssetToFile(file)
        }
    }
    private fun installAndLaunch(client: VMOSEngineClient) {
        val installed = client.isPackageInstalled(targetPackage)
        BLog.d("LK是否已安装：$installed")
        val apkPath = LocalPathUtil.getCacheDir() + "/LK.apk"
        ensureApkCached(apkPath)
        if (installed) {
            launchAfterDelay(client)
        } else {
            val result = client.installPackageByApkPathForResult(apkPath)
            if (result?.isSucceed == true) {
                launchAfterDelay(client)
            }
            BLog.i("Symbol程序安装结果：${result?.message}")
        }
    }

    /**
     * The launch runs in its own coroutine after 1000 ms, so the caller returns before the app
     * starts.
     */
    private fun launchAfterDelay(client: VMOSEngineClient) {
        scope {
            delay(1000)
            BLog.i("安装Symbol程序:$targetPackage")
            client.launchApp(targetPackage)
        }
    }

    private fun broadcastVmState(romId: Int) {
        scope {
            sendBroadCast(romId)
        }
    }

    /**
     * Hands the symbol key to the helper app inside the VM.
     */
    private fun sendBroadCast(romId: Int) {
        // Sends nothing when no symbol is available; otherwise the value is serialized with Gson
        // and sent as an extra of a broadcast limited to targetPackage.
        val symbol = SymbolKeyUtil.getSymbol() ?: return
        VMOS.get().findOrConnectEngineClient(romId).sendBroadcast(
            Intent(SymbolKeyUtil.ACTION_SYMBOL).setPackage(targetPackage)
                .putExtra(SymbolKeyUtil.EXTRA_SYMBOL, Gson().toJson(symbol))
        )
    }

    /**
     * Only state 2002 is acted on, and only when both the package name and the process name equal
     * targetPackage.
     */
    override fun eventCallback(vmId: Int, type: Int, state: Int, extras: Bundle) {
        when(state) {
            2002 -> {
                val packageName = extras.getString("package_name")
                val processName = extras.getString("process_name")
                if (packageName == targetPackage && processName == targetPackage) {
                    next()
                    broadcastVmState(vmId)
                }
            }
        }
        // Runs for every state, including 2002, so later handlers in the chain see each event.
        next?.eventCallback(vmId, type, state, extras)
    }

    override fun handle(vmAppVo: VmAppVo, callback: VmEventCallback?) {
        super.handle(vmAppVo, callback)
        // The engine calls, file copy and delays below run on an IO coroutine, off the caller's
        // thread.
        scopeIo {
            val client = VMOS.get().findOrConnectEngineClient(vmAppVo.romId)
            val installed = client.isPackageInstalled(targetPackage)
            BLog.d("LK是否已安装：$installed")
            val apkPath = LocalPathUtil.getCacheDir() + "/LK.apk"
            ensureApkCached(apkPath)
            if (installed) {
                launchAfterDelay(client)
            } else {
                // Waits 5000 ms before installing; when the result is null or not succeeded,
                // nothing is launched, but the message is still logged.
                delay(5000)
                val result = client.installPackageByApkPathForResult(apkPath)
                if (result?.isSucceed == true) {
                    launchAfterDelay(client)
                }
                BLog.i("Symbol程序安装结果：${result?.message}")
            }
        }

    }
}
