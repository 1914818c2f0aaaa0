/*
 * Shows a short toast containing the login-failure string.
 */
package com.zx.box

import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.fs.R

suspend fun wxLoginFailure() {
    ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.login_failure))

}
