package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.mine.model.IntegralInfoVo
import com.zx.box.mine.model.IntegralListVo
import com.zx.box.mine.repo.MineRepository

/**
 * 我的积分: the points held and what earned them, a page at a time.
 */
class MyIntegralViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val list = MutableLiveData<List<IntegralListVo>>()

    val info = MutableLiveData<IntegralInfoVo>()

    val integral = MutableLiveData(0)

    fun getMyIntegral(isLoadMore: Boolean = false) {
        loadRefreshOrMoreListWithExt(isLoadMore, list, info, {
            mineRepository.getMyIntegral(getPageNum(isLoadMore), pageTool.value!!.pageSize)
        }, {
            integral.value = info.value?.integral ?: 0
            true
        })
    }

    override fun onRefresh() {
        getMyIntegral()
    }

    override fun onLoadMore() {
        getMyIntegral(true)
    }
}
