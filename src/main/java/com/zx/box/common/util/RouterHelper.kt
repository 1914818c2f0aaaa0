/*
 * Gathers the app's page navigation into one object whose nested objects group jumps by feature
 * area. Each navigation method other than newFragment and getLoggerService does the same thing: it
 * builds a router request for a fixed path string, attaches its arguments to the request's
 * postcard as typed extras under string keys, optionally calls requireLoginState or
 * skipInterceptors, and calls start() last. jump2Vm is the exception to the fixed path, because it
 * takes the path from the caller. newFragment and getLoggerService instead resolve a path with
 * navigation() and cast the result. No state is kept between calls, and several jumps return
 * silently when a required argument is null or empty.
 */
package com.zx.box.common.util

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zx.box.base.ext.scope
import com.zx.box.common.RouterPath
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.service.AutoLoggerService
import com.zx.box.common.model.TabInfo
import com.zx.box.router.BoxRouter

/**
 * The nested objects only act as namespaces, so callers write RouterHelper.Mine.jump2Setting() and
 * similar.
 */
object RouterHelper {

    /**
     * Resolves fragmentPath with navigation() instead of starting a page. The safe cast returns
     * null whenever the resolved object is not a Fragment, including when navigation() yields
     * null.
     */
    fun newFragment(fragmentPath: String, pageType: Int = -1): Fragment? {
        val postcard = BoxRouter.build(fragmentPath)
        // -1 means "not given": newFragment(path) adds no key_page_type extra, while
        // newFragment(path, 2) adds key_page_type = 2. Because of this, a caller cannot pass -1 as
        // a real page type.
        if (pageType != -1) {
            postcard.withInt("key_page_type", pageType)
        }
        return postcard.navigation() as? Fragment
    }

    /**
     * The logger service is looked up by a RouterPath constant rather than a literal. The
     * unchecked as cast throws if navigation returns null or an object that is not an
     * AutoLoggerService, so a failed lookup surfaces as an exception, not as null.
     */
    object Service {

        /** The log-upload service (logger module). */
        fun getLoggerService(): AutoLoggerService =
            BoxRouter.navigation(RouterPath.LoggerModule.SERVICE_LOGGER) as AutoLoggerService
    }

    object Main {

        @JvmStatic
        fun jump2Main(
            tab: Int = 0,
            actionCode: Int = 0,
            autoJumpToCP: Boolean = false,
            phoneId: String? = null
        ) {
            val request = BoxRouter.buildRequest("/main_module/activity/main")
            // phoneId is attached without a null check, so the default call still writes the
            // phoneId key with a null value.
            request.postcard
                .withInt("tab", tab)
                .withInt("actionCode", actionCode)
                .withBoolean("autoJumpToCP", autoJumpToCP)
                .withString("phoneId", phoneId)
            request.start()
        }
    }

    /**
     * Mine jumps differ only in path, extras and flags. Most pass requireLoginState(true), and
     * jump2AboutActivity passes false explicitly. AppInfo, DebugInfo, FeedBack,
     * PasswordUpdateSuccess, Setting and SettingHang set neither flag. jump2ExchangeBind skips
     * interceptors instead.
     */
    object Mine {
        fun jump2AboutActivity() {
            BoxRouter.buildRequest("/mine_module/activity/about")
                .requireLoginState(false)
                .start()
        }

        fun jump2AppInfo() {
            BoxRouter.buildRequest("/mine_module/activity/app_info").start()
        }

        fun jump2BoxVip() {
            BoxRouter.buildRequest("/mine_module/activity/box_vip")
                .requireLoginState(true)
                .start()
        }

        fun jump2Certification() {
            BoxRouter.buildRequest("/mine_module/activity/certification")
                .requireLoginState(true)
                .start()
        }

        fun jump2CertificationSuccess() {
            BoxRouter.buildRequest("/mine_module/activity/certification_success")
                .requireLoginState(true)
                .start()
        }

        fun jump2DebugInfo() {
            BoxRouter.buildRequest("/mine_module/activity/debug_info").start()
        }

