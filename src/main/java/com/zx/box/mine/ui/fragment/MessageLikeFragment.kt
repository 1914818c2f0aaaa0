package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyLikeAdapter
import com.zx.box.mine.databinding.MineFragmentMessageLikeBinding
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.vm.MyLikeViewModel

/**
 * Shows the list of likes with an "all read" header that is visible only while the top data
 * reports unread likes.
 */
class MessageLikeFragment : BaseFragment<MineFragmentMessageLikeBinding>() {

    val viewModel: MyLikeViewModel by lazy {
        ViewModelProvider(this).get(
                MyLikeViewModel::class.java
        )
    }
    private lateinit var myLikeAdapter: MyLikeAdapter

    override fun initData() {
        super.initData()
        // 获取点赞列表
        viewModel.getMyLike()
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        myLikeAdapter = MyLikeAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                reportBuryPoint("E05", "E0501")
                val myLikeVo = adapter.getItem(position) as MyLikeVo
                // Only unread items (isChecked == 0) send a read request; its callback then
                // refreshes the top counts.
                if (myLikeVo.isChecked == 0) {
                    viewModel.myLikeRead(
                            postId = myLikeVo.postId,
                            userId = myLikeVo.userId,
                            likedType = myLikeVo.likedType,
                            commentId = myLikeVo.commentId,
                            commentReplyId = myLikeVo.commentReplyId
                    ) {
                        // 刷新顶部消息数
                        (activity as? MyMessageActivity)?.getNewsTop()
                    }
                }
                markItemRead(myLikeVo)
            }
            setOnItemChildClickListener { adapter, view, position ->
                val myLikeVo = adapter.getItem(position) as MyLikeVo
            }
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = myLikeAdapter
        }
        // Inflated without a parent because the adapter attaches it as the list header.
        var headerView = layoutInflater.inflate(R.layout.mine_layout_message_header_all_read, null).apply {
            findViewById<View>(R.id.layout_read).setOnClickListener {
                val top = (activity as? MyMessageActivity)?.newsTopData
                // Missing activity or top data counts as zero, so the all-read request is sent
                // only when unread likes exist.
                if ((top?.like?.likeNum ?: 0) > 0) {
                    // Qualified so the fragment, not the header view from apply, is the receiver.
                    this@MessageLikeFragment.reportBuryPoint("E05", "E0502")
                    viewModel.myLikeAllRead {
                        // 重新加载点赞列表
                        viewModel.getMyLike()
                    }
                }
            }
        }
        myLikeAdapter.setHeaderView(headerView)
        // Shown when the list has no items.
        myLikeAdapter.setEmptyView(R.layout.mine_layout_empty_my_like)
        // 列表加载成功后刷新顶部消息数
        viewModel.loadState.observe(this) {
            // State 1 triggers the refresh, so the top counts follow each list load that reaches
            // it.
            if (it.state == 1) {
                (activity as? MyMessageActivity)?.getNewsTop()
            }
        }
        (activity as? MyMessageActivity)?.newsTopLiveData?.observe(this) {
            // Null data counts as zero, which hides the header.
            headerView.visibility = if ((it?.like?.likeNum ?: 0) > 0) View.VISIBLE else View.GONE
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_message_like
    }

    private fun markItemRead(item: MyLikeVo) {
    }
}
