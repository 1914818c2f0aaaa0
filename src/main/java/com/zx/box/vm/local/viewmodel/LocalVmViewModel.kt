/*
 * Backs the local virtual machine screen by keeping database rows of mirrored apps in step with
 * the VmAppVo items the list shows, and by forwarding start, connect, key and removal commands to
 * the shared BoxVmClient instance. New apps flow through addApp, which turns a VmAppVo into a
 * TMirrorApp, gives it a rom id and a sequence number, and inserts it; getAppList reads the rows
 * back, trims their icons and wraps them with preset tiles. Network calls go through launchResult2
 * and adapterUiFromResponseSingle2, and the purchase path chains getLocalVmGoodsInfo into addOrder
 * while the load dialog stays open. Privilege flags are read from VMUtils at init and written back
 * through the setters only when they change.
 */
package com.zx.box.vm.local.viewmodel

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zx.box.agora.util.VMMMKVUtil
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.db.AppDatabase
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.vm.R
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.model.VmGoodsVo
import com.zx.box.vm.local.model.VmPresetItemVo
import com.zx.box.vm.local.repo.LocalVmRepository
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.Dispatchers

class LocalVmViewModel : BaseDialogViewModel() {

    private val repository = LocalVmRepository()

    /**
     * MMKV key holding the last rom id handed out; getRightRomId reads it and addApp writes it.
     */
    val keyRomId = "key_rom_id"

    /**
     * 是否展示顶部广告图
     */
    var isShowAdvertBanner: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * 顶部广告图数据
     */
    var advertBanner: MutableLiveData<AdvertBannerVo> = MutableLiveData()

    var shareImg: MutableLiveData<String> = MutableLiveData()

    /**
     * Seeded from VMUtils in init; when true, both checkUser methods skip the count limit.
     */
    var isPrivilege: MutableLiveData<Boolean> = MutableLiveData(false)

    var isShowPrivilege: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Opened on first use, so building the view model does not touch the database.
     */
    private val mDatabase: AppDatabase by lazy {
        AppDatabase.getInstance(AppCore.context())
    }

    var isShowAddAppTip = MutableLiveData(false)
    /**
     * isShowPrivilege starts as false, so a persisted true is written back once here and
     * published. The client is initialised before its event callback is set.
     */
    init {
        isPrivilege.value = VMUtils.getVmLocalIsPrivilege()
        setIsShowPrivilege(VMUtils.getVmLocalIsShowPrivilege())
        BoxVmClient.instance.init()
        BoxVmClient.instance.customEventCallback = LocalVmCustomEventCallback()
    }

    /**
     * Decodes the stored base64 icon and trims its white margin; if that gives null, the installed
     * package's icon is trimmed instead. romId!! throws for a row without a rom id.
     */
    private fun convertToVmAppVo(tApp: TMirrorApp, cutMargin: Int): VmAppVo {
        return tApp.run {
            var bitmap = BitmapUtil.base64ToBitmap(icon)

            //去边
            bitmap =
                PackageUtil.cutWhiteMargin(bitmap, cutMargin)

            if (bitmap == null) {
                //兼容没有 icon 的数据
                val packageIcon = PackageUtil.getPackageIcon(AppCore.context(), packageName)
                bitmap = PackageUtil.cutWhiteMargin(packageIcon, cutMargin)
            }

            VmAppVo(
                appId,
                name,
                originName,
                packageName,
                bitmap,
                romId!!,
                apkPath,
                state,
                buildState,
                sn,
                orientation
            )
        }
    }


    private fun getDatabase() = mDatabase


    /**
     * Picks the rom id for a new app: start after the last id handed out, wrap to 1 at the limit,
     * then skip ids already in the table. Example with vmMax 5, last id 5 and used ids [1,2,5]:
     * the candidate is 1, then 2, then 3, and 3 is returned.
     */
    private fun getRightRomId(): Int {
        // -1 means nothing is stored yet, so the database's highest rom id is used instead.
        var lastRomId = MMKVUtils.getInt(keyRomId, -1)
        val dbLastRomId = getDatabase().vmDao().getMaxRomId()

        if (lastRomId == -1) {
            lastRomId = dbLastRomId
        }

        // Only 0 up to vmMax-1 move forward by one; the limit itself or any stray value restarts
        // at 1.
        var newRomId = if (lastRomId in 0 until VMConstants.getVmMax()) {
            lastRomId + 1
        } else {
            1
        }

        val use = getDatabase().vmDao().getRomIdList().sortedBy { it }
        // When every id from 1 to vmMax is taken, this is false and the loop below returns an id
        // above vmMax.
        val hasFreeId = (1..VMConstants.getVmMax()).any { it !in use }
        while (use.contains(newRomId)) {
            // Wraps to 1 once the candidate reaches vmMax while a free id is left; with none left
            // it counts on past vmMax, so the loop always ends.
            newRomId = if (hasFreeId && newRomId >= VMConstants.getVmMax()) 1 else newRomId + 1
        }
        return newRomId

    }