        fun jump2DestroyAccount() {
            BoxRouter.buildRequest("/mine_module/activity/destroy_account")
                .requireLoginState(true)
                .start()
        }

        fun jump2DestroyAccountCode() {
            BoxRouter.buildRequest("/mine_module/activity/destroy_account_code")
                .requireLoginState(true)
                .start()
        }

        fun jump2DestroyAccountProtocol() {
            BoxRouter.buildRequest("/mine_module/activity/destroy_account_protocol")
                .requireLoginState(true)
                .start()
        }

        fun jump2DestroyAccountReason() {
            BoxRouter.buildRequest("/mine_module/activity/destroy_account_reason")
                .requireLoginState(true)
                .start()
        }

        fun jump2DestroyAccountService() {
            BoxRouter.buildRequest("/mine_module/activity/destroy_account_service")
                .requireLoginState(true)
                .start()
        }

        /**
         * This is the only Mine jump that calls skipInterceptors(true) and sets no login flag,
         * unlike its follow-up jump2ExchangeBindNext, which passes requireLoginState(true).
         */
        fun jump2ExchangeBind(oldPhone: String) {
            val request = BoxRouter.buildRequest("/mine_module/activity/exchange_bind")
            request.skipInterceptors(true)
            request.postcard
                .withString("oldPhone", oldPhone)
            request.start()
        }

        /**
         * type has no default while isLogout does. Kotlin callers that skip isLogout must
         * therefore name type, e.g. jump2ExchangeBindNext(type = 1), which sends isLogout false
         * and type 1.
         */
        fun jump2ExchangeBindNext(isLogout: Boolean = false, type: Int) {
            val request = BoxRouter.buildRequest("/mine_module/activity/exchange_bind_next")
            request.requireLoginState(true)
            request.postcard
                .withBoolean("isLogout", isLogout)
                .withInt("type", type)
            request.start()
        }

        /**
         * tabPosition defaults to 0 and is passed through without any range check, so out-of-range
         * values reach the fans page unchanged.
         */
        fun jump2FansAndFollow(tabPosition: Int = 0) {
            val request = BoxRouter.buildRequest("/mine_module/activity/fans_and_follow")
            request.requireLoginState(true)
            request.postcard
                .withInt("tabPosition", tabPosition)
            request.start()
        }

        fun jump2FeedBack() {
            BoxRouter.buildRequest("/mine_module/activity/feed_back").start()
        }

        fun jump2Grade() {
            BoxRouter.buildRequest("/mine_module/activity/grade")
                .requireLoginState(true)
                .start()
        }

        fun jump2GrowTask() {
            BoxRouter.buildRequest("/mine_module/activity/grow_task")
                .requireLoginState(true)
                .start()
        }

        fun jump2GuildCreate() {
            BoxRouter.buildRequest("/mine_module/activity/guild_create")
                .requireLoginState(true)
                .start()
        }

        fun jump2GuildManage() {
            BoxRouter.buildRequest("/mine_module/activity/guild_manage")
                .requireLoginState(true)
                .start()
        }

        fun jump2GuildRank() {
            BoxRouter.buildRequest("/mine_module/activity/guild_rank")
                .requireLoginState(true)
                .start()
        }

        fun jump2GuildSearch() {
            BoxRouter.buildRequest("/mine_module/activity/guild_search")
                .requireLoginState(true)
                .start()
        }

        fun jump2Medal() {
            BoxRouter.buildRequest("/mine_module/activity/medal")
                .requireLoginState(true)
                .start()
        }

        /**
         * statusList is attached as an integer ArrayList extra, so callers must hand over an
         * ArrayList rather than any List. jump2MyMessageSetting sends the same key to its own
         * path.
         */
        fun jump2MessageNoticeTip(statusList: ArrayList<Int>) {
            val request = BoxRouter.buildRequest("/mine_module/activity/message_push_tip")
            request.requireLoginState(true)
            request.postcard
                .withIntegerArrayList("statusList", statusList)
            request.start()
        }

        fun jump2MyDynamic() {
            BoxRouter.buildRequest("/mine_module/activity/my_dynamic")
                .requireLoginState(true)
                .start()
        }

