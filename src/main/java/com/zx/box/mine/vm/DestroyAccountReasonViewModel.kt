package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.R
import com.zx.box.mine.model.LogoutReasonVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 注销原因: one reason must be chosen; it is kept for the code step, which sends it.
 */
class DestroyAccountReasonViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val reasonList = MutableLiveData<List<LogoutReasonVo>>()

    val reasonDetails = MutableLiveData("")

    init {
        launchResult2({
            mineRepository.getLogoutReasonList()
        }) {
            it.adapterUiFromResponseSingle2({ list ->
                reasonList.value = list ?: listOf()
            })
        }
    }

    fun clickReasonListItem(position: Int) {
        val list = reasonList.value ?: return
        list.forEachIndexed { index, reason -> reason.isSelected = index == position }
        reasonList.value = list
    }

    fun checkReason(): Boolean {
        val reason = reasonList.value?.firstOrNull { it.isSelected }
        if (reason == null) {
            setErrorId(R.string.mine_destroy_reason_empty)
            return false
        }
        chosenReasonId = reason.id
        chosenReasonDetails = reasonDetails.value
        return true
    }

    companion object {
        var chosenReasonId = 0L
        var chosenReasonDetails: String? = null
    }
}
