/*
 * Backs a user profile screen by reading the cached user id, posting a fixed list of function
 * entries and fetching header info and a share image into LiveData. Construction sets the id and
 * posts the list. load() refreshes the id, then requests header info. getAdvertBannerList fetches
 * once and then reuses the stored value.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.AppCore
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.box.mine.R
import com.zx.box.mine.model.MineFunVo
import com.zx.box.mine.model.MineHeadVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class MineNewViewModel : BaseDialogViewModel() {

    private val loginEngineLazy = lazy {
        LoginEngineFactory.getLoginEngine1()
    }

    private val loginEngine: LoginEngine? by loginEngineLazy

    private val mineRepositoryLazy = lazy { MineRepository() }

    private val mineRepository by mineRepositoryLazy

    val mineTotalFunList: MutableLiveData<List<MineFunVo>> = MutableLiveData(mutableListOf())

    /**
     * A value of 0 means there is no cached user, and fetchHeadInfo then posts null instead of
     * making a request.
     */
    var myUserId: MutableLiveData<Long?> = MutableLiveData(0L)

    val mineHeadInfo: MutableLiveData<MineHeadVo?> = MutableLiveData()

    //分享图
    var shareImg = MutableLiveData<String>()
    /**
     * Four entries in this fixed order, each carrying its own number (10, 9, 17, 18), with labels
     * read from the app context.
     */
    private fun buildFunList(): List<MineFunVo> {
        return mutableListOf<MineFunVo>().apply {
            AppCore.getAppContext().run {
                add(MineFunVo(
                    R.drawable.ic_mine_fun_icon2, getString(R.string.mine_tv_fun_tips2), 10
                ))
                add(MineFunVo(
                    R.drawable.ic_mine_fun_icon1, getString(R.string.mine_tv_fun_tips1), 9
                ))
                add(MineFunVo(
                    R.drawable.ic_mine_fun_icon4, getString(R.string.mine_tv_fun_tips4), 17
                ))
                add(MineFunVo(
                    R.drawable.ic_mine_fun_icon5, getString(R.string.mine_tv_fun_tips5), 18
                ))
            }
        }
    }

    init {
        updateUserInfo()
        postFunList()
    }

    private fun fetchHeadInfo() {
        if (myUserId.value == 0L) {
            mineHeadInfo.postValue(null)
        } else {
            // On any failure the code and message are dropped and the header is cleared to null.
            launchResult2({
                mineRepository.getMineHeadInfo()
            }, onResult = {
                adapterUiFromResponseSingle2(it, {
                    mineHeadInfo.postValue(it)
                }, { _, _ ->
                    mineHeadInfo.postValue(null)
                })
            })
        }
    }

    private fun postFunList() {
        mineTotalFunList.postValue(buildFunList())
    }

    private fun updateUserInfo() {
        // Uses setValue, so this must run on the main thread; a missing cached user or id yields
        // 0.
        myUserId.value = CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0L
    }
    // Loads the share image once; later calls get the cached value
    fun getAdvertBannerList(block: (frameIcon: String?) -> Any = {}){
        // The lock covers only the null check and the launch; shareImg is filled later, in the
        // result callback.
        synchronized(shareImg) {
            if (shareImg.value == null) {
                launchResult2({
                    CommonRepository.getAdvertBannerList(3)
                }, onError = {

                }, onResult = {
                    adapterUiFromResponseSingle2(it,  {list->
                        shareImg.value = list?.firstOrNull()?.frameIcon
                        // Gets the first banner's frameIcon, or null for an empty list; on failure
                        // the block is never called.
                        block(shareImg.value)
                    },{code,message->
                    })
                })
            } else {
                block(shareImg.value)
            }
        }
    }

    /**
     * The id must be refreshed first, because fetchHeadInfo decides whether to request from it.
     */
    fun load() {
        updateUserInfo()
        fetchHeadInfo()
    }

}