        fun jump2MyFrame() {
            BoxRouter.buildRequest("/mine_module/activity/frame")
                .requireLoginState(true)
                .start()
        }

        fun jump2MyGuild() {
            BoxRouter.buildRequest("/mine_module/activity/my_guild")
                .requireLoginState(true)
                .start()
        }

        fun jump2MyIntegral() {
            BoxRouter.buildRequest("/mine_module/activity/my_integral")
                .requireLoginState(true)
                .start()
        }

        fun jump2MyLike() {
            BoxRouter.buildRequest("/mine_module/activity/my_like")
                .requireLoginState(true)
                .start()
        }

        /**
         * The same tabPosition handling as jump2FansAndFollow: the default is 0 and nothing is
         * validated here.
         */
        fun jump2MyMessage(tabPosition: Int = 0) {
            val request = BoxRouter.buildRequest("/mine_module/activity/my_message")
            request.requireLoginState(true)
            request.postcard
                .withInt("tabPosition", tabPosition)
            request.start()
        }

        fun jump2MyMessageSetting(statusList: ArrayList<Int>) {
            val request = BoxRouter.buildRequest("/mine_module/activity/my_message_setting")
            request.requireLoginState(true)
            request.postcard
                .withIntegerArrayList("statusList", statusList)
            request.start()
        }

        fun jump2MyMessageSystem() {
            BoxRouter.buildRequest("/mine_module/activity/my_message_system")
                .requireLoginState(true)
                .start()
        }

        fun jump2NickName() {
            BoxRouter.buildRequest("/mine_module/activity/nick_name")
                .requireLoginState(true)
                .start()
        }

        fun jump2PasswordUpdate() {
            BoxRouter.buildRequest("/mine_module/activity/password_update")
                .requireLoginState(true)
                .start()
        }

        fun jump2PasswordUpdateStep1() {
            BoxRouter.buildRequest("/mine_module/activity/password_update_step_1")
                .requireLoginState(true)
                .start()
        }

        fun jump2PasswordUpdateStep2() {
            BoxRouter.buildRequest("/mine_module/activity/password_update_step_2")
                .requireLoginState(true)
                .start()
        }

        /**
         * Unlike the earlier password-update steps, the success page is started without
         * requireLoginState.
         */
        fun jump2PasswordUpdateSuccess() {
            BoxRouter.buildRequest("/mine_module/activity/password_update_success").start()
        }

        fun jump2PersonData() {
            BoxRouter.buildRequest("/mine_module/activity/person_data")
                .requireLoginState(true)
                .start()
        }

        fun jump2PhoneBind() {
            BoxRouter.buildRequest("/mine_module/activity/phone_bind")
                .requireLoginState(true)
                .start()
        }

        fun jump2SetNewPassword() {
            BoxRouter.buildRequest("/mine_module/activity/set_new_password")
                .requireLoginState(true)
                .start()
        }

        /**
         * Setting and SettingHang both start with the router's defaults, while SettingSafe below
         * is marked with requireLoginState(true).
         */
        fun jump2Setting() {
            BoxRouter.buildRequest("/mine_module/activity/setting").start()
        }

        fun jump2SettingHang() {
            BoxRouter.buildRequest("/mine_module/activity/setting_hang").start()
        }

        fun jump2SettingSafe() {
            BoxRouter.buildRequest("/mine_module/activity/setting_safe")
                .requireLoginState(true)
                .start()
        }

    }


    /**
     * The Common jumps guard their required inputs, and bad input leads to a plain return. The
     * caller gets neither an error nor a navigation, so it cannot tell from the call that nothing
     * opened.
     */
    object Common {

        /**
         * orderInfo is nullable so callers can pass a lookup result directly; null ends the call
         * before any request is built. couponId defaults to 0 when no coupon applies.
         */
        fun jump2PayFail(
            orderInfo: Parcelable?,
            couponId: Long = 0
        ) {
            if (orderInfo == null) return
            val request = BoxRouter.buildRequest("/vm_module/activity/pay_fail")
            request.requireLoginState(true)
            request.postcard
                .withParcelable("orderInfo", orderInfo)
                .withLong("couponId", couponId)
            request.start()
        }

