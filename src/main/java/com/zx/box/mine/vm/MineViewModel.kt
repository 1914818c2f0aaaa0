/*
 * Backs the user's "mine" screen: it keeps LiveData for the signed-in user's id, a profile banner,
 * three lists of tool entries, a news count, VIP level and a few links, and fills them from
 * MineRepository and the local user cache. The init block reads the cached user id first, because
 * loadMineBanner and loadNewsTop skip the network and reset their data whenever that id is 0.
 * load() then fetches the banner and news count, and updateBanner feeds the banner data back into
 * the tool lists by changing their items in place and reassigning each list to notify observers.
 * Phone binding goes through the optional LoginEngine and uses the _phoneNum and _verifyCode
 * inputs.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.engine.LoginEngine
import com.zx.box.mine.R
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.model.MineServiceVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class MineViewModel : BaseDialogViewModel() {

    /**
     * ARouter may return null here, so every call through loginEngine uses ?. and does nothing
     * when no engine is found.
     */
    private val loginEngineLazy = lazy { ARouter.getInstance().navigation(LoginEngine::class.java) }
    private val mineRepositoryLazy = lazy { MineRepository() }

    val bindPhoneLiveData = MutableLiveData(false)

    /**
     * 0 means no cached user; updateUserInfo falls back to 0 when the cache has no user info.
     */
    var myUserId =
        MutableLiveData(0L)

    val mineBanner = MutableLiveData<MineBannerVo>()
    var toolListTop = MutableLiveData<List<MineServiceVo>>()
    var toolListMiddle = MutableLiveData<List<MineServiceVo>>()
    var toolListBottom = MutableLiveData<List<MineServiceVo>>()
    var mineNewsNum = MutableLiveData(0)
    var mineNewsShowMark = MutableLiveData(false)
    val cloudExchangeLink = MutableLiveData("")
    /**
     * Phone number input, read by bindPhoneSendCode, bindPhone and isPhoneNumValid.
     */
    val _phoneNum = MutableLiveData<String>()
    val _verifyCode = MutableLiveData<String>()

    val isNeedUpGrade = MutableLiveData(false)
    val vipLevel = MutableLiveData(0)
    val vipLevelIcon = MutableLiveData("")

    private val loginEngine: LoginEngine?
        get() = loginEngineLazy.value
    private val mineRepository: MineRepository
        get() = mineRepositoryLazy.value

    /**
     * updateUserInfo must run first so myUserId holds the cached id before anything checks it.
     */
    init {
        updateUserInfo()
        updateToolList()
        initToolListMiddle()
        initToolListBottom()
        loadExchangeLink()
    }

    /**
     * Builds a new list on each call, so any marks set earlier on its items are dropped. Signed
     * out gives an empty list; signed in with no bound phone and no certification gives four
     * entries in the order of actions 2, 1, 11, 5; with both done, only 11 and 5 are left.
     */
    private fun initToolListTop() {
        val mineToolList = arrayListOf<MineServiceVo>()
        if (UserInfoUtils.isNotLogin()) {
            toolListTop.value = mineToolList
            return
        }
        if (!UserInfoUtils.isUserBindPhone()) {
            mineToolList.add(
                MineServiceVo(
                    R.drawable.ic_mine_bind,
                    R.string.mine_bind_phone,
                    2
                )
            )
        }
        if (!UserInfoUtils.isCertificated()) {
            mineToolList.add(
                MineServiceVo(
                    R.drawable.ic_mine_certification,
                    R.string.mine_certification,
                    1
                )
            )
        }
        mineToolList.add(
            MineServiceVo(
                R.drawable.ic_mine_frame,
                R.string.mine_frame,
                11
            )
        )
        mineToolList.add(
            MineServiceVo(
                R.drawable.ic_mine_level,
                R.string.mine_user_grade,
                5
            )
        )
        toolListTop.value = mineToolList
    }

    private fun initToolListMiddle() {
        scopeIo {
            val mineToolList = arrayListOf<MineServiceVo>()
            mineToolList.add(
                MineServiceVo(
                    R.drawable.ic_mine_account_swap,
                    R.string.mine_cloud_phone_exchange,
                    15
                )
            )
            // postValue is used because this block runs through scopeIo, and LiveData accepts
            // postValue from any thread.
            toolListMiddle.postValue(mineToolList)
        }
    }

    private fun initToolListBottom() {
        val mineToolList = arrayListOf<MineServiceVo>()
        mineToolList.add(
            MineServiceVo(
                R.drawable.ic_mine_service,
                R.string.mine_contact_service,
                10
            )
        )
        mineToolList.add(
            MineServiceVo(
                R.drawable.ic_mine_share,
                R.string.mine_share,
                13
            )
        )
        mineToolList.add(
            MineServiceVo(
                R.drawable.ic_mine_feedback,
                R.string.mine_feedback,
                9,
                markType = 2
            )
        )
        toolListBottom.value = mineToolList
    }

    fun load() {
        updateUserInfo()
        loadMineBanner()
        loadNewsTop()
    }

    private fun loadMineBanner() {
        // With no user the banner is cleared through updateBanner(null), which also resets the
        // feedback and frame marks.
        if (myUserId.value == 0L) {
            updateBanner(null)
            return
        }
        launchResult2({ mineRepository.mineBanner() }) { state ->
            state.adapterUiFromResponseSingle2({ banner -> updateBanner(banner) })
        }
    }

    fun bindPhoneSendCode() {
        // Nothing is sent while the phone input is still null.
        _phoneNum.value?.let {
            loginEngine?.bindPhoneSendCode(it) {
                if (it) {
                    scope { }
                }
            }

        }
    }

    fun bindPhone() {
        // Both the code and the phone must be non-null; only a successful bind posts true.
        _verifyCode.value?.let { code ->
            _phoneNum.value?.let { phone ->
                loginEngine?.bindPhone(phone, code) {
                    if (it) {
                        bindPhoneLiveData.postValue(true)
                    }
                }
            }
        }
    }

    private fun loadNewsTop() {
        if (myUserId.value == 0L) {
            setNewsNum()
            return
        }
        launchResult2({ mineRepository.getNewsTop() }) { state ->
            state.adapterUiFromResponseSingle2({ newsTop -> setNewsNum(newsTop?.num ?: 0) })
        }
    }

    private fun loadExchangeLink() {
        launchResult2({ mineRepository.obtainCloudExchangeLink() }, { }) { state ->
            state.adapterUiFromResponseSingle2(
                { linkVo -> cloudExchangeLink.value = linkVo?.link ?: "" },
                { }
            )
        }
    }

    fun updateToolList() {
        initToolListTop()
    }

    private fun updateBanner(mineBannerVo: MineBannerVo?) {
        mineBanner.value = mineBannerVo
        if (mineBanner.value != null) {
            // The third argument is true when the banner has a non-empty phone.
            UserInfoUtils.update(
                mineBanner.value!!.userIcon,
                mineBanner.value!!.frameIcon,
                mineBanner.value!!.phone.isNotEmpty()
            )
            // Rebuilding the top list replaces its items, so the frame mark has to be applied
            // after this call.
            updateToolList()
            updateFeedbackMark(mineBanner.value!!.feedback.num)
            updateBindPhoneAction(mineBanner.value!!.phone)
            // isChecked 0 sets the frame mark to 1; any other value, such as 1, sets it to 0.
            updateFrameMark(
                if (mineBanner.value!!.headFrame.isChecked == 0) {
                    1
                } else {
                    0
                }
            )
            vipLevel.value = mineBanner.value!!.vipLevel
            vipLevelIcon.value = mineBanner.value!!.vipLevelIcon ?: ""
        } else {
            updateBindPhoneAction(null)
            updateFeedbackMark()
            updateFrameMark()
        }
    }

    /**
     * The default of 0 clears the mark. Given num 3, the entry with action 9 gets mark 3 unless it
     * already holds 3, in which case observers are not notified.
     */
    private fun updateFeedbackMark(num: Int = 0) {
        if (toolListBottom.value == null) {
            return
        }
        val mineToolList = toolListBottom.value!!
        for (item in mineToolList) {
            if (item.action == 9 && item.mark != num) {
                item.mark = num
                // The item was changed in place, so assigning the same list again is what makes
                // observers see the change.
                toolListBottom.value = toolListBottom.value
                break
            }
        }
    }

    /**
     * Only the first entry with action 2 gets the bound-phone label; the phone argument does not
     * affect the result.
     */
    private fun updateBindPhoneAction(phone: String?) {
        if (toolListMiddle.value == null) {
            return
        }
        val mineToolList = toolListMiddle.value!!
        for (item in mineToolList) {
            if (item.action == 2) {
                item.nameResId = R.string.mine_bind_phone_bind
                toolListMiddle.value = toolListMiddle.value
                break
            }
        }
    }

    /**
     * Works like updateFeedbackMark, but on the entry with action 11 in the top list.
     */
    private fun updateFrameMark(num: Int = 0) {
        if (toolListTop.value == null) {
            return
        }
        val mineToolList = toolListTop.value!!
        for (item in mineToolList) {
            if (item.action == 11 && item.mark != num) {
                item.mark = num
                toolListTop.value = toolListTop.value
                break
            }
        }
    }

    private fun updateUserInfo() {
        myUserId.value = CacheManager.getUserInfoCache().getUserInfo()?.id ?: 0L
    }

    internal fun setNewsNum(num: Int = 0) {
        mineNewsNum.value = num
    }

    var shareImg = MutableLiveData<String>()

    val adList = MutableLiveData<List<GetAdConfigVo>>()

    fun getAdvertBannerList(block: (imageUrl: String) -> Any = {

    }) {
        // A cached image url is handed straight to block; if there is none, the first ad's
        // frameIcon is fetched, cached and then passed on. If the list is empty or that icon is
        // null, block is not called and shareImg stays null, so the next call requests again.
        synchronized(shareImg) {
            if (shareImg.value == null) {
                launchResult2({ mineRepository.getAdvertBannerList() }, { }) { state ->
                    state.adapterUiFromResponseSingle2(
                        { list ->
                            list?.firstOrNull()?.frameIcon?.let { url ->
                                shareImg.value = url
                                block(url)
                            }
                        },
                        { }
                    )
                }
            } else {
                block(shareImg.value!!)
            }
        }
    }

    fun getAdConfigList(position: Int) {
        launchResult2({ mineRepository.getAdConfigList(position) }) { state ->
            state.adapterUiFromResponseSingle2({ list -> adList.value = list })
        }
    }

    fun isPhoneNumValid(): Boolean {
        // Checks length only: any 11-character string passes, whatever its characters.
        return _phoneNum.value != null && _phoneNum.value?.length == 11
    }

    fun isVerifyCodeValid(): Boolean {
        // Same check for the verification code, which must be exactly 6 characters.
        return _verifyCode.value != null && _verifyCode.value?.length == 6
    }

    fun getQQ() {
        launchResult2({ mineRepository.getQQ() }) { }
    }

    fun toGuild() {
        // isGuild equal to 1 picks "E0103"; any other value, or no banner yet, picks "E0102".
        val flag = if (mineBanner.value?.isGuild == 1) "E0103" else "E0102"
        with(BuryPointUtils) { this@MineViewModel.reportBuryPoint("E01", flag) }
        RouterHelper.Mine.jump2MyGuild()
    }
}
