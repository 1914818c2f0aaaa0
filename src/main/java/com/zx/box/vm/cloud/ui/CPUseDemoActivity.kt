/*
 * Plays a looping demo video for whichever entry of a router-supplied tab list is selected, with
 * the tabs shown in a three-column grid below it. The router fills tabArray before setup, and
 * initView starts the video for the first tab flagged isSelect. A tab tap passes a 500 ms debounce
 * and a same-tab check, then selectTab rewrites the isSelect flags, refreshes only the rows that
 * changed, tears down the current player and starts the new URL. Pause, resume and destroy are
 * forwarded to the shared GSYVideoManager so playback follows the activity lifecycle.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.model.TabInfo
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.VideoUseDemoTabItemAdapter
import com.zx.box.vm.databinding.VmActivityCpUseDemoBinding
import kotlin.jvm.JvmField

@Route(path = "/vm_module/activity/vm_cloud_use_demo")
class CPUseDemoActivity : BaseActivity<VmActivityCpUseDemoBinding>() {

    private var lastClickTime = 0L

    @Autowired(name = "tabArray")
    @JvmField
    var tabArray = ArrayList<TabInfo>()

    private val tabAdapterLazy by lazy { VideoUseDemoTabItemAdapter() }
    private fun getTabItemAdapter() = tabAdapterLazy

    // Minimum interval between two tab switches
    private val clickIntervalMs = 500L

    /**
     * -1 means no tab is selected; it stays -1 if no entry arrives with isSelect set.
     */
    private var selectedPosition = -1

    override fun setLayout(): Int = R.layout.vm_activity_cp_use_demo

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so tabArray is already populated for any setup
        // that super.onCreate triggers.
        BoxRouter.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initStatusBar() {
        // Hides the system bars over a transparent status bar and forwards keyboard show/hide
        // events to onKeyListener.
        ImmersionBar.with(this)
            .keyboardMode(onKeyboardMode())
            .keyboardEnable(onKeyboard())
            .transparentStatusBar()
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                handleKeyboardChange(isPopup, keyboardHeight)
            }
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarColor(onStatusBarColor())
            .statusBarDarkFont(onStatusBarDarkFont(), 0.2f)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnClose.setOnClickListener { v ->
            onCloseClick(v)
        }

        val recyclerView = mBinding.recyclerView
        var adapter = getTabItemAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            onTabItemClick(adapter, view, position)
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.isNestedScrollingEnabled = false

        // The adapter is given the same tabArray that selectTab later edits, which is why
        // selectTab only needs notifyItemChanged afterwards.
        adapter.setNewInstance(tabArray)

        val videoView = mBinding.videoView
        // Only the first flagged tab is played; the break stops later flags from restarting the
        // player.
        for (index in 0 until tabArray.size) {
            if (tabArray[index].isSelect) {
                // 设置当前项位置
                selectedPosition = index
                // 设置视频播放
                videoView.isLooping = true //循环播放
                videoView.setUp(tabArray[index].vides, true, tabArray[index].name)
                videoView.startPlayLogic()
                // 设置列表滚动到对应位置
                mBinding.recyclerView.scrollToPosition(index)
                break
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The video show type is switched while paused and set back to 0 in onResume.
        GSYVideoType.setShowType(4)
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoType.setShowType(0)
        GSYVideoManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    private fun handleKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
        onKeyListener(isPopup, keyboardHeight)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onTabItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val curTime = System.currentTimeMillis()
        // Debounce: a tap at 1300 ms after a switch at 1000 ms returns here; lastClickTime only
        // moves on a switch that goes through, so ignored taps don't extend the window.
        if ((curTime - lastClickTime) < clickIntervalMs) {
            return
        }
        // Tapping the tab that is already playing does nothing, so the video isn't restarted.
        if (selectedPosition == position) {
            return
        }
        selectedPosition = position
        lastClickTime = System.currentTimeMillis()
        selectTab(position)
    }

    private fun selectTab(position: Int) {
        val size = tabArray.size
        if (size > 0) {
            var curPosition = 0
            // Only rows whose flag actually flips are refreshed: moving from tab 1 to tab 2
            // notifies rows 1 and 2 and leaves the others alone.
            do {
                if (position == curPosition) {
                    tabArray[curPosition].isSelect = true
                    getTabItemAdapter().notifyItemChanged(curPosition)
                } else if (tabArray[curPosition].isSelect) {
                    tabArray[curPosition].isSelect = false
                    getTabItemAdapter().notifyItemChanged(curPosition)
                }
                curPosition++
            } while (curPosition < size)
        }
        // 设置列表滚动到对应位置
        mBinding.recyclerView.scrollToPosition(position)
        // 设置视频播放
        var gsyVideo = mBinding.videoView
        // The old playback is cleared and all videos are released before setUp, so the new URL
        // starts from a clean player.
        gsyVideo.clearCurrentCache()
        gsyVideo.release()
        GSYVideoManager.onPause()
        GSYVideoManager.releaseAllVideos()
        gsyVideo.isLooping = true //循环播放
        gsyVideo.setUp(tabArray[position].vides, true, tabArray[position].name)
        gsyVideo.startPlayLogic()
    }
}