        fun jump2PaySuccess(orderInfo: Parcelable?) {
            if (orderInfo == null) return
            val request = BoxRouter.buildRequest("/vm_module/activity/pay_success")
            request.requireLoginState(true)
            request.postcard
                .withParcelable("orderInfo", orderInfo)
            request.start()
        }

        /**
         * All three values must be present. A non-null order with url "" returns without
         * navigating, because isNullOrEmpty treats an empty string like null; the same holds for
         * referer.
         */
        fun jump2PayWebView(orderInfo: Parcelable?, url: String?, referer: String?) {
            if (orderInfo == null || url.isNullOrEmpty() || referer.isNullOrEmpty()) return
            val request = BoxRouter.buildRequest("/vm_module/activity/pay_webview")
            request.requireLoginState(true)
            request.postcard
                .withParcelable("orderInfo", orderInfo)
                .withString("url", url)
                .withString("referer", referer)
            request.start()
        }

        /**
         * imgPath defaults to an empty string, which the guard rejects. Calling jump2Share() with
         * no arguments therefore never opens the share page, and a real path has to be given.
         * Login state is explicitly not required.
         */
        fun jump2Share(
            imgPath: String? = "",
            shareType: Int = 0,
            activityId: Long = 0
        ) {
            if (imgPath.isNullOrEmpty()) return
            val request = BoxRouter.buildRequest("/common_module/activity/share")
            request.requireLoginState(false)
            request.postcard
                .withString("imgPath", imgPath)
                .withInt("shareType", shareType)
                .withLong("activityId", activityId)
            request.start()
        }

        /**
         * url has no default yet follows the defaulted title, so callers usually name it, e.g.
         * jump2WebView(url = link). title stays nullable and is attached as-is, and the four flags
         * all default to true. No login or interceptor flag is set on this request.
         */
        fun jump2WebView(
            title: String? = null,
            url: String?,
            userX5: Boolean = true,
            cache: Boolean = true,
            updateTitle: Boolean = true,
            showProgressBar: Boolean = true
        ) {
            if (url.isNullOrEmpty()) return
            val request = BoxRouter.buildRequest("/common_module/activity/webview")
            request.postcard
                .withString("title", title)
                .withString("url", url)
                .withBoolean("userX5", userX5)
                .withBoolean("cache", cache)
                .withBoolean("updateTitle", updateTitle)
                .withBoolean("showProgressBar", showProgressBar)
            request.start()
        }

    }

    /**
     * Every Login jump calls skipInterceptors(true) and none sets a login flag, in contrast to the
     * login-gated Mine and VM pages.
     */
    object Login {

        @JvmStatic
        fun jump2Login(isChecked: Boolean = false) {
            val request = BoxRouter.buildRequest("/login_module/activity/login")
            request.skipInterceptors(true)
            request.postcard
                .withBoolean("isChecked", isChecked)
                .withInt("testKey", 1)
            request.start()
        }

        fun jump2AccountLogin(isChecked: Boolean = false) {
            val request = BoxRouter.buildRequest("/login_module/activity/account_login")
            request.skipInterceptors(true)
            request.postcard
                .withBoolean("isChecked", isChecked)
            request.start()
        }

        fun jump2AccountNotBindPhone() {
            BoxRouter.buildRequest("/login_module/activity/account_not_bind_phone")
                .skipInterceptors(true)
                .start()
        }

        /**
         * Registration carries the same isChecked extra as both login screens, so a caller can
         * forward one value through all three.
         */
        fun jump2AccountRegister(isChecked: Boolean = false) {
            val request = BoxRouter.buildRequest("/login_module/activity/account_register")
            request.skipInterceptors(true)
            request.postcard
                .withBoolean("isChecked", isChecked)
            request.start()
        }

        fun jump2ForgetPwdAccount() {
            BoxRouter.buildRequest("/login_module/activity/forget_pwd_account")
                .skipInterceptors(true)
                .start()
        }

