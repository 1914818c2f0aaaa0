/*
 * Holds the state for a fans-and-follow screen: a LiveData of the follow and fan counts, a
 * one-entry popup menu for marking all as read, and two tab titles. Each public action runs one
 * MineRepository call through launchResult2. Thrown failures go to setError via ErrorCodeUtils,
 * and a successful response invokes the caller's callback. The follow and unfollow entry points
 * share one private helper that differs only by a boolean.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.MarkTab
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.FansAndFollowCount
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class FansAndFollowViewModel : BaseDialogViewModel() {

    private var pageIndex = 1

    private val mineRepository by lazy { MineRepository() }

    /**
     * Written only by loadFansAndFollowCount, so observers see nothing until that call succeeds.
     */
    var fansAndFollowCount: MutableLiveData<FansAndFollowCount> = MutableLiveData()

    var morePopList: MutableList<PopMoreVo> = ArrayList()
    var titleList: MutableList<MarkTab> = ArrayList()

    init {
        // The 12dp value is converted to pixels once and reused for the horizontal, top and bottom
        // padding of the single "all read" menu entry.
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
        // Both tab titles are formatted with a count of 0, and nothing in this class rewrites them
        // later.
        titleList.add(MarkTab(ResourceUtils.getString(R.string.mine_follow_tag, 0)))
        titleList.add(MarkTab(ResourceUtils.getString(R.string.mine_fans_tag, 0)))
    }

    /**
     * 全部已读
     */
    fun fansStateAllRead(complete: (() -> Unit)? = null) {
        launchResult2({
            mineRepository.fansStateAllRead()
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            // A response-level failure is reported with the server message, so complete runs only
            // on success.
            it.adapterUiFromResponseSingle2({
                complete?.invoke()
            }, {
                setError(it.msg)
            })
        })
    }

    /**
     * 将对应用户id设置成已读
     */
    fun fansStateRead(beFollowUserId: Long, onSuccess: (beFollowUserId: Long) -> Any = {}) {
        launchResult2({
            mineRepository.fansStateRead(beFollowUserId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({
                // The same id is passed back so the caller can update the matching row.
                onSuccess(beFollowUserId)
            })
        })
    }

    /**
     * 加载数量
     */
    fun loadFansAndFollowCount() {
        launchResult2({
            mineRepository.myFansAndFollowCount()
        }) {
            it.adapterUiFromResponseSingle2({ count ->
                fansAndFollowCount.value = count
            })
        }
    }

    /**
     * 取消关注
     */
    fun cancelFollow(
        userId: Long,
        onSuccess: (userId: Long) -> Any = {}
    ) = follow(userId, false, onSuccess)

    /**
     * 关注
     */
    fun follow(
        userId: Long,
        onSuccess: (userId: Long) -> Any = {}
    ) = follow(userId, true, onSuccess)

    /**
     * A follow value of true follows the user and false cancels, which is how the two public
     * wrappers differ.
     */
    private fun follow(userId: Long, follow: Boolean, onSuccess: (userId: Long) -> Any) {
        launchResult2({
            mineRepository.follow(userId, follow)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({
                onSuccess(userId)
            }, {
                setError(it.msg)
            })
        })
    }
}