    /**
     * One above the highest sn in the table; it is read again on each call, so nothing is cached.
     */
    private fun getNextSn(): Int {
        return getDatabase().vmDao().getMaxSn() + 1
    }

    /**
     * 添加App
     */
    fun addApp(appVo: VmAppVo): Int {
        // Runs its database reads and the insert on the caller's thread. appId must be set, or the
        // conversion throws.
        val convert2TMirrorApp = convert2TMirrorApp(appVo)
        val romId = getRightRomId()
        val sn = getNextSn()
        convert2TMirrorApp.romId = romId
        convert2TMirrorApp.sn = sn

        // The same rom id and sn go on both objects, so the caller's VmAppVo matches the stored
        // row.
        appVo.romId = romId
        appVo.sn = sn
        // Saved before the insert, so the next call starts after this id even if the row is later
        // removed.
        MMKVUtils.setInt(keyRomId, convert2TMirrorApp.romId!!)

        getDatabase().vmDao().insert(convert2TMirrorApp)

        return romId
    }

    fun setAppErrorState() {
        scope(this, Dispatchers.IO) {
            // Runs on the IO dispatcher; the caller does not wait for it.
            mDatabase.vmDao().setErrorState(2, 1)
        }
    }

    //兼容老版本的 sn
    fun compatOldVersionAppSn() {
        scope(this, Dispatchers.IO) {
            // Each app gets a fresh sn in turn. As every getNextSn reads the max after the
            // previous update, a max of 3 and three apps gives 4, 5 and 6.
            if (mDatabase.vmDao().isOlderThanVersion1_1() == 1) {
                val allApp = mDatabase.vmDao().getAllApp()
                allApp.forEach {
                    mDatabase.vmDao().updateSn(it.appId!!, getNextSn())
                }
            }
        }
    }

    /**
     * 添加虚拟机
     */
    fun addVm(app: VmAppVo) {
        BoxVmClient.instance.addVm(app)
    }


    fun backHome(romId: Int) {
        BoxVmClient.instance.dispatchKeyEvent(romId, KeyEvent.KEYCODE_HOME)
    }

    fun checkIsShowPrivilege() {
        if (!VMUtils.getVmLocalIsShowPrivilege()) {
            setIsShowPrivilege(true)
        }
    }

    /**
     * Users without privilege may add while the count is below 2. At 2 or more the privilege
     * prompt is shown and false is returned.
     */
    fun checkUserVmAddNum(vmCurrentAddNum: Int, block: () -> Unit = {}): Boolean {
        if (isPrivilege.value == true) {
            return true
        }
        if (vmCurrentAddNum >= 2) {
            setIsShowPrivilege(true)
            return false
        }
        return true
    }

    /**
     * Same limit as checkUserVmAddNum, but it also raises the run-limit error text.
     */
    fun checkUserVmfaqNum(vmCurrentNum: Int, block: () -> Unit = {}): Boolean {
        if (isPrivilege.value == true) {
            return true
        }
        if (vmCurrentNum >= 2) {
            setIsShowPrivilege(true)
            setErrorId(R.string.vm_local_privilege_limit_run_hint)
            return false
        }
        return true
    }

    fun clickJumpAD(view: View) {
        // A banner whose jumpType is 7 is ignored, and no banner means nothing happens; any other
        // banner opens its link through JumpLinkUtils.
        advertBanner.value?.let {
            if (it.jumpType == 7) {
                return@let
            } else {
                val jumpLinkVo = JumpLinkVo(it)
                JumpLinkUtils.jump(view.context, jumpLinkVo)
            }
        }
    }

    fun clickLocalAD(view: View) {
        // Sets the app-wide flag, then hides the banner with postValue, which works from any
        // thread.
        AppCore.isUserCloseLocalAD = true
        isShowAdvertBanner.postValue(false)
    }

    /**
     * 连接虚拟机
     */
    fun connect(romId: Int) {
        BoxVmClient.instance.connect(romId)
    }

    /**
     * The icon is scaled with getZoomImage before base64 encoding, and the current time is stored.
     * appId!! throws when the id is null.
     */
    fun convert2TMirrorApp(appVo: VmAppVo): TMirrorApp {
        return appVo.run {
            //调整图标大小
            val zoomImage =
                BitmapUtil.getZoomImage(this.icon, 30.0)
            val tApp = TMirrorApp(
                appId!!,
                null,
                name,
                originName,
                packageName,
                apkPath,
                System.currentTimeMillis(),
                BitmapUtil.toBase64(zoomImage),
                this.progressState,
                buildingState,
                sn,
                rotate
            )
            tApp
        }
    }


