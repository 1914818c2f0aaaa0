package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.repo.GuildRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 公会排行: the guilds by rank; joining one sends requestCode 6 (open my guild).
 */
class GuildRankViewModel : BaseDialogViewModel() {

    private val guildRepository by lazy { GuildRepository() }

    val rankList = MutableLiveData<List<GuildRankVo>>()

    fun loadList() {
        launchResult2({
            guildRepository.guildRank()
        }) {
            it.adapterUiFromResponseSingle2({ list -> rankList.value = list ?: listOf() })
        }
    }

    fun joinGuild(guildInfoId: Long) {
        setLoadDialog(true)
        launchResult2({
            guildRepository.joinGuild(guildInfoId)
        }, {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({
                setLoadDialog(false, requestCode = 6)
            }, { _, msg ->
                setLoadDialog(false)
                setError(msg)
            })
        }
    }
}
