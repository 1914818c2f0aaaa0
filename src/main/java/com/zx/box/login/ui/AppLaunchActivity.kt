/*
 * Runs the launch screen. It first checks whether the user has accepted the agreement, showing a
 * consent dialog and then a second confirmation if they have not. Once accepted, it starts
 * third-party SDKs on a background coroutine, asks for phone-state permission at most once every
 * two days, and shows a cached launch banner with a skip countdown. Every move to the main screen
 * goes through nextPage, which the wait flag can hold back while a banner link is open until
 * onResume releases it. Agreement and first-run flags, the banner list, its rotation position and
 * the last permission request time are all kept in MMKV.
 */
package com.zx.box.login.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bytedance.hume.readapk.HumeSDK
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.smtt.sdk.QbSdk
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.JumpLinkVo
import com.zx.box.common.permission.PermissionManager
import com.zx.box.common.util.BuglyHelper
import com.zx.box.common.util.ChannelUtils
import com.zx.box.common.util.FileUtils
import com.zx.box.common.util.JumpLinkUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.NewPromptDialog
import com.zx.box.common.widget.dialog.PermissionConfirmDialog
import com.zx.box.log.BLog
import com.zx.box.login.R
import com.zx.box.router.BoxRouter
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class AppLaunchActivity : AppCompatActivity() {

    /**
     * Used only for the first skip label: 3000 / 1000 shows 3. The countdown itself is driven by
     * secondLeft.
     */
    private val countTime = 3000L
    /**
     * While true, nextPage does nothing when its delay ends. A banner tap that opens a link sets
     * it, and onResume clears it and schedules navigation.
     */
    private var wait = false

    /**
     * Read from "is_first_in" with a default of true, so a fresh install counts as a first run. It
     * picks which P01 event is reported.
     */
    private var isFirstIn = false

    /**
     * Makes the banner react to only one tap per activity instance, so a second tap cannot open
     * the link again.
     */
    private var isFirstClick = true

    /**
     * Hides both system bars in sticky immersive mode with transparent bar colours. It is called
     * before super.onCreate and again on every focus change.
     */
    @SuppressLint("RestrictedApi")
    private fun hideSystemUI() {
        // Enables sticky immersive mode.
        window.decorView.systemUiVisibility = (
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the nav bar and status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Set by initBanner to the banner it selected. Until then it is null, and banner taps do
     * nothing.
     */
    private var advertBannerVo: AdvertBannerVo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        hideSystemUI()
        super.onCreate(savedInstanceState)
        BoxRouter.inject(this)
        AppCore.isUserCloseLocalAD = false
        setContentView(R.layout.login_activity_splash)
        ivBanner = findViewById<ImageView>(R.id.iv_banner)!!
        layout = findViewById<ConstraintLayout>(R.id.layout)!!
        tvSkip = findViewById<TextView>(R.id.tv_skip)!!
        tvSkip.setOnClickListener { view ->
            // The view stays disabled while the click is handled to ignore repeated taps.
            val enabled = view?.isEnabled ?: true
            view?.isEnabled = false
            // Cancelling the countdown first stops its loop from calling nextPage a second time
            // when it ends.
            if (countDownJob?.isActive == true) {
                countDownJob?.cancel()
            }
            nextPage(0L)
            view.isEnabled = enabled
        }
        ivBanner.setOnClickListener { view ->
            val enabled = view?.isEnabled ?: true
            view?.isEnabled = false
            advertBannerVo?.run {
                // Banners whose jumpType is 7 ignore taps, as does any tap after the first.
                if (jumpType != 7 && isFirstClick) {
                    isFirstClick = false
                    // When the server config is ready, the link opens right away. The skip button
                    // is hidden, the countdown is stopped and wait is set so no pending nextPage
                    // leaves this screen; returning to it triggers onResume, which navigates after
                    // 500 ms. Otherwise the jump is handed to bannerAdvertJump on the IO scope.
                    if (ServerConfig.isInit.get()) {
                        tvSkip.visibility = View.GONE
                        if (countDownJob?.isActive == true) {
                            countDownJob?.cancel()
                        }
                        wait = true
                        JumpLinkUtils.jump(this@AppLaunchActivity, JumpLinkVo(this))
                    } else {
                        initJob?.cancel()
                        scopeIo {
                            bannerAdvertJump(this@AppLaunchActivity, this@run)
                        }
                    }

                }
            }
            view.isEnabled = enabled
        }

        // If the app already has a task and this was started again as the launcher entry,
        // finishing brings back the existing task instead of running a second splash on top of it.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        isFirstIn = MMKVUtils.getBool("is_first_in", true);

        reportBuryPoint("P01", if (isFirstIn) "P0100" else "P0101")

        // When the agreement is not yet accepted, this shows the consent dialog and init runs
        // later from that dialog's callbacks.
        if (isCheckedAgreement()) {
            init()
        }

        FileUtils.checkFreeSpace()

        BLog.d("------->  enterCloudDevice1: autoJumpToCP intent =null ")
        // The autoJumpToCP extra starts autoJumpToCp with phoneId. In startCountDown the same
        // extra hides the skip label and stops the countdown from navigating when it ends.
        if (intent != null) {
            BLog.d("------->  enterCloudDevice1: autoJumpToCP intent")
            val autoJumpToCP = intent.getBooleanExtra("autoJumpToCP", false)
            val phoneId = intent.getStringExtra("phoneId")
            if (autoJumpToCP) {
                scope {
                    autoJumpToCp(phoneId)
                }
                reportBuryPoint("C09", "C0950")
            }
        }

    }
    private var initJob: Job? = null

    /**
     * Checks the agreement flag again because the dialog callbacks also call this, after storing
     * the flag. It clears first-run, starts SDK setup, and then the permission step, which always
     * ends in initBanner.
     */
    private fun init() {
        if (MMKVUtils.getBool("is_agree_agreement", false)) {
            MMKVUtils.setBool("is_first_in", false)
            initLib()
            requestPermission()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        initJob?.cancel()
    }

    private lateinit var ivBanner: ImageView

    private lateinit var tvSkip: TextView

    private lateinit var layout: ConstraintLayout

    /**
     * Reads the cached banner list, sorts it by endTime newest first and picks the entry at the
     * stored rotation position. Any missing, empty, unparsable or expired data, or a failed image
     * load, goes straight to nextPage(0). The position moves forward on an expired banner or on a
     * successful image load, so later launches rotate through the list.
     */
    internal fun initBanner() {
        val bannerVoListJson =
            MMKVUtils.getString("app_launcher_banner_json", "")
        if (bannerVoListJson.isNullOrEmpty()) {
            nextPage(0L)
            return
        }
        try {
            val type = object : TypeToken<MutableList<AdvertBannerVo>>() {}.type
            val bannerVoList: MutableList<AdvertBannerVo>? = Gson().fromJson(bannerVoListJson, type)
            // Gson can return null, for example for the JSON text "null", so null is treated like
            // an empty list.
            if (bannerVoList.isNullOrEmpty()) {
                nextPage(0L)
                return
            }
            val listSorted = bannerVoList.sortedByDescending { it.endTime }
            if (listSorted.isEmpty()) {
                nextPage(0L)
                return
            }
            var position = MMKVUtils.getInt("app_launcher_banner_position", 0)
            // The stored position is never reduced when saved, so the modulo keeps it in range
            // even if the list has shrunk. Example: a stored value of 5 with 3 banners picks index
            // 2.
            position %= listSorted.size
            val advertBannerVo = listSorted[position]
            advertBannerVo.let {
                this.advertBannerVo = it
            }
            val currentTimeMillis = System.currentTimeMillis()
            // For an expired banner, the stored position is advanced so the next launch tries the
            // next entry, and this launch skips the banner.
            if (currentTimeMillis > advertBannerVo.endTime) {
                MMKVUtils.setInt("app_launcher_banner_position", position + 1)
                nextPage(0L)
                return
            }
            Glide.with(this)
                .load(advertBannerVo.frameIcon)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        nextPage(0L)
                        // Returning false leaves Glide's normal failure handling on the target in
                        // place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // The pre-increment updates the captured position and stores it. Example:
                        // index 2 is saved as 3, which becomes 0 modulo 3 on the next launch.
                        MMKVUtils.setInt("app_launcher_banner_position", ++position)
                        // The banner layout becomes visible only once the image is ready, so an
                        // empty frame is never shown.
                        layout.visibility = View.VISIBLE
                        tvSkip.text =
                            ResourceUtils.getString(R.string.login_launcher_banner_skip,
                                (countTime / 1000).toInt())
                        startCountDown()
                        return false
                    }
                })
                .into(ivBanner)
        } catch (exception: Exception) {
            BLog.e(exception.message)
            nextPage(0L)
        }
    }


    /**
     * Uses GlobalScope on IO, so setup is not cancelled when this activity finishes. Each SDK sits
     * in its own try block, so one failure does not stop the others; only a QbSdk failure is
     * logged.
     */
    private fun initLib() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                BLog.d("initHumeSDK")
                HumeSDK.getChannel(this@AppLaunchActivity)
            } catch (e: Exception) { }
            try {
                BLog.d("initJiGuang")
                initJOneLogin()
            } catch (e: Exception) { }
            try {
                BLog.d("initBugly")
                BuglyHelper.initBugly(this@AppLaunchActivity.applicationContext)
            } catch (e: Exception) { }
            try {
                BLog.d("initBytedance")
                BaseApplication.instance?.initBytedance()
            } catch (e: Exception) { }
            try {
                BLog.d("initQbSdk")
                initQbSdk(this@AppLaunchActivity.applicationContext)
            } catch (e: Exception) {
                BLog.e(e.message)
            }
        }
    }

    /**
     * Turns off debug mode and initialises the SDK. Only when the init callback reports code 8000
     * does it call preLogin, with a timeout of 5000 and a callback that ignores the result.
     */
    private fun initJOneLogin() {
        JVerificationInterface.setDebugMode(false)
        JVerificationInterface.init(applicationContext) { code, result ->
            if (code == 8000) {
                JVerificationInterface.preLogin(this@AppLaunchActivity, 5000) { _, _, _ -> }
            }
            BLog.d("code:$code result$result")
        }
    }

    /**
     * The TBS settings map is applied before initX5Environment. Downloads are allowed without
     * Wi-Fi, and both init callbacks are left empty.
     */
    private fun initQbSdk(context: Context) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["use_private_classloader"] = true
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        })
    }


    /**
     * Has a side effect: when the agreement flag is false, it also shows the consent dialog.
     */
    private fun isCheckedAgreement(): Boolean {
        val isAgreeAgreement = MMKVUtils.getBool("is_agree_agreement", false);
        if (!isAgreeAgreement) {
            showAgreementDialog()
            return false
        }
        return true
    }

    /**
     * Checks wait when the delay ends, not when it is scheduled, so a wait set in the meantime
     * still blocks navigation. Each call that finds wait false opens the main screen and finishes
     * this one.
     */
    private fun nextPage(delayMillis: Long) {
        scope {
            delay(delayMillis)
            if (!wait) {
                ChannelUtils.gotoMain();
                finish()
            }
        }

    }

    /**
     * Holds the first countdown coroutine. startCountDown returns early once this is set, so only
     * one loop runs, and the skip and banner handlers use it to cancel.
     */
    private var countDownJob: Job? = null

    /**
     * Trace: the label starts at 3, and the loop shows 2, 1, then 0, one second apart. After the
     * wait that follows 0, the loop exits and calls nextPage.
     */
    internal var secondLeft: Int = 3

    private fun startCountDown() {
        scopeIo { job ->

            if (countDownJob != null) return@scopeIo
            countDownJob = job
            while (secondLeft > 0) {
                // The loop runs on IO, so the label update and the decrement are posted to scope
                // for the UI.
                scope {
                    if (intent.getBooleanExtra("autoJumpToCP", false)) {
                        tvSkip.visibility = View.GONE
                    } else {
                        val secondLeft2 = secondLeft.coerceAtLeast(0) - 1
                        secondLeft = secondLeft2
                        tvSkip.text =
                            ResourceUtils.getString(R.string.login_launcher_banner_skip, secondLeft2)
                    }
                }
                delay(1000)
                BLog.d("secondLeft:$secondLeft")
            }
            if (!intent.getBooleanExtra("autoJumpToCP", false)) {
                nextPage(0L)
            }
        }
    }


    /**
     * Throttles the permission prompt to once every two days: 2 * 24 * 3600 * 1000 = 172,800,000
     * ms, which still fits in an Int. Inside that window the banner is shown without asking. The
     * timestamp is saved before the prompt, so a denied request also starts a new window.
     */
    private fun requestPermission() {
        val pastTime =
            System.currentTimeMillis() - MMKVUtils.getLong("permission_request_time_for_device",
                0)
        if (pastTime < 2 * 24 * 3600 * 1000) {
            initBanner()
            return
        }
        MMKVUtils.setLong("permission_request_time_for_device", System.currentTimeMillis())

        runOnUiThread {
            // The granted and denied callbacks both lead to initBanner, so the launch continues
            // whatever the user chooses.
            PermissionManager.getInstance().check(
                this@AppLaunchActivity,
                arrayOf<String>(android.Manifest.permission.READ_PHONE_STATE),
                { _, _ ->
                    initBanner()
                },
                { _, _ ->

                    initBanner()
                }
            )
        }

    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-apply the immersive mode whenever the window focus changes.
        hideSystemUI()
    }

    /**
     * Runs when the user returns from a banner link. It clears wait and navigates after 500 ms; on
     * a normal first resume wait is false and nothing happens.
     */
    override fun onResume() {
        super.onResume()
        if (wait) {
            wait = false;
            nextPage(500);
        }

    }

    /**
     * Shows the consent dialog, which cannot be dismissed by back or outside taps. Agree stores
     * the flag and today's date, reports the event and calls init. Reject reports the event and
     * shows the second confirmation.
     */
    private fun showAgreementDialog() {
        val agreementDialog =
            PermissionConfirmDialog.Builder().setTitle(ResourceUtils.getString(R.string.login_launch_privacy_title))
                .setContent(
                    ResourceUtils.getString(R.string.login_launch_agreement_content,
                        "https://api.example/protocol/info/161",
                        "https://api.example/protocol/info/162"))
                .setContentMaxHeight((ResourceUtils.getDimensionPixelSize(R.dimen.dp_240)))
                .setPositiveBtnText(ResourceUtils.getString(R.string.login_launch_agreement_agree))
                .setNegativeBtnText(ResourceUtils.getString(R.string.permission_string_reject))
                .outSideCancelAble(false)
                .cancelAble(false)
                .setContentTextGravity(Gravity.START)
                .setOnClickListener(object : BaseDialog.OnClickListener {

                    //同意
                    override fun onPositiveClick() {

                        MMKVUtils.setBool("is_agree_agreement", true)

                        MMKVUtils.setString("is_first_start_app_date",
                            TimeUtils.getTodayDate())

                        reportBuryPoint("P01", "P0102")

                        init()

                    }

                    //取消
                    override fun onNegativeClick() {
                        reportBuryPoint("P01", "P0103")
                        showSecondConfirmDialog()
                    }

                    override fun onLoading(isLoading: Boolean, desc: String?) {

                    }

                }).build()
        agreementDialog.show(supportFragmentManager)
    }

    /**
     * Shows the second confirmation, with no close button, which also cannot be dismissed. Agree
     * does the same as the first dialog. Reject ends the process.
     */
    private fun showSecondConfirmDialog() {
        val permissionDialog =
            NewPromptDialog.Builder().negativeBtnVisible(View.VISIBLE)
                .setTitle(ResourceUtils.getString(R.string.login_launch_privacy_title))
                .setContent(ResourceUtils.getString(R.string.login_launch_privacy_content))
                .setContentTextGravity(Gravity.LEFT)
                .setPositiveBtnText(ResourceUtils.getString(
                    R.string.login_launch_privacy_positive_text))
                .setNegativeBtnText(ResourceUtils.getString(R.string.login_launch_privacy_negative_text))
                .cancelAble(false)
                .outSideCancelAble(false)
                .closeBtnVisible(View.GONE)
                .setOnClickListener(object : BaseDialog.OnClickListener {

                    //同意
                    override fun onPositiveClick() {
                        MMKVUtils.setBool("is_agree_agreement", true)
                        MMKVUtils.setString("is_first_start_app_date",
                            TimeUtils.getTodayDate())
                        reportBuryPoint("P01", "P0104")

                        init()
                    }

                    //取消
                    override fun onNegativeClick() {
                        reportBuryPoint("P01", "P0105")
                        // Restores the first-run flag, so the next launch is reported and handled
                        // as a first launch again.
                        MMKVUtils.setBool("is_first_in", true)
                        finish()
                        // Finishing is followed by exitProcess(0), which ends the whole app
                        // process, including any coroutines already started.
                        exitProcess(0)
                    }

                    override fun onLoading(isLoading: Boolean, desc: String?) {

                    }
                }).build()
        permissionDialog?.show(supportFragmentManager)

    }

}
