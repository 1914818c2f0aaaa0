/*
 * Page listing likes the user received. It binds MyLikeViewModel, loads the list once in initData,
 * and shows the items in a vertical RecyclerView with an empty-state layout. Tapping an item that
 * is still unread (isChecked == 0) sends its post, user, type, comment and reply ids to
 * viewModel.myLikeRead; every tapped item is then handed to handleLikeItem. The toolbar's right
 * image opens a popup, and choosing any entry in it calls viewModel.myLikeAllRead.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyLikeAdapter
import com.zx.box.mine.databinding.MineActivityMyLikeBinding
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.vm.MyLikeViewModel

/**
 * 我的点赞页面。
 */
@Route(path = "/mine_module/activity/my_like")
class MyLikeActivity : BaseActivity<MineActivityMyLikeBinding>() {

    /**
     * Unlike the other members, this is public and readable from outside the activity.
     */
    val viewModel: MyLikeViewModel by lazy {
        ViewModelProvider(this)[MyLikeViewModel::class.java]
    }
    /**
     * Created in initView before it is attached to the RecyclerView.
     */
    private lateinit var myLikeAdapter: MyLikeAdapter
    /**
     * Holds the current popup so a new tap can dismiss it first.
     */
    private var morePopList: MorePopList<PopMoreVo>? = null
    override fun setLayout(): Int = R.layout.mine_activity_my_like

    override fun initData() {
        super.initData()
        viewModel.getMyLike()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.tbNav.setRightImageClickListener { showMoreMenu(it) }
        myLikeAdapter = MyLikeAdapter()
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MyLikeActivity)
            // The listener is registered before the adapter is attached, so it is in place for the
            // first tap.
            myLikeAdapter.setOnItemClickListener { adapter, view, position ->
                myLikeAdapter.reportBuryPoint("E05", "E0501")
                // The cast assumes every row is a MyLikeVo; any other item type would throw
                // ClassCastException.
                val item = adapter.getItem(position) as MyLikeVo
                // Only unread items send a read request, so tapping an already-read item makes no
                // call.
                if (item.isChecked == 0) {
                    viewModel.myLikeRead(
                        item.postId,
                        item.userId,
                        item.likedType,
                        item.commentId,
                        item.commentReplyId
                    )
                }
                // Runs for every tapped item, whether or not it was unread.
                handleLikeItem(item)
            }
            adapter = myLikeAdapter
        }
        myLikeAdapter.run {
            // The adapter shows this layout while its data list is empty.
            setEmptyView(R.layout.mine_layout_empty_my_like)
        }
    }

    override fun onStatusBarDarkFont(): Boolean = true

    @Synchronized
    private fun showMoreMenu(view: View) {
        // Dismisses any earlier popup so repeated taps do not stack windows.
        DialogUtils.tryDismiss(morePopList)
        morePopList = MorePopList<PopMoreVo>(
            this,
            viewModel.morePopList,
            PopMoreAdapter()
        )
        morePopList?.run {
            setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
                // The clicked position is ignored, so any entry marks all likes as read.
                override fun onItemClick(position: Int, obj: PopMoreVo) {
                    reportBuryPoint("E05", "E0502")
                    viewModel.myLikeAllRead()
                    DialogUtils.tryDismiss(morePopList)
                }

            })
            // Shown below the anchor with a 10dp offset, smaller than the 16dp used on the guild
            // page.
            showPopupWindowDown(
                view, DensityUtil.dp2pxInt(dpValue = 10f)
            )
        }
    }

    /**
     * Groups likedType values 0 and 1 in one branch and 2 and 3 in another; any other value
     * matches no branch.
     */
    private fun handleLikeItem(item: MyLikeVo) {
        when (item.likedType) {
            1, 0 -> {

            }
            2, 3 -> {

            }
        }
    }

}
