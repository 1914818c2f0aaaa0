/*
 * Holds the password typed on the first password-change step and asks LoginEngine to check it,
 * showing a loading dialog and returning the result through the callback.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.login.engine.LoginEngine

class UpdatePasswordStep1ViewModel : BaseDialogViewModel() {

    val password = MutableLiveData<String?>()
    private val loginEngine: LoginEngine? by lazy { LoginEngine() }

    //第一步
    fun checkPassword(
        password: String, block: (Boolean) -> Unit
    ) {
        setLoadDialog(true)
        loginEngine?.checkPassword(password, block)
    }
}
