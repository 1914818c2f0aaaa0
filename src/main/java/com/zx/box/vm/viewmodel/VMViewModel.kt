/*
 * Holds the UI state for a VM screen as LiveData fields. Several flags start from booleans stored
 * in MMKV or from the device's Android version, and the toggle methods write their new values back
 * to MMKV as well as to the LiveData. Notices are fetched through launchResult2 and VMRepository.
 * The local-notice request sets both localNotice and the showLocalNotice flag, while the
 * cloud-notice request only assigns cloudNotice. The honor guide tips depend on Android 12 or
 * later, AppManagerUtils.isWifiDebugHide() and the selected tab.
 */
package com.zx.box.vm.viewmodel

import android.graphics.drawable.Drawable
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.model.NoticeVo
import com.zx.box.common.util.AppManagerUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.repository.VMRepository
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class VMViewModel : BaseViewModel() {
    var isActivation = MutableLiveData<Boolean>(false)

    private val switchVmTab = MutableLiveData<Int>(0)
    var cloudNotice = MutableLiveData<NoticeVo>()
    var localNotice = MutableLiveData<NoticeVo>()
    var isShowToSetMaxProcess = MutableLiveData(false)
    /**
     * Defaults to true when the "is_vm_show_stability_tips" key has never been written.
     */
    var isShowStabilityTips = MutableLiveData(MMKVUtils.getBool("is_vm_show_stability_tips", true))
    var isProcessDied = MutableLiveData(false)
    var toShowGuideDialog = MutableLiveData(false)
    var showLocalNotice = MutableLiveData(false)

    var isAndroid12Above = MutableLiveData(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
    val isShowTabTips = MutableLiveData(MMKVUtils.getBool("is_vm_show_cloud_new", true))
    /**
     * The starting text comes from the stored dismiss flag, and toggleHonorTipsText keeps it in
     * step afterwards.
     */
    private val huaweiHonorTipsText = MutableLiveData(
        resolveHonorTipsText(MMKVUtils.getBool("vm_android_12_guid_dismiss", false))
    )
    val isShowHonorGuidTips = MutableLiveData(false)
    private val dismissGuidFragment = MutableLiveData<Boolean>()

    /**
     * True selects the "show" string and false the "dismiss" one, so a stored flag of false at
     * start gives vm_guide_activation_honor_dismiss.
     */
    private fun resolveHonorTipsText(isDismissGuid: Boolean): String =
        if (isDismissGuid) ResourceUtils.getString(R.string.vm_guide_activation_honor_show) else ResourceUtils.getString(
            R.string.vm_guide_activation_honor_dismiss
        )

    fun getDismissGuidFragment(): MutableLiveData<Boolean> = dismissGuidFragment
    fun getHuaweiHonorTipsText(): MutableLiveData<String> = huaweiHonorTipsText
    private val showStateToNotification = MutableLiveData(false)
    fun getShowStateToNotification(): MutableLiveData<Boolean> = showStateToNotification


    fun getSwitchVmTab(): MutableLiveData<Int> = switchVmTab

    fun isAndroid12() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * All three checks must pass. The first-time key defaults to true, so Android 12 or later with
     * isWifiDebugHide() true qualifies until that key is stored as false.
     */
    fun isHonorDefault() = isAndroid12()
            && AppManagerUtils.isWifiDebugHide()
            && MMKVUtils.getBool("vm_is_first_time_in_vm", true)

    fun getLocalNotice2() {
        launchResult2({
            VMRepository.getLocalNotice()
        }, {
            // The second lambda given to launchResult2 also clears the flag, so the notice stays
            // hidden when that path runs.
            showLocalNotice.value = false
        }) { state ->
            state.adapterUiFromResponseSingle2({ notice ->
                localNotice.value = notice
                // The notice is stored before the flag is raised, so observers of showLocalNotice
                // can already read localNotice.
                showLocalNotice.value = true
            }, {
                showLocalNotice.value = false
            })
        }
    }

    // The honor guide tips are only shown on the first tab
    fun setCurrTab(position: Int) {
        // For example, position 1 always gives false, whatever the Android version.
        isShowHonorGuidTips.value =
            isAndroid12() && AppManagerUtils.isWifiDebugHide() && position == 0
    }

    fun switchToCloudPhone() {
        // Uses postValue, so this can be called from any thread; observers see the change later on
        // the main thread.
        switchVmTab.postValue(1)
    }

    fun getTabTipsDrawable(): Drawable {
        return if (isAndroid12())
            ResourceUtils.getDrawable(R.drawable.vm_icon_cp_tab_android12)
        else
            ResourceUtils.getDrawable(R.drawable.common_tab_new)
    }

    fun toggleHonorTipsText() {
        // Reads the stored flag and inverts it, so a stored false gives dismiss = true. The text,
        // the fragment flag and the stored value all take that value, so repeated calls alternate.
        val dismiss = !MMKVUtils.getBool("vm_android_12_guid_dismiss", false)
        huaweiHonorTipsText.value = resolveHonorTipsText(dismiss)
        dismissGuidFragment.value = dismiss
        MMKVUtils.setBool("vm_android_12_guid_dismiss", dismiss)
    }

    fun updateTabTips(isShow: Boolean) {
        // Persisted so that a new instance starts isShowTabTips from this value.
        MMKVUtils.setBool("is_vm_show_cloud_new", isShow)
        isShowTabTips.value = isShow
    }

    /**
     * Passes only the first callback to adapterUiFromResponseSingle2, so cloudNotice keeps its
     * previous value on any other path.
     */
    fun getCloudNotice_2() {
        launchResult2({
            VMRepository.getCloudNotice()
        }) { state ->
            state.adapterUiFromResponseSingle2({ notice ->
                cloudNotice.value = notice
            })
        }
    }
}
