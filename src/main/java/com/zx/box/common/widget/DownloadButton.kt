/*
 * Shows one game's download state on a ConstraintLayout and turns each click into the matching
 * action: start or resume a download, pause it, install the local package, or launch the installed
 * app. A GameBo is bound through bindGameBo, or through bindGameVo, which first looks it up by
 * package name. Binding asks DownloadKit for a LocalStatus to set the first display, then follows
 * DownloadKit's observer for state changes. The display lives in observable fields handed to the
 * inflated binding, and the companion binding adapter maps currStatus to a text color and the text
 * to show. Optional PointData decides which actions send bury-point reports.
 */
package com.zx.box.common.widget

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.event.DownloadFinish
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.databinding.GameLayoutDownloadButtonBinding
import com.zx.box.common.ext.getLifecycleOwner
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.log.BLog
import java.io.File

/**
 * Clicks and refreshes do nothing useful until a GameBo is bound. Attaching to a window installs
 * the click handler, the package-event subscription and the storage permission dialog.
 */
@Keep
@Suppress("UNUSED")
open class DownloadButton : ConstraintLayout {

    /**
     * Picks what isActive draws: STABLE shows normalText, ACTIVE shows activeText, and DONE shows
     * a fixed start string.
     */
    enum class DrawableStatus {
        STABLE,
        ACTIVE,
        DONE
    }

    /**
     * Holds report codes and enable flags for each action. report() sends only when the action's
     * flag is true and page is non-empty. need_upload_point separately gates the fixed
     * first-download report in handleClick.
     */
    data class PointData(
        val page: String? = "",
        val code_download: String? = "",
        val code_pause: String? = "",
        val code_goOn: String? = "",
        val code_update: String? = "",
        val code_launch: String? = "",
        val code_install: String? = "",
        val enable_download: Boolean = false,
        val enable_pause: Boolean = false,
        val enable_goOn: Boolean = false,
        val enable_update: Boolean = false,
        val enable_launch: Boolean = false,
        val enable_install: Boolean = false,
        val need_upload_point: Boolean = false,
    )

    /** 下载按钮事件监听 */
    interface OnBtnEventListener {
        /** 启动游戏时回调 */
        fun startGameEvent()
    }

    /**
     * These observables are passed to the binding in both constructors, so setting them redraws
     * the layout; change the display through them, not through the views.
     */
    var currStatus = ObservableField(DrawableStatus.STABLE)
    /**
     * The initial text is read from resources when the button is constructed.
     */
    var normalText = ObservableField(ResourceUtils.getString(R.string.game_download))
    var activeText = ObservableField<String>()
    /**
     * Stores the value returned by getProgress, so a subclass can rescale the bar without touching
     * the text.
     */
    var downloadProgress = ObservableInt(0)
    var isCloudGame = ObservableBoolean(false)

    /**
     * Assigned in each constructor; a new constructor must inflate it too.
     */
    private var mBinding: GameLayoutDownloadButtonBinding
    private var listener: OnBtnEventListener? = null
    private var mReadWritePermissionDialog: PromptDialog? = null
    /**
     * Last lifecycle owner used by registerEvent, compared by identity so a reattach within the
     * same owner does not subscribe twice.
     */
    private var registeredOwner: Any? = null

    /** 游戏数据 */
    var mGameBo: GameBo? = null

    /** 埋点配置 */
    private var point: PointData? = null

    /**
     * Both constructors inflate the layout attached to this view and hand it the same observable
     * instances.
     */
    constructor(context: Context) : super(context) {
        mBinding = GameLayoutDownloadButtonBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.progress = downloadProgress
        mBinding.activeText = activeText
        mBinding.normalText = normalText
        mBinding.status = currStatus
        mBinding.isCloudGame = isCloudGame
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mBinding = GameLayoutDownloadButtonBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.progress = downloadProgress
        mBinding.activeText = activeText
        mBinding.normalText = normalText
        mBinding.status = currStatus
        mBinding.isCloudGame = isCloudGame
    }

    /**
     * Sets the size on the text view directly, outside the observable fields.
     */
    open fun setTextSize(size: Float) {
        mBinding.viewText.textSize = size
    }

