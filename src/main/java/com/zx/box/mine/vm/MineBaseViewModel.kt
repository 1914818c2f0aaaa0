/*
 * Backs the profile and phone-binding screens: each action method starts a repository request with
 * launchResult and posts its load state to its own LiveData, so the screen observes one stream per
 * request. A countdown helper writes its ticks to loginCountDownLiveData, and showExchangeView
 * switches the phone-exchange view on or off.
 */
package com.zx.box.mine.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.util.CountDownHelper
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult
import com.zx.net.ext.launchResult2

class MineBaseViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is built only when a request method is called.
     */
    private val mineRepository: MineRepository by lazy { MineRepository() }

    val _nameVerifyLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _sendCodeLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _sendVerifyCodeLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _sendNewPhoneCodeLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _phoneBindLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _bindPhoneSendCodeLiveData = MutableLiveData<RequestLoadState<Any>>()
    val _bindPhoneLiveData = MutableLiveData<RequestLoadState<Any>>()
    val showExchangeView = MutableLiveData(false)

    val loginCountDownLiveData = MutableLiveData<Int>()
    /**
     * Each tick value the helper reports replaces loginCountDownLiveData's current value.
     */
    private val countDownHelper =
        CountDownHelper { loginCountDownLiveData.value = it }

    val mineBanner = MutableLiveData<MineBannerVo>()

    fun startCountDown(countDownNum: Int = 60) {
        countDownHelper.startCountDown(countDownNum)
    }

    /**
     * The countdown is released before the base cleanup, so the helper stops feeding a LiveData
     * whose ViewModel is gone.
     */
    override fun onCleared() {
        countDownHelper.onRemove()
        super.onCleared()
    }

    fun bindPhone(newPhone: String, verifyCode: String) {
        launchResult(_bindPhoneLiveData, {
            mineRepository.bindPhone(newPhone, verifyCode)
        })
    }

    fun bindPhoneSendCode(newPhone: String) {
        launchResult(_bindPhoneSendCodeLiveData, {
            mineRepository.bindPhoneSendCode(newPhone)
        })
    }

    /**
     * Sets showExchangeView to true every time, whatever view was clicked.
     */
    fun clickBtnExchangePhone(view: View) {
        showExchangeView.value = true
    }

    fun exchangePhoneBindGetCode() {
        launchResult(_sendCodeLiveData, {
            mineRepository.exchangePhoneBindGetCode()
        })
    }

    fun exchangePhoneBindNewPhoneCode(newPhone: String) {
        launchResult(_sendNewPhoneCodeLiveData, {
            mineRepository.exchangePhoneBindNewPhoneCode(newPhone)
        })
    }

    fun exchangePhoneBindVerifyCode(verifyCode: String) {
        launchResult(_sendVerifyCodeLiveData, {
            mineRepository.exchangePhoneBindVerifyCode(verifyCode)
        })
    }

    fun nameVerify(realName: String, idNumber: String) {
        launchResult(_nameVerifyLiveData, {
            mineRepository.nameVerify(realName, idNumber)
        })
    }

    fun phoneReBind(newPhone: String, verifyCode: String) {
        launchResult(_phoneBindLiveData, {
            mineRepository.phoneReBind(newPhone, verifyCode)
        })
    }

    /**
     * Only type 2 shows the exchange view; any other value, for example 1, sets it to false.
     */
    fun setExchangePhoneState(type: Int) {
        showExchangeView.value = type == 2
    }

    /**
     * Writes 0 after stopping, so observers see the countdown as finished rather than keeping the
     * last tick.
     */
    fun stopCountDown() {
        countDownHelper.onRemove()
        loginCountDownLiveData.value = 0
    }

    /**
     * Unlike the other requests, the result goes to no load-state LiveData; the banner passed to
     * the adapterUiFromResponseSingle2 callback is written to mineBanner.
     */
    fun getMineBanner_2() {
        launchResult2({
            mineRepository.mineBanner()
        }) {
            it.adapterUiFromResponseSingle2({ banner -> mineBanner.value = banner })
        }
    }
}
