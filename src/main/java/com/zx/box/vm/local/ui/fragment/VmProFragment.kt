package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVmProBinding
import com.zx.box.vm.local.adapter.LocalVmAppAdapter
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.ui.dialog.VMLongPressedMenuDialog
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.viewmodel.VMViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The local-VM grid: the user's apps, each in its own VM, with the VIP, stability and add items.
 */
class VmProFragment : BaseFragment<VmFragmentVmProBinding>() {

    val localVmViewModel: LocalVmViewModel by lazy {
        ViewModelProvider(this).get(LocalVmViewModel::class.java)
    }

    val vMViewModel: VMViewModel? by lazy {
        ViewModelProvider(this.activity ?: return@lazy null).get(VMViewModel::class.java)
    }

    private val adapter = LocalVmAppAdapter()

    override fun setLayout(): Int = R.layout.vm_fragment_vm_pro

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = localVmViewModel
        mBinding.setMViewModel(vMViewModel)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> onItemClick(adapter.data[position]) }
        adapter.setOnItemLongClickListener { _, _, position ->
            val app = adapter.data[position]
            if (app.itemType == VmAppVo.TYPE_APP) showMenu(app)
            true
        }
    }

    override fun initData() {
        refreshList()
        localVmViewModel.getVmfaqPrivilege()
    }

    override fun setEvent() {
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .PRO_VM_CREATE_NEW_APPLICATION()
            .observe(this) { vo ->
                val info = vo?.packageInfoVo ?: return@observe
                if (info.num.get() > 1) AppChooseTask(info, this).execute() else addAppToList(info)
            }
        BoxBus.get().of(BoxBusVmEventISubject::class.java)
            .VM_SHUT_DOWN_EVENT()
            .observe(this) { refreshList() }
    }

    private fun refreshList() {
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) { localVmViewModel.getAppList() }
            adapter.setList(list)
        }
    }

    private fun onItemClick(app: VmAppVo) {
        when (app.itemType) {
            VmAppVo.TYPE_ADD -> {
                if (localVmViewModel.checkUserVmAddNum(AppSizeProvider(this).invoke())) {
                    RouterHelper.VM.jump2ProChooseApp()
                }
            }
            VmAppVo.TYPE_VIP -> RouterHelper.VM.jump2PostCloudBuyVip(1)
            VmAppVo.TYPE_STABILITY -> vMViewModel?.toShowGuideDialog?.value = true
            else -> enter(app)
        }
    }

    /**
     * Opens the app's VM screen; a VM that is not running is started first.
     */
    private fun enter(app: VmAppVo) {
        if (!localVmViewModel.hasRunning(app.romId)) {
            if (!localVmViewModel.checkUserVmfaqNum(localVmViewModel.currRunningVmCount())) return
            localVmViewModel.start(app)
        }
        VMConstants.mVMPathMap[app.romId]?.let { RouterHelper.VM.jump2Vm(it, app.romId) }
    }

    private fun showMenu(app: VmAppVo) {
        val dialog = VMLongPressedMenuDialog()
        dialog.setAppInfo(app)
        dialog.setEnterEnable(app.buildingState == VmAppVo.VMLoadingState.BUILD_STATE_VM_BUILD_SUCCESS)
        dialog.setMenuClickListener(object : VMLongPressedMenuDialog.MenuClickListener {
            override fun onRename() {
            }

            override fun onModifyIcon() {
            }

            override fun onEnter(appVo: VmAppVo?) {
                appVo?.let { enter(it) }
            }

            override fun onDelete() {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) { localVmViewModel.removeVmApp(app) }
                    refreshList()
                }
            }
        })
        dialog.show(childFragmentManager)
    }

    /**
     * Puts the chosen app into a new VM: a row in the app list, then the VM is built for it.
     */
    fun addAppToList(info: PackageInfoVo) {
        lifecycleScope.launch {
            val app = withContext(Dispatchers.IO) {
                val icon = info.icon?.let { BitmapUtil.drawableToBitmap(it) }
                    ?: PackageUtil.getPackageIcon(requireContext(), info.packageName)
                val vo = VmAppVo(
                    UUID.randomUUID().toString(), info.name, info.name, info.packageName, icon,
                    apkPath = info.apkPath
                )
                localVmViewModel.addApp(vo)
                vo
            }
            refreshList()
            localVmViewModel.addVm(app)
        }
    }
}
