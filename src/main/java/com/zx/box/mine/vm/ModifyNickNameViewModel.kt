package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 修改昵称: requestCode 20 tells the screen the nickname was saved.
 */
class ModifyNickNameViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val nikeName = MutableLiveData("")

    fun setNikeName(name: String) {
        nikeName.value = name
    }

    fun load() {
        nikeName.value = UserInfoUtils.getUser()?.nikeName ?: ""
    }

    fun editUserInfo() {
        val name = nikeName.value ?: ""
        if (name.isEmpty()) return
        setLoadDialog(true)
        launchResult2({
            mineRepository.editUserInfo(name, null, -1, null, null, null)
        }, {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({
                CacheManager.getUserInfoCache().updateUserInfo { user -> user.nikeName = name }
                setLoadDialog(false, requestCode = 20)
            }, { _, msg ->
                setLoadDialog(false)
                setError(msg)
            })
        }
    }
}
