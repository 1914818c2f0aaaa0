/*
 * Keeps an in-memory list of lite app items in step with the database tables for lite users and
 * lite packages, and publishes that list through LiveData. getLiteAllUserId starts the flow:
 * inside scopeIo it loads the users, adds a default userid 0 user if none exists, then builds one
 * item per stored package plus a trailing add item and posts the list. Later edits to name, icon,
 * state, user id or deletion write the database first. The matching cached item, keyed by user id,
 * package name and sn, is then found and changed inside scopeIo. Member status is cached in MMKV
 * and toggles a VIP entry at the head of the list.
 */
package com.zx.box.vm.local.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.LitePackageVo
import com.zx.box.db.entity.LiteVo
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.local.model.VmLiteItemBean
import com.zx.box.vm.manager.LiteManager
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class LiteViewModel : BaseViewModel() {

    /**
     * After initData this holds the liteItems instance itself, so observers see later in-place
     * edits of that list.
     */
    val liteMutableList = MutableLiveData<MutableList<VmLiteItemBean>>(mutableListOf())

    /**
     * Order is an optional VIP item (itemType 0) at index 0, then package items, then the add item
     * last; savePackageInfoInDB relies on the add item being last.
     */
    private val liteItems = mutableListOf<VmLiteItemBean>()

    val liteAllUserList = arrayListOf<LiteVo>()

    /**
     * True only when the user is logged in and the stored member flag is true.
     */
    val memberLiveData = MutableLiveData(
        UserInfoUtils.isLogin() && MMKVUtils.getBool("lite_user_member_status", false)
    )

    /**
     * The package is registered with LiteManager first. Only items with buildingState 0 are
     * checked: 0 becomes 1 when checkApkInstalled returns true, else 2, and the same value goes to
     * the bean and to the database.
     */
    private fun checkInstallingStatus(calviTiaVo: VmLiteItemBean) {
        scopeIo {
            LiteManager.getInstance()
                .addCachePackageNameList(calviTiaVo.liteUserId, calviTiaVo.packageName ?: "")
            when (calviTiaVo.buildingState) {
                0 -> {
                    val result = LiteManager.getInstance()
                        .checkApkInstalled(calviTiaVo.packageName ?: "", calviTiaVo.liteUserId)
                    if (result) {
                        calviTiaVo.loadingState.set(1)
                        calviTiaVo.buildingState = 1
                        updateLitePackState(
                            calviTiaVo.packageName ?: "", calviTiaVo.liteUserId, 1,
                            calviTiaVo.sn
                        )

                    } else {
                        calviTiaVo.loadingState.set(2)
                        calviTiaVo.buildingState = 2
                        updateLitePackState(
                            calviTiaVo.packageName ?: "", calviTiaVo.liteUserId, 2,
                            calviTiaVo.sn
                        )
                    }
                }
            }
        }
    }

    /**
     * The icon is scaled by getZoomImage with 30.0 and stored as base64. State starts at 0, and sn
     * is taken from nextSn when the record is built.
     */
    private fun buildLitePackageVo(liteItemBean: VmLiteItemBean, literUserId: Int) =
        LitePackageVo(
            literUserId, liteItemBean.packageName ?: "", liteItemBean.appName ?: "",
            liteItemBean.apkPath, System.currentTimeMillis(),
            BitmapUtil.toBase64(
                BitmapUtil.getZoomImage(
                    PackageUtil.getAppIconDrawable(AppCore.appContext, liteItemBean.apkPath).let {
                        // Fall back to the installed package icon when the apk has no icon
                        if (it == null) PackageUtil.getPackageIcon(
                            AppCore.appContext,
                            liteItemBean.packageName
                        ) else BitmapUtil.drawableToBitmap(it)
                    }, 30.0
                )
            ), 0, nextSn()
        )

    /**
     * If no loaded user has userid 0, LiteVo(1, 0) is inserted into the database and placed at
     * index 0 of liteAllUserList.
     */
    private fun ensureDefaultUser() {
        if (liteAllUserList.any { it.userid == 0 }.not()) {
            val liteVo = LiteVo(1, 0)
            AppDatabase.getInstance(AppCore.appContext).liteInfoDao()
                .insert(liteVo)
            liteAllUserList.add(0, liteVo)
        }
    }

    /**
     * The callback runs inside scopeIo for the first item matching all three keys only. If nothing
     * matches, it is never called.
     */
    private fun findCacheLiteVo(
        packageName: String,
        literUserId: Int,
        sn: Int,
        callBack: ((VmLiteItemBean) -> Unit)
    ) {
        scopeIo {
            // The labelled run lets return@lit end the whole forEach after the first match, not
            // just the current iteration.
            run lit@{
                liteItems.forEach {
                    if (it.liteUserId == literUserId && (it.packageName
                            ?: "") == packageName && sn == it.sn
                    ) {
                        callBack.invoke(it)
                        return@lit
                    }
                }
            }
        }
    }

    private fun createAddItem(): VmLiteItemBean {
        return VmLiteItemBean(
            ResourceUtils.getBitmap(R.drawable.iv_lite_add_icon),
            ResourceUtils.getString(R.string.vm_create_lite_tips_string),
            buildingState = 1, itemType = 2
        )
    }

    private fun initData() {

        val calviTiaBeans = loadLitePackages()
        // The stored base64 icon is used with a 5dp white margin cut. When that cut returns null,
        // the installed package's icon is used instead.
        calviTiaBeans.forEach { item ->
            val bitmap = PackageUtil.cutWhiteMargin(
                BitmapUtil.base64ToBitmap(item.icon),
                DensityUtil.dp2pxInt(5f)
            ) ?: PackageUtil.cutWhiteMargin(
                PackageUtil.getPackageIcon(AppCore.context(), item.packages),
                DensityUtil.dp2pxInt(5f)
            )
            val calviTiaVo = VmLiteItemBean(
                bitmap, item.name, item.packages, item.apkPath, item.userid,
                item.sn, buildingState = item.state
            )
            synchronized(liteItems) {
                liteItems.add(
                    calviTiaVo
                )
            }
            checkInstallingStatus(calviTiaVo)
        }
        // The add item is appended after every package item so it stays last.
        synchronized(liteItems) {
            liteItems.add(createAddItem())
        }
        liteMutableList.postValue(liteItems)

        BLog.e("初始化数据 = ${calviTiaBeans.size}")

    }

    private fun loadLitePackages(): MutableList<LitePackageVo> {
        return AppDatabase.getInstance(AppCore.appContext).litePackageDao()
            .getAll().toMutableList()
    }

    /**
     * One above the largest stored sn, e.g. a max of 4 gives 5.
     */
    private fun nextSn(): Int {
        return AppDatabase.getInstance(AppCore.appContext).litePackageDao()
            .getMaxSn() + 1
    }

    private fun createVipItem(): VmLiteItemBean {
        return VmLiteItemBean(
            ResourceUtils.getBitmap(R.drawable.icon_vm_vip),
            ResourceUtils.getString(R.string.vm_app_vip),
            buildingState = 1, itemType = 0
        )
    }

    /**
     * The flag is always persisted, but it is posted only when it differs from the current value,
     * so observers are not re-triggered for no change.
     */
    internal fun updateMemberStatus(member: Boolean) {
        MMKVUtils.setBool("lite_user_member_status", member)
        if (memberLiveData.value != member) {
            memberLiveData.postValue(member)
        }
    }

    /**
     * On failure the code and message are ignored, so the member status stays as it was.
     */
    fun checkMemberStatus() {
        launchResult2({
            CommonRepository.getVmfaqPrivilege()
        }) {
            it.adapterUiFromResponseSingle2({
                updateMemberStatus(it?.isPrivilege() ?: false)
            }, { code, msg -> })
        }
    }

    /**
     * Returns the number of deleted rows. The LiteManager cache and liteItems are touched only
     * when at least one row was deleted.
     */
    fun delLiteAppVo(literUserId: Int, packageName: String, sn: Int): Int {
        val delLiteApp = AppDatabase.getInstance(AppCore.appContext)
            .litePackageDao()
            .deleteLiteAppVo(
                literUserId, packageName, sn
            )
        if (delLiteApp > 0) {
            LiteManager.getInstance().removeCacheSamePackageName(literUserId, packageName)
            findCacheLiteVo(packageName, literUserId, sn) {
                liteItems.remove(it)
            }
        }
        return delLiteApp
    }

    fun getLiteAllUserId() {
        scopeIo {
            val liteAll = AppDatabase.getInstance(AppCore.appContext).liteInfoDao()
                .getAll()
            // Users are appended to whatever liteAllUserList already holds.
            liteAllUserList.addAll(liteAll)
            ensureDefaultUser()
            initData()
        }
    }

    fun removeOrAndMember(memberStatus: Boolean) {
        BLog.e("初始化数据 =removeOrAndMember, memberStatus = $memberStatus")

        // Item type 0 marks the VIP entry at the head of the list
        synchronized(liteItems) {
            // For non-members, the VIP item is inserted when the list is empty or its head is not
            // itemType 0. The nested condition reduces to that, so a second call adds no second
            // VIP item.
            if (memberStatus.not()) {
                if (if (liteItems.isEmpty()) true else {
                        if (liteItems.size > 0) {
                            liteItems[0].itemType != 0
                        } else true
                    }
                ) {
                    liteItems.add(0, createVipItem())
                    liteMutableList.postValue(liteItems)
                }
                return
            }
            // For members, a VIP item at the head is removed; otherwise the list is left alone.
            if (memberStatus && liteItems.size > 0 && liteItems[0].itemType == 0) {
                liteItems.removeAt(0)
                liteMutableList.postValue(liteItems)
            }
        }
    }

    fun savePackageInfoInDB(liteItemBean: VmLiteItemBean, literUserId: Int): Int {
        // The item goes just before the last element, the add item; e.g. with size 3 it lands at
        // index 2. With an empty list the cache gets nothing, but the database row is still
        // written.
        if (liteItems.size >= 1) {
            liteItems.add(liteItems.size - 1, liteItemBean)
        }

        val packageVo = buildLitePackageVo(liteItemBean, literUserId)
        val dao = AppDatabase.getInstance(AppCore.appContext)
            .litePackageDao()
        dao.insert(packageVo)

        // The sn was fixed in buildLitePackageVo from nextSn before the insert ran.
        return packageVo.sn

    }

    /**
     * The database update runs right away and its dao result is returned, while the cached name is
     * set inside scopeIo.
     */
    fun updateLiteAppName(appName: String, literUserId: Int, packageName: String, sn: Int): Int {
        findCacheLiteVo(packageName, literUserId, sn) {
            it.appName = appName
        }

        return AppDatabase.getInstance(AppCore.appContext).litePackageDao()
            .updateLiteAppName(appName, literUserId, packageName, sn)
    }

    fun updateLiteIcon(
        icon: Bitmap?,
        liteIcon: String,
        literUserId: Int,
        packageName: String,
        sn: Int
    ): Int {
        // A null bitmap leaves the cached icon unchanged, but the liteIcon string is still written
        // to the database.
        icon?.let {
            findCacheLiteVo(packageName, literUserId, sn) {
                it.appIcon = icon
            }

        }

        return AppDatabase.getInstance(AppCore.appContext).litePackageDao()
            .updateLiteIcon(liteIcon, literUserId, packageName, sn)

    }

    /**
     * The database is written first; then the cached item gets the same status in both
     * buildingState and loadingState.
     */
    fun updateLitePackState(packageName: String, literUserId: Int, status: Int, sn: Int) {
        AppDatabase.getInstance(AppCore.appContext).litePackageDao()
            .updateAppState(packageName, literUserId, status, sn)

        findCacheLiteVo(packageName, literUserId, sn) {
            it.buildingState = status
            it.loadingState.set(status)
        }

    }

    fun updateLiteUserId(
        packageName: String,
        startUserId: Int,
        literUserId: Int,
        sn: Int
    ) {
        AppDatabase.getInstance(AppCore.appContext).litePackageDao()
            .updateLiteUserId(packageName, literUserId, sn)


        // The lookup uses startUserId because the cached item still carries the old user id until
        // this callback changes it.
        findCacheLiteVo(packageName, startUserId, sn) {
            it.liteUserId = literUserId
        }
    }

}
