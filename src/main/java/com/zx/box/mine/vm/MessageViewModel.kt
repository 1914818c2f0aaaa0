/*
 * Backs a message screen that has four tab titles, a list of push settings and top news data.
 * newsSet and setUpJPush send settings without reading the result. newsTop and getSetupJPushList
 * publish their data through LiveData only on success.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.repo.MineRepository
import com.zx.jpush.bean.JPushSettingData
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import com.zx.jpush.impl.PushRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class MessageViewModel : RefreshLoadMoreViewModel() {
    private val pushRepository by lazy { PushRepository() }
    private val mineRepository by lazy { MineRepository() }
    val setupJPushList = MutableLiveData<List<JPushSettingData>>()
    val newsTopData = MutableLiveData<NewsTopVo>()
    var position = MutableLiveData(0)
    /**
     * Filled once in init in the order interactive, like, follow, system notify; position starts
     * at 0, the first of these.
     */
    val titleList = ArrayList<String>()
    var currentNewPushState = 2
    init {
        titleList.add(ResourceUtils.getString(R.string.mine_my_message_tab_interactive))
        titleList.add(ResourceUtils.getString(R.string.mine_my_message_tab_like))
        titleList.add(ResourceUtils.getString(R.string.mine_my_message_tab_follow))
        titleList.add(ResourceUtils.getString(R.string.mine_my_message_tab_system_notify))
    }

    /**
     * No onResult is passed, so nothing on screen changes after the call.
     */
    fun newsSet(setType: Int, status: Int) {
        launchResult2(callApi = {
            mineRepository.newsSet(setType, status)
        })
    }

    fun newsTop() {
        // Only a successful response sets newsTopData, so a failure leaves the last value in
        // place.
        launchResult2(callApi = { MineRepository().getNewsTop() }, onResult = { it.adapterUiFromResponseSingle2(success = { data -> newsTopData.value = data }) })
    }

    override fun onRefresh() {

    }

    override fun onLoadMore() {

    }

    /**
     * Only the call is sent; the stored setupJPushList is not refreshed here.
     */
    fun setUpJPush(jpushType: PushType, switchType: SwitchType) {
        launchResult2(
            { pushRepository.setupJPush(jpushType, switchType) }
        )
    }

    /**
     * Both failure handlers are empty, so setupJPushList keeps its previous value unless the call
     * succeeds.
     */
    fun getSetupJPushList() {
        launchResult2(
            callApi = { pushRepository.getSetupJPushList() },
            onError = { },
            onResult = {
                it.adapterUiFromResponseSingle2(
                    success = { list -> setupJPushList.value = list },
                    errorBlock = { _, _ -> }
                )
            })
    }

}
