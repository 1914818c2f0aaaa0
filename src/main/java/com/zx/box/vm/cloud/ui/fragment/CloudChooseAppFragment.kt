/*
 * Lists installed non-system apps in a four-column grid and lets the user pick at most one, stored
 * in the shared ChooseAppViewModel's selectedInfoVo. initData allocates appList and starts
 * loadInstalledApps. That method scans the package list on the IO dispatcher, skips system apps
 * and any app whose label contains a banned word, then adds the results and hands them to the
 * adapter on the main thread. The work runs in the view lifecycle scope, so it is cancelled with
 * the view, and onDestroyView drops the list and clears the view model's text.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.constant.Constants
import com.zx.box.common.other.GridItemDecoration
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentCloudChooseAppBinding
import com.zx.box.vm.local.adapter.ChooseAppAdapter
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model comes in through the constructor, so the selection stays shared with whoever
 * created this fragment.
 */
class CloudChooseAppFragment(var viewModel: ChooseAppViewModel) :
    BaseFragment<VmFragmentCloudChooseAppBinding>() {

    override fun setLayout() = R.layout.vm_fragment_cloud_choose_app

    private var appAdapter: ChooseAppAdapter? = null

    /**
     * Null after onDestroyView; the safe calls then turn a late addAll or setList into a no-op.
     */
    private var appList: MutableList<PackageInfoVo>? = null

    override fun initData() {
        appList = ArrayList()
        loadInstalledApps()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        appAdapter = ChooseAppAdapter()
        mBinding.recyclerView.apply {
            adapter = appAdapter
            setItemViewCacheSize(30)
            layoutManager = GridLayoutManager(context, 4)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            val margin = DensityUtil.dp2pxInt(dpValue = 16f)
            val itemSpacing = DensityUtil.dp2pxInt(dpValue = 10f)
            addItemDecoration(GridItemDecoration.Builder().margin(margin).build())
            val spanCount = 4
            // Spreads the spacing evenly over the columns of the grid
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // With itemSpacing 20: column 0 gets left 0 and right 15, column 1 gets 5 and
                    // 10, column 2 gets 10 and 5, column 3 gets 15 and 0. Every cell loses 15 in
                    // total and neighbouring gaps are 15 + 5 = 20.
                    val column = parent.getChildAdapterPosition(view) % spanCount
                    outRect.left = column * itemSpacing / spanCount
                    outRect.right = itemSpacing - (column + 1) * itemSpacing / spanCount
                    outRect.top = itemSpacing
                }
            })
        }
        appAdapter?.setOnItemClickListener { adapter, view, position ->
            onAppItemClick(adapter, view, position)
        }
    }

    private fun onAppItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as PackageInfoVo
        // The tapped item is toggled first. A different item replaces the old selection and clears
        // the old item's flag. Re-tapping the selected item turns it off, so selectedInfoVo
        // becomes null.
        data.apply { selected.set(!selected.get()) }
        if (data != viewModel.selectedInfoVo.value) {
            viewModel.selectedInfoVo.value?.selected?.set(false)
            viewModel.selectedInfoVo.value = data
        } else {
            viewModel.selectedInfoVo.value = if (!data.selected.get()) null else data
        }
    }

    @Synchronized
    private fun loadInstalledApps() {
        // This touches mBinding and viewLifecycleOwner, so it must run only after the view exists.
        mBinding.progressBar.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val loaded = ArrayList<PackageInfoVo>()
            for ((_, packageInfo) in PackageUtil.packageInfoList.withIndex()) {
                // Checked on each package so that cancellation when the view is destroyed stops
                // the scan early.
                if (!isActive) {
                    break
                }
                val applicationInfo = packageInfo.applicationInfo
                // A zero FLAG_SYSTEM bit marks a user-installed app; only these are considered.
                if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                    val appName =
                        applicationInfo?.loadLabel(AppCore.getAppContext().packageManager).toString()
                    if (isAllowedApp(appName)) {
                        val vo = PackageInfoVo.newInstance(packageInfo)
                        loaded.add(vo)
                    }
                }
            }
            // The list and the adapter are updated back on the main thread, in one step, after the
            // whole scan is done.
            withContext(Dispatchers.Main) {
                appList?.addAll(loaded)
                appAdapter?.setList(appList)
                mBinding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun isAllowedApp(name: String): Boolean {
        // Matching is a case-insensitive substring test against each banned word; with an empty
        // ban list every app passes.
        for ((_, banned) in Constants.banList.withIndex()) {
            if (name.contains(banned, ignoreCase = true)) {
                return false
            }
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        appList?.clear()
        appList = null
        viewModel.clearText()
    }
}
