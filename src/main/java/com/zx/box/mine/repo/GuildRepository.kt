package com.zx.box.mine.repo

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zx.box.mine.MineApi
import com.zx.box.mine.model.GetGuildLabelVo
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.module.createMineApiService
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 公会: each call runs on Dispatchers.IO and hands back the answer as a RequestLoadState.
 */
class GuildRepository : BaseRepository() {

    private val api: MineApi by lazy { createMineApiService() }

    private fun guildBody(guildInfoId: Long) = JsonObject().apply { addProperty("guildInfoId", guildInfoId) }

    private fun labels(labelIds: List<Long>?) = JsonArray().apply { labelIds?.forEach { add(it) } }

    suspend fun getGuildLabelList(): RequestLoadState<GetGuildLabelVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(api.getGuildLabelList())
    }

    suspend fun createGuild(guildName: String, guildIcon: String?, labelIds: List<Long>?): RequestLoadState<Any?> =
        withContext(Dispatchers.IO) {
            val json = JsonObject()
            json.addProperty("guildName", guildName)
            guildIcon?.let { json.addProperty("guildIcon", it) }
            json.add("labelIds", labels(labelIds))
            convertResultVo2RequestState(api.createGuild(json))
        }

    suspend fun myGuild(): RequestLoadState<GuildInfoVo?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(api.myGuild())
    }

    suspend fun quitGuild(guildInfoId: Long): RequestLoadState<Any?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(api.quitGuild(guildBody(guildInfoId)))
    }

    suspend fun joinGuild(guildInfoId: Long): RequestLoadState<Any?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(api.joinGuild(guildBody(guildInfoId)))
    }

    suspend fun guildRank(): RequestLoadState<List<GuildRankVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(api.guildRank())
    }

    /** searchType 1 by name, 2 by id. */
    suspend fun searchGuild(key: String, searchType: Int): RequestLoadState<List<GuildRankVo>?> =
        withContext(Dispatchers.IO) {
            val json = JsonObject()
            json.addProperty("key", key)
            json.addProperty("searchType", searchType)
            convertResultVo2RequestState(api.searchGuild(json))
        }

    suspend fun guildMembers(guildInfoId: Long): RequestLoadState<List<GuildMemberVo>?> = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(api.guildMembers(guildBody(guildInfoId)))
    }

    /** Saves the labels; a master user id hands the guild over to that member. */
    suspend fun guildManage(guildInfoId: Long, labelIds: List<Long>, masterUserId: Long?): RequestLoadState<Any?> =
        withContext(Dispatchers.IO) {
            val json = guildBody(guildInfoId)
            json.add("labelIds", labels(labelIds))
            masterUserId?.let { json.addProperty("masterUserId", it) }
            convertResultVo2RequestState(api.guildManage(json))
        }

    suspend fun setPosition(guildInfoId: Long, positionType: Int, userId: Long): RequestLoadState<Any?> =
        withContext(Dispatchers.IO) {
            val json = guildBody(guildInfoId)
            json.addProperty("positionType", positionType)
            json.addProperty("userId", userId)
            convertResultVo2RequestState(api.setGuildPosition(json))
        }
}
