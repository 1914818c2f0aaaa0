package com.zx.box.mine.vm

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.util.AppManagerUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.net.base.BaseViewModel

/**
 * 常驻通知栏引导: the phone models to pick from (name|type|...), the one this phone is, and the
 * tab shown.
 */
class SettingHangViewModel : BaseViewModel() {

    val titleList = mutableListOf(
        ResourceUtils.getString(R.string.mine_setting_hang_tab_model),
        ResourceUtils.getString(R.string.mine_setting_hang_tab_notify)
    )

    var currentPosition = 0

    val phoneModelList = mutableListOf<PhoneModelVo>()

    val currentModel = MutableLiveData<PhoneModelVo>()

    init {
        ResourceUtils.getStringArray(R.array.mine_setting_hang_models).forEach {
            val model = it.split("|").toTypedArray()
            phoneModelList.add(
                PhoneModelVo(model[0], model[1].toInt(), model[2].toInt(), model.copyOfRange(3, model.size))
            )
        }
        val type = AppManagerUtils.run {
            when {
                isHuawei() -> 0
                Build.MANUFACTURER.equals("HONOR", ignoreCase = true) -> 1
                isXiaomi() -> 2
                isOPPO() -> 3
                isVIVO() -> 4
                isOnePlus() -> 7
                isIqoo() -> 8
                else -> 2
            }
        }
        currentModel.value = phoneModelList.firstOrNull { it.type == type }
    }
}
