package com.zx.box.vm.local.ui.fragment

import android.graphics.Bitmap
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.ext.hidePermissionTip
import com.zx.box.common.ext.showPermissionTip
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.model.VmLiteItemBean
import com.zx.box.vm.local.viewmodel.LiteViewModel
import kotlinx.coroutines.CoroutineScope

class LiteAppFragment {
    private  class StartInstalledAction(private val liteBean: VmLiteItemBean)  : Function0<Unit> {
        override operator fun invoke() {
            liteBean.startInstalled()
        }
    }
    private inner class UpdateLiteIconRow(private val bitmap: Bitmap,  private val base64: String?) : Function0<Int> {
        override operator fun invoke(): Int {
            // The selected bean is read when this runs. If it is null, the fallbacks are -1, an
            // empty name and 0.
            return liteViewModel.updateLiteIcon(
                bitmap, base64,
                selectedBean?.liteUserId ?: -1,
                selectedBean?.packageName ?: "",
                selectedBean?.sn ?: 0
            )
        }
    }

    private object  LoadPackInfoAction  : Function0<Unit> {
        override operator fun invoke(){
            PackageUtil.loadPackInfoList()
        }
    }

    private object LiteViewModelProvider: Function0<LiteViewModel> {
        override fun invoke(): LiteViewModel {
            return LiteViewModel()
        }
    }

    private suspend fun buildAndInstall(info: PackageInfoVo) {
        // 生成数据并安装
        var appIcon = PackageUtil.getAppIconDrawable(requireContext(),info.apkPath)
        // The 5 dp margin is converted to pixels here, about 15 px at density 3.
        var margin = DensityUtil.dp2pxInt(dpValue = 5F)
        // If no drawable comes from the APK file, the icon of the installed package is used.
        var bitmap = if (appIcon==null ){
            PackageUtil.cutWhiteMargin(PackageUtil.getPackageIcon(requireContext(),info.packageName),margin)
        }else{
            PackageUtil.cutWhiteMargin(BitmapUtil.drawableToBitmap(appIcon), margin)
        }
        val liteBean = VmLiteItemBean(bitmap, info.name, info.packageName, info.apkPath)
        // 安装
        installApk(liteBean)
    }

    /**
     * 选择APP的Activity
     */
    private suspend fun CoroutineScope.showChooseAppActivity() {
        // The key defaults to true, so the permission tip shows only on the first add.
        if (MMKVUtils.getBool("first_add_application", true)) {
            showPermissionTip(
                ResourceUtils.getString(R.string.common_permission_phone_request_title),
                ResourceUtils.getString(R.string.vm_upload_app_permission_tips)
            )
            pendingFlag =  true
            MMKVUtils.setBool("first_add_application", false)
        }
        // The package list is reloaded when it holds at most one entry.
        if (PackageUtil.packageInfoList.size <= 1) {
            async(this, LoadPackInfoAction)
        }

        // The tip shown above is hidden again before jumping to the chooser.
        if (pendingFlag) {
            hidePermissionTip()
            pendingFlag =  false
        }

        RouterHelper.VM.jump2LiteChooseApp()
    }


    private suspend fun CoroutineScope.updateIcon(cropPath: String) {
        val bitmap = BitmapUtil.getBitmap(cropPath)
        BLog.d("bitmap:$bitmap mCurrLongPressedPosition:$selectedPosition")
        val base64 = BitmapUtil.toBase64(bitmap)
        // The bean keeps the new bitmap even if the update below is skipped or fails.
        selectedBean?.appIcon = bitmap
        scope {
            updateIconInAdapter(bitmap, base64)
        }
    }

    private suspend fun CoroutineScope.updateIconInAdapter(bitmap: Bitmap, base64: String?) {
        if (selectedBean == null) return
        if (base64 == null) return
        if (selectedPosition < 0) return
        // A null adapter counts as zero items, so nothing is updated.
        if (selectedPosition >= (liteAdapter?.data?.size ?: 0)) return
        var row = async(this, UpdateLiteIconRow(bitmap, base64))
        // UI操作：通知adapter刷新
        if (row > 0) {
            liteAdapter?.setData(selectedPosition, selectedBean!!)
        }
    }

}
