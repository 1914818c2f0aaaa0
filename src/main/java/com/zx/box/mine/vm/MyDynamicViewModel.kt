package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 我的动态 (replies): the list, and marking one (or, with -1, all) read.
 */
class MyDynamicViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val list = MutableLiveData<List<MyDynamicVo>>()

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

    fun getMyDynamic(isLoadMore: Boolean = false) {
        loadRefreshOrMoreList(isLoadMore, list) {
            mineRepository.myDynamic(getPageNum(isLoadMore), pageTool.value!!.pageSize)
        }
    }

    fun myDynamicRead(id: Long, createUserId: Long, onSuccess: () -> Unit = { getMyDynamic() }) {
        launchResult2({
            mineRepository.myDynamicRead(id, createUserId)
        }, {
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({ onSuccess() })
        }
    }

    override fun onRefresh() {
        getMyDynamic()
    }

    override fun onLoadMore() {
        getMyDynamic(true)
    }
}
