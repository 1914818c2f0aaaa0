/*
 * Supplies the ROM step of a chain of VM handlers: it makes sure a ROM file that matches a known
 * SHA-1 sits at a generated local path before passing control on with next(). The device's ABIs
 * pick a ROM type, and that type is the key into romSha1Map, which gives both the expected hash
 * and the bundled asset name roms/<sha1>.zip. When the file on disk does not match, the ROM is
 * copied from that asset if it is present, and otherwise its URL comes from LocalVmRepository and
 * DownloadKit downloads it. Progress, success and errors go out through callback, and
 * finishRomLoad calls next() before reporting success.
 */
package com.zx.box.vm.local.vmos.sdk

import android.os.Build
import android.os.Bundle
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.CheckSumUtil
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.SystemUtil
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.log.BLog
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.repo.LocalVmRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

/**
 * 处理rom相关文件(下载、校验)
 */
class RomHandler(next: BaseVmHandler?) : BaseVmHandler(next) {

    /**
     * Maps each ROM type constant to its expected SHA-1, and the same value names the asset zip,
     * so asset file names and hashes must agree.
     */
    private val romSha1Map = HashMap<Int, String>()

    companion object{
        const val ROM_TYPE_32 = 0
        const val ROM_TYPE_32_AND_64 = 1
        const val ROM_TYPE_64 = 2
    }

    /** The downloaded rom was taken (checked, and the chain went on). */
    private var romDownloaded = false

    /**
     * Lazy, so the repository is only created once the download path is reached.
     */
    private val localVmRepository: LocalVmRepository by lazy {
        LocalVmRepository()
    }

    init {
        romSha1Map[0] = "c080609e7c6383b142e9fd00579c23e3f0d509a0"
        romSha1Map[1] = "43319dda861b3eadae48372b3f99bb308127d3d5"
        romSha1Map[2] = "44bbcc85c6f6d54e646c46c572a60bbd685f0407"
    }


    /**
     * 从assets中加载rom文件
     */
    private fun copyRomFromAssets() {
        try {
            val assets = AppCore.appContext.assets
            // This is the same path that isRomFileValid hashes, so a finished copy is what later
            // validity checks read.
            val filePath = LocalPathUtil.generateLocalPath(2)
            val file = File(filePath)
            if (!file.exists()) {
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                file.createNewFile()
            }
            val buffer = ByteArray(1024)
            var byteCount: Int
            val fileInputStream: InputStream = assets?.open("roms/${romSha1Map[getRomType()]}.zip")
                ?: return
            fileInputStream.use {
            val fileOutputStream = FileOutputStream(file)
            fileOutputStream.use {

            // The percentage is bytes copied over available(); with a total of 1000, after 250
            // bytes progress is 25.
            val total: Float = fileInputStream.available().toFloat()//得到文件大小
            var progress = 0f
            var tempProgress = 0
            var bytesum = 0
            while (fileInputStream.read(buffer).also { byteCount = it } > 0) {
                bytesum += byteCount
                fileOutputStream.write(buffer, 0, byteCount)
                progress = 100f * bytesum / total
                val intProgress = progress.toInt()
                // Reports only when the whole percentage rises, so going from 25.2 to 25.9 sends
                // nothing and reaching 26 sends one update.
                if (intProgress - tempProgress > 0) {
                    vmAppVo?.let {
                        callback?.onLoadRomProgress(
                            it,
                            intProgress
                        )
                    }
                    tempProgress = intProgress
                }
            }
            fileOutputStream.flush()
            fileInputStream.close()
            fileOutputStream.close()
            }
            }
            // Runs only after both streams are closed; the copied file is not hashed again before
            // the chain continues.
            finishRomLoad()
        } catch (e: IOException) {
            e.printStackTrace()
            callback?.onLoadRomError(-1, "copy rom failed")
        }
    }

