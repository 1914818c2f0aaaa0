/*
 * Lists the user's fans, binding a fragment-scoped FansListViewModel to the layout and loading it
 * in initData. Item taps and follow-button taps go through the activity-scoped
 * FansAndFollowViewModel (follow, cancelFollow, fansStateRead). Each of those callbacks reloads
 * the whole list through refreshList. A bus "all read" event instead updates the rows through
 * updateAllList(1) without a reload. Unfollowing is first confirmed in a ConfirmDialog, and only
 * one can be showing at a time.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.box.module_event.BoxBusCommonEventISubject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FansAdapter
import com.zx.box.mine.databinding.MineFragmentFansBinding
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.vm.FansAndFollowViewModel
import com.zx.box.mine.vm.FansListViewModel

class FansListFragment : BaseFragment<MineFragmentFansBinding>() {

    /**
     * Scoped to this fragment and created on first access.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(FansListViewModel::class.java)
    }
    /**
     * Scoped to the host activity. The lazy caches its first result, so if it is first read while
     * no activity is attached it stays null, and every call through it is skipped.
     */
    private val fansAndFollowViewModelLazy = lazy {
        this.activity?.let {
            ViewModelProvider(it).get(FansAndFollowViewModel::class.java)
        }
    }

    val viewModel: FansListViewModel
        get() = viewModelLazy.value

    val fansAndFollowViewModel: FansAndFollowViewModel?
        get() = fansAndFollowViewModelLazy.value

    private lateinit var fansAdapter: FansAdapter

    override fun setLayout(): Int {
        return R.layout.mine_fragment_fans
    }

    override fun initData() {
        super.initData()
        refreshList()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {

        mBinding.data = viewModel

        // The event payload is ignored; any emission runs updateAllList(1).
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .MINE_FAN_ALL_READ_EVENT()
            .observe(this) { onFansAllReadEvent(this, it) }

        fansAdapter = FansAdapter()
        mBinding.recyclerView.run {
            adapter = fansAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Registers btn_follow so taps on it reach the child-click listener below instead of the
        // item-click listener.
        fansAdapter.addChildClickViewIds(R.id.btn_follow)
        fansAdapter.setOnItemChildClickListener { adapter, view, position ->
            onFollowButtonClick(this, fansAdapter, adapter, view, position)
        }

        fansAdapter.setOnItemClickListener { adapter, view, position ->
            onFansItemClick(this, adapter, view, position)
        }

        // The adapter shows this layout while its data is empty.
        fansAdapter.setEmptyView(R.layout.mine_layout_empty_fans)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun refreshList() {
        viewModel.loadList()
    }

    private fun onFansItemClick(
        fansListFragment: FansListFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fansOrFollowVo = adapter.getItem(position) as FansOrFollowVo
        // Only rows with isChecked 0 are reported as read, and the callback then reloads the list.
        if (fansOrFollowVo.isChecked == 0) {
            fansListFragment.fansAndFollowViewModel?.fansStateRead(fansOrFollowVo.userId) {
                fansListFragment.refreshList()
            }
        }
    }

    private fun onFansAllReadEvent(fansListFragment: FansListFragment, t: Boolean?) {
        fansListFragment.viewModel.updateAllList(1)
    }

    private fun onFollowButtonClick(
        fansListFragment: FansListFragment,
        fansAdapter: FansAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // This reads from the fragment's own adapter field, the same instance that was passed in
        // as adapter.
        val followVo = fansListFragment.fansAdapter.getItem(position) as FansOrFollowVo
        // state 0: not followed yet
        if (followVo.state == 0) {
            fansListFragment.fansAndFollowViewModel?.follow(followVo.userId) {
                fansListFragment.refreshList()
            }
            with(BuryPointUtils) { fansAdapter.reportBuryPoint("E08", "E0806") }
        } else {
            fansListFragment.showCancelFollowDialog(followVo)
        }
        // This runs whatever the follow state is. For example, a tap on a row with state 0 and
        // isChecked 0 sends both follow and fansStateRead, and each callback reloads the list.
        if (followVo.isChecked == 0) {
            fansListFragment.fansAndFollowViewModel?.fansStateRead(followVo.userId) {
                fansListFragment.refreshList()
            }
        }

    }

    /**
     * Keeps the last dialog shown so that it can be checked for isShowing.
     */
    private var confirmDialog: ConfirmDialog? = null

    /**
     * Repeated taps while a confirm dialog is still showing return early, so at most one is shown.
     */
    @Synchronized
    private fun showCancelFollowDialog(fansOrFollowVo: FansOrFollowVo) {
        if (confirmDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.cancel_follow_title)
        val content = getString(
            R.string.cancel_follow_hint,
            fansOrFollowVo.nickName
        )
        val build = ConfirmDialog.Builder()
            .setTitle_2(title)
            .setContent_2(content)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(isLoading: Boolean, string: String?) {
                }

                override fun onNegativeClick() {
                    // 取消按钮点击
                    fansAndFollowViewModel?.cancelFollow(fansOrFollowVo.userId) {
                        this@FansListFragment.refreshList()
                    }
                    // Inside the object, this refers to the listener, which becomes the receiver
                    // for reportBuryPoint.
                    val listener = this
                    with(BuryPointUtils) { listener.reportBuryPoint("E08", "E0808") }
                }

                override fun onPositiveClick() {
                    // 保留按钮点击
                    val listener = this
                    with(BuryPointUtils) { listener.reportBuryPoint("E08", "E0807") }
                }
            }).build() as ConfirmDialog
        confirmDialog = build
        build.show(childFragmentManager)
    }

}
