/*
 * View model base that turns status messages into toasts. The success and error LiveData are
 * observed forever from construction, and each posted value appears as a short toast until
 * onCleared removes the observers. Callers post through setSuccess, setError or their
 * string-resource variants, which first resolve text via ResourceUtils. loadDialog holds a
 * LoadDialog that setLoadDialog updates in place and posts again, so the UI can show or hide a
 * loading indicator.
 */
package com.zx.box.common.base

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseViewModel

abstract class BaseDialogViewModel : BaseViewModel() {

    var success: MutableLiveData<RequestLoadState.Success<String>> =
        MutableLiveData()
    var error: MutableLiveData<RequestLoadState.Error> = MutableLiveData()
    var loadDialog: MutableLiveData<LoadDialog> = MutableLiveData(
        LoadDialog()
    )

    /***
     * 处理某些请求成功后直接显示给UI的消息的刷新
     */
    val observerSuccess = Observer<RequestLoadState.Success<String>> {
        ToastUtil.toastWithShortTime(msg = it.data)
    }
    val observerError = Observer<RequestLoadState.Error> {
        ToastUtil.toastWithShortTime(code = it.code, msg = it.msg)
    }

    init {
        // observeForever takes no lifecycle owner, so these observers must be removed in onCleared
        // or they outlive the view model.
        success.observeForever(observerSuccess)
        error.observeForever(observerError)
    }

    override fun onCleared() {
        success.removeObserver(observerSuccess)
        error.removeObserver(observerError)
        super.onCleared()
    }

    fun setErrorId(@StringRes resId: Int, vararg formatArgs: Any?) {
        setError(msg = ResourceUtils.getString(resId, *formatArgs))
    }

    fun setSuccessId(@StringRes resId: Int, vararg formatArgs: Any?) {
        setSuccess(ResourceUtils.getString(resId, *formatArgs))
    }

    /** Shows the message as a short toast. */
    fun setToast(msg: String?) {
        ToastUtil.toastWithShortTime(msg = msg)
    }

    fun setError(msg: String? = "") {
        setError(null, msg)
    }

    fun setError(code: Int? = null, msg: String? = "") {
        BLog.e("code=$code msg=$msg")
        // postValue works from any thread; several posts before the main thread runs keep only the
        // last, so earlier messages are not shown.
        error.postValue(RequestLoadState.Error(code, msg))
    }

    fun setLoadDialog(isLoading: Boolean, hint: String? = null, requestCode: Int = 0, data: Any? = null) {
        // Example: setLoadDialog(true, "Saving") overwrites the existing object's four fields,
        // then posts that same object so observers see the new state.
        if (loadDialog.value == null) {
            loadDialog.postValue(LoadDialog(isLoading, hint, requestCode, data))
        } else {
            loadDialog.value!!.isLoading = isLoading
            loadDialog.value!!.hint = hint
            loadDialog.value!!.requestCode = requestCode
            loadDialog.value!!.data = data
            loadDialog.postValue(loadDialog.value)
        }
    }

    fun setSuccess(msg: String? = "") {
        // A null msg becomes an empty string, so the Success payload is never null.
        success.postValue(RequestLoadState.Success(msg ?: ""))
    }
}
