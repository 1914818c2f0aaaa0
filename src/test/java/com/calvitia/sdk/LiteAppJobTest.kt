package com.calvitia.sdk

import android.app.Application
import com.calvitia.sdk.proxy.StubNames
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService
import com.calvitia.sdk.server.virtualservice.am.StubLaunchInfo
import com.calvitia.sdk.server.virtualservice.pm.LiteUserManagerService
import com.zx.box.base.utils.AppCore
import com.zx.box.vm.local.model.VmLiteItemBean
import com.zx.box.vm.manager.LiteManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The lite-app tab's job as LiteAppFragment runs it through LiteManager and the facade: an APK that no
 * listed user holds goes into a new virtual user, opens there and is deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiteAppJobTest {

    @Test
    fun installIntoANewUserOpenAndDelete() {
        val app: Application = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        CalviTia.attachBaseContext(app, false)
        CalviTia.initialize(app)
        // No slot is preheated, so none outlives the test.
        ConfigurationManagerService.getDefault().configuration.maxPreheatProcessCount = 0
        // The manifest declares the stub provider of every slot that ProcessList hands out (1 to 99).
        for (slot in 1..99) {
            assertNotNull(app.packageManager.resolveContentProvider(StubNames.getAuthorityForIndex(slot, app.packageName), 0))
        }
        val lite = LiteManager.getInstance()
        val guest = "com.example.guest"
        val states = mutableListOf<Int>()
        var userId = -1
        try {
            lite.enterInstallApk(
                VmLiteItemBean(null, "Guest", guest, File("src/test/resources/guest.apk").absolutePath),
                arrayListOf(), { userId = it }, { _, status -> states.add(status) }, {}
            )
            assertTrue(userId > 0)
            assertEquals(listOf(LiteManager.liteStartInstallApk, LiteManager.liteInstallSuccess), states)
            assertTrue(lite.checkApkInstalled(guest, userId))
            assertEquals(listOf(guest), lite.getInstalledPackageNamesAsUser(userId))

            lite.openLiteApp(guest, userId)
            val launch = StubLaunchInfo(shadowOf(app).nextStartedActivity)
            assertEquals("$guest.MainActivity", launch.intent.component!!.className)
            assertEquals(userId, launch.userId)
            assertTrue(lite.checkLiteAppIsRunning(guest, userId))

            lite.delLiteApp(guest, userId)
            assertFalse(lite.checkLiteAppIsRunning(guest, userId))
            assertFalse(lite.checkApkInstalled(guest, userId))
        } finally {
            LiteUserManagerService.getDefault().removeUser(userId)
        }
    }
}
