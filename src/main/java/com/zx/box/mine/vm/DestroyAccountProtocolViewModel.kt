/*
 * Holds the address of the account-cancellation protocol page as LiveData, for a dialog to load.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel

/**
 * 注销账号协议视图模型
 */
class DestroyAccountProtocolViewModel :BaseDialogViewModel() {

    val url = MutableLiveData<String>("https://api.example/protocol/info/logoutUser")
}
