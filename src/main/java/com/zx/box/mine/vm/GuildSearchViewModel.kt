package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.model.SearchHistoryVo
import com.zx.box.mine.repo.GuildRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 公会搜索: one key searches by name and by id; the keys searched are kept on the device.
 */
class GuildSearchViewModel : BaseDialogViewModel() {

    private val guildRepository by lazy { GuildRepository() }

    val searchKey = MutableLiveData("")

    val showResult = MutableLiveData(false)

    val searchNameList = MutableLiveData<List<GuildInfoVo>>()

    val searchIdList = MutableLiveData<List<GuildInfoVo>>()

    val searchNameCnt = MutableLiveData(0)

    val searchIdCnt = MutableLiveData(0)

    val historyList = MutableLiveData<List<SearchHistoryVo>>()

    val myGuildInfo = MutableLiveData<GuildInfoVo>()

    val titleList: MutableList<String> = mutableListOf(
        ResourceUtils.getString(R.string.mine_guild_name_cnt_b, 0),
        ResourceUtils.getString(R.string.mine_guild_id_cnt_b, 0)
    )

    fun setSearchKey(key: String) {
        searchKey.value = key
    }

    fun isShowResult(show: Boolean) {
        showResult.value = show
    }

    fun searchGuilds(key: String?) {
        val text = key?.trim() ?: ""
        if (text.isEmpty()) return
        saveHistory(text)
        isShowResult(true)
        search(text, 1, searchNameList, searchNameCnt)
        search(text, 2, searchIdList, searchIdCnt)
    }

    private fun search(key: String, type: Int, list: MutableLiveData<List<GuildInfoVo>>, count: MutableLiveData<Int>) {
        launchResult2({
            guildRepository.searchGuild(key, type)
        }) {
            it.adapterUiFromResponseSingle2({ result ->
                val guilds = result?.map { rank -> GuildInfoVo(rank) } ?: listOf()
                list.value = guilds
                count.value = guilds.size
            })
        }
    }

    private fun history(): MutableList<String> =
        (MMKVUtils.getString(HISTORY_KEY) ?: "").split("\n").filter { it.isNotEmpty() }.toMutableList()

    private fun saveHistory(key: String) {
        val keys = history()
        keys.remove(key)
        keys.add(0, key)
        MMKVUtils.setString(HISTORY_KEY, keys.take(MAX_HISTORY).joinToString("\n"))
        loadSearchGuildHistory()
    }

    fun loadSearchGuildHistory() {
        historyList.value = history().map { SearchHistoryVo(it) }
    }

    fun delGuildHistory() {
        MMKVUtils.setString(HISTORY_KEY, "")
        loadSearchGuildHistory()
    }

    fun loadMyGuild() {
        launchResult2({
            guildRepository.myGuild()
        }) {
            it.adapterUiFromResponseSingle2({ info -> myGuildInfo.value = info })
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

    companion object {
        private const val HISTORY_KEY = "mine_guild_search_history"
        private const val MAX_HISTORY = 10
    }
}
