package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.model.GuildLabelVo
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.repo.GuildRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 我的公会: the guild the user is in (none shows the join page), and quitting it.
 */
class MyGuildViewModel : BaseDialogViewModel() {

    private val guildRepository by lazy { GuildRepository() }

    val isJoinGuild = MutableLiveData(false)

    val myGuildInfo = MutableLiveData<GuildInfoVo>()

    val guildName = MutableLiveData("")

    val labelList = MutableLiveData<List<GuildLabelVo>>()

    val memberList = MutableLiveData<List<GuildMemberVo>>()

    val morePopList: MutableList<PopMoreVo> = ArrayList()

    init {
        val padding = DensityUtil.dp2px(dpValue = 12f).toInt()
        morePopList.add(
            PopMoreVo(
                ResourceUtils.getString(R.string.mine_guild_quit),
                R.drawable.ic_mine_have_read,
                false,
                paddingHorizontal = padding,
                paddingTop = padding,
                paddingBottom = padding
            )
        )
    }

    fun loadMyGuild() {
        launchResult2({
            guildRepository.myGuild()
        }) {
            it.adapterUiFromResponseSingle2({ info ->
                myGuildInfo.value = info
                guildName.value = info?.guildName ?: ""
                labelList.value = info?.labelList ?: listOf()
                memberList.value = info?.memberList ?: listOf()
                isJoinGuild.value = info != null && info.guildInfoId != 0L
            })
        }
    }

    fun quitGuild() {
        val guildInfoId = myGuildInfo.value?.guildInfoId ?: return
        setLoadDialog(true)
        launchResult2({
            guildRepository.quitGuild(guildInfoId)
        }, {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({
                setLoadDialog(false)
                loadMyGuild()
            }, { _, msg ->
                setLoadDialog(false)
                setError(msg)
            })
        }
    }
}
