/*
 * Shows a tabbed guide for keeping the app resident in the notification bar, where the first tab's
 * guide fragment depends on the phone model held in SettingHangViewModel. The currentModel
 * LiveData drives the screen: the phone-model popup writes a new model into it, and its observer
 * rebuilds the ViewPager2 adapter and tab mediator. The page-change callback stores the selected
 * page back in the view model, so a rebuild reopens the same tab, and onDestroy detaches the last
 * mediator.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.ext.setData
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.common.widget.pop.PhoneModelPop
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivitySettingHangBinding
import com.zx.box.mine.ui.fragment.HangHonorFragment
import com.zx.box.mine.ui.fragment.HangHuaweiFragment
import com.zx.box.mine.ui.fragment.HangNotifyFragment
import com.zx.box.mine.ui.fragment.HangOppoFragment
import com.zx.box.mine.ui.fragment.HangVivoFragment
import com.zx.box.mine.ui.fragment.HangXiaomiFragment
import com.zx.box.mine.vm.SettingHangViewModel

/**
 * Describe: 通知栏常驻
 */
@Route(path = "/mine_module/activity/setting_hang")
class SettingHangActivity : BaseActivity<MineActivitySettingHangBinding>() {

    /**
     * Popup currently shown, kept so it can be dismissed before a new one opens and after an item
     * is picked.
     */
    private var phoneModelPop: PhoneModelPop? = null
    /**
     * ViewModelProvider is not called until viewModel is first read, and it returns the instance
     * scoped to this activity.
     */
    private val viewModelLazy: Lazy<SettingHangViewModel> = lazy {
        ViewModelProvider(this)[SettingHangViewModel::class.java]
    }
    val viewModel: SettingHangViewModel by viewModelLazy

    override fun onStatusBarDarkFont() = true

    override fun setLayout(): Int = R.layout.mine_activity_setting_hang

    override fun initData() {
        super.initData()
        // Every new currentModel value rebuilds the pager, so the first tab switches to the guide
        // for the chosen model.
        viewModel.currentModel.observe(this, ::onCurrentModelChanged)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.navIvBack.setOnClickListener(::onBackClick)
        mBinding.navTvType.setOnClickListener(::onPhoneModelClick)
        initViewPager()
    }

    private fun onCurrentModelChanged(vo: PhoneModelVo) {
        initViewPager()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onPhoneModelClick(view: View) {
        showPhoneModelPop(view)
    }

    @Synchronized
    private fun showPhoneModelPop(view: View) {
        // Closes any popup still open so repeated taps do not stack popups.
        DialogUtils.tryDismiss(phoneModelPop)
        phoneModelPop = PhoneModelPop.show(
            this,
            view,
            viewModel.phoneModelList,
            viewModel.currentModel.value
        )

        phoneModelPop!!.setMorePopListener(object :
            MorePopList.MorePopListener<PhoneModelVo> {
            override fun onItemClick(position: Int, obj: PhoneModelVo) {
                // Picking the model already selected leaves the LiveData untouched, so the pager
                // is not rebuilt for nothing.
                if (viewModel.currentModel.value?.type != obj.type) {
                    viewModel.currentModel.value = obj
                }
                DialogUtils.tryDismiss(phoneModelPop)
            }
        })
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Saved in the view model so initViewPager can return to this page after the adapter
            // is replaced.
            viewModel.currentPosition = position
        }
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun initViewPager() {
        // initViewPager runs again on each model change; removing the callback first keeps it
        // registered only once.
        mBinding.vp.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.vp.registerOnPageChangeCallback(pageChangeCallback)
        // A fresh adapter is set on each call so the pages are recreated and page 0 reads the new
        // model.
        mBinding.vp.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        ) {
            override fun getItemCount(): Int {
                return viewModel.titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                // For page 0, a null model counts as type 0 and gives the Huawei guide. Type 1
                // gives Honor, 3 or 7 gives Oppo, and 4 or 8 gives Vivo. Type 2 or any other value
                // gives Xiaomi. Page 1 is the notification guide, and any higher position from
                // titleList gets an empty Fragment.
                return when (position) {
                    // 首页按机型类型选择对应的设置引导
                    0 -> when (viewModel.currentModel.value?.type ?: 0) {
                        0 -> {
                            HangHuaweiFragment.newInstance()
                        }

                        1 -> {
                            HangHonorFragment.newInstance()
                        }

                        3,
                        7 -> {
                            HangOppoFragment.newInstance()
                        }

                        4,
                        8 -> {
                            HangVivoFragment.newInstance()
                        }

                        2 -> {
                            HangXiaomiFragment.newInstance()
                        }

                        else -> {
                            HangXiaomiFragment.newInstance()
                        }
                    }

                    1 -> {
                        HangNotifyFragment.newInstance()
                    }

                    else -> {
                        Fragment()
                    }
                }
            }
        }

        // The old mediator is detached before a new one binds the same TabLayout and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = mBinding.tabLayout.setData(
            viewModel.titleList,
            mBinding.vp
        )
        // Reopens the page last recorded by pageChangeCallback.
        mBinding.vp.setCurrentItem(viewModel.currentPosition)
        mBinding.vp.isUserInputEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }
}
