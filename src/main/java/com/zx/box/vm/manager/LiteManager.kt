/*
 * Wraps the CalviTia virtual-space SDK in one shared instance that installs, launches, stops,
 * uninstalls and lists packages for each virtual user id. It also turns SDK child-process events
 * into open or failed signals on the BoxBus LITE_OPEN_EVENT. enterInstallApk picks the target
 * user: first the bean's own user, then the first listed user that is neither cached nor already
 * holding the package, and otherwise a newly created user that is also recorded in the database.
 * installPackage2 marks the package in an in-memory per-user cache before installing, and reports
 * progress through startCreateApk using the three status constants. The listener shares the
 * started and createBlocked flags across events, and it only receives events between
 * registerReceivedEventListener and unregisterReceivedEventListener.
 */
package com.zx.box.vm.manager

import com.box.module_event.BoxBusVmEventISubject
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.event.OnReceivedEventListener
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.PackageDetailInfo
import com.calvitia.sdk.model.UnInstallConfig
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.LiteVo
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.local.model.LiteOpenVo
import com.zx.box.vm.local.model.VmLiteItemBean
import kotlinx.coroutines.delay

/**
 * The constructor is private, so instances come only from getInstance, and every caller shares the
 * cache and flags below.
 */
class LiteManager private constructor() {
    companion object {

        //初始化 延迟模式, 线程安全, 代码简洁
        private val lazyInstance: Lazy<LiteManager> = lazy {
            LiteManager()
        }

        //单例
        @JvmStatic
        fun getInstance(): LiteManager = lazyInstance.value

        /**
         * These are the status codes passed as the second argument of startCreateApk: 1 just
         * before an install begins, then 2 or 3 depending on the result in installPackage2.
         */
        const val liteStartInstallApk: Int = 1
        const val liteInstallSuccess: Int = 2
        const val liteInstallFailed: Int = 3
    }

    // 用户id ,包名列表
    private val cachePackageNames: MutableMap<Int, ArrayList<String>> = mutableMapOf()

    //是否启动muapp
    private var started: Boolean = false

    //是否禁止创建
    private var createBlocked: Boolean = false

    // 事件类型为 CalviTia 子进程事件的数值
    private val receivedEventListener = OnReceivedEventListener { type, bundle ->
        when (type) {
            // Event 1010 blocks creation only when the stack trace contains this exact
            // null-ContentResolver message. The block is cleared again by event 1008.
            1010 -> {
                //根据子进程的崩溃堆栈判断是否禁止创建
                val stackTrace = bundle?.getString("stack_trace") ?: ""
                if (stackTrace.contains("java.lang.NullPointerException: Attempt to invoke virtual method 'android.content.ContentResolver android.content.Context.getContentResolver()' on a null object reference")) {
                    createBlocked = true
                    scope {
                        ToastUtil.toastWithLongTime(msg = AppCore.context().getString(R.string.vm_toast_application_ban_create))
                    }
                }
            }

            // Clearing started lets a later 1007 event post a failed-open signal again.
            1016 -> {
                started = false
            }

            // Event 1008 clears the block and sets started. After a 2000 ms delay on scopeIo, it
            // posts a LiteOpenVo whose last flag is true, and the post itself runs inside scope.
            1008 -> {
                createBlocked = false
                started = true
                scopeIo {
                    delay(2000)
                    scope {
                        BoxBus.get().of(BoxBusVmEventISubject::class.java).LITE_OPEN_EVENT().post(
                            LiteOpenVo(null, "", false, true)
                        )
                    }
                }
            }

            // A missing method name becomes an empty string, which matches none of the names
            // checked below, so such an event changes nothing.
            1006 -> {
                val methodName = bundle?.getString("method_name") ?: ""
                if (methodName.trim() == "onCreate") {
                    scopeIo {
                        delay(2000)
                        scope {
                            BoxBus.get().of(BoxBusVmEventISubject::class.java).LITE_OPEN_EVENT().post(
                                LiteOpenVo(null, "", false, true)
                            )
                        }
                    }
                }

                // onStart and onStop also set started, but unlike onCreate they post no open
                // event.
                if (methodName.trim() == "onCreate" || methodName.trim() == "onStart" || methodName.trim() == "onStop") {
                    started = true
                }
            }

            // A false-flag LiteOpenVo is posted only while started is false and creation is not
            // blocked. For example, the sequence 1008 then 1007 posts nothing, but 1008, 1016,
            // 1007 posts it.
            1007 -> {
                BLog.e("获取失败原因 $started, $createBlocked")
                if (!started && !createBlocked) {
                    BoxBus.get().of(BoxBusVmEventISubject::class.java).LITE_OPEN_EVENT().post(
                        LiteOpenVo(null, "", false, false)
                    )
                }
            }

        }
        // For types 1007 and 1010, every bundle key and value is logged after the when branch
        // above has already run.
        if (type == 1007 || type == 1010) {
            for (key in bundle!!.keySet()) {
                BLog.e(
                    "获取失败原因 type = " + type + " ,key = " + key + ", value = " + bundle[key]
                )
            }
        }
    }

