package com.zx.box.mine.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildPostVo

/**
 * 设置职位: the posts a member can be given (deputy, member), under the row's post button; parentPosition is
 * the member's row.
 */
class GuildPostPop(activity: Activity, val parentPosition: Int) :
    MorePopList<GuildPostVo>(activity, posts(activity), PostAdapter()) {

    private class PostAdapter : BaseQuickAdapter<GuildPostVo, BaseViewHolder>(com.zx.box.common.R.layout.item_pop_more) {
        override fun convert(holder: BaseViewHolder, item: GuildPostVo) {
            holder.getView<TextView>(com.zx.box.common.R.id.tv_name).text = item.name
            holder.setGone(com.zx.box.common.R.id.iv_icon, true)
            holder.setGone(com.zx.box.common.R.id.v_dot, true)
        }
    }

    companion object {
        private fun posts(activity: Activity) = listOf(
            GuildPostVo(2, activity.getString(R.string.mine_guild_post_deputy)),
            GuildPostVo(3, activity.getString(R.string.mine_guild_post_member))
        )

        fun showMorePop(activity: Activity, view: View, position: Int): GuildPostPop {
            val pop = GuildPostPop(activity, position)
            pop.showPopupWindowDown(view, DensityUtil.dp2pxInt(dpValue = 4f))
            return pop
        }
    }
}
