/*
 * Shows the APK files found by a device scan and lets the user pick one to create from. initData
 * stores the lite-entry flag in the shared ApkScanUtil, observes its per-file and completion
 * LiveData, then starts the scan. Each file found is appended to the adapter, and when the scan
 * completes the loading view hides and the empty view appears if nothing was added. Selection
 * state lives in the activity-scoped ChooseAppViewModel, so sibling fragments see it.
 * onDestroyView resets that state and stops the scan.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentProChooseAppUnInstallBinding
import com.zx.box.vm.local.adapter.ProChooseUnInstallApkAdapter
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel
import com.zx.box.vm.ui.decoration.TopAndBottomDecoration
import com.zx.box.vm.util.ApkScanUtil

class ProChooseApkInstallFragment : BaseFragment<VmFragmentProChooseAppUnInstallBinding>() {

    /**
     * Scoped to the host activity so the selection is shared with other fragments of that
     * activity; it is null when the fragment has no activity.
     */
    private val viewModel: ChooseAppViewModel? by lazy { activity?.let { activity ->
        ViewModelProvider(
            activity
        ).get(ChooseAppViewModel::class.java)
    } }

    private var adapter: ProChooseUnInstallApkAdapter? = null

    companion object {
        private const val LITE_ENTER_KEY = "key_lite_enter"
        /**
         * The flag goes into the arguments so it survives fragment recreation; initData reads it
         * back and defaults to false.
         */
        fun newInstance(liteEnter: Boolean): Fragment {

            val fragment = ProChooseApkInstallFragment()
            val bundle = Bundle()
            bundle.putBoolean(LITE_ENTER_KEY, liteEnter)
            fragment.arguments = bundle
            return fragment
        }
    }
    private fun startApkScan() {
        // The loading view stays visible until scanComplete emits true.
        mBinding.includeLoadView.setLoadVisibility(true)
        ApkScanUtil.startScanApk()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Set before startApkScan runs, because the scanner reads this shared flag.
        ApkScanUtil.liteEnter = arguments?.getBoolean(LITE_ENTER_KEY, false) ?: false
        ApkScanUtil.apkLiveData.observe(this) { vo ->
            if (vo != null) {
                // Copies the view model's counter setting onto each item as it arrives, falling
                // back to false without a view model.
                vo.enableCounter = viewModel?.isEnableCounter ?: false
                adapter?.addData(vo)

            }
        }
        ApkScanUtil.scanComplete.observe(this) { scanComplete ->
            mBinding.apply {
                includeLoadView.setLoadVisibility(!scanComplete)
                // The empty view is decided only once the scan reports done, so a list that is
                // still filling never shows it.
                if (scanComplete) {
                    adapter?.let {
                        llEmptyRoot.visibility = if (it.data.size> 0) View.GONE else View.VISIBLE
                    }
                }
            }
        }
        startApkScan()
    }

    /**
     * 初始化试图
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {

        mBinding.viewModel = viewModel
        mBinding.btnString = requireContext().getString(R.string.vm_goto_open_string)
        mBinding.llEmptyRoot.visibility = View.GONE
        adapter = ProChooseUnInstallApkAdapter()
        adapter?.addChildClickViewIds(R.id.tv_create_tips)
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            when (view.id) {
                R.id.tv_create_tips -> {
                    val item = baseQuickAdapter.getItem(position) as PackageInfoVo
                    // Tapping the item that is already selected does nothing. Otherwise the
                    // previous item is unflagged and the tapped one is flagged with its count
                    // reset to 1. Both the selected and the create LiveData then receive it.
                    if (item != viewModel?.selectedInfoVo?.value) {
                        viewModel?.selectedInfoVo?.value?.selected?.set(false)
                        item.selected.set(true)
                        item.num.set(1)
                        viewModel?.selectedInfoVo?.value = item
                        viewModel?.createProInfoVo?.postValue(item)
                    }
                }
            }
        }
        mBinding.localApkRecyclerView.let { rv ->
            rv.adapter = adapter
            rv.layoutManager = LinearLayoutManager(rv.context)
            //设置是否允许itemView的属性动画
            (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // Drops decorations left from an earlier view so that recreating it does not stack the
            // spacing.
            val itemDecorationCount: Int = rv.itemDecorationCount
            if (itemDecorationCount > 0) {
                for (i in 0 until itemDecorationCount) {
                    rv.removeItemDecorationAt(i)
                }
            }
            // 12 dp is converted to pixels and used for both the top and the bottom spacing.
            val dp9 = DensityUtil.dp2px(dpValue = 12f)
            rv.addItemDecoration(
                TopAndBottomDecoration(
                    dp9,
                    dp9
                )
            )
        }
    }

    /**
     * 观察livedata
     */
    override fun observeLiveData() {
    }

    /**
     * 布局文件id
     */
    override fun setLayout(): Int {
        return R.layout.vm_fragment_pro_choose_app_un_install
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped view model outlives this view, so the selection is cleared here
        // along with stopping the scan.
        viewModel?.reset()
        ApkScanUtil.stopScanApk()
    }
}
