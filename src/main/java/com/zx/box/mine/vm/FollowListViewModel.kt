package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.repo.MineRepository

/**
 * 关注列表 (myFansListType 2), a page at a time.
 */
class FollowListViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val list = MutableLiveData<List<FansOrFollowVo>>()

    fun loadList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreList(isLoadMore, list) {
            mineRepository.myFollowOrFans(2, getPageNum(isLoadMore), pageTool.value!!.pageSize)
        }
    }

    override fun onRefresh() {
        loadList()
    }

    override fun onLoadMore() {
        loadList(true)
    }
}
