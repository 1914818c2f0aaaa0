/*
 * Lists the device's installed non-system apps that pass a ban filter, lets the user select one
 * and set a count for it, and narrows the list by search text. initData creates an empty list and
 * starts a background load, which appends the results on the main thread and shows them sorted.
 * Search text comes from a ViewModel shared with the host activity; each change resets that
 * ViewModel and resubmits a filtered, sorted copy of the loaded list. The current selection is
 * also held in that ViewModel, and onDestroyView drops the list and clears the search text.
 */
package com.zx.box.vm.local.ui.fragment

import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.constant.Constants
import com.zx.box.common.other.GridItemDecoration
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentChooseAppInstallBinding
import com.zx.box.vm.local.adapter.ChooseAppAdapter
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 文件: ChooseAppInstallFragment
 * 描述: VM 虚拟机内安装 APP
 */
class ChooseAppInstallFragment :
    BaseFragment<VmFragmentChooseAppInstallBinding>() {

    // 已安装APP列表
    private var packageVos: MutableList<PackageInfoVo>? = null

    // 适配器
    private var adapter: ChooseAppAdapter? = null

    // ViewModel
    private val viewModel by lazy {
        // Scoped to the host activity so other screens of that activity see the same state; this
        // is null if the fragment is not attached on first access, which is why every use is
        // null-safe.
        activity?.let { ViewModelProvider(it)[ChooseAppViewModel::class.java] }
    }

    override fun setLayout() = R.layout.vm_fragment_choose_app_install

    override fun initData() {
        // Must be non-null before the load finishes, because the load appends with a safe call and
        // filterApps returns early on null.
        packageVos = ArrayList()
        loadPackages()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        //初始化适配器
        adapter = ChooseAppAdapter()
        // Only these two child views reach onItemChildClick.
        adapter?.addChildClickViewIds(R.id.iv_reduce, R.id.iv_add)
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            onItemChildClick(baseQuickAdapter, view, i)
        }
        val recyclerView = mBinding.recyclerView
        recyclerView?.let { rv ->
            rv.adapter = adapter
            rv.setItemViewCacheSize(30)
            // The span count of 4 must match the position check in the spacing decoration below.
            rv.layoutManager = GridLayoutManager(rv.context, 4)
            (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            val listMargin = DensityUtil.dp2pxInt(dpValue = 16f)
            val betweenMargin = DensityUtil.dp2pxInt(dpValue = 10f)
            rv.addItemDecoration(GridItemDecoration.Builder().margin(listMargin).build())
            rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // 每行4列，除第一行外的条目顶部留出间距
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    if (parent.getChildAdapterPosition(view) >= 4) {
                        outRect.top = betweenMargin
                    }
                }
            })
        }
        // 列表项点击事件
        adapter?.setOnItemClickListener { baseQuickAdapter, view, i -> onItemClick(baseQuickAdapter, view, i) }
    }

    override fun observeLiveData() {
        observeViewModelData()
    }

    /**
     * 处理列表子项的点击事件
     *
     * @param adapter 基础适配器
     * @param view 点击的视图
     * @param position 点击的位置
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The count has a floor of 1 but no upper bound: reducing at 1 does nothing, while adding
        // always increments.
        when (view.id) {
            // 当点击的是减号图标时
            R.id.iv_reduce -> {
                // 获取当前位置的数据对象
                val packageInfoVo = adapter.data[position] as PackageInfoVo
                // 获取当前的数量值
                val num = packageInfoVo.num
                // 如果当前数量大于 1，则减一
                if (num.get() > 1) {
                    num.set(num.get() - 1)
                }
            }
            // 当点击的是加号图标时
            R.id.iv_add -> {
                // 获取当前位置的数据对象
                val packageInfoVo = adapter.data[position] as PackageInfoVo
                // 获取当前的数量值
                val num = packageInfoVo.num
                // 在 num 上启动协程，增加数量值
                num.scope {
                    num.set(num.get() + 1)
                }
            }
        }
    }

    /**
     * 当APP列表item的点击事件
     * @param adapter 列表适配器
     * @param view 点击的View
     * @param position 被点击数据的索引
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicking the already selected item changes nothing, so an item cannot be deselected by
        // tapping it again.
        val packageInfoVo = adapter.getItem(position) as PackageInfoVo
        if (packageInfoVo != viewModel?.selectedInfoVo?.value){
            // The old item is deselected first, then the new one is marked, its count reset to 1,
            // and it is published as the selection.
            viewModel?.selectedInfoVo?.value?.selected?.set(false)
            packageInfoVo.selected.set(true)
            packageInfoVo.num.set(1)
            viewModel?.selectedInfoVo?.value = packageInfoVo
        }
    }

    /**
     * 过滤被禁止的APP
     */
    private fun isNotBanned(name: String) = Constants.banList.none {
        // Case-insensitive substring match against every ban entry; an empty ban list lets every
        // name through.
        name.contains(it, true)
    }

    /**
     * 筛选名称带有指定字符串的APP
     *
     * @param name 要过滤出来的字符串
     */
    private fun filterApps(name: String?) {
        // Clears the ViewModel's state on every search change before the list is rebuilt.
        viewModel?.reset()
        val packageInfoList = packageVos ?: return
        try {
            if (name.isNullOrEmpty()) {
                adapter?.setList(packageInfoList.sorted())
            } else {
                val temp = ArrayList<PackageInfoVo>()
                packageInfoList.forEach {
                    // Unlike the ban check, this match is case-sensitive.
                    if (it.name.contains(name)) {
                        temp.add(it)
                    }
                }
                // sorted() returns a new list, so packageVos keeps its load order for later
                // filters.
                adapter?.setList(temp.sorted())
            }
        } catch (e: Exception) {
            // On an exception the adapter keeps whatever list it showed before.
            e.printStackTrace()
        }
    }

    /**
     * 加载并显示APP列表
     */
    @Synchronized
    private fun loadPackages() {
        // Hidden again only in the main-thread block once loading completes.
        mBinding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            val loaded = ArrayList<PackageInfoVo>()
            for (info in PackageUtil.packageInfoList) {
                // Stops the loop once lifecycleScope is cancelled, and the partial results are
                // still published.
                if (!isActive) break
                val applicationInfo = info.applicationInfo
                // 过滤掉系统APP
                if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
                // Label resolution goes through the package manager, which is why the loop runs on
                // the IO dispatcher.
                val loadLabel = applicationInfo?.loadLabel(AppCore.getAppContext().packageManager)
                    .toString()
                // 过滤部分APP
                if (!isNotBanned(loadLabel)) {
                    continue
                }
                val vo = PackageInfoVo.newInstance(info)
                // Read once at load time; a later change in the ViewModel does not update already
                // loaded items.
                vo.enableCounter = viewModel?.isEnableCounter ?: false
                loaded.add(vo)
            }
            // View and adapter updates must happen on the main thread.
            withContext(Dispatchers.Main) {
                mBinding.progressBar.visibility = View.GONE
                // If the view was destroyed first, packageVos is null: nothing is appended and
                // setList receives null.
                packageVos?.addAll(loaded)
                adapter?.setList(packageVos?.sorted())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清空APP列表并设置为null，以释放内存资源
        packageVos?.clear()
        packageVos = null
        // Clears the shared search text so the activity does not keep this fragment's query.
        viewModel?.clearText()
    }

    /**
     * 观察ViewModel中的数据变化
     */
    private fun observeViewModelData() {
        // Every emitted value, including null or empty, triggers a full refilter.
        viewModel?.searchAppName?.observe(this) { value ->
            filterApps(value)
        }
    }

}
