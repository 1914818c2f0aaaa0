/*
 * Backs a feedback screen with paged loading of the user's own feedback and a flag for whether
 * every item is read. The tab titles are built once at construction. Refresh and load-more both go
 * through loadList, which fills list and feedBackExt. The local read-marking methods change
 * isChecked on items in place and then reassign list.value so that observers redraw.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.FeedBackExtVo
import com.zx.box.mine.model.FeedBackVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class MyFeedBackViewModel : RefreshLoadMoreViewModel() {

    private val mineRepository: MineRepository by lazy { MineRepository() }

    //我的反馈数据
    var list = MutableLiveData<List<FeedBackVo>>()

    //我的反馈详情
    var feedBackExt = MutableLiveData<FeedBackExtVo>()

    // 是否所有消息都已读
    var isRead = MutableLiveData(true)

    var position = MutableLiveData(0)

    val titleList = ArrayList<MarkTab>()

    init {
        setPageTool(1, 10, 1, 0)
        titleList.add(
            MarkTab(
                ResourceUtils.getString(R.string.mine_feed),
                selectedBackground = ResourceUtils.getDrawable(R.drawable.feed_drawable_tab_indicator),
                unselectBackground = ResourceUtils.getDrawable(R.drawable.feed_drawable_tab_indicator_unselect),
            )
        )
        // Login state is read only here, so logging in later does not add the second tab to this
        // instance.
        if (UserInfoUtils.isLogin()) {
            titleList.add(
                MarkTab(
                    ResourceUtils.getString(R.string.mine_my_feed),
                    selectedBackground = ResourceUtils.getDrawable(R.drawable.feed_drawable_tab_indicator),
                    unselectBackground = ResourceUtils.getDrawable(R.drawable.feed_drawable_tab_indicator_unselect),
                )
            )
        }
    }

    /**
     * 检查是否所有消息都已读
     */
    private fun updateReadState() {
        // Needs a loaded list, because the !! throws on null; the first item with isChecked 0 sets
        // isRead to false and stops the scan.
        list.value!!.forEach {
            if (it.isChecked == 0) {
                isRead.value = false
                return
            }
        }

        isRead.value = true
    }

    /**
     * 加载我的反馈列表
     */
    fun loadList(isLoadMore: Boolean = false) {
        if (UserInfoUtils.isNotLogin()) return

        loadRefreshOrMoreListWithExt(isLoadMore, list, feedBackExt, {
            mineRepository.myFeedbackListNew(getPageNum(isLoadMore), pageTool.value!!.pageSize)
        }, {
            // After a load, isRead follows the extra data rather than a scan of the items:
            // isChecked 0 or a null feedBackExt gives false.
            isRead.value = feedBackExt.value?.isChecked == 1
            true
        })
    }

    /**
     * 全部已读
     */
    fun myFeedbackAllRead() {
        // isRead starts as true, so before any load this returns before list.value!! is reached.
        if (isRead.value == true) return

        list.value!!.forEach {
            if (it.isChecked == 0) {
                it.isChecked = 1
            }
        }
        // Assigning the same instance back notifies observers, since the items were only changed
        // in place.
        list.value = list.value
        isRead.value = true
    }

    /**
     * 单个消息已读
     */
    fun myFeedbackRead(position: Int) {
        // An index at or beyond the size returns without any change.
        if (null == list.value || list.value?.size!! <= position) return

        list.value!![position].isChecked = 1
        list.value = list.value
        // A rescan makes isRead true only once no item still has isChecked 0.
        updateReadState()
    }

    /**
     * 全部设置为已读
     */
    fun myFeedbackReadAll() {
        if (isRead.value == true) return

        // Only the server call happens here: on success nothing local changes, and failures reach
        // setError either as a mapped message or as code and msg.
        launchResult2({
            mineRepository.myFeedbackReadAll()
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            adapterUiFromResponseSingle2(it, {
            }, { code, msg ->
                setError(code, msg)
            })
        })
    }

    override fun onLoadMore() {
        loadList(true)
    }

    override fun onRefresh() {
        loadList()
    }
}