    /**
     * 是否安装这个app 根据包名和用户id判断
     */
    fun checkApkInstalled(packName: String, liteUserId: Int): Boolean {
        return CalviTia.get().isPackageInstalledAsUser(packName, liteUserId)
    }

    /**
     * 安装包，选中需要安装的包名数据进行安装包
     */
    fun enterInstallApk(
        liteBean: VmLiteItemBean,
        listLiteVo: ArrayList<LiteVo>,
        createUid: (uid: Int) -> Unit,
        startCreateApk: (liteUserId: Int, satus: Int) -> Unit,
        showInstallProcess: () -> Unit,
    ) {
        // A negative liteUserId skips straight to the list search. If the bean's own user already
        // has the package, control also falls through to the search instead of returning.
        if (liteBean.liteUserId >= 0) {
            val isInstalled =
                checkApkInstalled(liteBean.packageName ?: "", liteBean.liteUserId)
            if (!isInstalled) {
                //指定的用户还未安装，直接安装到该用户
                installPackage2(
                    liteBean.packageName ?: "",
                    liteBean.apkPath ?: "",
                    liteBean.liteUserId,
                    startCreateApk,
                    showInstallProcess
                )
                return
            }
        }
        // This stays false for an empty list, or when every listed user is either cached for this
        // package or already has it installed.
        var install = false
        //判断列表进行查询
        outter@ for (dt in listLiteVo) {
            // A user already in the cache for this package is skipped without querying CalviTia, so a
            // user whose install is still running is not picked twice.
            if (isCachedPackage(dt.userid, (liteBean.packageName ?: ""))) {
                continue@outter
            }
            var inner: Boolean = checkApkInstalled((liteBean.packageName ?: ""), dt.userid)
            if (inner) {
                continue@outter
            }
            //找到一个未安装该包的用户才安装
            installPackage2(
                liteBean.packageName ?: "",
                liteBean.apkPath ?: "",
                dt.userid,
                startCreateApk,
                showInstallProcess
            )
            install = true
            break
        }
        // When no listed user qualifies, a fresh user is created, and createUid receives its id
        // before the install starts.
        if (!install) {
            installInNewUser(
                liteBean.packageName ?: "",
                liteBean.apkPath ?: "",
                createUid,
                startCreateApk,
                showInstallProcess
            )
        }
    }

    /**
     * 开打app
     */
    fun openLiteApp(packageName: String, liteUserId: Int) {
        CalviTia.get().launchApplicationAsUser(packageName, liteUserId)
        BLog.e("LiteManager open= $liteUserId, $packageName")
    }

    /**
     * 强制关闭
     */
    private fun forceStopPackage(packageName: String, liteUserId: Int): Unit {
        return CalviTia.get().forceStopPackageAsUser(packageName, liteUserId)
    }

    /**
     * 检查app 是否运行
     */
    fun checkLiteAppIsRunning(packageName: String, liteUserId: Int): Boolean {
        return CalviTia.get().isActivityRunningAsUser(packageName, liteUserId)
    }

    /**
     * 删除app
     */
    fun delLiteApp(packageName: String, liteUserId: Int) {
        //强制关闭
        forceStopPackage(packageName, liteUserId)
        //卸载软件
        CalviTia.get().uninstallPackageAsUser(
            packageName, UnInstallConfig.Builder().build(), liteUserId
        ).isSucceed
    }

    /**
     * 创建新用户并安装包
     */
    private fun installInNewUser(
        packName: String,
        apkPath: String,
        createUid: (uid: Int) -> Unit,
        startCreateApk: (liteUserId: Int, status: Int) -> Unit,
        showInstallProcess: () -> Unit
    ): Unit {
        val createLiteUserId = createLiteUserId()
        //正在安装
        createUid(createLiteUserId)
        installPackage2(packName, apkPath, createLiteUserId, startCreateApk, showInstallProcess)
    }

