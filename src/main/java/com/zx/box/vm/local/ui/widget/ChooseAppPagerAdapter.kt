package com.zx.box.vm.local.ui.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zx.box.common.model.MarkTab
import com.zx.box.vm.local.ui.fragment.ChooseAppInstallFragment
import com.zx.box.vm.local.ui.fragment.ProChooseApkInstallFragment

/**
 * The chooser's tabs: installed apps, then APK files on storage.
 */
class ChooseAppPagerAdapter(
    private val tabs: List<MarkTab>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) ChooseAppInstallFragment() else ProChooseApkInstallFragment.newInstance(false)
}
