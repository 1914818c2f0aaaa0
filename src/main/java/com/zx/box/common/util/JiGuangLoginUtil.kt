/*
 * Drives the one-key phone login: login() initializes the verification SDK if needed, builds the
 * custom auth page through setupAuthPage() and starts authorization. It then passes the returned
 * content to the app's LoginService and reports the outcome through block. Two custom views are
 * inflated once from the app context and reused across sessions, so each setup first detaches them
 * from any earlier page. The SDK page is not built from app layouts, so helpers walk the current
 * login activity's view tree to find the checkbox, the one-key button label and the masked number,
 * and simulateClick feeds them synthetic touches. The checked flag mirrors the agreement checkbox
 * from auth page events.
 */
package com.zx.box.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import cn.jiguang.verifysdk.CtLoginActivity
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean
import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.service.LoginService
import com.zx.box.common.widget.GradientTextView
import com.zx.box.common.widget.dialog.ConfirmAppDialog
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import kotlinx.coroutines.delay

@SuppressLint("StaticFieldLeak")
object JiGuangLoginUtil {

    /**
     * Agreement checkbox state: reset to false by every setupAuthPage, written by auth page events
     * in login() and by the other-login click, and read when jumping to the regular login.
     */
    private var checked = false

    /**
     * Public access to checked; the event listener and the other-login click handler both write
     * through it.
     */
    var isChecked: Boolean
        get() = checked
        set(value) {checked = value}