    /**
     * 创建虚拟空间用户id
     */
    private fun createLiteUserId(): Int {
        // createUser returns the id right away. The database row is written later on scopeIo with
        // a serial number one above the current maximum, so this method returns before that row
        // exists.
        val createUser: Int = CalviTia.get().createUser(true)
        scopeIo {
            val liteInfoDao = AppDatabase.getInstance(AppCore.appContext).liteInfoDao()
            liteInfoDao.insert(LiteVo(liteInfoDao.getMaxSn() + 1, createUser))
        }
        return createUser
    }

    /**
     * 这个userid 是否已缓存这个包名
     */
    private fun isCachedPackage(liteUserId: Int, packageName: String): Boolean {
        // A user with no map entry counts as not cached.
        return (cachePackageNames[liteUserId] ?: arrayListOf()).contains(packageName)
    }

    /**
     * 安装包
     */
    private fun installPackage2(
        packName: String,
        apkPath: String,
        liteUserId: Int,
        startCreateApk: (liteUserId: Int, status: Int) -> Unit,
        showInstallProcess: () -> Unit
    ): Unit {
        // The package is cached before installing and is not removed here when the install fails.
        // Only removeCacheSamePackageName takes it out, so until then enterInstallApk's list
        // search skips this user for the package.
        addCachePackageNameList(liteUserId, packName)
        // This first callback runs outside the lock, so it fires even while another install is
        // holding it.
        startCreateApk(liteUserId, liteStartInstallApk)
        // Locking on this instance runs the installs one at a time, and the progress and result
        // callbacks inside run while the lock is held.
        synchronized(this) {
            //UI提示正在安装
            showInstallProcess.invoke()
            //尝试安装本地已有的
            var success =
                CalviTia.get().installPackageFromBaseApk(packName, liteUserId)
            // The install from the base APK is tried first, and apkPath is used only when that
            // fails. The second result then replaces the first for both reporting and logging.
            if (!success.isSucceed) {
                //从apk路径安装
                val installConfig =
                    InstallConfig.Builder().setUserId(liteUserId).build()
                success = CalviTia.get().installPackage(apkPath, installConfig)
            }
            if (success.isSucceed) {
                startCreateApk(liteUserId, liteInstallSuccess)
            } else {
                startCreateApk(liteUserId, liteInstallFailed)
            }
            BLog.e("LiteManager install= ${liteUserId}, $packName, ${success.isSucceed}, ${success.code}, ${success.message}")
        }
    }

    /**
     * 这个userid 是否存包名 ，如果不存在就加入这个缓存
     */
    fun addCachePackageNameList(liteUserId: Int, packageName: String) {
        // An existing list is changed in place. The map is written only after a package is added,
        // so a brand-new empty list is never stored.
        var list = cachePackageNames[liteUserId] ?: arrayListOf()
        // 判断这个包名是否在缓存这个包名，如果在，不替换，否则，缓存
        if (list.contains(packageName)) {
            return
        }
        list.add(packageName)
        cachePackageNames[liteUserId] = list
    }

    /**
     * 删除相同的包名
     */
    fun removeCacheSamePackageName(liteUserId: Int, packageName: String) {
        // If the user has no entry, nothing is removed. A list emptied here stays in the map as an
        // empty list.
        val list = cachePackageNames[liteUserId]
        list?.remove(packageName)
    }

    /**
     * 获取虚拟空间安装的app信息
     */
    fun getInstalledPackageDetailsAsUser(liteUserId: Int): List<PackageDetailInfo> {
        val installedPackageDetailsAsUser =
            CalviTia.get().getInstalledPackageDetailsAsUser(0, liteUserId)
        return installedPackageDetailsAsUser
    }

    /**
     * 获取虚拟空间安装的app包名
     */
    fun getInstalledPackageNamesAsUser(liteUserId: Int): List<String> {
        val installedPackageNamesAsUser = CalviTia.get().getInstalledPackageNamesAsUser(liteUserId)
        return installedPackageNamesAsUser
    }


    /**
     * 注册子进程事件
     */
    fun registerReceivedEventListener(): Unit {
        // Registering this same listener field is what allows unregisterReceivedEventListener to
        // remove it later.
        CalviTia.get().registerReceivedEventListener(receivedEventListener)
    }

    /**
     * 取消子进程事件
     */
    fun unregisterReceivedEventListener(): Unit {
        CalviTia.get().unregisterReceivedEventListener(receivedEventListener)
    }
}