    /**
     * 下载rom文件
     */
    private fun downloadRom() {
        scopeIo {
            try {
                // Requests ROM info for the same type used for the asset lookup; the first lambda
                // takes the data and the second takes an error code and message.
                val response = localVmRepository.getVmRom(getRomType())
                response.adapterUiFromResponseSingle2(
                    { data ->
                        data?.let { rom ->
                            GameBo().apply {
                                url = rom.url
                                // the rom's file is both where it goes and the task's key
                                localPath = LocalPathUtil.generateLocalPath(2)
                                packageName = localPath
                                // The observer is attached on the main dispatcher, and each state
                                // change it receives is forwarded to callback.
                                launch(Dispatchers.Main) {
                                    DownloadKit.observer(this@apply)?.observeForever { downloadBo ->
                                        when (downloadBo.state) {
                                            // Download progress is passed through as is.
                                            2 -> {
                                                this@RomHandler.vmAppVo?.let {
                                                    this@RomHandler.callback?.onLoadRomProgress(it, downloadBo.progress)
                                                }
                                            }

                                            4 -> {
                                                // State 4 checks the file against the sha1 from the
                                                // response, not against romSha1Map. The finished task
                                                // can be reported more than once; it is taken once.
                                                if (romDownloaded) return@observeForever
                                                romDownloaded = true
                                                if (isRomFileValid(rom.sha1)) {
                                                    finishRomLoad()
                                                } else {
                                                    this@RomHandler.callback?.onLoadRomError(-1, "bad rom file")
                                                }
                                            }

                                            // Forwards the download's own code and message instead
                                            // of -1.
                                            5 -> {
                                                this@RomHandler.callback?.onLoadRomError(downloadBo.code, downloadBo.msg)
                                            }
                                        }
                                    }
                                    // The task is built and started only after the observer is
                                    // attached, so updates from its first state on are seen.
                                    val gameDownloadTask = DownloadKit.buildDownloadTask()
                                        .setSourceFile(this@apply)
                                        .build()
                                    gameDownloadTask.execute()
                                }
                            }
                        }
                    },
                    { code, msg ->
                        callback?.onLoadRomError(code, msg)
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取运行环境,需要共对应不同的Rom文件
     */
    private fun getRomType(): Int {
        // Stays 1 on 64-bit systems unless exactly one ABI is supported and the first 64-bit ABI
        // is arm64-v8a. For example, [arm64-v8a, armeabi-v7a] gives 1, [arm64-v8a] alone gives 2,
        // and a 32-bit system gives 0.
        var romType = ROM_TYPE_32_AND_64
        if (SystemUtil.is64BitSystem()) {
            if (Build.SUPPORTED_ABIS.size == 1 && Build.SUPPORTED_64_BIT_ABIS.first().lowercase(Locale.ROOT) == "arm64-v8a"){
                romType = ROM_TYPE_64
            }
        } else {
            romType = ROM_TYPE_32
        }
        // These loops only log the ABI lists and do not change the result.
        for (i in Build.SUPPORTED_ABIS){
            BLog.d("Build.SUPPORTED_ABIS:$i")
        }

        for (i in Build.SUPPORTED_32_BIT_ABIS){
            BLog.d("Build.SUPPORTED_32_BIT_ABIS:$i")
        }

        for (i in Build.SUPPORTED_64_BIT_ABIS){
            BLog.d("Build.SUPPORTED_64_BIT_ABIS:$i")
        }
        BLog.d("romType=$romType")
        return romType
    }

    /**
     * rom 介质是放到assets里面的
     */
    private fun isRomInAssets(): Boolean {
        val assets = AppCore.appContext.assets
        // If there are no assets or no roms folder, this returns false, so handle falls through to
        // the download.
        val roms = assets?.list("roms") ?: return false
        roms.forEach {
            if (it == romSha1Map[getRomType()] + ".zip") {
                return true
            }
        }
        return false
    }

    /**
     * 校验文件完整性
     */
    internal fun isRomFileValid(sha1:String = ""): Boolean {
        // Hashes the whole file on every call, so handle and copyRomIfNeeded each read the full
        // ROM once.
        val romFile = File(LocalPathUtil.generateLocalPath(2))
        // An empty sha1, which is the default, checks against the local map, while the download
        // passes the hash from the server response.
        return if (sha1.isEmpty()) {
            CheckSumUtil.sha1ForFile(romFile) == romSha1Map[getRomType()]
        }else{
            CheckSumUtil.sha1ForFile(romFile) == sha1
        }
    }

    /**
     * The next handler runs before onLoadRomSuccess is sent.
     */
    internal fun finishRomLoad(){
        next()
        callback?.onLoadRomSuccess()
    }

    /**
     * Copies the bundled rom when no valid rom is on disk yet.
     */
    internal fun copyRomIfNeeded() {
        // Copies on the calling thread and does not download when no asset matches.
        if (!isRomFileValid() && isRomInAssets()) {
            copyRomFromAssets()
        }
    }

    /**
     * Events are passed on unchanged to the next handler.
     */
    override fun eventCallback(vmId: Int, type: Int, state: Int, extras: Bundle) {
        next?.eventCallback(vmId, type, state, extras)
    }

    override fun handle(vmAppVo: VmAppVo, callback: VmEventCallback?) {
        super.handle(vmAppVo, callback)
        // A file that is already valid goes straight to next() without onLoadRomSuccess, while the
        // copy and download paths send it through finishRomLoad.
        if (isRomFileValid()) {
            next()
            return
        }
        if (isRomInAssets()) {
            copyRomFromAssets()
            return
        }
        downloadRom()
    }
}