        /**
         * phone is nullable and attached unchecked, whereas jump2ForgetPwdReset takes a non-null
         * phone and code. Any null has to be ruled out before the reset step.
         */
        fun jump2ForgetPwdCheck(phone: String?, type: Int) {
            val request = BoxRouter.buildRequest("/login_module/activity/forget_pwd_check")
            request.skipInterceptors(true)
            request.postcard
                .withString("phone", phone)
                .withInt("type", type)
            request.start()
        }

        fun jump2ForgetPwdHelp() {
            BoxRouter.buildRequest("/login_module/activity/forget_pwd_help")
                .skipInterceptors(true)
                .start()
        }

        fun jump2ForgetPwdReset(phone: String, code: String) {
            val request = BoxRouter.buildRequest("/login_module/activity/forget_pwd_reset")
            request.skipInterceptors(true)
            request.postcard
                .withString("phone", phone)
                .withString("code", code)
            request.start()
        }

        fun jump2Welcome() {
            BoxRouter.buildRequest("/login_module/activity/welcome")
                .skipInterceptors(true)
                .start()
        }

    }


    object VM {

        /**
         * Only phoneId and phoneName are checked: a null or empty value for either returns before
         * any request is built. address, os, phoneInfoId and the numeric settings are forwarded as
         * given, and supplier defaults to 1.
         */
        fun jump2CloudDevice(
            activity: FragmentActivity?,
            phoneId: String?,
            supplier: Int = 1,
            phoneName: String?,
            isQuickly: Boolean = false,
            playType: Int,
            address: String?,
            aport: Int,
            vencType: Int,
            remainTime: Long = 0,
            os: String,
            useType: Int,
            phoneInfoId: String,
            cloudDeviceList: List<CloudDeviceVo>?
        ) {
            if (phoneId.isNullOrEmpty()) return
            if (phoneName.isNullOrEmpty()) return
            // Copy into an ArrayList so it can be passed as a parcelable list
            val list = cloudDeviceList?.let {
                // A null input stays null and is attached as a null list. An empty list becomes a
                // new empty ArrayList, and otherwise the elements are copied, so a three-device
                // List becomes a three-element ArrayList.
                if (it.isEmpty()) ArrayList<CloudDeviceVo>() else ArrayList(it.toList())
            }
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_phone_control2")
            request.postcard
                .withString("phoneId", phoneId)
                .withInt("supplier", supplier)
                .withString("phoneName", phoneName)
                .withBoolean("isQuickly", isQuickly)
                .withParcelableArrayList("cloudDeviceList", list)
                .withInt("playType", playType)
                .withString("address", address)
                .withInt("vencType", vencType)
                .withInt("aport", aport)
                .withLong("remainTime", remainTime)
                .withString("os", os)
                .withInt("useType", useType)
                .withString("phoneInfoId", phoneInfoId)
            request.start()
        }

        fun jump2LiteChooseApp() {
            BoxRouter.buildRequest("/vm_module/activity/vm_lite_vote")
                .start()
        }

        /**
         * Unlike Common.jump2PayFail, orderInfo is non-null here, so it is attached without a
         * guard. couponId again defaults to 0.
         */
        fun jump2Pay(orderInfo: Parcelable, couponId: Long = 0) {
            val request = BoxRouter.buildRequest("/vm_module/activity/pay")
            request.requireLoginState(true)
            request.postcard
                .withParcelable("orderInfo", orderInfo)
                .withLong("couponId", couponId)
            request.start()
        }

        fun jump2PostCloudBuy() {
            BoxRouter.buildRequest("/vm_module/activity/vm_cloud_buy")
                .requireLoginState(true)
                .start()
        }

        /**
         * Null playType and supplier fall back to 0 and 1, so jump2PostCloudBuy2("id", null, null)
         * sends playType 0 and supplier 1. phoneInfoId defaults to an empty string, which is sent
         * rather than rejected.
         */
        fun jump2PostCloudBuy2(
            phoneInfoId: String = "",
            playType: Int? = null,
            supplier: Int? = null
        ) {
            scope {
            }
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_buy2")
            request.requireLoginState(true)
            request.postcard
                .withString("phoneInfoId", phoneInfoId)
                .withInt("playType", playType ?: 0)
                .withInt("supplier", supplier ?: 1)
            request.start()
        }

