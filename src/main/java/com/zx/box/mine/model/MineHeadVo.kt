/*
 * Carries the user header data and turns the membership fields into display strings and a
 * buy-entry flag. All strings come from the application context through AppCore.
 */
package com.zx.box.mine.model

import com.zx.box.base.utils.AppCore
import com.zx.box.mine.R

data class MineHeadVo(
    var userId: Long = 0L,
    var userName: String = "",
    var nikeName: String = "",
    var phone: String = "",
    var registerType: Int = 0,
    var userIcon: String = "",
    /**
     * 会员标识 0普通用户 1会员用户
     */
    var memberFlag: Int = 0,
    var memberType: Int = -1,
    var memberEndTime: Long = 0
) {
    /**
     * memberEndTime is read as remaining seconds, not a timestamp. Example: 90061 gives day 1 and
     * minute 1 (whole hours), shown with tips1. 1800 gives day 0 and hours 0, so minute is
     * recomputed as 30 whole minutes and shown with tips3.
     */
    fun getMemberDays(): String {
        if (memberFlag == 1) {
            if (memberType == 0) {
                //剩余秒数
                var duration = memberEndTime
                var day = duration / (24 * 60 * 60) //单位天
                var minute = (duration - day * 24 * 60 * 60) / (60 * 60) //时
                //当天到期 不满1小时
                if (day == 0L && minute < 1) {
                    minute = (duration - day * 24 * 60 * 60 - minute * 60 * 60) / 60 //分钟
                    return AppCore.getAppContext().getString(
                        R.string.mine_member_remaining_days_tips3,
                        minute
                    )
                }
                return AppCore.getAppContext().getString(
                    R.string.mine_member_remaining_days_tips1,
                    day,
                    minute
                )

            } else if (memberType == 1) {
                //永久
                return AppCore.getAppContext().getString(R.string.mine_member_remaining_days_tips2)
            }
        }
        // Reached by non-members and by members whose memberType is neither 0 nor 1.
        return AppCore.getAppContext().getString(R.string.mine_not_has_member_tips)
    }

    fun gotoMemberTips(): String {
        return if (memberFlag == 1) {
            AppCore.getAppContext().getString(R.string.mine_become_a_member_tip2)
        } else {
            AppCore.getAppContext().getString(R.string.mine_become_a_member_tip)
        }
    }

    fun showBuyEnter(): Boolean {
        // The entry is hidden only for a member with memberType 1. Any other combination,
        // including memberType -1, shows it.
        return !(memberFlag == 1 && memberType == 1)
    }
}