    fun currRunningVmCount(): Int {
        return BoxVmClient.instance.currRunningVmCount()
    }

    fun getAdvertBannerList(block: (String?) -> Any = {}) {
        // The lock covers only the check and the launch. The reply is handled later, so two quick
        // calls can both start a request.
        synchronized(shareImg) {
            if (shareImg.value == null) { // 广告图的分享地址只调用一次接口
                launchResult2(
                    { CommonRepository.getAdvertBannerList(null, 1) },
                    onError = { },
                    onResult = {
                        it.adapterUiFromResponseSingle2({ data ->
                            data?.run {
                                // The first advert with shareType 1 sets shareImg and gets the
                                // callback. If none matches, block is never called and shareImg
                                // stays null, so the next call asks the server again.
                                for (advert in data) {
                                    if (advert.shareType == 1) {
                                        shareImg.value = advert.pic
                                        advert.pic?.let { pic -> block.invoke(pic) }
                                        break
                                    }
                                }
                            }
                        }, { _, _ -> })
                    }
                )
            } else {
                // A cached address is handed over at once, with no request.
                block.invoke(shareImg.value)
            }
        }
    }

    /**
     * 获取App列表
     */
    fun getAppList(): ArrayList<VmAppVo> {
        val allApp = getDatabase().vmDao().getAllApp()
        val list = ArrayList<VmAppVo>()

        //是否vip
        list.add(
            0,
            VmPresetItemVo(
                ResourceUtils.getDrawable(R.drawable.icon_vm_vip),
                R.string.vm_app_vip,
                itemType = 1
            )
        )

        //是否拥有稳定效验
        list.add(
            1,
            VmPresetItemVo(
                ResourceUtils.getDrawable(R.drawable.icon_pro_stability),
                R.string.vm_app_stability,
                showUnSet = VMMMKVUtil.isStabilityShow(),
                itemType = 2
            )
        )


        // A 5dp margin in pixels, used when trimming every icon.
        val anInt = DensityUtil.dp2pxInt(5f)
        allApp.forEach {
            list.add(convertToVmAppVo(it, anInt))
        }

        //添加按钮
        list.add(
            list.size,
            VmPresetItemVo(
                ResourceUtils.getDrawable(R.drawable.icon_vm_add),
                R.string.vm_app_add,
                isPrivilege = isPrivilegeValue(),
                itemType = 3
            )
        )
        return list
    }

    /**
     * Counts stored rows only, without the preset tiles.
     */
    fun getAppSize(): Int {
        val allApp = getDatabase().vmDao().getAllApp()
        return allApp.size
    }

    /**
     * 添加一个订单
     */
    private fun addOrder(goodsVo: VmGoodsVo) {
        launchResult2({
            val addOrder = repository.addOrder(goodsVo.id)

            addOrder
        }, onError = {
            setLoadDialog(false)

            setError(
                ResourceUtils.getString(
                    R.string.vm_local_privilege_order_error
                )
            )
        }, onResult = {
            it.adapterUiFromResponseSingle2(
                {
                    setLoadDialog(false)
                }, { _, _ ->
                    setLoadDialog(false)
                }
            )
        })
    }

    fun getLocalVmGoodsInfo() {
        // The dialog stays up across both requests when goods are found, and closes here only on
        // failure or empty data.
        setLoadDialog(true)
        launchResult2({
            repository.getVmGoodsInfo()
        }, onError = {
            setLoadDialog(false)

            setError(
                ResourceUtils.getString(
                    R.string.vm_local_privilege_goods_error
                )
            )
        }, onResult = {
            it.adapterUiFromResponseSingle2(
                success = { goodsVo ->
                    if (goodsVo != null) {
                        addOrder(goodsVo)
                    } else {
                        setLoadDialog(false)
                    }
                },
                errorBlock = { _, _ ->
                    setLoadDialog(false)
                    setError(
                        ResourceUtils.getString(
                            R.string.vm_local_privilege_goods_error
                        )
                    )
                }
            )

        })
    }