    /**
     * Runs on every attach: the click listener and dialog are rebuilt each time, while
     * registerEvent skips an owner it already used.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnClickListener { handleClick() }
        registerEvent()
        initReadWritePermissionDialog()
    }

    /**
     * If no lifecycle owner is found, nothing is registered. Events are filtered by package name,
     * and updateUi is posted to the view's queue rather than run inside the event callback.
     */
    private fun registerEvent() {
        this.getLifecycleOwner()?.let { lifecycleOwner ->
            // Observe once per lifecycle owner; the observer lives as long as that owner.
            if (registeredOwner === lifecycleOwner) return
            registeredOwner = lifecycleOwner
            BoxBus.get().of(BoxBusBaseEventISubject::class.java).UPDATE_INSTALL_PACKAGE_UI()
                .observe(lifecycleOwner) {
                    if (it.packageName == mGameBo?.packageName) {
                        this.post { updateUi() }
                    }
                }
        }
    }

    /**
     * 处理点击卡片行为
     */
    private fun handleClick() {
        // Every branch below needs a bound game, so an unbound button only logs.
        if (mGameBo == null) {
            BLog.e("请先调用bindGameVo()" + " 或 bindGameBo方法")
            return
        }
        // The LocalStatus reaches the callback and picks the action: install for NOT_INSTALLED or
        // NOT_UPDATED, download for NOT_LATEST or UN_DOWNLOAD, launch for LATEST, and pause or
        // resume for UN_DOWNLOAD_FINISHED.
        DownloadKit.getStatus(mGameBo!!) {
            when (it) {
                LocalStatus.NOT_INSTALLED -> {
                    // 安装
                    doInstall()
                }

                LocalStatus.NOT_UPDATED -> {
                    doInstall()
                }

                // A newer version goes through the same network and permission path as a first
                // download.
                LocalStatus.NOT_LATEST -> {
                    // 有更新
                    if (checkNetwork()) {
                        execute()
                    }
                }

                LocalStatus.LATEST -> {
                    // 终极版本，打开游戏
                    report({ p -> p.enable_launch && !p.page.isNullOrEmpty() }, point?.code_launch)
                    startApp()
                }

                LocalStatus.UN_DOWNLOAD_FINISHED -> {

                    // For an unfinished download the state value decides: 1 or 2 pauses, while 0,
                    // 3, 5 and every other value resume after the network check, so the first
                    // branch and else behave alike.
                    when (mGameBo?.state) {
                        0, 3, 5 -> {
                            if (checkNetwork()) {
                                execute()
                            }
                        }

                        2, 1 -> {
                            // 暂停下载
                            report({ p -> p.enable_pause && !p.page.isNullOrEmpty() }, point?.code_pause)
                            DownloadKit.pause(mGameBo!!)
                        }

                        else -> {
                            if (checkNetwork()) {
                                execute()
                            }
                        }
                    }
                }

                // Only this branch sends the fixed A01/A0118 report, and only when
                // need_upload_point is true and the network check passed; execute may then send
                // the download-code report as well.
                LocalStatus.UN_DOWNLOAD -> {
                    // 未下载
                    if (checkNetwork()) {
                        if (point?.need_upload_point == true) {
                            mGameBo?.let {
                                with(BuryPointUtils) {
                                    this@DownloadButton.reportBuryPoint(
                                        "A01",
                                        "A0118",
                                        params = this@DownloadButton.buildReportParams(
                                            gameId = it.id,
                                            gameName = it.name
                                        )
                                    )
                                }
                            }
                        }
                        execute()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The positive button opens this app's details page in system settings so the user can grant
     * storage access; the negative button does nothing.
     */
    private fun initReadWritePermissionDialog() {
        mReadWritePermissionDialog = PromptDialog.Builder()
            .setTitle(R.string.dialog_permission_title)
            .setContent(R.string.dialog_permission_storage_text)
            .setPositiveBtnText(R.string.dialog_permission_positive_text)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context?.startActivity(intent)
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as PromptDialog
    }

    /** 检查存储权限后开始下载 */
    private fun execute() {
        // The async block yields the validity check, which only gates the download report. The
        // permission check runs either way, and executeDownload checks validity again, so an
        // invalid game starts no task.
        scope {
            val result = async {
                mGameBo?.isParamValid() == true
            }
            if (result) {
                report({ p -> p.enable_download && !p.page.isNullOrEmpty() }, point?.code_download)
            }
            // On grant the download starts; on denial the settings prompt is shown.
            PermissionUtil.checkStoragePermission(getActivity(), {
                // 存储权限授权，启动下载
                executeDownload()
            }, {
                showStoragePermissionDialog()
            })
        }
    }

    /**
     * Looks only at the view's own context; unlike getActivity it does not unwrap ContextWrapper,
     * so a wrapped context shows no dialog.
     */
    private fun showStoragePermissionDialog() {
        val activity = context
        if (activity is FragmentActivity) {
            mReadWritePermissionDialog?.show(activity.supportFragmentManager)
        }
    }

    /**
     * Builds a DownloadKit task from the bound game and runs it; an unbound or invalid game does
     * nothing.
     */
    private fun executeDownload() {
        if (mGameBo != null && mGameBo?.isParamValid()!!) {
            DownloadKit.buildDownloadTask()
                .setSourceFile(
                    mGameBo!!
                )
                .build()
                .execute()
        }
    }

    /**
     * The install report is sent before the file check, so it goes out even when the file is
     * missing. An existing file is handed to the application's installer and START_GAME is posted;
     * a missing file brings up a prompt whose positive button downloads again through execute.
     */
    private fun doInstall() {
        report({ p -> p.enable_install && !p.page.isNullOrEmpty() }, point?.code_install)
        if (File(mGameBo?.localPath).exists()) {
            BaseApplication.instance?.installApk(DownloadFinish(mGameBo?.id, mGameBo?.name, mGameBo?.packageName, mGameBo?.localPath))
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).START_GAME().post(mGameBo)
        } else {
            val prompt = PromptDialog.Builder()
                .setTitle(R.string.common_tips_title)
                .setContent(R.string.game_download_local_file_not_found)
                .setOnClickListener(object : BaseDialog.OnClickListener {
                    override fun onPositiveClick() {
                        execute()
                    }

                    override fun onLoading(loading: Boolean, hint: String?) {
                    }

                    override fun onNegativeClick() {
                    }
                }).build()
            // getActivity unwraps the context to find the FragmentActivity that owns the fragment
            // manager.
            prompt.show(getActivity()?.supportFragmentManager!!)

        }
    }

    /**
     * The listener is told only for a logged-in user; the START_GAME event and the app launch run
     * in every case.
     */
    private fun startApp() {
        val isLoggedIn = UserInfoUtils.isLogin()
        if (isLoggedIn) {
            listener?.startGameEvent()
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).START_GAME().post(mGameBo)
        PackageUtil.openApp(context, mGameBo?.packageName!!)
    }

    /**
     * 根据本地状态刷新按钮显示
     */
    private fun updateStatusUi(status: LocalStatus) {
        // State 2 overrides the LocalStatus and shows progress. Example: progress 40 with the
        // default getProgress sets the bar to 40 and formats game_download_progress with 40.
        if (mGameBo?.state == 2) {
            currStatus.set(DrawableStatus.ACTIVE)
            activeText.set(getProgressText(mGameBo?.progress!!))
            downloadProgress.set(getProgress(mGameBo?.progress!!))
            return
        }
        when (status) {
            LocalStatus.NOT_INSTALLED -> {
                currStatus.set(DrawableStatus.STABLE)
                normalText.set(resources.getString(R.string.game_download_install))
            }
            LocalStatus.NOT_UPDATED -> {
                currStatus.set(DrawableStatus.STABLE)
                normalText.set(resources.getString(R.string.game_download_install))
            }
            LocalStatus.LATEST -> {
                currStatus.set(DrawableStatus.DONE)
                activeText.set(resources.getString(R.string.game_download_start))
            }
            LocalStatus.NOT_LATEST -> {
                currStatus.set(DrawableStatus.STABLE)
                normalText.set(resources.getString(R.string.game_download_upgrade))
            }
            // State 1 keeps the current progress and shows the waiting text; every other
            // unfinished state goes to setPauseStatus.
            LocalStatus.UN_DOWNLOAD_FINISHED -> {
                BLog.d("未完成：${mGameBo?.name} " + mGameBo?.state)
                if (mGameBo?.state == 1) {
                    downloadProgress.set(getProgress(mGameBo?.progress!!))
                    activeText.set(resources.getString(R.string.game_download_waiting))
                    currStatus.set(DrawableStatus.ACTIVE)
                } else {
                    setPauseStatus()
                }
            }
            LocalStatus.UN_DOWNLOAD -> {
                currStatus.set(DrawableStatus.STABLE)
                normalText.set(getDownloadText())
            }
            else -> {
            }
        }
    }

    /**
     * Open hooks for subclasses: download text, bar drawable, pause display and the progress
     * conversions.
     */
    open fun getDownloadText(): String = resources.getString(R.string.game_download)

    open fun setProgressBarDrawable(resId: Int) {
        mBinding.progressBar.progressDrawable = ResourceUtils.getDrawable(resId)
    }

    /**
     * Keeps the bar at the current progress and shows the continue text in ACTIVE style.
     */
    open fun setPauseStatus() {
        downloadProgress.set(getProgress(mGameBo?.progress!!))
        activeText.set(resources.getString(R.string.game_download_go_on))
        currStatus.set(DrawableStatus.ACTIVE)
    }

    /** 子类可重写以换算进度值 */
    open fun getProgress(progress: Int = 100) = progress

    /**
     * The resource string is used as the format pattern, and progress fills its placeholder.
     */
    open fun getProgressText(progress: Int = 0) = String.format(
        resources.getString(R.string.game_download_progress),
        progress
    )

    /** 将VO转成BO再去绑定 */
    fun bindGameVo(gameVo: GameVo) {
        // The lookup is asynchronous, so the display changes only when DownloadKit's callback
        // binds the result.
        convert2GameBo(gameVo)
    }

    /**  请在需要的地方先调用这个方法绑定 */
    fun bindGameBo(gameBo: GameBo?) {
        // A null game is ignored and the previous binding stays. Every non-null bind runs updateUi
        // and calls observe again.
        if (gameBo != null) {
            this.mGameBo = gameBo
            updateUi()
            observe()
        }
    }

    private fun convert2GameBo(gameVo: GameVo) {
        DownloadKit.getGame(gameVo.packageName) { gameBo ->
            bindGameBo(gameBo)
        }
    }

    /** 监听下载 */
    open fun observe() {
        // Live updates are wired only when the context itself is an AppCompatActivity; otherwise
        // the button shows only the one-off updateUi result. Each emission replaces mGameBo. State
        // 4 sets the install text, while 0 and 6 only switch to STABLE and keep the previous
        // normalText.
        if (context is AppCompatActivity) {
            val activity = context as AppCompatActivity
            DownloadKit
                .observer(mGameBo!!)
                ?.observe(activity) { bo ->
                    mGameBo = bo
                    when (bo?.state) {
                        1 -> {
                            currStatus.set(DrawableStatus.ACTIVE)
                            activeText.set(resources.getString(R.string.game_download_waiting))
                        }
                        2 -> {
                            activeText.set(getProgressText(bo.progress!!))
                            downloadProgress.set(getProgress(bo.progress!!))
                            currStatus.set(DrawableStatus.ACTIVE)
                        }
                        3 -> {
                            setPauseStatus()
                        }
                        4 -> {
                            normalText.set(resources.getString(R.string.game_download_install))
                            currStatus.set(DrawableStatus.STABLE)
                        }
                        0, 6 -> {
                            currStatus.set(DrawableStatus.STABLE)
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * Needs a bound game because of the non-null assertion; it is called from bindGameBo and from
     * the package event.
     */
    open fun updateUi() {
        DownloadKit.getStatus(mGameBo!!) {
            updateStatusUi(it)
        }
    }

    /** 检查网络 */
    fun checkNetwork(): Boolean {
        // Shows a short toast when disconnected, so callers only need to check the result.
        if (!ConnectivityManager.get(AppCore.context()).isConnected()) {
            ToastUtil.toastWithShortTime(resId = R.string.common_network_disconnected)
            return false
        }
        return true
    }


    /** 设置埋点数据 */
    fun setUpBuryPoint(p: PointData) {
        // Replaces the whole report config; no fields are merged.
        this.point = p
    }

    /** 设置埋点参数 */
    fun setUpBuryPoint(
        page: String? = "",
        code_download: String? = "",
        code_pause: String? = "",
        code_goOn: String? = "",
        code_update: String? = "",
        code_launch: String? = "",
        code_install: String? = "",
        enable_download: Boolean = false,
        enable_pause: Boolean = false,
        enable_goOn: Boolean = false,
        enable_update: Boolean = false,
        enable_launch: Boolean = false,
        enable_install: Boolean = false,
        need_upload_point: Boolean = false,
    ) {
        // Arguments are positional, so their order must match the PointData constructor.
        this.point = PointData(
            page,
            code_download,
            code_pause,
            code_goOn,
            code_update,
            code_launch,
            code_install,
            enable_download,
            enable_pause,
            enable_goOn,
            enable_update,
            enable_launch,
            enable_install,
            need_upload_point
        )
    }


    // region 上报

    /**
     *  业务在对应的时机上调用即可
     */
    fun report(condition: (data: PointData) -> Boolean, code: String?) {
        // With no config nothing is reported. The condition receives the config, and page is read
        // again from point when building the report.
        point?.let { p ->
            if (condition(p)) {
                with(BuryPointUtils) {
                    this@DownloadButton.reportBuryPoint(
                        point?.page.orEmpty(),
                        code.orEmpty(),
                        params = this@DownloadButton.buildReportParams(
                            gameId = mGameBo?.id,
                            gameName = mGameBo?.name
                        )
                    )
                }
            }
        }
    }
    // endregion 上报

    /**
     * 设置按钮事件监听
     */
    fun setOnBtnEventListener(listener: OnBtnEventListener) {
        this.listener = listener
    }


    companion object {
        /**
         * Read once when the companion is initialised and shared by all buttons; assigning these
         * vars changes colors only for later binding passes.
         */
        var doneTextColor = ResourceUtils.getColor(R.color.theme_color_download_btn_done_text)
        var activeTextColor = ResourceUtils.getColor(R.color.theme_color_download_btn_active_text)
        var stableTextColor = ResourceUtils.getColor(R.color.theme_color_download_btn_stable_text)

        @JvmStatic
        @BindingAdapter(
            value = ["state", "normalText", "activeText"],
            requireAll = false)
        /**
         * requireAll is false, so missing attributes arrive as null; a null status leaves the text
         * view unchanged.
         */
        fun isActive(
            textView: TextView,
            status: DrawableStatus?,
            normalText: String?,
            activeText: String?,
        ) {
            BLog.d("status=$status")
            when (status) {
                DrawableStatus.STABLE -> {
                    textView.setTextColor(stableTextColor)
                    textView.text = normalText
                }

                DrawableStatus.ACTIVE -> {
                    textView.setTextColor(activeTextColor)
                    textView.text = activeText
                }

                // DONE ignores activeText even though updateStatusUi sets it for LATEST.
                DrawableStatus.DONE -> {
                    textView.setTextColor(doneTextColor)
                    textView.text = ResourceUtils.getString(R.string.game_download_start)
                }

                else -> {}
            }
        }

        /**
         * Copies the layout attribute into the button's observable field, which the inner binding
         * then reads.
         */
        @JvmStatic
        @BindingAdapter("isCloudGame")
        fun isCloudGame(view: DownloadButton, isCloudGame: Boolean) {
            view.isCloudGame.set(isCloudGame)
        }
    }

    /**
     * Walks the baseContext chain through ContextWrapper layers and returns the first
     * FragmentActivity, or null if none is found.
     */
    fun getActivity(): FragmentActivity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is FragmentActivity) {
                return context
            }
            context = (context as ContextWrapper).baseContext
        }
        return null
    }

}
