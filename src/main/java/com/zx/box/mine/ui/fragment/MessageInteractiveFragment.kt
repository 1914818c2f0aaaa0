/*
 * Shows the user's interaction messages with a "mark all read" header. Reads go through
 * MyDynamicViewModel, and the hosting MyMessageActivity supplies and refreshes the unread totals.
 * A row click reports the event and marks that one row read. The header marks everything read and
 * then reloads the list. The header is visible only while the activity's replyNum is above 0.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.NewsTopVo
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyDynamicAdapter
import com.zx.box.mine.databinding.MineFragmentMessageInteractiveBinding
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.vm.MyDynamicViewModel

class MessageInteractiveFragment : BaseFragment<MineFragmentMessageInteractiveBinding>() {

    val viewModel: MyDynamicViewModel by lazy {
        ViewModelProvider(this)[MyDynamicViewModel::class.java]
    }

    private lateinit var myDynamicAdapter: MyDynamicAdapter
    /**
     * Does nothing unless the activity's cached replyNum is above 0; it is 0 when the host is not
     * MyMessageActivity or has no data yet.
     */
    private fun onMarkAllReadClick(it: View) {
        val replyNum =
            (activity as? MyMessageActivity)?.getNewsTopData()?.interaction?.replyNum ?: 0
        if (replyNum > 0) {
            BuryPointUtils.reportBuryPoint(this, "E05", "E0502")
            // Passing -1 for both ids marks every interaction read; a single row passes its own
            // fromId and createUserId instead.
            viewModel.myDynamicRead(-1, -1, { viewModel.getMyDynamic() })
        }
    }

    private fun onLoadStateChanged(loadState: LoadState) {
        // A load state of 1 makes the activity re-fetch its unread totals, which feed
        // bindReplyVisibility.
        if (loadState.state == 1) {
            val activity = activity as? MyMessageActivity
            activity?.getNewsTop()
        }
    }

    private fun onItemClick(
        thisApply: MyDynamicAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Reported on every row click, before checking whether the row is already read.
        BuryPointUtils.reportBuryPoint(thisApply, "E06", "E0601")
        val item = adapter.getItem(position) as MyDynamicVo
        // Only unread rows call myDynamicRead; the callback refreshes the activity's totals rather
        // than the list.
        if (item.isChecked == 0) {
            viewModel.myDynamicRead(
                item.fromId,
                item.createUserId,
                { (activity as? MyMessageActivity)?.getNewsTop() }
            )
        }
    }

    private fun bindReplyVisibility(inflate: View?, vo: NewsTopVo?) {
        // A null or 0 replyNum hides the header; for example, replyNum 2 shows it.
        inflate?.visibility =
            if ((vo?.interaction?.replyNum ?: 0) <= 0) View.GONE else View.VISIBLE
    }

    override fun initData() {
        viewModel.getMyDynamic()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        myDynamicAdapter = MyDynamicAdapter()
        mBinding.recyclerView.apply {
            // Set before the adapter is attached to the RecyclerView, so clicks work from the
            // first layout.
            myDynamicAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(
                    thisApply = myDynamicAdapter,
                    adapter = adapter,
                    view = view,
                    position = position
                )
            }
            adapter = myDynamicAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Inflated with no parent; the same view is passed to bindReplyVisibility so the whole
        // header toggles.
        val inflate = layoutInflater.inflate(R.layout.mine_layout_message_header_all_read, null)
        inflate.findViewById<View>(R.id.layout_read).setOnClickListener {
            onMarkAllReadClick(it)
        }
        myDynamicAdapter.setHeaderView(inflate)
        myDynamicAdapter.setEmptyView(R.layout.mine_layout_empty_my_dynamic)
        viewModel.loadState.observe(this) { loadState ->
            onLoadStateChanged(loadState)
        }
        (activity as? MyMessageActivity)?.getNewsTopLiveData()?.observe(this) { vo ->
            bindReplyVisibility(inflate, vo)
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_message_interactive
    }
}
