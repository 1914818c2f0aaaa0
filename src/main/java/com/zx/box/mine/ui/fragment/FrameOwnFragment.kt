/*
 * Lists the frames the user has acquired in the same two-list layout as the not-gained page,
 * backed by its own fragment-scoped FrameListViewModel. The list is reloaded on every resume and
 * whenever the MINE_FRAME_NOT_USED_EVENT bus event fires, both through loadAcquiredFrames. A tap
 * on a row's cl_btn flips that frame's wear flag through editFrameIcon on the activity-scoped
 * MyFrameViewModel, and each edit's callback reloads the list so the worn state shown stays
 * current.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.FrameVo
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FrameOwnAdapter
import com.zx.box.mine.databinding.MineFragmentFrameListBinding
import com.zx.box.mine.vm.FrameListViewModel
import com.zx.box.mine.vm.MyFrameViewModel

class FrameOwnFragment : BaseFragment<MineFragmentFrameListBinding>() {

    companion object {
        fun newInstance() = FrameOwnFragment().apply { arguments = Bundle().apply {} }
    }

    val viewModel by lazy {
        ViewModelProvider(this)[FrameListViewModel::class.java]
    }

    /**
     * Shared with the host activity; when the fragment has no activity this is null and every wear
     * toggle is silently skipped.
     */
    val myFrameViewModel by lazy {
        activity?.let { ViewModelProvider(it)[MyFrameViewModel::class.java] }
    }

    private lateinit var frameExlAdapter: FrameOwnAdapter
    private lateinit var frameRareAdapter: FrameOwnAdapter

    override fun setLayout(): Int {
        return R.layout.mine_fragment_frame_list
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        // Any post of this event reloads the acquired list, so changes made elsewhere appear
        // without waiting for the next resume.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .MINE_FRAME_NOT_USED_EVENT().observe(this) {
                loadAcquiredFrames()
            }

        frameExlAdapter = FrameOwnAdapter()
        mBinding.rcvFrameExclusive.apply {
            adapter = frameExlAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(GridSpaceItemDecoration(1, 0, resources.getDimensionPixelSize(R.dimen.dp_6)))
        }
        // Rows here have only a child-click listener, so tapping a row outside cl_btn does
        // nothing, unlike the not-gained page.
        frameExlAdapter.addChildClickViewIds(R.id.cl_btn)
        frameExlAdapter.setOnItemChildClickListener { adapter, view, position ->
            toggleWear(frameExlAdapter.getItem(position) as FrameVo)
        }

        frameRareAdapter = FrameOwnAdapter()
        mBinding.rcvFrameRare.apply {
            adapter = frameRareAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(GridSpaceItemDecoration(1, 0, resources.getDimensionPixelSize(R.dimen.dp_6)))
        }
        frameRareAdapter.addChildClickViewIds(R.id.cl_btn)
        frameRareAdapter.setOnItemChildClickListener { adapter, view, position ->
            toggleWear(frameRareAdapter.getItem(position) as FrameVo)
        }
    }

    override fun onResume() {
        super.onResume()
        loadAcquiredFrames()
    }

    /**
     * wearType 0 sends 1 and wearType 1 sends 0, so each tap flips the flag; any other wearType
     * value falls through the when and is ignored.
     */
    private fun toggleWear(frameVo: FrameVo) {
        when (frameVo.wearType) {
            0 -> {
                BuryPointUtils.reportBuryPoint(
                    this,
                    "E12",
                    "E1204",
                    0,
                    BuryPointUtils.buildReportParams(
                        this,
                        frameIconId = frameVo.frameIconId,
                        frameType = frameVo.type,
                        frameName = frameVo.name
                    ),
                    false
                )
                // The edit is keyed by receiveId, not frameIconId as used when receiving a frame.
                myFrameViewModel?.editFrameIcon(frameVo.receiveId, 1) {
                    loadAcquiredFrames()
                }
            }
            1 -> {
                // Unlike the 0 branch, no tracking event is reported when going from 1 to 0.
                myFrameViewModel?.editFrameIcon(frameVo.receiveId, 0) {
                    loadAcquiredFrames()
                }
            }
        }
    }

    /**
     * Single reload path shared by onResume, the bus event and both edit callbacks.
     */
    private fun loadAcquiredFrames() {
        viewModel.getAcquiredFrameList()
    }
}
