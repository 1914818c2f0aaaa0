package com.zx.box.common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import backend.TestBackend
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.common.activity.WebViewActivity
import com.zx.box.common.interface_.JsInterface
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.repo.LoginRepository
import com.zx.box.login.cache.UserInfoManager
import com.zx.imageselector.ImageSelector
import com.zx.net.RequestLoadState
import com.zx.net.init.module.requestInit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testkit.Steps.dialogButton
import testkit.Steps.nextIntent
import testkit.Steps.tap
import java.io.File

/**
 * The web page screen: its route opens the url with its title, and its JS bridge answers the page's login call; a
 * picture the page asks for goes back to it as a content uri of the app's file provider, or as none when storage is refused.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageJobTest {

    @Test
    fun routeOpensThePageWithItsTitle_andTheBridgeAnswersLogin() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        val url = "http://127.0.0.1:9/help"
        RouterHelper.Common.jump2WebView("Help", url)
        val intent = nextIntent("web page")
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("Help", (activity.mBinding.tbNav.getChildAt(1) as TextView).text.toString())
        val web = activity.webView as WebView
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        val name = "web" + System.nanoTime() % 1_000_000
        assertTrue(runBlocking { requestInit() })
        assertTrue(runBlocking { LoginRepository().register(name, "abc123") } is RequestLoadState.Success)
        val bridge = shadowOf(web).getJavascriptInterface("box_android") as JsInterface
        bridge.j2a_login()
        shadowOf(Looper.getMainLooper()).idle()
        val answer = shadowOf(web).lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("a2j_login_success("))
        assertTrue(answer, answer.contains("\"userid\":\"${UserInfoUtils.getUser()!!.id}\""))
    }

    @Test
    fun pictureChosenForThePage_goesBackAsAContentUri() {
        val app = RuntimeEnvironment.getApplication()
        RouterHelper.Common.jump2WebView("Help", "http://127.0.0.1:9/help")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, nextIntent("web page")).setup().get()
        val web = activity.webView as WebView
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        var given: Array<Uri>? = null
        shadowOf(web).webChromeClient!!.onShowFileChooser(web, { given = it }, imageChooser)
        // the picker hands back the picture it copied into the cache
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picture = File(app.cacheDir, "picked.jpg").apply { writeText("jpeg") }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(ImageSelector.EXTRA_RESULTS, arrayListOf(picture.path)))
        assertEquals("content://${app.packageName}.Util.FileProvider/cache/picked.jpg", given!!.single().toString())
    }

    @Test
    fun pictureForThePage_storageRefused_answersThePageWithNone() {
        val app = RuntimeEnvironment.getApplication()
        RouterHelper.Common.jump2WebView("Help", "http://127.0.0.1:9/help")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, nextIntent("web page")).setup().get()
        val web = activity.webView as WebView
        val answers = mutableListOf<Array<Uri>?>()
        shadowOf(web).webChromeClient!!.onShowFileChooser(web, { answers.add(it) }, imageChooser)
        shadowOf(Looper.getMainLooper()).idle()
        // the user goes on to the system's prompt and refuses there
        tap(dialogButton(activity, app.getString(R.string.dialog_permission_positive_text)))
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Array<Uri>?>(null), answers)
    }

    private val imageChooser = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent()
    }

    /** The tests after this one start logged out. */
    @After
    fun logOut() {
        UserInfoManager.instance.clearCache()
    }
}
