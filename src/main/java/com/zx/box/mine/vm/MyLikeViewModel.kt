package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.MyLikeVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 我收到的赞: the list, marking one read, and marking all read.
 */
class MyLikeViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val list = MutableLiveData<List<MyLikeVo>>()

    val morePopList: MutableList<PopMoreVo> = ArrayList()

    init {
        val padding = DensityUtil.dp2px(dpValue = 12f).toInt()
        morePopList.add(
            PopMoreVo(
                ResourceUtils.getString(R.string.mine_all_read),
                R.drawable.ic_mine_have_read,
                false,
                paddingHorizontal = padding,
                paddingTop = padding,
                paddingBottom = padding
            )
        )
    }

    fun getMyLike(isLoadMore: Boolean = false) {
        loadRefreshOrMoreList(isLoadMore, list) {
            mineRepository.myLike(getPageNum(isLoadMore), pageTool.value!!.pageSize)
        }
    }

    fun myLikeRead(
        postId: Long,
        userId: Long,
        likedType: Int,
        commentId: Long,
        commentReplyId: Long,
        onSuccess: () -> Unit = { getMyLike() }
    ) {
        launchResult2({
            mineRepository.myLikeRead(postId, userId, likedType, commentId, commentReplyId)
        }, {
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({ onSuccess() })
        }
    }

    fun myLikeAllRead(onSuccess: () -> Unit = { getMyLike() }) {
        launchResult2({
            mineRepository.myLikeAllRead()
        }, {
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({ onSuccess() })
        }
    }

    override fun onRefresh() {
        getMyLike()
    }

    override fun onLoadMore() {
        getMyLike(true)
    }
}
