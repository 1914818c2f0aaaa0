/*
 * Shows the lite apps from LiteViewModel in a four-column grid and routes taps by item type: the
 * add entry opens the app chooser, the VIP entry opens the purchase page, and built apps open in
 * their lite user. A long press stores the bean and position in selectedBean and selectedPosition,
 * and the rename and icon actions read them later. New apps come in through the
 * LITE_VM_CREATE_NEW_APPLICATION bus event; their icon is built, then LiteManager installs them
 * and the view model records each install state. initView registers the LiteManager received-event
 * listener and onDestroyView unregisters it.
 */
package com.zx.box.vm.local.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.db.entity.LiteVo
import com.zx.box.vm.databinding.FragmentLiteAppBinding
import com.zx.box.vm.local.adapter.LiteAppListAdapter
import com.zx.box.vm.local.model.LiteOpenVo
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.ui.dialog.LiteAppRenameDialog
import com.zx.box.vm.local.ui.dialog.VMLongPressedMenuDialog
import com.zx.box.vm.manager.LiteManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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

@Route(path = "/vm_module/fragment/lite_app")
class LiteAppFragment : BaseFragment<FragmentLiteAppBinding>() {

    /**
     * The view model is created on first use, with this fragment as its store owner, so it lasts
     * as long as the fragment does.
     */
    private val liteViewModel: LiteViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory).get(LiteViewModel::class.java)
    }

    /**
     * modelClass is ignored and a new LiteViewModel always comes back, so the unchecked cast holds
     * only for requests of LiteViewModel, as on the line above.
     */
    private object ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LiteViewModelProvider() as T
    }

    /**
     * Set in initView; until then the safe calls on it do nothing.
     */
    private var liteAdapter: LiteAppListAdapter? = null

    /**
     * Stays set after the menu closes; the icon update reads it when the picked image arrives.
     */
    private var selectedBean: VmLiteItemBean? = null

    /**
     * -1 means nothing has been long-pressed yet; updateIconInAdapter rejects negative or
     * out-of-range values.
     */
    private var selectedPosition: Int = -1

    /**
     * True only between showing the first-time permission tip and hiding it in
     * showChooseAppActivity.
     */
    private var pendingFlag = false

    /** The picked picture is copied to the cache and becomes the selected app's icon. */
    private val pickIcon = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // The copy runs on IO; updateIcon then continues in this lifecycleScope coroutine.
        lifecycleScope.launch {
            val path = withContext(Dispatchers.IO) {
                // The timestamp gives each pick a new file, for example
                // lite_icon_1700000000000.png. If openInputStream returns null, nothing is copied
                // but the path is still returned.
                val file = File(requireContext().cacheDir, "lite_icon_${System.currentTimeMillis()}.png")
                requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                file.absolutePath
            }
            updateIcon(path)
        }
    }

    override fun setLayout(): Int = R.layout.fragment_lite_app

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        liteAdapter = LiteAppListAdapter()
        mBinding.rvLiteGame.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.rvLiteGame.adapter = liteAdapter
        // Returning true from the long-click listener consumes the event, so no click follows it.
        liteAdapter?.setOnItemClickListener { _, _, position -> onItemClick(position) }
        liteAdapter?.setOnItemLongClickListener { _, _, position ->
            onItemLongClick(position)
            true
        }
        LiteManager.getInstance().registerReceivedEventListener()
    }

    override fun initData() {
        liteViewModel.getLiteAllUserId()
        liteViewModel.checkMemberStatus()
    }

    override fun observeLiveData() {
        // The list is copied so the adapter holds its own ArrayList. Membership is then
        // re-applied, and a null membership value counts as false.
        liteViewModel.liteMutableList.observe(this) {
            liteAdapter?.setList(ArrayList(it))
            liteViewModel.removeOrAndMember(liteViewModel.memberLiveData.value == true)
        }
        // A change in membership re-runs the same step against the current list.
        liteViewModel.memberLiveData.observe(this) {
            liteViewModel.removeOrAndMember(it == true)
        }
    }

    override fun setEvent() {
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .LITE_VM_CREATE_NEW_APPLICATION()
            .observe(this) { vo ->
                val info = vo?.packageInfoVo ?: return@observe
                // Launched in lifecycleScope, so the build and install are cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch { buildAndInstall(info) }
            }
    }

    override fun onDestroyView() {
        LiteManager.getInstance().unregisterReceivedEventListener()
        super.onDestroyView()
    }

    private fun onItemClick(position: Int) {
        // getOrNull ignores positions that no longer exist in the adapter data.
        val bean = liteAdapter?.data?.getOrNull(position) ?: return
        when (bean.itemType) {
            VmLiteItemBean.TYPE_ADD -> lifecycleScope.launch { showChooseAppActivity() }
            VmLiteItemBean.TYPE_VIP -> RouterHelper.VM.jump2PostCloudBuyVip(0)
            else -> openLiteApp(bean)
        }
    }

    private fun openLiteApp(bean: VmLiteItemBean) {
        // Only state 1, the value written on install success, opens an app; building or failed
        // items are ignored.
        if (bean.buildingState != 1) return
        BoxBus.get().of(BoxBusVmEventISubject::class.java).LITE_OPEN_EVENT()
            .post(LiteOpenVo(bean.appIcon, bean.appName, true, false))
        LiteManager.getInstance().openLiteApp(bean.packageName ?: "", bean.liteUserId)
    }

    private fun onItemLongClick(position: Int) {
        val bean = liteAdapter?.data?.getOrNull(position) ?: return
        // Only TYPE_APP items get the menu, and the selection is stored before the dialog opens.
        if (bean.itemType != VmLiteItemBean.TYPE_APP) return
        selectedBean = bean
        selectedPosition = position
        val dialog = VMLongPressedMenuDialog()
        dialog.setEnterEnable(bean.buildingState == 1)
        dialog.setMenuClickListener(object : VMLongPressedMenuDialog.MenuClickListener {
            override fun onRename() = showRenameDialog(bean)

            // The result arrives in pickIcon, which applies the image to selectedBean.
            override fun onModifyIcon() = pickIcon.launch("image/*")

            override fun onEnter(appVo: VmAppVo?) = openLiteApp(bean)

            override fun onDelete() = deleteLiteApp(bean)
        })
        dialog.show(childFragmentManager)
    }

    private fun showRenameDialog(bean: VmLiteItemBean) {
        val dialog = LiteAppRenameDialog()
        dialog.setRenameListener(object : LiteAppRenameDialog.RenameListener {
            override fun onSubmit(name: String, liteUserId: Int, packName: String?, sn: Int) {
                // A blank name is ignored and the dialog stays open.
                if (name.isBlank()) return
                lifecycleScope.launch {
                    val row = withContext(Dispatchers.IO) {
                        liteViewModel.updateLiteAppName(name, liteUserId, packName ?: "", sn)
                    }
                    // Only a positive row count changes the bean and refreshes the cell at
                    // selectedPosition. The dialog is dismissed either way.
                    if (row > 0) {
                        bean.appName = name
                        liteAdapter?.notifyItemChanged(selectedPosition)
                    }
                    dialog.dismiss()
                }
            }

            override fun onDismiss() = dialog.dismiss()
        })
        dialog.show(bean, childFragmentManager)
    }

    private fun deleteLiteApp(bean: VmLiteItemBean) {
        lifecycleScope.launch {
            // LiteManager removes the app before its database row is deleted, both on IO. The grid
            // item is removed afterwards.
            withContext(Dispatchers.IO) {
                LiteManager.getInstance().delLiteApp(bean.packageName ?: "", bean.liteUserId)
                liteViewModel.delLiteAppVo(bean.liteUserId, bean.packageName ?: "", bean.sn)
            }
            liteAdapter?.remove(bean)
        }
    }

    /**
     * Saves the app in the grid and installs it into a lite user, following its state on the bean.
     */
    private suspend fun installApk(liteBean: VmLiteItemBean) = withContext(Dispatchers.IO) {
        // sn stays -1 until the start callback stores the row number returned by
        // savePackageInfoInDB.
        var sn = -1
        var userId = liteBean.liteUserId
        LiteManager.getInstance().enterInstallApk(
            liteBean,
            liteViewModel.liteAllUserList,
            { uid -> liteViewModel.liteAllUserList.add(LiteVo(liteViewModel.liteAllUserList.size + 1, uid)) },
            { liteUserId, status ->
                when (status) {
                    // On start, the chosen user id is written to the bean, the row is saved, and
                    // the grid is rebuilt from liteMutableList.
                    LiteManager.liteStartInstallApk -> {
                        userId = liteUserId
                        liteBean.liteUserId = liteUserId
                        sn = liteViewModel.savePackageInfoInDB(liteBean, liteUserId)
                        liteBean.sn = sn
                        scope { liteAdapter?.setList(ArrayList(liteViewModel.liteMutableList.value ?: mutableListOf())) }
                    }
                    // Success writes state 1 and failure writes state 2, using the userId and sn
                    // captured at start.
                    LiteManager.liteInstallSuccess ->
                        liteViewModel.updateLitePackState(liteBean.packageName ?: "", userId, 1, sn)
                    LiteManager.liteInstallFailed ->
                        liteViewModel.updateLitePackState(liteBean.packageName ?: "", userId, 2, sn)
                }
            },
            { scope { StartInstalledAction(liteBean)() } }
        )
    }

    /**
     * A function object passed through the scope helper so the bean's startInstalled runs in the
     * last callback.
     */
    private  class StartInstalledAction(private val liteBean: VmLiteItemBean)  : Function0<Unit> {
        override operator fun invoke() {
            liteBean.startInstalled()
        }
    }
    /**
     * Inner so it can reach liteViewModel. It reads selectedBean when invoked, falling back to -1,
     * "" and 0, and returns the updated row count.
     */
    private inner class UpdateLiteIconRow(private val bitmap: Bitmap,  private val base64: String) : Function0<Int> {
        override operator fun invoke(): Int {
            return liteViewModel.updateLiteIcon(
                bitmap, base64,
                selectedBean?.liteUserId ?: -1,
                selectedBean?.packageName ?: "",
                selectedBean?.sn ?: 0
            )
        }
    }

    /**
     * Wraps PackageUtil.loadPackInfoList so it can be handed to the async helper.
     */
    private object  LoadPackInfoAction  : Function0<Unit> {
        override operator fun invoke(){
            PackageUtil.loadPackInfoList()
        }
    }

    /**
     * Called by ViewModelFactory; each call builds a new LiteViewModel.
     */
    private object LiteViewModelProvider: Function0<LiteViewModel> {
        override fun invoke(): LiteViewModel {
            return LiteViewModel()
        }
    }

    private suspend fun buildAndInstall(info: PackageInfoVo) {
        // 生成数据并安装
        var appIcon = PackageUtil.getAppIconDrawable(requireContext(),info.apkPath)
        // A 5 dp margin, converted to pixels, is passed to cutWhiteMargin for both icon sources.
        var margin = DensityUtil.dp2pxInt(dpValue = 5F)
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
        // The tip is shown only on the first call, because the stored flag is then set to false.
        if (MMKVUtils.getBool("first_add_application", true)) {
            showPermissionTip(
                ResourceUtils.getString(R.string.common_permission_phone_request_title),
                ResourceUtils.getString(R.string.vm_upload_app_permission_tips)
            )
            pendingFlag =  true
            MMKVUtils.setBool("first_add_application", false)
        }
        // Reloads the package list when it holds at most one entry.
        if (PackageUtil.packageInfoList.size <= 1) {
            async(this, LoadPackInfoAction)
        }

        // The tip is hidden only after the load step, just before the chooser opens.
        if (pendingFlag) {
            hidePermissionTip()
            pendingFlag =  false
        }

        RouterHelper.VM.jump2LiteChooseApp()
    }


    private suspend fun CoroutineScope.updateIcon(cropPath: String) {
        // If the image cannot be decoded, nothing changes.
        val bitmap = BitmapUtil.getBitmap(cropPath) ?: return
        BLog.d("bitmap:$bitmap mCurrLongPressedPosition:$selectedPosition")
        val base64 = BitmapUtil.toBase64(bitmap)
        // The bean's icon is set before the database and adapter update.
        selectedBean?.appIcon = bitmap
        scope {
            updateIconInAdapter(bitmap, base64)
        }
    }

    private suspend fun CoroutineScope.updateIconInAdapter(bitmap: Bitmap, base64: String?) {
        // Any missing selection, encoding or valid position stops the update, so setData below
        // never gets a bad index.
        if (selectedBean == null) return
        if (base64 == null) return
        if (selectedPosition < 0) return
        if (selectedPosition >= (liteAdapter?.data?.size ?: 0)) return
        // The row count comes from UpdateLiteIconRow. Only a positive count replaces the adapter
        // item at selectedPosition.
        var row = async(this, UpdateLiteIconRow(bitmap, base64))
        // UI操作：通知adapter刷新
        if (row > 0) {
            liteAdapter?.setData(selectedPosition, selectedBean!!)
        }
    }

}
