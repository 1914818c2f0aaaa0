package com.zx.box.mine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.R
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 实名认证: an empty name or id number is refused before any request.
 */
class CertificationViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val realName = MutableLiveData("")

    val idNumber = MutableLiveData("")

    private val certify = MutableLiveData(false)

    fun isCertify(): LiveData<Boolean> = certify

    fun realNameAuth() {
        val name = realName.value?.trim() ?: ""
        val number = idNumber.value?.trim() ?: ""
        if (name.isEmpty()) {
            setErrorId(R.string.mine_certification_name_empty)
            return
        }
        if (number.isEmpty()) {
            setErrorId(R.string.mine_certification_id_empty)
            return
        }
        setLoadDialog(true)
        launchResult2({
            mineRepository.nameVerify(name, number)
        }, {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({
                setLoadDialog(false)
                UserInfoUtils.setCertificated()
                RouterHelper.Mine.jump2CertificationSuccess()
                certify.value = true
            }, { _, msg ->
                setLoadDialog(false)
                setError(msg)
            })
        }
    }
}
