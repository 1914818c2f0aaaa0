package com.zx.box.vm.local.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusVmEventISubject
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.setCommonBackgroundMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.CustomBackgroundMarkerTabView
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityProChooseAppBinding
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.model.ProCreateVo
import com.zx.box.vm.local.ui.fragment.ProChooseApkInstallFragment
import com.zx.box.vm.local.ui.fragment.ProChooseAppInstallFragment
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel

@Route(path = "/vm_module/activity/vm_pro_vote")
class ProChooseAppActivity : BaseActivity<VmActivityProChooseAppBinding>() {
    private val viewModelLazy: Lazy<ChooseAppViewModel> =
        lazy { ViewModelProvider(this).get(ChooseAppViewModel::class.java) }
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val tabs = mutableListOf(
        MarkTab(
            ResourceUtils.getString(R.string.vm_already_install_app),
            0,
            "",
            true,
            false,
            selectedBackground = ResourceUtils.getDrawable(R.drawable.drawable_tab_indicator),
            unselectBackground = ResourceUtils.getDrawable(R.drawable.drawable_tab_indicator_unselect),
        ),
        MarkTab(
            ResourceUtils.getString(R.string.vm_choose_app_tab_unInstall),
            0,
            "",
            true,
            false,
            selectedBackground = ResourceUtils.getDrawable(R.drawable.drawable_tab_indicator),
            unselectBackground = ResourceUtils.getDrawable(R.drawable.drawable_tab_indicator_unselect)
        ),
    )
    private val viewModel: ChooseAppViewModel get() = viewModelLazy.value
    override fun setLayout(): Int {
        return R.layout.vm_activity_pro_choose_app
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.tbProTitle.setLeftImageClickListener(::onCloseClick)
        initViewPager()
        observeCreateProInfo()
    }

    /**
     * 监听新应用数据
     */
    private fun observeCreateProInfo() {
        viewModel.createProInfoVo.observe(this) {
            // Every emitted value, null included, is posted and then closes the page.
            postCreateVo(it)
        }
    }

    /**
     * 通知创建新应用并关闭页面
     */
    private fun postCreateVo(vo: PackageInfoVo?) {
        BoxBus.get().of(BoxBusVmEventISubject::class.java).PRO_VM_CREATE_NEW_APPLICATION()
            .post(ProCreateVo(vo, mBinding.viewPager2.currentItem))
        finish()
    }

    private fun initViewPager() {
        mBinding.viewPager2.run {
            // The pager keeps no saved state of its own, so after recreation it starts afresh at
            // page 0.
            isSaveEnabled = false
            // Unregister first so that calling initViewPager again never leaves this callback
            // registered twice.
            unregisterOnPageChangeCallback(pageChangeCallback)
            registerOnPageChangeCallback(pageChangeCallback)
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Positions follow the order of tabs. The fallback is not reached while
                    // getItemCount equals tabs.size, which is two.
                    return when (position) {
                        0 -> ProChooseAppInstallFragment.newInstance(false)
                        1 -> ProChooseApkInstallFragment.newInstance(false)
                        else -> Fragment()
                    }
                }
            }
        }
        // Detach the previous mediator before a new one is attached to the same pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = mBinding.tabLayout.setCommonBackgroundMark(
            tabs,
            mBinding.viewPager2,
            marginEndPx = DensityUtil.dp2px(dpValue = 14f)
        )
        // All pages stay attached, so switching tabs does not rebuild a fragment.
        mBinding.viewPager2.offscreenPageLimit = tabs.size
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 适配加bold
                tabs.forEachIndexed { index, _ ->
                    (mBinding.tabLayout.getTabAt(index)?.customView as CustomBackgroundMarkerTabView)
                        .setBold(index == position)
                }
            }
        })
        // 点击和非点击状态
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    if (it is CustomBackgroundMarkerTabView) {
                        it.setBackground(true)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    if (it is CustomBackgroundMarkerTabView) {
                        it.setBackground(false)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Switching pages drops the previous selection. The item's selected flag is
                // cleared before the reference is nulled, so nothing chosen on one tab carries
                // over to the other.
                viewModel.selectedInfoVo.value?.selected?.set(false)
                viewModel.selectedInfoVo.value = null
            }
        }

    private fun onCloseClick(view: View) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request 1001 is handled. resultCode and data are ignored, and true is always
            // posted.
            1001 -> {
                BoxBus.get().of(BoxBusVmEventISubject::class.java)
                    .PRO_PERMISSION_REBACK().post(true)
            }
        }
    }
}
