package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.repo.MineRepository

/**
 * 粉丝列表 (myFansListType 3), a page at a time.
 */
class FansListViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val list = MutableLiveData<List<FansOrFollowVo>>()

    fun loadList(isLoadMore: Boolean = false) {
        loadRefreshOrMoreList(isLoadMore, list) {
            mineRepository.myFollowOrFans(3, getPageNum(isLoadMore), pageTool.value!!.pageSize)
        }
    }

    /** Marks every fan as read (isChecked 1) on this side too. */
    fun updateAllList(isChecked: Int) {
        val fans = list.value ?: return
        fans.forEach { it.isChecked = isChecked }
        list.value = fans
    }

    override fun onRefresh() {
        loadList()
    }

    override fun onLoadMore() {
        loadList(true)
    }
}
