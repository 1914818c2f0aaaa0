/*
 * Data-binding adapters for the bbs screens. The two "info" adapters hand a post or a comment
 * reply to its custom view, and "postTime" turns a millisecond timestamp into relative or dated
 * text.
 */
package com.zx.box.common.util.bbs

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.base.utils.DateUtil
import com.zx.box.common.R
import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.box.common.model.bbs.UserCommentReplyVo
import com.zx.box.common.widget.bbs.PostContentView
import com.zx.box.common.widget.bbs.UserReplyDetailView
import java.util.Date
import kotlin.jvm.JvmStatic

object TextViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("info")
    fun setPostContentInfo(view: PostContentView, info: PostInfoVo?) {
        view.setPostInfoVo(info)
    }

    @JvmStatic
    @BindingAdapter("info")
    fun setReportContentInfoVo(view: UserReplyDetailView, info: UserCommentReplyVo?) {
        view.setUserCommentReplyVo(info)
    }

    /**
     * Posts from today show seconds, minutes or hours ago. Posts from yesterday, from earlier this
     * year or from other years are formatted with a pattern from string resources.
     */
    @JvmStatic
    @BindingAdapter("postTime")
    fun setPostTime(view: TextView, postTime: Long) {
        val nowTime = System.currentTimeMillis()
        val postDate = Date(postTime)

        val postTimeText = when {
            DateUtil.isToday(postDate) -> {
                // The gap is in whole seconds. Example: a post 3725 s old gives 3725 / 3600 = 1
                // hour, and one 150 s old gives 2 minutes.
                val postTimeGap = (nowTime - postTime) / 1000
                when {
                    // A post time later than now gives a negative gap, which is shown as 0
                    // seconds.
                    postTimeGap < 0 -> view.context.resources.getString(
                        R.string.bbs_post_time_s, 0
                    )
                    postTimeGap < 60 -> view.context.resources.getString(
                        R.string.bbs_post_time_s, postTimeGap.toInt()
                    )
                    postTimeGap < 60 * 60 -> view.context.resources.getString(
                        R.string.bbs_post_time_min, (postTimeGap / 60).toInt()
                    )
                    else -> view.context.resources.getString(
                        R.string.bbs_post_time_h, (postTimeGap / (60 * 60)).toInt()
                    )
                }
            }
            // The yesterday string is used as a date format pattern, not as fixed text.
            DateUtil.isYesterday(postDate) -> view.context.resources
                .getString(R.string.bbs_post_time_yesterday).let {
                    DateUtil.getDateFormatString(postTime, it)
                }
            // This check runs only after the today and yesterday checks have failed.
            DateUtil.isSameYear(Date(nowTime), postDate) -> {
                val pattern = view.context.resources.getString(R.string.bbs_post_time_month)
                DateUtil.getDateFormatString(postTime, pattern)
            }
            else -> {
                val pattern = view.context.resources.getString(R.string.bbs_post_time_year)
                DateUtil.getDateFormatString(postTime, pattern)
            }
        }

        view.text = postTimeText
    }

}
