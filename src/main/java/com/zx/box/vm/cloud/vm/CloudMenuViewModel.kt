/*
 * Backs a cloud phone menu screen: it builds a fixed list of three menu actions, loads rotating
 * tip texts and share data from CloudVmRepository, and exposes everything through LiveData and
 * observable fields for data binding. Tip rotation and the remaining-time countdown each run in
 * their own coroutine, held in tipJob and countDownJob. start and stop control the tip rotation,
 * and countDownRemainTime and stopCountDown control the countdown. The tips array is shared state:
 * the init fetch may replace it after rotation has already begun, and later rotation steps read
 * the new array.
 */
package com.zx.box.vm.cloud.vm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.ApplyUser
import com.zx.box.vm.cloud.model.CloudMenuActionVo
import com.zx.box.vm.cloud.model.CloudShareInfoVo
import com.zx.box.vm.cloud.model.UrlShare
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CloudMenuViewModel : BaseViewModel() {

    /**
     * Starts with one hint string so rotation has text before the fetch returns; a null or empty
     * fetch result keeps the current array.
     */
    internal var tips: Array<String> = arrayOf(ResourceUtils.getString(R.string.vm_menu_tip_hint))

    //视图状态 false 表示不可见 true表示可见
    val layoutTimeSwitchShow = ObservableBoolean(false)
    val layoutScreenSizeShow = ObservableBoolean(false)

    internal var phoneId: String? = null

    private val cloudVmRepository by lazy { CloudVmRepository() }

    /**
     * Delay between two tip changes in rotateTip.
     */
    private val tipIntervalMillis = 5_000L

    /**
     * Kept so start can skip launching a second rotation while one is active, and so stop can
     * cancel it.
     */
    private var tipJob: Job? = null
    private var countDownJob: Job? = null

    val cloudShareInfoVo: MutableLiveData<CloudShareInfoVo> =
        MutableLiveData(CloudShareInfoVo(mutableListOf(), mutableListOf(), UrlShare("", "", "")))

    val actionList = MutableLiveData<MutableList<CloudMenuActionVo>>(mutableListOf())

    var applyUserList = MutableLiveData<MutableList<ApplyUser>>(mutableListOf())

    var tipMsg = ObservableField(ResourceUtils.getString(R.string.vm_menu_tip_hint))

    var sharingUserNum = MutableLiveData(0)

    var shareUrl = MutableLiveData("")

    val showNavigateGuideHadClosed = ObservableBoolean(false)

    val showNavigateGuide = ObservableBoolean(true)

    var needShowTipMsg = ObservableBoolean(true)

    val remainTime = ObservableLong()
    var useType = MutableLiveData(0)
    var playType = MutableLiveData(0)

    /**
     * Runs at construction, so the actions are posted and the tip request is already in flight
     * before any view calls start.
     */
    init {
        buildActionList()
        initTips()
    }

    private fun buildActionList() {
        val actions = mutableListOf<CloudMenuActionVo>()
        actions.add(
            CloudMenuActionVo(
                0L,
                ResourceUtils.getString(R.string.vm_title_setting),
                R.drawable.icon_menu_setting,
                ObservableBoolean(true)
            )
        )
        actions.add(
            CloudMenuActionVo(
                1L,
                ResourceUtils.getString(R.string.vm_common_question),
                R.drawable.icon_menu_common
            )
        )
        actions.add(
            CloudMenuActionVo(
                2L,
                ResourceUtils.getString(R.string.vm_add_to_desktop),
                R.drawable.icon_menu_increase
            )
        )
        // postValue lets this run off the main thread; observers get the list on the main thread.
        actionList.postValue(actions)
    }

    private fun initTips() {
        obtainCloudPhoneTips()
    }

    internal fun applyShare(shareTargetId: String, shareType: Int) {
        launchResult2(
            {
                cloudVmRepository.applyShare(shareTargetId, shareType)
            },
            {},
            {}
        )
    }

    private fun obtainCloudPhoneTips() {
        // Only a success writes tips; failures and empty lists leave the existing array in place.
        launchResult2(
            {
                cloudVmRepository.obtainCloudPhoneTips()
            },
            {},
            { state ->
                state.adapterUiFromResponseSingle2({ tips = it?.takeIf { list -> list.isNotEmpty() } ?: tips }, {})
            }
        )
    }

    // Waits one interval, shows the next tip and continues with it
    private suspend fun rotateTip(position: Int) {
        // Wraps to the first tip, e.g. with 3 tips position 2 gives 3, which becomes 0.
        var pos = position + 1
        if (pos >= tips.size) {
            pos = 0
        }
        // delay is the cancellation point: cancelling tipJob throws here and ends the recursion.
        delay(tipIntervalMillis)
        tipMsg.set(tips[pos])
        rotateTip(pos)
    }

    private fun showTip(data: Array<String>) {
        if (data.isEmpty()) return
        // The active-job check inside the coroutine stops a second rotation from overwriting
        // tipJob; the job stores itself as tipJob.
        scopeIo { job ->
            if (tipJob != null && tipJob?.isActive == true) return@scopeIo
            tipJob = job
            // The first tip comes from the passed array, but rotateTip reads the tips field, so a
            // later fetch result takes effect from the next step.
            tipMsg.set(data[0])
            rotateTip(0)
        }
    }

    data class ResolutionParams(
        val definition: Int
        , val resolution: Int
    )

    enum class ResolutionType(val type: Int) {
        Resolution1280(0x1),
        ResolutionFULL(0x0)
    }

    fun countDownRemainTime(time: Long?) {
        // A null time shows as 0.
        remainTime.set(time ?: 0L)
        // Cancels any earlier countdown first, so only one loop decrements remainTime.
        countDownJob?.cancel()
        scopeIo { job ->
            countDownJob = job
            while (true) {
                delay(10 * 1000L)
                // Subtracts 10 seconds every 10 seconds, e.g. 60000 becomes 50000 after the first
                // step and 40000 after the second.
                remainTime.set(remainTime.get() - 10 * 1000L)
            }
        }
    }

    fun obtainCloudShareInfo(phoneId: String?) {
        launchResult2(
            {
                cloudVmRepository.obtainCloudShareInfo(phoneId)
            },
            {},
            { state ->
                state.adapterUiFromResponseSingle2({ cloudShareInfoVo.postValue(it) }, {})
            }
        )
    }

    fun start() {
        // Keeps a single rotation running when start is called repeatedly.
        if (tipJob != null && tipJob?.isActive == true) return
        showTip(tips)
    }

    fun startShare(phoneId: String?) {
        launchResult2(
            {
                cloudVmRepository.startShare(phoneId)
            },
            {},
            { state ->
                state.adapterUiFromResponseSingle2({ shareUrl.postValue(it) }, {})
            })
    }

    fun stop() {
        // Cancelling leaves tipMsg at the last shown tip.
        if (tipJob != null && tipJob?.isActive == true) tipJob?.cancel()
    }

    fun stopCountDown() {
        if (countDownJob != null && countDownJob?.isActive == true) countDownJob?.cancel()
    }


    @Keep
    data class VMMenuTips(val date: Long, val tips: Array<String>) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.createStringArray()!!
        ) {
        }

        /**
         * Must write in the same order the Parcel constructor reads: the long first, then the
         * string array.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(date)
            parcel.writeStringArray(tips)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Overridden because a data class compares array properties by reference; contentEquals
         * compares the tip strings instead.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VMMenuTips

            if (date != other.date) return false
            if (!tips.contentEquals(other.tips)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = date.hashCode()
            // Uses contentHashCode so equal tip contents give equal hashes, matching equals.
            result = 31 * result + tips.contentHashCode()
            return result
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks
         * up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<VMMenuTips> {
            override fun createFromParcel(parcel: Parcel): VMMenuTips {
                return VMMenuTips(parcel)
            }

            override fun newArray(size: Int): Array<VMMenuTips?> {
                return arrayOfNulls(size)
            }
        }
    }

}