    /*手机号*/
    private val phoneNumberView: View = LayoutInflater.from(AppCore.context())
        .inflate(
            R.layout.phone_number_view,
            null,
            false
        )
    /**
     * This object is also phoneNumberView's layoutParams, so initPhoneNumberView can move that
     * view by changing topMargin here and calling requestLayout.
     */
    private val phoneNumberLayoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )

    /*其他登录*/
    private val otherPhoneLoginView: View = LayoutInflater.from(AppCore.context())
        .inflate(
            R.layout.layout_other_phone_login,
            null,
            false
        )
    /**
     * setupAuthPage reapplies the margins each time: 360 dp from the top and 42 dp on each side.
     */
    private val otherPhoneLayoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * Resolves the login service by router path and forwards content; retry is always false on
     * this path. If the path does not resolve to a LoginService, block is never invoked.
     */
    private fun appServerLogin(content: String, block: (isSuccess: Boolean, retry: Boolean) -> Any?) {
        val service = BoxRouter.navigation("/login_module/service/login")
        if (service is LoginService) {
            service.login(content) { isSuccess ->
                block(isSuccess, false)
            }
        }
    }


    /**
     * 自动勾选协议框，完成后回调 finish。
     */
    internal fun autoClickCheckBox(view: View , finish : () -> Unit) {
        // finish runs only when a CheckBox is found; if the tree has none, the callback is never
        // called.
        findCheckBox(view) { checkBox ->
            simulateClick(checkBox, 10F, 10F)
            finish()
        }
    }

    /**
     * Depth-first search: a CheckBox among a group's direct children stops the scan of that group,
     * otherwise nested groups are searched in child order.
     */
    private fun findCheckBox(view: View, result: (View) -> Unit) {
        if (view is ViewGroup){
            for (i in 0 until view.childCount){
                var child = view.getChildAt(i)
                if (child is CheckBox) {
                    result(child)
                    break
                }else
                if (child is ViewGroup) {
                    findCheckBox(child, result)
                }
            }
        }
    }

    /**
     * 设置隐私协议间距
     */
    private fun setPrivacyTextPadding(view : View) {
        // Adds 2 dp of top padding to a TextView whose text begins with the agreement phrase,
        // searching nested groups depth-first.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                var child = view.getChildAt(i)

                if (child is TextView){
                    var text = child.text
                    if (!TextUtils.isEmpty(text) && text.startsWith("我已阅读并同意以下协议")){
                        child.setPadding(0,DensityUtil.dp2pxInt(dpValue = 2F),0,0)
                    }
                    break
                }else
                if (child is ViewGroup) {
                    setPrivacyTextPadding(child)
                }
            }
        }
    }

    /**
     * 未勾选协议时的提示，显示时改为弹出二次确认弹窗
     */
     class MToast(context: Context?) : Toast(context) {
        /**
         * Passed to enableHintToast, so when the SDK would show its hint toast, the second
         * confirmation dialog opens instead; super.show() is never called, so no toast appears.
         */
        override fun show() {
            showSecondConfirmDialog(0)
        }
    }

    /**
     * Does nothing when no login activity is current, because the dialog needs that activity as
     * its host; the listener receives both type and activity.
     */
    private fun showSecondConfirmDialog(type: Int) {
            BoxActivityManager.getCurrentCLoginActivity()?.let{ activity ->
                ConfirmAppDialog(activity)
                    .setTitle(ResourceUtils.getString(R.string.common_login_launch_agreement_title))
                    .setContent(
                        ResourceUtils.getString(
                            R.string.common_login_second_confirm_content,
                            "https://api.example/protocol/info/161",
                            "https://api.example/protocol/info/162"
                        )
                    )
                    .setPositive(ResourceUtils.getString(R.string.common_login_second_confirm_agree_and_login))
                    .setAutoDismiss_2(true)
                    .setOnClickListener(SecondConfirmListener(type, activity))
                    .show()
            }
    }

     /**
      * login() calls this just before loginAuth, so each session starts with the checkbox flag
      * cleared and the shared custom views reattached to the new page.
      */
     private fun setupAuthPage() {
         checked = false
         val context = AppCore.context()
        val otherLoginView = GradientTextView(context).apply {
            setText(ResourceUtils.getString(R.string.common_login_other))
            gravity = Gravity.CENTER
            textSize = 15F
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE)
                topMargin = DensityUtil.dp2pxInt(context, 400F)
            }
            setTextColor(ResourceUtils.getColor(R.color.cl_FF6611))
        }

        /*手机号*/
        phoneNumberView.layoutParams = phoneNumberLayoutParams
        (phoneNumberView.parent as? ViewGroup)?.removeView(phoneNumberView)
        // The removeView above detaches it from a previous auth page, since a View that already
        // has a parent cannot be added again; it stays hidden until initPhoneNumberView fills it.
        phoneNumberView.visibility = View.GONE

        /*其他方式登录*/
        otherPhoneLayoutParams.topMargin = DensityUtil.dp2pxInt(context, 360F)
        otherPhoneLayoutParams.marginStart = DensityUtil.dp2pxInt(context, 42F)
        otherPhoneLayoutParams.marginEnd = DensityUtil.dp2pxInt(context, 42F)
        // The same detach step follows, so the view can be added to the new page.
        otherPhoneLoginView.layoutParams = otherPhoneLayoutParams
        (otherPhoneLoginView.parent as? ViewGroup)?.removeView(otherPhoneLoginView)
        // Reports the click and opens the regular login with the current agreement state, then
        // clears the flag and closes the auth page; jump2Login must read isChecked before it is
        // reset.
        otherPhoneLoginView.findViewById<TextView>(R.id.tv_login_other_phone).setOnClickListener {
            with(BuryPointUtils) { JiGuangLoginUtil.reportBuryPoint("P04", "P0405") }
            RouterHelper.Login.jump2Login(isChecked)
            isChecked = false
            dismiss()
        }

        val backView = ImageView(context).apply {
            setImageResource(R.drawable.ic_login_back)
        }
        val privacyBeanList: ArrayList<PrivacyBean> = ArrayList()
        //隐私协议
        val privacyBean = PrivacyBean(
            ResourceUtils.getString(R.string.fast_login_privacy_agreement),
            "https://api.example/protocol/info/161",
            " 和"
        )
        val privacyBean2 = PrivacyBean(
            ResourceUtils.getString(R.string.fast_login_privacy),
            "https://api.example/protocol/info/162",
            ""
        )
        privacyBeanList.add(privacyBean)
        privacyBeanList.add(privacyBean2)

        // The privacy offset below uses this value, e.g. a screenHeight of 800 gives 800 - 414 -
        // 78 - 24 - 58 = 226.
        val screenHeight : Float =  DensityUtil.px2dp(pxValue = DensityUtil.getScreenHeight().toFloat())
        // The screen width minus 70 dp, converted with px2dp and truncated to Int, becomes the
        // login button width.
        val screenWidth : Int = DensityUtil.px2dp(pxValue = (DensityUtil.getScreenWidth() - DensityUtil.dp2px(dpValue = 70F)).toFloat()).toInt()

        /*本机一键登录按钮*/
        val btnH = 78

        /*隐私协议*/
        val checkboxH = 13

        // The number text color is transparent, so the SDK's own masked number is invisible and
        // phoneNumberView shows a copy instead; enableHintToast wires in MToast for the
        // unchecked-agreement hint.
        val configBuild = JVerifyUIConfig.Builder()
            .setAuthBGImgPath("ic_jg_auto_login_bg") //设置背景图片
            .setLogoImgPath("ic_app_logo")

            .setStatusBarColorWithNav(true)
            .setStatusBarTransparent(true)
            .setStatusBarDarkMode(true)
                //设置导航栏
            .setNavReturnImgPath("ic_new_close_icon") //导航返回按钮
            .setNavText("")
            .setNavColor(ResourceUtils.getColor(R.color.transparent))

            //设置logo
            .setLogoWidth(72)
            .setLogoHeight(72)
            .setLogoOffsetY(95)

            /*手机号码*/
            .setNumberColor(ResourceUtils.getColor(R.color.transparent))
            .setNumberSize(28)

            /*号码下方文字*/
            .setSloganTextColor(ResourceUtils.getColor(R.color.cl_40white))
            .setSloganTextSize(14)
            .setSloganOffsetY(304)

            /*登录按钮*/
            .setLogBtnWidth(screenWidth)
            .setLogBtnHeight(btnH)
            .setLogBtnImgPath("new_login_bg_fast_login")
            .setLogBtnTextColor(ResourceUtils.getColor(R.color.cl_141418))
            .setLogBtnTextSize(17)
            .setLogBtnTextBold(true)
            .setLogBtnOffsetY(400)

            //设置隐私条款
            .setAppPrivacyColor(
                ResourceUtils.getColor(R.color.cl_60white), ResourceUtils.getColor(R.color.cl_FF65FF93)
            )
            .setPrivacyText(
                ResourceUtils.getString(R.string.fast_login_pricvacy_hint), ResourceUtils.getString(R.string.fast_login_pricacy_login)
            )
            .setPrivacyTextSize(13)
            .setPrivacyNameAndUrlBeanList(privacyBeanList)
            .setPrivacyTextCenterGravity(true)
            .setPrivacyCheckboxInCenter(false)
            //conf隐私页面UI
            .setPrivacyStatusBarColorWithNav(true)
            .setPrivacyStatusBarDarkMode(true)
            .setPrivacyNavTitleTextColor(
                ResourceUtils.getColor(R.color.cl_141418)
            )
            .setPrivacyNavTitleTextBold(true)
            .setPrivacyNavColor(ResourceUtils.getColor(R.color.cl_white))
            .setPrivacyNavReturnBtn(backView)

            .setPrivacyCheckboxSize(checkboxH)
            .setUncheckedImgPath("privacy_unselected_box")
            .setCheckedImgPath("privacy_selected_box")
            .setPrivacyOffsetX(46)
            .setPrivacyOffsetY(
                (screenHeight - 414 - 78 - 24 - 58).toInt()
            )
            .enableHintToast(true,MToast(context))

            .addCustomView(phoneNumberView,false) { _, _ ->
            }
            .addCustomView(otherPhoneLoginView,false) { _, _ ->
            }
        // Applies the built config to the auth page that the following loginAuth call in login()
        // opens.
        JVerificationInterface.setCustomUIWithConfig(configBuild.build())
    }

    /**
     * Closes whichever login activity is current: CtLoginActivity through the SDK's dismiss call
     * and GenLoginAuthActivity with a plain finish. Other activity types are left open.
     */
    fun dismiss() {
        BoxActivityManager.getCurrentCLoginActivity()?.let {
            // Because let is inline, this return exits dismiss itself, and a destroyed activity is
            // left untouched.
            if (it.isDestroyed){
                return
            }
            if (BoxActivityManager.getCurrentCLoginActivity() is CtLoginActivity) {
                JVerificationInterface.dismissLoginAuthActivity()
            }else
            if (BoxActivityManager.getCurrentCLoginActivity()  is GenLoginAuthActivity){
                BoxActivityManager.getCurrentCLoginActivity()?.finish()
            }
        }
    }


    /**
     * Sends a down event, then an up event, at the view-local point (x, y). Example: with an
     * uptime of 5000, the down event has downTime 5000 and eventTime 5100, and the up event has
     * downTime 5100 and eventTime 5200.
     */
    internal fun simulateClick(view: View, x: Float, y: Float) {
        val downTime = SystemClock.uptimeMillis()
        val eventDownTime = SystemClock.uptimeMillis() + 100
        val motionEventDown = MotionEvent.obtain(
            downTime,
            eventDownTime,
            MotionEvent.ACTION_DOWN,
            x,
            y,
            0
        )
        view.dispatchTouchEvent(motionEventDown)
        val motionEventUp = MotionEvent.obtain(
            downTime + 100,
            eventDownTime + 100,
            MotionEvent.ACTION_UP,
            x,
            y,
            0
        )
        view.dispatchTouchEvent(motionEventUp)
    }

    /**
     * Depth-first search for the TextView whose text equals the one-key login label; result
     * receives that view's parent, which OnPositiveSimulateClick then taps.
     */
    internal fun findOneKeyLoginParent(view: View, result: (View) -> Unit) {
        if (view is ViewGroup){
            for (i in 0 until view.childCount){
                var child = view.getChildAt(i)
                // The match is exact, so a label with extra characters or spaces is not found.
                if (child is TextView && (child as TextView).text  == "本机号码一键登录"){
                    result(child.parent as View)
                    break
                }
                else if (child is ViewGroup) {
                    findOneKeyLoginParent(child, result)
                }
            }
        }
    }

    /**
     * Runs the same search as findOneKeyLoginParent but hands back the TextView itself, which
     * setQuickLoginTvPaddingBottom uses to change its padding.
     */
    internal fun findOneKeyLoginButton(view: View, parentView: (View) -> Unit) {
        if (view is ViewGroup){
            for (i in 0 until view.childCount){
                var child = view.getChildAt(i)
                if (child is TextView && (child as TextView).text  == "本机号码一键登录"){
                    parentView(child as View)
                    break
                }
                else if (child is ViewGroup) {
                    findOneKeyLoginButton(child, parentView)
                }
            }
        }
    }

    /**
     * Matches a TextView whose text starts with "1" and contains "****"; the callback receives its
     * parent and the view itself.
     */
    internal fun findMaskedPhoneView(view: View, parentView : (ViewGroup, View) -> Unit) {
        if (view is ViewGroup){
            for (i in 0 until view.childCount){
                var child = view.getChildAt(i)
                if (child is TextView ){
                    var textView = child as TextView
                    if (textView.text.startsWith("1") && textView.text.contains("****") ) {
                        parentView(textView.parent as ViewGroup, child)
                        break
                    }
                }
                if (child is ViewGroup) {
                    findMaskedPhoneView(child, parentView)
                }
            }
        }
    }


    /**
     * block receives the server result with retry false after code 6000, and (false, true) for
     * code 6002. It receives (false, false) when verification is unavailable or for any unlisted
     * code, and code 6004 leaves it uncalled.
     */
    fun login(block: (isSuccess: Boolean, retry: Boolean) -> Any?) {
        BLog.d("一键登录  初始化=" + JVerificationInterface.isInitSuccess())
        scopeIo { }
        // Init runs only when an earlier init did not succeed.
        if (!JVerificationInterface.isInitSuccess()){
            JVerificationInterface.init(AppCore.context())
        }
        val context = AppCore.context()
        if (JVerificationInterface.checkVerifyEnable(context)) {
            val settings = LoginSettings().apply {
                // With automatic finishing off, the page stays open after auth; dismiss() and the
                // other-login click close it.
                isAutoFinish = false
                timeout = 10 * 1000
                setAuthPageEventListener(object : AuthPageEventListener() {
                    override fun onEvent(cmd: Int, msg: String) {
                        BLog.d("一键登录 授权页点击 cmd:$cmd msg:$msg")
                        val listener = this
                        when (cmd) {
                            1 -> {
                                with(BuryPointUtils) { listener.reportBuryPoint("P04", "P0402") }
                            }
                            2 -> {
                                with(BuryPointUtils) { listener.reportBuryPoint("P04", "P0401") }
                                // Event 2 also starts copying the masked number into the custom
                                // phone view.
                                initPhoneNumberView(phoneNumberView)
                            }
                            // Events 6 and 7 set and clear isChecked; event 8 also clears it and
                            // reports a separate point.
                            6 -> {
                                //勾选协议
                                isChecked = true
                                with(BuryPointUtils) { listener.reportBuryPoint("P04", "P0403") }
                            }
                            7 -> {
                                //取消勾选
                                isChecked = false
                            }
                            8 -> {
                                isChecked = false
                                with(BuryPointUtils) { listener.reportBuryPoint("P04", "P0404") }
                            }
                        }
                    }
                })
            }
            // Configures the page right before it opens, which also resets checked to false for
            // this session.
            setupAuthPage()
             JVerificationInterface.loginAuth(context, settings) { code, content, operationName, json ->
                BLog.d("一键登录  code=$code")
                when (code) {
                    6000 -> {
                       // The server login decides success, and content is passed on unchanged.
                       appServerLogin(content, block)
                    }
                    6002 -> {
                        block(false, true)
                    }
                    // For this code neither block nor dismiss runs.
                    6004 -> {
                    }
                    else -> {
                        block(false, false)
                        // block learns of the failure before the page is closed.
                        dismiss()
                    }
                }
            }
        } else {
            block(false, false)
        }
    }


    /**
     * Waits 100 ms, then scans the current login activity's window for the masked number and
     * copies it into the custom view's text field. The view is moved 230 dp down and made visible.
     */
    internal fun initPhoneNumberView(otherNumberView: View) {
        scope {
            delay(100)
            val tv_number = otherNumberView.findViewById<TextView>(R.id.text)
            BoxActivityManager.getCurrentCLoginActivity()?.let { activity ->
                findMaskedPhoneView(activity.window.decorView){ _, textView2 ->
                    if (textView2.id != tv_number.id)  {
                        // The id check skips tv_number itself, which also matches the masked
                        // pattern once it has been filled.
                        tv_number.text = (textView2 as TextView).text
                        // Changing topMargin moves phoneNumberView because its layoutParams are
                        // this same object, and requestLayout applies the change.
                        phoneNumberLayoutParams.topMargin = DensityUtil.dp2pxInt(dpValue = 230f)
                        otherNumberView.requestLayout()
                        otherNumberView.visibility = View.VISIBLE
                    }
                }
            }
    }
    }

    /**
     * 减小一键登录按钮文字的底部间距
     *
     */
    fun setQuickLoginTvPaddingBottom() {
        // Does nothing without a current login activity; the activity is captured now, before the
        // 300 ms delay.
        BoxActivityManager.getCurrentCLoginActivity()?.let { activity ->
            scopeIo {
                delay(300)
                // The padding change runs inside scope after the wait in scopeIo.
                scope {
                    activity.window.decorView.run {
                        findOneKeyLoginButton(this) { child ->
                            child.setPadding(0, 0, 0, DensityUtil.dp2pxInt(dpValue = 8F))
                        }
                    }
                }
            }
        }
    }

}
