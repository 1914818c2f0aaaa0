package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.model.GuildLabelVo
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.repo.GuildRepository
import com.zx.box.mine.util.GuildLabelUtil
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 公会管理 (master only): the labels, the members' posts and handing the guild over; requestCode 5
 * closes the screen once saved.
 */
class GuildManageViewModel : BaseDialogViewModel() {

    private val guildRepository by lazy { GuildRepository() }

    val myGuildInfo = MutableLiveData<GuildInfoVo>()

    val guildLabelList = MutableLiveData<List<GuildLabelVo>>()

    val memberList = MutableLiveData<List<GuildMemberVo>>()

    fun load() {
        launchResult2({
            guildRepository.myGuild()
        }) {
            it.adapterUiFromResponseSingle2({ info ->
                myGuildInfo.value = info
                memberList.value = info?.memberList ?: listOf()
                loadLabels(info)
            })
        }
    }

    private fun loadLabels(info: GuildInfoVo?) {
        val chosen = info?.labelList?.map { it.id }?.toSet() ?: setOf()
        launchResult2({
            guildRepository.getGuildLabelList()
        }) {
            it.adapterUiFromResponseSingle2({ data ->
                guildLabelList.value = data?.labelList?.map { label -> label.copy(isSelected = label.id in chosen) } ?: listOf()
            })
        }
    }

    fun clickGuildLabel(position: Int) {
        guildLabelList.value = GuildLabelUtil.clickGuildLabel(guildLabelList.value, position)
    }

    /** Saves the labels; a member given becomes the new master. */
    fun guildManage(newMaster: GuildMemberVo?) {
        val guildInfoId = myGuildInfo.value?.guildInfoId ?: return
        setLoadDialog(true)
        launchResult2({
            guildRepository.guildManage(guildInfoId, GuildLabelUtil.getSelectedLabelIDs(guildLabelList.value), newMaster?.userId)
        }, {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({
                setLoadDialog(false, requestCode = 5)
            }, { _, msg ->
                setLoadDialog(false)
                setError(msg)
            })
        }
    }

    fun setPosition(positionType: Int, userId: Long) {
        val guildInfoId = myGuildInfo.value?.guildInfoId ?: return
        launchResult2({
            guildRepository.setPosition(guildInfoId, positionType, userId)
        }, {
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({ load() }, { _, msg -> setError(msg) })
        }
    }
}
