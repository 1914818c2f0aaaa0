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
import com.zx.box.vm.databinding.VmActivityLiteChooseAppBinding
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.model.ProCreateVo
import com.zx.box.vm.local.ui.fragment.ProChooseApkInstallFragment
import com.zx.box.vm.local.ui.fragment.ProChooseAppInstallFragment
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel

@Route(path = "/vm_module/activity/vm_lite_vote")
class LiteChooseAppActivity : BaseActivity<VmActivityLiteChooseAppBinding>() {
    private val viewModel: ChooseAppViewModel by lazy {
        ViewModelProvider(this).get(ChooseAppViewModel::class.java)
    }

    private val markTabs = mutableListOf(
        MarkTab(
            ResourceUtils.getString(R.string.vm_already_install_app),
            selectedBackground = ResourceUtils.getDrawable(R.drawable.drawable_tab_indicator),
            unselectBackground = ResourceUtils.getDrawable(R.drawable.drawable_tab_indicator_unselect)
        ),
        MarkTab(
            ResourceUtils.getString(R.string.vm_choose_app_tab_unInstall),
            selectedBackground = ResourceUtils.getDrawable(R.drawable.drawable_tab_indicator),
            unselectBackground = ResourceUtils.getDrawable(R.drawable.drawable_tab_indicator_unselect)
        )
    )

    private fun onLeftImageClick(thisActivity: LiteChooseAppActivity, view: View) {
        thisActivity.finish()
    }

    private fun observeCreateProInfo() {
        viewModel.createProInfoVo.observe(this) {
            postCreateResult(this, it)
        }
    }

    private fun postCreateResult(
        lthisActivity: LiteChooseAppActivity,
        packageInfo: PackageInfoVo
    ) {
        // currentItem tells the receiver which tab made the choice: 0 for installed apps, 1 for
        // APKs, matching createFragment.
        BoxBus.get()
            .of(BoxBusVmEventISubject::class.java)
            .LITE_VM_CREATE_NEW_APPLICATION()
            .post(ProCreateVo(packageInfo, lthisActivity.mBinding.viewPager2.currentItem))
        lthisActivity.finish()
    }

    private var tabLayoutMediator: TabLayoutMediator? = null
    private fun initViewPager() {
        mBinding.viewPager2.apply {
            // ViewPager2 does not restore its own state, so after recreation it starts again at
            // page 0.
            isSaveEnabled = false
            // Unregistering first keeps repeated initViewPager calls from registering the callback
            // twice.
            unregisterOnPageChangeCallback(pageChangeCallback)
            registerOnPageChangeCallback(pageChangeCallback)
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return markTabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> {
                            ProChooseAppInstallFragment.newInstance(true)
                        }
                        1 -> {
                            ProChooseApkInstallFragment.newInstance(true)
                        }
                        else -> {
                            // Unreachable while markTabs holds two entries; an extra tab would
                            // show an empty page.
                            Fragment()
                        }
                    }
                }
            }
        }
        // Detaches the previous mediator before a new one is attached to the same tabs and pager.
        tabLayoutMediator?.detach()
        mBinding.tabLayout.apply {
            tabLayoutMediator = setCommonBackgroundMark(
                markTabs,
                mBinding.viewPager2,
                tabMargin = DensityUtil.dp2px(dpValue = 14f)
            )
        }

        // Keeps every tab's fragment alive, so switching tabs doesn't recreate them.
        mBinding.viewPager2.offscreenPageLimit = markTabs.size
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Bolds only the selected tab. The hard cast requires every tab's custom view to
                // be a CustomBackgroundMarkerTabView and throws otherwise.
                markTabs.forEachIndexed { index, _ ->
                    (mBinding.tabLayout.getTabAt(index)?.customView as CustomBackgroundMarkerTabView).setBold(
                        index == position
                    )
                }
            }
        })

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? CustomBackgroundMarkerTabView)?.setBackground(true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? CustomBackgroundMarkerTabView)?.setBackground(false)
            }
        })
    }

    // Clears the current selection whenever the page changes
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Unchecks the old item before nulling it, since afterwards it can no longer be reached.
        override fun onPageSelected(position: Int) {
            viewModel.selectedInfoVo.value?.selected?.set(false)
            viewModel.selectedInfoVo.value = null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.tbProTitle.setLeftImageClickListener {
            onLeftImageClick(this, it)
        }
        initViewPager()
        observeCreateProInfo()
    }

    override fun setLayout(): Int = R.layout.vm_activity_lite_choose_app

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with this request code posts true, whatever the resultCode.
        if (requestCode == 1001) {
            BoxBus.get().of(BoxBusVmEventISubject::class.java).PRO_PERMISSION_REBACK().post(true)
        }
    }

}
