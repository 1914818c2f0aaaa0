/*
 * Lists frames not yet obtained in two vertical lists, exclusive and rare, fed by a
 * fragment-scoped FrameListViewModel that is bound into the layout and reloaded on every resume.
 * Both lists get their own adapter but identical wiring: a tap on a row's cl_btn child goes to
 * receiveFrame, and a tap on the row itself goes to jumpToFrameLink. Receiving runs through the
 * activity-scoped MyFrameViewModel, whose callback reloads this list and may clear the head-frame
 * red dot kept in that shared view model's banner state.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.FrameVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FrameNotGainAdapter
import com.zx.box.mine.databinding.MineFragmentFrameListBinding
import com.zx.box.mine.vm.FrameListViewModel
import com.zx.box.mine.vm.MyFrameViewModel

class FrameNotGainFragment : BaseFragment<MineFragmentFrameListBinding>() {
    companion object {
        fun newInstance() = FrameNotGainFragment().apply { arguments = Bundle().apply {} }
    }

    /**
     * Created with this fragment as owner, so every instance gets its own copy and it is not
     * shared with the owned-frames page.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[FrameListViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so mineBanner and other state are shared with anything else
     * there using MyFrameViewModel; lazy caches the first result, so if it was read while detached
     * it stays null.
     */
    val myFrameViewModel by lazy {
        activity?.let { ViewModelProvider(it)[MyFrameViewModel::class.java] }
    }

    private lateinit var frameExlAdapter: FrameNotGainAdapter
    private lateinit var frameRareAdapter: FrameNotGainAdapter

    override fun setLayout(): Int {
        return R.layout.mine_fragment_frame_list
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // This class never hands data to the adapters itself, so the lists are filled only through
        // what the layout binds from viewModel.
        mBinding.data = viewModel

        frameExlAdapter = FrameNotGainAdapter()
        mBinding.rcvFrameExclusive.apply {
            adapter = frameExlAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(GridSpaceItemDecoration(1, 0, resources.getDimensionPixelSize(R.dimen.dp_6)))
        }
        // Only taps on the cl_btn view reach the child-click listener; taps elsewhere on the row
        // go to the item click listener below.
        frameExlAdapter.addChildClickViewIds(R.id.cl_btn)
        // The item is cast to FrameVo, so the adapter must hold only FrameVo entries or this
        // throws ClassCastException.
        frameExlAdapter.setOnItemChildClickListener { adapter, view, position ->
            receiveFrame(frameExlAdapter.getItem(position) as FrameVo)
        }
        frameExlAdapter.setOnItemClickListener { adapter, _, position ->
            jumpToFrameLink(frameExlAdapter.getItem(position) as FrameVo)
        }

        frameRareAdapter = FrameNotGainAdapter()
        mBinding.rcvFrameRare.apply {
            adapter = frameRareAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(GridSpaceItemDecoration(1, 0, resources.getDimensionPixelSize(R.dimen.dp_6)))
        }
        frameRareAdapter.addChildClickViewIds(R.id.cl_btn)
        frameRareAdapter.setOnItemChildClickListener { adapter, view, position ->
            receiveFrame(frameRareAdapter.getItem(position) as FrameVo)
        }
        frameRareAdapter.setOnItemClickListener { adapter, _, position ->
            jumpToFrameLink(frameRareAdapter.getItem(position) as FrameVo)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than once in initView refreshes the list each time the page
        // returns to the foreground, for example after leaving through a frame's link.
        viewModel.getNotGainFrameList()
    }

    private fun jumpToFrameLink(frameVo: FrameVo) {
        // Only status 3 frames navigate; row taps on any other status do nothing.
        if (frameVo.status == 3) {
            JumpLinkUtils.jump(activity, JumpLinkVo(frameVo))
        }
    }

    private fun receiveFrame(frameVo: FrameVo) {
        // Only status 0 frames can be received; for any other status the button does nothing and
        // no tracking event is reported.
        if (frameVo.status == 0) {
            BuryPointUtils.reportBuryPoint(
                this,
                "E12",
                "E1203",
                0,
                BuryPointUtils.buildReportParams(
                    this,
                    frameIconId = frameVo.frameIconId,
                    frameType = frameVo.type,
                    frameName = frameVo.name
                ),
                false
            )
            // Skipped entirely when myFrameViewModel is null; the callback first reloads this list
            // so the received frame drops out of it.
            myFrameViewModel?.receiveFrameIcon(frameVo.frameIconId) {
                viewModel.getNotGainFrameList()

                // If the banner value or its headFrame is null, the check below is false and the
                // red dot is left as is.
                val bannerVo = myFrameViewModel?.mineBanner?.value
                //首个解锁后 头像框按钮有红点
                //若头像框为首次 则需要把红点取消
                if (bannerVo?.headFrame?.isChecked == 0) {
                    myFrameViewModel?.cancelHeadFrameRedDot()
                }
            }
        }
    }
}
