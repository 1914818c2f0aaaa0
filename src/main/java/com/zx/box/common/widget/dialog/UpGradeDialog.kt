/*
 * Shows a full-screen upgrade dialog that cannot be cancelled, and lets the user download and
 * install a newer app package. The UpGradeVo arrives through the fragment arguments and is pushed
 * into the nested view model. On an IO scope, the view model builds a GameBo from the stored
 * record for that version code, or from scratch when there is none. The dialog then observes the
 * downloader for that GameBo and mirrors its progress into LiveData bound to the layout.
 */
package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogUpGradeBinding
import com.zx.box.common.model.UpGradeVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.service.CopyRomService
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.db.AppDatabase
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.downloader.utils.DownloadConvertor
import com.zx.box.router.BoxRouter
import com.zx.net.base.BaseViewModel

class UpGradeDialog : BaseDialog<DialogUpGradeBinding>() {

    var viewModel: UpGradeViewModel? = null
    var listener: OnListener? = null
    var upGrade: UpGradeVo? = null


    override fun setLayout(): Int {
        return R.layout.dialog_up_grade
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun getCancelable(): Boolean {
        return false
    }

    companion object {
        /**
         * Stores the value under the "upGrade" key, which is the same key initView reads back.
         */
        fun newInstance(upGradeVo: UpGradeVo): UpGradeDialog {

            val args = Bundle()
            args.putParcelable("upGrade", upGradeVo)
            val fragment = UpGradeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(v: View?) {

        // Is null when the dialog was not built through newInstance. In that case the view model's
        // init returns early and nothing loads.
        upGrade = arguments?.getParcelable("upGrade")

        viewModel =
            ViewModelProvider(this).get(UpGradeViewModel::class.java)
        // Must come before init, because init returns at once when upGrade holds no version name.
        viewModel!!.upGrade.value = upGrade
        viewModel!!.init {
            // Each GameBo the downloader emits is posted to download. A state of 4 is also copied
            // into the view model's state.
            DownloadKit.observer(it)?.observe(this, Observer { bo ->
                viewModel?.download?.postValue(bo)
                if (bo.state == 4) {
                    viewModel?.state?.postValue(4)
                }
            })
        }
        mBinding!!.data = viewModel
        mBinding!!.tvConfirm.tvString = ResourceUtils.getString(R.string.upgrade_update)
        mBinding!!.tvConfirm.clJumper.setOnClickListener(this::onUpdateClick)
        mBinding!!.tvInstall.tvString = ResourceUtils.getString(R.string.upgrade_install)
        mBinding!!.tvInstall.clJumper.setOnClickListener(this::onInstallClick)
        mBinding!!.ivClose.setOnClickListener(this::onCloseClick)
    }

    private fun onUpdateClick(view: View?) {
        // startDownload runs only inside the permission callback. listener.onUpdate fires straight
        // away, whatever the permission result.
        PermissionUtil.checkStoragePermission(activity, {
            viewModel?.startDownload()
        })
        listener?.onUpdate()
    }

    private fun onInstallClick(view: View?) {
        viewModel?.installApp()
    }

    private fun onCloseClick(view: View?) {
        listener?.onCancel()
        dismiss()
    }

    interface OnListener {
        fun onCancel()

        fun onUpdate()
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun setOnListener(listener: OnListener) {
        this.listener = listener
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    class UpGradeViewModel : BaseViewModel() {

        val copyRomService: CopyRomService =
            BoxRouter.navigation("/vm_module/service/copy_rom") as CopyRomService
        private val database by lazy {
            AppDatabase.getInstance(AppCore.context())
        }

        var upGrade: MutableLiveData<UpGradeVo?> = MutableLiveData()
        var download: MutableLiveData<GameBo?> = MutableLiveData()
        var state: MutableLiveData<Int?> = MutableLiveData(0)

        fun init(block: (bo: GameBo) -> Any? = {}) {
            // Without a version name, download stays null, so both startDownload and installApp do
            // nothing.
            if (upGrade.value?.versionName == null) {
                return
            }

            ScopeUtil.launchIO({

                // The lookup runs after the delete, so it reads the table once records for other
                // version codes have been removed.
                database.gameDao().delAppNotVersion(upGrade.value!!.versionCode)
                val app = database.gameDao().getApp(upGrade.value!!.versionCode)

                    // A stored record is reused, but its sha1, size and download URL are
                    // overwritten with the current upgrade info. If convert2GameBo returns null,
                    // the completion block receives null and skips everything.
                    if (app != null) {
                        DownloadConvertor.convert2GameBo(app)?.apply {
                            sha1 = upGrade.value?.sha1
                        }?.apply { size = upGrade.value?.size }?.apply { downloadUrl = upGrade.value?.apkUrl }
                    } else {
                        // no stored record for this version: describe the update package from scratch
                        GameBo(
                            System.currentTimeMillis(),
                            gameType = "box",
                            packageName = "com.zx.fs",
                            name = upGrade.value?.versionName,
                            version = upGrade.value?.versionCode!!,
                            downloadUrl = upGrade.value?.apkUrl,
                            localPath = LocalPathUtil.generateLocalPath(1),
                            sha1 = upGrade.value?.sha1,
                            size = upGrade.value?.size,
                            appType = 1,
                            downloadTime = System.currentTimeMillis()
                        )
                    }
            }) { bo ->
                if (bo != null) {
                    // Set immediately, then posted again once getStatus has answered.
                    download.value = bo
                    // A NOT_INSTALLED status marks the GameBo with state 4 before it is posted.
                    DownloadKit.getStatus(bo) { status ->
                        if (status == LocalStatus.NOT_INSTALLED) bo.state = 4
                        download.postValue(bo)
                    }
                    // Runs right away with the resolved GameBo, without waiting for the getStatus
                    // callback.
                    block(bo)
                }
            }
        }

        fun installApp() {
            // Installs from the resolved GameBo's localPath. It does nothing while download or its
            // path is null.
            download.value?.localPath?.let { PackageUtil.installApk(AppCore.context(), it) }
        }

        /**
         * Delegates to the CopyRomService obtained from the router at construction.
         */
        fun tryToCopyRom(complete: () -> Unit = {}) {
            copyRomService.tryToCopyRom(complete)

        }

        fun startDownload() {
            if (download.value != null) {
                DownloadKit.buildDownloadTask().setSourceFile(download.value!!).build().execute()
                // State 2 is set only when a GameBo exists, directly after the download task is
                // executed.
                state.value = 2
            }
        }
    }
}
