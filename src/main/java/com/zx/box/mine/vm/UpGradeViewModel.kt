package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.UpGradeVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 版本检查: a newer version shows the update dot; when asked, requestCode 18 carries it to the
 * upgrade dialog.
 */
class UpGradeViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val isShowUpdateDot = MutableLiveData(false)

    fun showLoadingDialog(show: Boolean) {
        setLoadDialog(show)
    }

    fun checkAppVersion(
        showDialog: Boolean,
        showLoading: Boolean = true,
        block: (UpGradeVo?) -> Unit
    ) {
        if (showLoading) setLoadDialog(true)
        launchResult2({
            mineRepository.checkAppVersion()
        }, {
            setLoadDialog(false)
            block(null)
        }) {
            it.adapterUiFromResponseSingle2({ vo ->
                val current = PackageUtil.getCurrAppPackageInfo()?.versionCode?.toLong() ?: 0L
                val hasNew = vo != null && vo.versionCode.toLong() > current
                isShowUpdateDot.value = hasNew
                if (hasNew && showDialog) {
                    setLoadDialog(false, requestCode = 18, data = vo)
                } else {
                    setLoadDialog(false)
                }
                block(vo)
            }, {
                setLoadDialog(false)
                block(null)
            })
        }
    }
}
