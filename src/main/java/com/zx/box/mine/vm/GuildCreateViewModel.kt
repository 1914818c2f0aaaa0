/*
 * Holds the form state for a create-guild dialog: the name, the label list, the entry explanation,
 * a convention URL and a flag that enables the create button. load fetches labels and stores them
 * through setGuildLabelList. Both that and clickGuildLabel recompute the flag through
 * updateActiveCreate. createGuild runs only while the flag is true. It checks the name length,
 * collects the selected label IDs, shows a loading dialog and submits to the repository. On
 * success it closes the dialog with request code 13.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.ext.getRealLength
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.GetGuildLabelVo
import com.zx.box.mine.model.GuildLabelVo
import com.zx.box.mine.repo.GuildRepository
import com.zx.box.mine.util.GuildLabelUtil
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GuildCreateViewModel : BaseDialogViewModel() {
    private val guildRepository by lazy { GuildRepository() }
    // 创建按钮是否激活
    var isActiveCreate = MutableLiveData(false)
    // 公会名
    var guildName = MutableLiveData("")
    // 公会标签列表
    var guildLabelList = MutableLiveData<List<GuildLabelVo>>(ArrayList())
    //公会入驻说明
    var explain = MutableLiveData("")
    //公会公约
    var noteUrl = MutableLiveData("https://api.example/protocol/info/guildAnnouncements")

    // 点击公会标签
    fun clickGuildLabel(position: Int) {
        // The util's returned list replaces the LiveData value so observers are notified; the flag
        // is then recomputed because the selected count may have changed.
        guildLabelList.value = GuildLabelUtil.clickGuildLabel(guildLabelList.value, position)
        updateActiveCreate()
    }

    // 创建公会
    fun createGuild() {
        // 1. 是否允许点击
        if (!isActiveCreate.value!!) return

        // 2. 公会名检查
        val guildRealLength = guildName.value.getRealLength()
        // Accepted lengths are 4 to 14 inclusive: a real length of 3 stops here, and 15 stops at
        // the max check below.
        if (guildRealLength < 4) {
            setError(ResourceUtils.getString(R.string.mine_create_guild_name_min4))
            return
        }

        if (guildRealLength > 14) {
            setError(ResourceUtils.getString(R.string.mine_create_guild_name_max14))
            return
        }

        // 2. 公会标签
        val selectedLabelIDs = GuildLabelUtil.getSelectedLabelIDs(guildLabelList.value)

        // 3. 提交服务器，创建公会
        setLoadDialog(true, ResourceUtils.getString(R.string.mine_create_guild_createing))
        // The loading dialog is open at this point, so every path here closes it. A failure code
        // shows its error text; a failed response only closes the dialog.
        launchResult2(
            callApi = {
                guildRepository.createGuild(
                    guildName.value!!,
                    null,
                    selectedLabelIDs,
                )
            },
            onError = { code ->
                setError(ErrorCodeUtils.getErrorString(code))
                setLoadDialog(false)
            },
            onResult = { state ->
                state.adapterUiFromResponseSingle2(
                    success = {
                        setLoadDialog(false, requestCode = 13)
                    },
                    errorBlock = {
                        setLoadDialog(false)
                    }
                )
            },
        )
    }

    // 请求公会标签数据
    fun load() {
        // Both error paths are empty, so on failure the label list keeps its previous value.
        launchResult2(
            callApi = { guildRepository.getGuildLabelList() },
            onResult = { state ->
                state.adapterUiFromResponseSingle2(
                    success = { data: GetGuildLabelVo? ->
                        setGuildLabelList(data?.labelList)
                    },
                    errorBlock = { }
                )
            }
        )
    }

    fun isActiveCreate(bo: Boolean) {
        isActiveCreate.value = bo
    }

    // 更新是否激活“创建”按钮，刷新激活按钮
    fun updateActiveCreate() {
        // 满足已选标签 > 0 && 已输入公会名
        val selectedLabelCnt = GuildLabelUtil.getSelectedLabelCnt(guildLabelList.value)
        // A one-character name with one selected label still enables the button; the length rule
        // is only applied in createGuild.
        if (selectedLabelCnt > 0 && guildName.value.isNullOrEmpty().not()) {
            isActiveCreate(true)
        } else {
            isActiveCreate(false)
        }
    }

    fun setExplain(str: String){
        explain.value = str
    }

    fun setGuildLabelList(list: List<GuildLabelVo>?) {
        // A null list becomes empty, which leaves zero selected labels and turns the flag off.
        guildLabelList.value = list ?: arrayListOf()
        updateActiveCreate()
    }

    /**
     * This only stores the name; the create flag follows the name only after updateActiveCreate is
     * called.
     */
    fun setGuildName(str: String) {
        guildName.value = str
    }
}