        /**
         * enterType is forwarded unchecked, and the page requires login state like the other
         * purchase pages.
         */
        fun jump2PostCloudBuyVip(enterType: Int) {
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_buy_vip")
            request.requireLoginState(true)
            request.postcard
                .withInt("enterType", enterType)
            request.start()
        }

        fun jump2PostCloudList() {
            BoxRouter.buildRequest("/vm_module/activity/vm_cloud_list")
                .requireLoginState(true)
                .start()
        }

        /**
         * Opens the buy page (type 1) or the renewal page (type 2) for a play type of a supplier,
         * with the system to be bought.
         */
        fun launchRenewOrBuy(supplier: Int, os: String, playType: Int, type: Int) {
            // Only type 2 selects the renewal path. Any other value, including 1 but also 0 or 3,
            // opens the same buy2 page that jump2PostCloudBuy2 uses. This route sends os but no
            // phoneInfoId.
            val path = if (type == 2) "/vm_module/activity/vm_cloud_renew" else "/vm_module/activity/vm_cloud_buy2"
            val request = BoxRouter.buildRequest(path)
            request.requireLoginState(true)
            request.postcard
                .withInt("supplier", supplier)
                .withString("os", os)
                .withInt("playType", playType)
            request.start()
        }

        /**
         * This uses the same page, extras and fallbacks as jump2PostCloudBuy2. The difference is
         * that a null or empty phoneInfoId ends the call first, so this entry never opens the buy
         * page without an id.
         */
        fun jump2PostCloudRenew(phoneInfoId: String?, playType: Int?, supplier: Int?) {
            if (phoneInfoId.isNullOrEmpty()) {
                return
            }
            scope {
            }
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_buy2")
            request.requireLoginState(true)
            request.postcard
                .withString("phoneInfoId", phoneInfoId)
                .withInt("playType", playType ?: 0)
                .withInt("supplier", supplier ?: 1)
            request.start()
        }

        /**
         * phoneId is forwarded without a null check, and devices must already be an ArrayList.
         * jump2PostCloudUploadChooseApp sends the same two extras to a different path.
         */
        fun jump2PostCloudUpload2(
            phoneId: String?, devices: ArrayList<CloudDeviceVo>
        ) {
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_install_record")
            request.postcard
                .withString("phoneId", phoneId)
                .withParcelableArrayList("devices", devices)
            request.start()
        }

        fun jump2PostCloudUploadChooseApp(
            phoneId: String?,
            devices: ArrayList<CloudDeviceVo>
        ) {
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_upload_choose_app")
            request.postcard
                .withString("phoneId", phoneId)
                .withParcelableArrayList("devices", devices)
            request.start()
        }

        /**
         * tabArray goes in as a parcelable ArrayList, and the page is marked with
         * requireLoginState(true).
         */
        fun jump2PostCloudUseDemo(tabArray: ArrayList<TabInfo>) {
            val request = BoxRouter.buildRequest("/vm_module/activity/vm_cloud_use_demo")
            request.requireLoginState(true)
            request.postcard
                .withParcelableArrayList("tabArray", tabArray)
            request.start()
        }

        fun jump2ProChooseApp() {
            BoxRouter.buildRequest("/vm_module/activity/vm_pro_vote")
                .start()
        }

        /**
         * This is the only jump whose route comes from the caller, so a wrong path is not caught
         * here. romId and openAppDialog are attached to whatever page the path names, with
         * openAppDialog defaulting to false.
         */
        fun jump2Vm(path: String, romId: Int, openAppDialog: Boolean = false) {
            val request = BoxRouter.buildRequest(path)
            request.postcard
                .withInt("romId", romId)
                .withBoolean("openAppDialog", openAppDialog)
            request.start()
        }

        fun jump2WXNotify() {
            BoxRouter.buildRequest("/vm_module/activity/vm_cloud_wx_notify")
                .start()
        }

    }

}
