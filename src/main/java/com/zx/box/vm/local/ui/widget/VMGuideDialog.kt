/*
 * Shows a bottom-anchored guide dialog holding a two-page ViewPager2 that the user cannot swipe:
 * page 0 is LocalVM34GuideFragment and page 1 is LocalVM31OrLowerGuideFragment. The `isAndroid14`
 * flag, fixed from the SDK level, is passed to the layout binding. It also decides whether the tab
 * strip is positioned and which page opens first. The `tabs` list supplies the tab labels and
 * backgrounds and also sets the page count. The close and back buttons behave the same way: they
 * mark the dialog as closed by the user, notify the listener, then dismiss.
 */
package com.zx.box.vm.local.ui.widget

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.ext.setCommonBackgroundMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.RatioUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.CustomBackgroundMarkerTabView
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogVmGuideBinding
import com.zx.box.vm.local.ui.fragment.LocalVM31OrLowerGuideFragment
import com.zx.box.vm.local.ui.fragment.LocalVM34GuideFragment

/**
 * VMGuideDialog
 * VM 设置引导弹窗
 */
class VMGuideDialog : BaseDialog<VmDialogVmGuideBinding>() {
    private var closeListener: OnDialogCloseListener? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var closedByUser = false

    /**
     * True on API 34 (UPSIDE_DOWN_CAKE) and above; set once at construction, bound into the layout
     * in initView, and read again by setupPages.
     */
    val isAndroid14 = ObservableBoolean(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)


    /**
     * The adapter's item count is this list's size (two), so a tab added here without its own
     * branch in createFragment gets an empty Fragment for its page.
     */
    private val tabs = mutableListOf(
        MarkTab(
            ResourceUtils.getString(R.string.vm_local_guide_to_setting_tab_android14),
            selectedBackground = ResourceUtils.getDrawable(R.drawable.drawable_tab_indicator),
            unselectBackground = ResourceUtils.getDrawable(R.drawable.drawable_tab_indicator_unselect),
        ),
        MarkTab(
            ResourceUtils.getString(R.string.vm_local_guide_to_setting_tab_common),
            selectedBackground = ResourceUtils.getDrawable(R.drawable.drawable_tab_indicator),
            unselectBackground = ResourceUtils.getDrawable(R.drawable.drawable_tab_indicator_unselect),
        )
    )

    override fun setLayout(): Any {
        return R.layout.vm_dialog_vm_guide
    }

    override fun gravity(): Int = Gravity.BOTTOM
    override fun animtionsBottom(): Boolean = true
    override fun getCancelOutside(): Boolean = false
    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun initView(v: View?) {

        // The binding needs the flag before the layout evaluates its expressions, so it is
        // assigned before anything else in initView.
        mBinding?.isAndroid14 = isAndroid14

        mBinding?.btnClose?.setOnClickListener { onCloseClick(it) }
        mBinding?.viewBack?.setOnClickListener {
            onBackClick(it)
        }

        setupPages()
    }

    private fun setupPages() {
        mBinding?.vp?.isUserInputEnabled = false

        // Only on API 34+ is the tab strip shifted; below that it keeps its layout position.
        if (isAndroid14.get()) {
            initTab()
        }


        // The adapter must exist before currentItem is set below, because ViewPager2 ignores a
        // current-item change while it has no adapter.
        initViewPager()


        if (!isAndroid14.get()) {
            // Below API 34 the dialog opens on page 1 instead of the default page 0.
            mBinding?.vp?.currentItem = 1
        }


    }

    private fun initTab() {
        val tabLayout = mBinding?.tabLayout ?: return
        tabLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The tab strip's width is only known after layout, so the work runs on the first
                // global layout and the listener is removed at once to make it one-shot.
                tabLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                val screenWidth: Int = RatioUtil.getRealSize().x
                val innerWidth = tabLayout.width
                // 算出容器的缩进值后再均分就可以
                val marginWidth = (screenWidth - innerWidth) / 2

                // With the same 700 px strip the indent is 700 / 14 = 50, so leftMargin becomes
                // 190 - 50 = 140.
                val textIndent = innerWidth / 14 // 计算文字的缩进值
                (tabLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = marginWidth - textIndent
                }
                tabLayout.requestLayout()

            }
        })
    }

    private fun initViewPager() {
        val viewPager = mBinding?.vp
        if (viewPager != null) {
            viewPager.isUserInputEnabled = false
            viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return when(position) {
                        0 -> {
                            LocalVM34GuideFragment()
                        }
                        1 -> {
                            LocalVM31OrLowerGuideFragment()
                        }
                        else -> {
                            Fragment()
                        }
                    }
                }

                override fun getItemCount(): Int {
                    return tabs.size
                }
            }

            tabLayoutMediator?.detach()

            mBinding?.tabLayout?.setCommonBackgroundMark(tabs, viewPager)
            // A limit equal to the page count keeps both guide fragments alive while the other
            // page is shown.
            viewPager.setOffscreenPageLimit(tabs.size)

            // Each page change walks every tab so that only the tab at the selected position is
            // drawn bold.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tabs.forEachIndexed { index, _ ->
                        val customView = mBinding?.tabLayout?.getTabAt(index)?.customView as CustomBackgroundMarkerTabView
                        customView.setBold(index == position)
                    }
                }
            })
        }

       // Selection toggles each tab's background, while page changes toggle boldness; the two
       // listeners together keep the tab look in sync.
       mBinding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
           override fun onTabSelected(tab: TabLayout.Tab?) {
               (tab?.customView as? CustomBackgroundMarkerTabView)?.setBackground(true)
           }

           override fun onTabUnselected(tab: TabLayout.Tab?) {
               (tab?.customView as? CustomBackgroundMarkerTabView)?.setBackground(false)
           }

           override fun onTabReselected(tab: TabLayout.Tab?) {
           }

       })

    }

    private fun onCloseClick(view: View?) {
        closedByUser = true
        // The listener runs before dismiss, so it fires while the dialog is still attached.
        closeListener?.onClose()
        dismiss()
    }

    private fun onBackClick(view: View?) {
        closedByUser = true
        closeListener?.onClose()
        dismiss()
    }

    /**
     * 弹窗关闭监听
     */
    fun setOnDialogCloseListener(listener: OnDialogCloseListener) {
        this.closeListener = listener
    }
    /**
     * 弹窗关闭监听接口
     */
    interface OnDialogCloseListener {
        /**
         * Called from both the close button and the back view, never from dismissal by other
         * means.
         */
        fun onClose()
    }
}
