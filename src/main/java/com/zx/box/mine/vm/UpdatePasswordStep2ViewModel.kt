/*
 * Handles the second password step: it shows a loading dialog, then lets LoginEngine either change
 * the existing password or set one when none exists. The outcome goes back through the callback.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.login.engine.LoginEngine

class UpdatePasswordStep2ViewModel : BaseDialogViewModel() {

    val password = MutableLiveData<String?>()
    private val loginEngine: LoginEngine? by lazy { LoginEngine() }

    //第二步
    fun updatePassword(
        password: String, block: (Boolean) -> Unit
    ) {
        setLoadDialog(true)
        loginEngine?.updatePassword(password, block)
    }

    //未设置密码时  设置密码
    fun setNewPassword(
        password: String, block: (Boolean) -> Unit
    ) {
        setLoadDialog(true)
        loginEngine?.setNewPassword(password, block)
    }
}
