/*
 * Prepares the data for a step-by-step guide screen. init parses a string-array resource into
 * PhoneModelVo entries, each stored as pipe-separated fields. It then picks the entry whose type
 * matches a code chosen from the detected phone brand. LiveData flags track whether the
 * wireless-debugging, WiFi and notification steps succeeded. marginTop adds a 45dp top gap on API
 * 34 and above.
 */
package com.zx.box.vm.local.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.util.AppManagerUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.vm.R
import com.zx.net.base.BaseViewModel

class VM31GuideViewModel : BaseViewModel() {

    //开启无线调试是否成功
    var prepareSuccess = MutableLiveData<Boolean>(false)

    //绑定WiFi是否成功
    var prepareWifiSuccess = MutableLiveData<Boolean>(false)

    //打开通知权限是否成功
    var prepareNotifySuccess = MutableLiveData<Boolean>(false)

    //列表数据
    var phoneModelList = mutableListOf<PhoneModelVo>()

    //当前机型
    var currentModel = MutableLiveData<PhoneModelVo>()

    //控制是否有间距
    var marginTop = MutableLiveData(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) DensityUtil.dp2pxInt(
        45f
    )
        .toFloat() else DensityUtil.dp2pxInt(0f).toFloat())

    fun init(isShowAndroid14: Boolean) {
        AppManagerUtils.run {
            // isShowAndroid14 only chooses which string-array resource is parsed.
            val array =
                if (isShowAndroid14) ResourceUtils.getStringArray(R.array.local_vm_31_guide_android14) else ResourceUtils.getStringArray(
                    R.array.local_vm_31_guide
                )
            array.forEach {
                // An entry such as "a|1|2|x|y" gives "a", 1, 2 and ["x","y"]. At least three
                // fields are needed, and the second and third must be integers, or this line
                // throws.
                val model = it.split("|").toTypedArray()
                // Each call appends to phoneModelList, so calling init again duplicates entries.
                phoneModelList.add(
                    PhoneModelVo(
                        model[0],
                        model[1].toInt(),
                        model[2].toInt(),
                        model.copyOfRange(3, model.size)
                    )
                )
            }
            // The first matching brand wins, and any unmatched brand falls back to 2, the same
            // code as Xiaomi.
            val type = when {
                isHuawei() -> 0
                isHonor() -> 1
                isXiaomi() -> 2
                isOPPO() -> 3
                isVIVO() -> 4
                isSamsung() -> 5
                isOnePlus() -> 7
                isIqoo() -> 8
                isNubia() -> 6
                isBlackshark() -> 9
                else -> 2
            }
            // The first entry with that type is taken; if none matches, currentModel keeps its
            // previous value.
            for (it in phoneModelList) {
                if (it.type == type) {
                    currentModel.value = it
                    break
                }
            }
        }
    }

    /**
     * 是否隐藏无线调试
     */
    fun isHonor(): Boolean {
        return AppManagerUtils.isWifiDebugHide()
    }

    /**
     * 是否高于 Android 13
     */
    fun isOverAndroid13(): Boolean {
        // SDK 34 is the first version that passes this check.
        return Build.VERSION.SDK_INT > 33
    }

    /**
     * 打开帮助网页
     */
    fun openHelpWebPage() {
        // The page title comes from a localized string, and the link is fixed.
        RouterHelper.Common.jump2WebView(
            ResourceUtils.getString(R.string.vm_guide_31_2_honor_help),
            "https://www.helpdocs.example/NewsDetail?newsId=19", false, false, false, false
        )
    }
}