    /**
     * 获取分享的图片
     */
    fun getShareData(ad: GetAdConfigVo?, block: (ShareDataVo) -> Unit = {}) {
        // A null ad ends the call without invoking block.
        if (ad == null) {
            return
        }
        // For shareType 1 the share data is built locally from the ad's picture and link. Other
        // types are fetched from the server by picture, and the ad's shareType is copied onto the
        // result.
        if (ad.shareType == 1) {
            val shareDataVo = ShareDataVo().apply {
                banner = ad.pic
                qrcodeUrl = ad.jumpLink
                shareType = ad.shareType
            }
            block.invoke(shareDataVo)
        } else {
            launchResult2(
                { CommonRepository.getShareData(ad.pic) },
                onError = { },
                onResult = {
                    it.adapterUiFromResponseSingle2({ data ->
                        data?.let { shareData ->
                            shareData.shareType = ad.shareType
                            block.invoke(shareData)
                        }
                    }, { _, _ -> })
                }
            )
        }
    }

    /**
     * 获取权益分享的图片
     */
    fun getShareDataPrivilege(
        activityId: Long,
        block: (ShareDataVo) -> Unit = {}
    ) {
        // A failed request still calls block with an empty ShareDataVo. A business error or null
        // data calls nothing.
        launchResult2(
            { CommonRepository.getShareDataPrivilege(activityId) },
            onError = {
                block.invoke(ShareDataVo())
            },
            onResult = {
                it.adapterUiFromResponseSingle2({ data ->
                    data?.let { shareData -> block.invoke(shareData) }
                }, { _, _ -> })
            }
        )
    }

    /**
     * 权益信息请求
     */
    fun getVmfaqPrivilege(block: () -> Unit = {}) {
        // Null data counts as no privilege. block runs only on success, after the flag is updated.
        launchResult2({
            CommonRepository.getVmfaqPrivilege()
        }, onResult = {
            it.adapterUiFromResponseSingle2(success = {
                setIsPrivilege(it?.isPrivilege() ?: false)
                block.invoke()
            }, errorBlock = { code, error ->
            })
        })
    }

    fun hasRunning(romId: Int): Boolean {
        return BoxVmClient.instance.hasRunning(romId)
    }

    fun isPrivilegeValue(): Boolean {
        return isPrivilege.value ?: false
    }

    /**
     * 虚拟机是否在运行
     */
    fun isRunning(romId: Int): Boolean {
        return BoxVmClient.instance.isVMRunning(romId)
    }

    /**
     * 判断虚拟机是不是在启动中
     */
    fun isVMBooting(romId: Int): Boolean {
        return BoxVmClient.instance.isVMBooting(romId)
    }

    fun isVMExist(romId: Int): Boolean {
        return BoxVmClient.instance.isVMExist(romId)
    }

    /**
     * Only the first banner is used, and the visibility flag follows whether it exists. Errors
     * leave the current values unchanged.
     */
    fun loadAdvertBannerList() {
        launchResult2({
            CommonRepository.getAdvertBannerList(null, 1)
        }, onError = {
        }, onResult = {
            it.adapterUiFromResponseSingle2(success = { data ->
                val banner = data?.firstOrNull()
                advertBanner.value = banner
                isShowAdvertBanner.value = banner != null
            }, errorBlock = { _, _ ->
            })
        })
    }

    fun removeVmApp(vmAppVo: VmAppVo) {
        BoxVmClient.instance.removeVmApp(vmAppVo)
    }

    /**
     * Persists and publishes only on a change. It uses setValue, so it must be called on the main
     * thread.
     */
    fun setIsPrivilege(bo: Boolean) {
        if (isPrivilege.value != bo) {
            VMUtils.setVmLocalIsPrivilege(bo)
            isPrivilege.value = bo
        }
    }

    /**
     * Persisted only when the value changes.
     */
    fun setIsShowPrivilege(bo: Boolean) {
        if (isShowPrivilege.value != bo) {
            VMUtils.setVmLocalIsShowPrivilege(bo)
            isShowPrivilege.value = bo
        }
    }

    fun start(app: VmAppVo) {
        BoxVmClient.instance.start(app)
    }

    /**
     * 更新App图标
     */
    fun updateIcon(icon: String, appId: String): Int {
        return getDatabase().vmDao().updateAppIcon(icon, appId)
    }

    /**
     * 更新App名称
     */
    fun updateName(name: String, appId: String): Int {
        return getDatabase().vmDao().updateAppName(name, appId)
    }

    fun updateSn(appId: String, sn: Int) {
        // Written on the IO dispatcher without waiting, unlike updateIcon and updateName.
        scope(this, Dispatchers.IO) {
            mDatabase.vmDao().updateSn(appId, sn)
        }
    }

    /**
     * 更新 state
     */
    fun updateState(appId: String, state: Int) {
        scope(this, Dispatchers.IO) {
            try {
                getDatabase().vmDao().updateAppState(appId, state)
                // State 7 also sets the building state to 1 through a second update.
                if (state == 7) {
                    getDatabase().vmDao().updateBuildingState(appId, 1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
