/*
 * Shows the user's fans list with a "mark all read" header and lets each row be followed,
 * unfollowed through a confirm dialog, or marked read. initView wires everything and must run
 * before any click, since the adapter and header are created there. Reads and follow changes go
 * through FansAndFollowViewModel. Their callbacks either reload the list through FansListViewModel
 * or ask the hosting MyMessageActivity to refresh its unread counts. Those counts come back
 * through the activity's LiveData and show or hide the header, and a bus event for all-read
 * updates the list state.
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
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FansAdapter
import com.zx.box.mine.databinding.MineFragmentMessageFollowBinding
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.vm.FansAndFollowViewModel
import com.zx.box.mine.vm.FansListViewModel

class MessageFollowFragment : BaseFragment<MineFragmentMessageFollowBinding>() {

    private lateinit var fansAdapter: FansAdapter
    /**
     * Scoped to this fragment, so the list state lives and dies with it and is not shared with the
     * activity.
     */
    val viewModel: FansListViewModel by lazy {
        ViewModelProvider(this)[FansListViewModel::class.java]
    }
    val fansAndFollowViewModel: FansAndFollowViewModel by lazy {
        ViewModelProvider(this)[FansAndFollowViewModel::class.java]
    }

    override fun initData() {
        super.initData()
        viewModel.loadList()
    }

    /**
     * Held so a second tap on a followed user does not stack another dialog while one is showing.
     */
    private var confirmDialog: ConfirmDialog? = null

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        val team = BoxBus.get().of(BoxBusCommonEventISubject::class.java)
        // Observed with the fragment as owner; the boolean is ignored, and any emission calls
        // updateAllList(1).
        team.MINE_FAN_ALL_READ_EVENT().observe(this) { allRead ->
            onAllReadEvent(allRead)
        }
        fansAdapter = FansAdapter()
        mBinding.recyclerView.apply {
            adapter = fansAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        fansAdapter.apply {
            // Child click callbacks fire only for registered view ids, so only the follow button
            // reaches onFollowButtonClick.
            addChildClickViewIds(R.id.btn_follow)
            setOnItemChildClickListener { adapter, view, position ->
                onFollowButtonClick(
                    thisApply = fansAdapter,
                    adapter = adapter,
                    view = view,
                    position = position
                )
            }
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        // Inflated with no parent; the same view is later passed to bindFansVisibility, which
        // toggles the whole header.
        val inflate =
            layoutInflater.inflate(R.layout.mine_layout_message_header_all_read, null)
        inflate.findViewById<View>(R.id.layout_read).setOnClickListener {
            onMarkAllReadClick(it)
        }
        fansAdapter.setHeaderView(inflate)
        fansAdapter.setEmptyView(R.layout.mine_layout_empty_fans)
        // A load state of 1 asks the activity to re-fetch its unread totals, which then drive the
        // header visibility.
        viewModel.loadState.observe(this) { loadState ->
            onLoadStateChanged(loadState)
        }
        (activity as? MyMessageActivity)?.getNewsTopLiveData()?.observe(this) { vo ->
            bindFansVisibility(inflate, vo)
        }
    }

    private fun onAllReadEvent(allRead: Boolean?) {
        viewModel.updateAllList(1)
    }

    private fun onFollowButtonClick(
        thisApply: FansAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View?,
        position: Int
    ) {
        // Reads from fansAdapter directly; the adapter argument is the same adapter passed in by
        // the listener.
        val item = fansAdapter.getItem(position)
        // State 0 sends a follow and reloads the list when it completes. Any other state goes
        // through the confirm dialog before unfollowing.
        if (item.state == 0) {
            fansAndFollowViewModel.follow(item.userId, { viewModel.loadList() })
            BuryPointUtils.reportBuryPoint(thisApply, "E08", "E0806")
        } else {
            showCancelFollowDialog(item)
        }
        // Runs regardless of the follow branch, so tapping the button on an unread row also marks
        // that row read.
        if (item.isChecked == 0) {
            fansAndFollowViewModel.fansStateRead(
                item.userId,
                { (activity as? MyMessageActivity)?.getNewsTop() ?: Unit }
            )
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as FansOrFollowVo
        // Only unread rows (isChecked 0) trigger a read call; tapping a read row does nothing.
        if (item.isChecked == 0) {
            fansAndFollowViewModel.fansStateRead(
                item.userId,
                { (activity as? MyMessageActivity)?.getNewsTop() ?: Unit }
            )
        }
    }

    private fun onMarkAllReadClick(it: View) {
        // Uses the activity's cached totals. If the host is a different activity or has no data
        // yet, this is 0 and the click is ignored.
        val fansNum = (activity as? MyMessageActivity)?.getNewsTopData()?.fans?.fansNum ?: 0
        if (fansNum > 0) {
            fansAndFollowViewModel.fansStateAllRead({ viewModel.updateAllList(1) })
        }
    }

    private fun onLoadStateChanged(loadState: LoadState) {
        if (loadState.state == 1) {
            (activity as? MyMessageActivity)?.getNewsTop()
        }
    }

    private fun bindFansVisibility(inflate: View?, vo: NewsTopVo?) {
        // A null or 0 fansNum gives GONE; for example, fansNum 3 gives VISIBLE.
        inflate?.visibility =
            if ((vo?.fans?.fansNum ?: 0) <= 0) View.GONE else View.VISIBLE
    }

    /**
     * Locks on the fragment instance; together with the isShowing check, this keeps repeated calls
     * to a single dialog.
     */
    @Synchronized
    private fun showCancelFollowDialog(fansOrFollowVo: FansOrFollowVo) {
        if (confirmDialog?.isShowing == true) {
            return
        }
        val title = getString(R.string.cancel_follow_title)
        // The user's nickName is formatted into the hint string resource.
        val content = getString(R.string.cancel_follow_hint, fansOrFollowVo.nickName)
        confirmDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // The negative button runs cancelFollow and reloads the list on completion, then
                // reports the event. Here this is the listener object, not the fragment.
                override fun onNegativeClick() {
                    //确认取消
                    fansAndFollowViewModel?.cancelFollow(
                        fansOrFollowVo.userId,
                        { viewModel.loadList() }
                    )
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "E08",
                        "E0808"
                    )
                }

                // The positive button only reports the event; the follow state is left unchanged.
                override fun onPositiveClick() {
                    //取消
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "E08",
                        "E0807"
                    )
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

            })
            .build() as ConfirmDialog
        // Shown on the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        confirmDialog?.show(childFragmentManager)
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_message_follow
    }
}
