/*
 * Lists the device's installed apps so the user can pick one, and shows a no-permission view when
 * the package list looks empty. The scan runs on an IO coroutine and filters apps by system flag,
 * label and, in lite mode, native libs. It then swaps the results into packageInfoVos and the
 * adapter on the main thread. A bus event from the permission screen reruns the check and scan.
 * Tapping an item's create view marks it selected in the activity-scoped ChooseAppViewModel, which
 * is shared with other screens of that activity.
 */
package com.zx.box.vm.local.ui.fragment

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.constant.Constants
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.FileUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentProChooseInstallAppBinding
import com.zx.box.vm.local.adapter.ProChooseAppAdapter
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel
import com.zx.box.vm.ui.decoration.TopAndBottomDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @des 添加应用类型的信息展示pager
 */
class ProChooseAppInstallFragment : BaseFragment<VmFragmentProChooseInstallAppBinding>() {

    /**
     * Created in initView; until then setList calls in loadInstallApkData do nothing.
     */
    private var adapter: ProChooseAppAdapter? = null

    companion object {

        /**
         * 是否进入 moduleLite模块进入
         * fragment ui控制有一些不同
         */
        private const val liteEnterKey: String = "key_lite_enter"

        /**
         * The liteEnter flag is kept in arguments and read again for each package during every
         * scan.
         */
        fun newInstance(liteEnter: Boolean): Fragment{
            return ProChooseAppInstallFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(liteEnterKey,liteEnter)
                }
            }
        }
    }

    /**
     * 数据存储的地方
     */
    private var packageInfoVos: MutableList<PackageInfoVo>? = null

    /**
     * Resolved once from the activity, so the selection it holds is shared across that activity;
     * null if first read while detached.
     */
    private val viewModel: ChooseAppViewModel? by lazy{
        activity?.let {
            ViewModelProvider(it).get(ChooseAppViewModel::class.java)
        }
    }

    /**
     * 这里添加的都是包名
     */

    private val excludedPackages = arrayListOf<String>().apply {
        // Consulted only in lite mode.
        add("com.coloros.note")
    }

    private fun isExcludedPackage(packageName: String): Boolean {
        return excludedPackages.contains(packageName)
    }

    /**
     * 判断hostLibs是否包含在childLibs中
     */
    private fun containsHostLib(hostLibs: String, childLibs: String): Boolean {
        // A plain substring test on the whole childLibs string, not a match per library entry.
        return childLibs.contains(hostLibs)
    }

    /**
     * Shows the loading pager, then scans off the main thread; the pager is hidden again on the
     * main thread after posting.
     */
    internal fun loadInstallApkData() {
        mBinding.includeLoadPager.setLoadVisibility(true)
        lifecycleScope.launch(Dispatchers.IO) {
            val hostApkRunningLib: String = FileUtils.getHostApkRunningLib(AppCore.appContext)
            // Each scan (a return from the permission screen starts another) fills its own list.
            val scanned = ArrayList<PackageInfoVo>()
            for (info in PackageUtil.packageInfoList) {
                // When the lifecycle is destroyed, lifecycleScope is cancelled and the loop stops;
                // withContext(Main) then throws cancellation, so nothing is posted.
                if (!isActive) break
                val childLibStrs: String = FileUtils.getNativeLibs(info.applicationInfo)
                // 当前结果为拓展的结果，并且 根据内包的三方的数据
                if (arguments?.getBoolean(liteEnterKey, false) == true) {
                    // 先行判断如果内置的三方返回的结果为0 则不显示出来了
                    if (!containsHostLib(hostApkRunningLib, childLibStrs)) {
                        continue
                    }
                    val packageName = info.packageName
                    if (isExcludedPackage(packageName)) {
                        continue
                    }
                }
                val applicationInfo: ApplicationInfo = info.applicationInfo
                // Keeps non-system apps only: for example, an app with FLAG_SYSTEM set is skipped,
                // whatever its label.
                if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0 &&
                    isNotBanned(applicationInfo.loadLabel(AppCore.appContext.packageManager).toString())
                ) {
                    val create: PackageInfoVo = PackageInfoVo.newInstance(info)
                    // Copied from the ViewModel at scan time; defaults to false when there is no
                    // ViewModel.
                    create.enableCounter = viewModel?.isEnableCounter ?: false
                    scanned.add(create)
                }
            }
            withContext(Dispatchers.Main) {
                try {
                    // The scan replaces what an earlier one listed; after onDestroyView sets
                    // packageInfoVos to null, it lists nothing. sorted() returns a new list in
                    // PackageInfoVo's natural order. Any error here is caught so the loading pager
                    // is still hidden.
                    packageInfoVos?.apply { clear(); addAll(scanned) }
                    adapter?.setList(packageInfoVos?.sorted())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 这里进行的数据加载完成
                mBinding.includeLoadPager.setLoadVisibility(false)
            }
        }
    }
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        //重要 展示 前往开启 string
        mBinding.setBtnString(requireContext().getString(R.string.vm_goto_open_string))
        adapter = ProChooseAppAdapter()
        // Child clicks fire only for views registered here.
        adapter!!.addChildClickViewIds(R.id.tv_create_tips)
        adapter!!.setOnItemChildClickListener { _, children, position ->
            when(children.id){
                R.id.tv_create_tips -> {
                    // Clears the previous selection, then marks the tapped item selected with num
                    // 1. The same vo, or null if getItem finds none, is published to both LiveData
                    // fields.
                    viewModel?.selectedInfoVo?.value?.selected?.set(false)
                    adapter?.getItem(position)?.apply {
                        this.selected.set(true)
                        this.num.set(1)
                    }.also { vo ->
                        viewModel?.selectedInfoVo?.value = vo
                        viewModel?.createProInfoVo?.value = vo
                    }
                }
            }
        }
        mBinding.rvChooseInstallApk.apply {
            adapter = this@ProChooseAppInstallFragment.adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).apply {
                // Item changes such as the selected flag are redrawn without the change crossfade.
                supportsChangeAnimations = false
            }
            val itemDecorationCount = itemDecorationCount
            if (itemDecorationCount > 0) {
                repeat(itemDecorationCount){
                    mBinding.rvChooseInstallApk.removeItemDecorationAt(it)
                }
            }
            // Adds 12dp top and bottom spacing around items.
            with(DensityUtil.dp2px(12F)){
                addItemDecoration(TopAndBottomDecoration(this,this))
            }
        }
        // Opens the permission settings; the bus event observed in observe() is what reruns the
        // scan.
        mBinding.includeBtnRoot.clJumper.setOnClickListener {
            PermissionUtil.jumpToPermissionSetting(requireActivity())
        }
        mBinding.llNoInstallPermissionRoot.setOnClickListener(::jumpPermissionSetClick)
        // Starts hidden; loadInstallApkData shows it while scanning.
        mBinding.includeLoadPager.clLoadRoot.visibility = View.GONE
    }

    private fun jumpPermissionSetClick(view: View) {
    }

    /**
     * 判断是否是不需要展示的数据
     */
    private fun isNotBanned(name: String): Boolean {
        // Case-insensitive substring match: a label containing any banList entry, in any letter
        // case, is rejected.
        return Constants.banList.none {
            name.contains(it, true)
        }
    }

    override fun initData() {
        // Must exist before a scan posts; if packageInfoVos is null, setList receives null.
        packageInfoVos = ArrayList()
        showFirstEnterPermissionTips()
    }

    /**
     * Locks on the fragment only while the coroutine is launched, not while it runs.
     */
    @Synchronized
    private fun showFirstEnterPermissionTips(){
        showQueryPermissionTips(true)
    }

    /**
     * A list of size 0 or 1 is treated as possibly lacking query permission. On repeat calls it
     * waits 100 ms and reloads once if still that small. The no-permission view shows only when
     * the list is empty, so size 1 hides it. The scan always runs afterwards.
     */
    private fun showQueryPermissionTips(isFirst: Boolean) = scope {
        if (PackageUtil.packageInfoList.size <= 1) {
            if (!isFirst) {
                delay(100)
                if (PackageUtil.packageInfoList.size <= 1) {
                    PackageUtil.loadPackInfoList()
                }
            }
        }
        if ((PackageUtil.packageInfoList.isNotEmpty())) {
            mBinding.llNoInstallPermissionRoot.visibility = View.GONE
        } else {
            // 这里需要展示 对应view
            mBinding.llNoInstallPermissionRoot.visibility = View.VISIBLE
        }
        loadInstallApkData()
    }


    /**
     * 获取页面申请界面的变动值
     */
    private fun observe(){
        // Bound to viewLifecycleOwner, so it stops when the view is destroyed; each event rechecks
        // with isFirst false.
        BoxBus.get().of(BoxBusVmEventISubject::class.java).PRO_PERMISSION_REBACK().observe(viewLifecycleOwner){
            showQueryPermissionTips(false)
        }
    }

    override fun observeLiveData() {
        observe()
    }

    /**
     * 清空列表数据
     */
    override fun onDestroyView() {
        // Setting packageInfoVos to null makes any scan that finishes later list nothing; the
        // ViewModel's text is cleared too.
        super.onDestroyView()
        packageInfoVos?.clear()
        packageInfoVos = null
        viewModel?.clearText()
    }
    override fun setLayout(): Int {
        // Layout used for the generated binding.
        return R.layout.vm_fragment_pro_choose_install_app
    }
}
