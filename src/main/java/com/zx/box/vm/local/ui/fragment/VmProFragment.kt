package com.zx.box.vm.local.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.ext.async
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVmProBinding
import com.zx.box.vm.local.adapter.LocalVmAppAdapter
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.model.VmAppVo.VMLoadingState.Companion.BUILD_STATE_VM_BUILD_SUCCESS
import com.zx.box.vm.local.ui.dialog.VMLongPressedMenuDialog
import com.zx.box.vm.local.ui.widget.AppRenameDialog
import com.zx.box.vm.local.ui.widget.VMGuideDialog
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.util.VMActivationUtil
import com.zx.box.vm.viewmodel.VMViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * The local VM page of the VM tab: the apps kept in local VMs (Room), after the VIP and stability
 * entries and before the add entry. An app picked in the chooser gets a VM of its own, which the
 * handler chain builds before it installs and starts the app; a built app opens its VM screen.
 */
class VmProFragment : BaseFragment<VmFragmentVmProBinding>() {

    val localVmViewModel: LocalVmViewModel by lazy {
        ViewModelProvider(this).get(LocalVmViewModel::class.java)
    }

    /** The VM tab's view model, shared with LocalVMFragment through the activity. */
    val vMViewModel: VMViewModel? by lazy {
        ViewModelProvider(activity ?: return@lazy null).get(VMViewModel::class.java)
    }

    private val adapter = LocalVmAppAdapter()

    private var selected: VmAppVo? = null

    private val addLock = Mutex()

    /** The picked picture becomes the selected app's icon. */
    private val pickIcon = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        val app = selected ?: return@registerForActivityResult
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) { BitmapUtil.getBitmapFromUri(requireContext(), uri) } ?: return@launch
            val base64 = BitmapUtil.toBase64(BitmapUtil.getZoomImage(bitmap, 30.0)) ?: return@launch
            if (async(this, IconUpdateAction(this@VmProFragment, base64, app.appId ?: "")) > 0) {
                app.icon = bitmap
                adapter.notifyItemChanged(adapter.getItemPosition(app))
            }
        }
    }

    override fun setLayout(): Int = R.layout.vm_fragment_vm_pro

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = localVmViewModel
        mBinding.setMViewModel(vMViewModel)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
        adapter.setOnItemLongClickListener { _, _, position -> onItemLongClick(position) }
    }

    override fun initData() {
        localVmViewModel.compatOldVersionAppSn()
        localVmViewModel.getVmfaqPrivilege()
        lifecycleScope.launch {
            adapter.setList(withContext(Dispatchers.IO) { localVmViewModel.getAppList() })
        }
    }

    /** The VM tab asks for the setup guide (warning icon, stability entry); it opens here once per ask. */
    override fun observeLiveData() {
        vMViewModel?.toShowGuideDialog?.observe(this) { show ->
            if (show != true) return@observe
            vMViewModel?.toShowGuideDialog?.value = false
            VMGuideDialog().show(childFragmentManager)
        }
    }

    override fun setEvent() {
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .PRO_VM_CREATE_NEW_APPLICATION()
            .observe(this) { vo -> vo?.packageInfoVo?.let { AppChooseTask(it, this).execute() } }
        // why a build stopped (a rom that fails its check or its download) is told on the page that started it
        BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_TIPS_EVENT().observe(this) { ToastUtil.toastWithShortTime(it) }
    }

    override fun onResume() {
        super.onResume()
        // Android 12 and 13 kill phantom processes of a VM unless wireless debugging was activated.
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.S until Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            VMActivationUtil.checkIsActivation(requireContext(), MaxProcessStateListener(this))
        }
    }

    private fun onItemClick(position: Int) {
        val item = adapter.getItemOrNull(position) ?: return
        when (item.itemType) {
            VmAppVo.TYPE_ADD -> lifecycleScope.launch {
                if (localVmViewModel.checkUserVmAddNum(async(this, AppSizeProvider(this@VmProFragment)))) {
                    // the chooser lists the installed apps, loaded first as the lite tab's add does
                    if (PackageUtil.packageInfoList.size <= 1) async(this) { PackageUtil.loadPackInfoList() }
                    RouterHelper.VM.jump2ProChooseApp()
                }
            }
            VmAppVo.TYPE_VIP -> RouterHelper.VM.jump2PostCloudBuyVip(0)
            VmAppVo.TYPE_STABILITY -> vMViewModel?.toShowGuideDialog?.value = true
            VmAppVo.TYPE_APP -> openVm(item)
        }
    }

    /** A built app opens its VM screen, within the number of VMs the user may run at once. */
    private fun openVm(app: VmAppVo) {
        if (app.buildingState != BUILD_STATE_VM_BUILD_SUCCESS) return
        if (!localVmViewModel.hasRunning(app.romId) && !localVmViewModel.checkUserVmfaqNum(localVmViewModel.currRunningVmCount())) {
            return
        }
        VMConstants.mVMPathMap[app.romId]?.let { RouterHelper.VM.jump2Vm(it, app.romId) }
    }

    private fun onItemLongClick(position: Int): Boolean {
        val app = adapter.getItemOrNull(position) ?: return false
        if (app.itemType != VmAppVo.TYPE_APP) return false
        selected = app
        val dialog = VMLongPressedMenuDialog()
        dialog.setAppInfo(app)
        dialog.setEnterEnable(app.buildingState == BUILD_STATE_VM_BUILD_SUCCESS)
        dialog.setMenuClickListener(object : VMLongPressedMenuDialog.MenuClickListener {
            override fun onRename() = showRenameDialog(app)

            override fun onModifyIcon() = pickIcon.launch("image/*")

            override fun onEnter(appVo: VmAppVo?) = openVm(appVo ?: app)

            override fun onDelete() {
                localVmViewModel.removeVmApp(app)
                adapter.remove(app)
            }
        })
        dialog.show(childFragmentManager)
        return true
    }

    private fun showRenameDialog(app: VmAppVo) {
        val dialog = AppRenameDialog()
        dialog.setRenameListener(object : AppRenameDialog.RenameListener {
            override fun onSubmit(name: String?, appId: String?) {
                if (name.isNullOrBlank() || appId == null) return
                lifecycleScope.launch {
                    if (withContext(Dispatchers.IO) { localVmViewModel.updateName(name, appId) } > 0) {
                        app.name = name
                        adapter.notifyItemChanged(adapter.getItemPosition(app))
                    }
                    DialogUtils.tryDismiss(dialog)
                }
            }

            override fun onDismiss() = DialogUtils.tryDismiss(dialog)
        })
        dialog.show(app, childFragmentManager)
    }

    /**
     * Keeps the picked app in a new VM: a row in the app list (with its rom id and sn), an entry
     * before the add entry, and the chain that builds the VM and installs the app.
     */
    fun addAppToList(item: PackageInfoVo) {
        val icon = item.icon?.let { BitmapUtil.drawableToBitmap(it) }
            ?: PackageUtil.getPackageIcon(requireContext(), item.packageName, item.apkPath)
        val app = VmAppVo(
            UUID.randomUUID().toString(), item.name, item.name, item.packageName,
            PackageUtil.cutWhiteMargin(icon, DensityUtil.dp2pxInt(dpValue = 5f)), 0, item.apkPath,
            0, 0, 0, 0
        )
        lifecycleScope.launch {
            // One at a time, so that each new app gets a rom id and sn of its own.
            addLock.withLock { withContext(Dispatchers.IO) { localVmViewModel.addApp(app) } }
            adapter.addData((adapter.data.size - 1).coerceAtLeast(0), app)
            localVmViewModel.addVm(app)
        }
    }
}
