package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 注销客服: the service QQ the user contacts.
 */
class DestroyAccountServiceViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val qq = MutableLiveData<String>()

    init {
        launchResult2({
            mineRepository.getQQKf()
        }) {
            it.adapterUiFromResponseSingle2({ vo -> qq.value = vo?.qq })
        }
    }
}
