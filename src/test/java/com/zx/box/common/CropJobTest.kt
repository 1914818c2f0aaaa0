package com.zx.box.common

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.zx.box.base.utils.AppCore
import com.zx.box.common.other.CropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/** The crop screen: a crop returns the cut image (result 601); an image that can't be read gives 400. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CropJobTest {

    private fun open(path: String) = Robolectric.buildActivity(
        CropActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CropActivity::class.java)
            .putExtra("activity_bundle_data", Bundle().apply {
                putString("data", path)
                putFloat("x", 1f)
                putFloat("y", 1f)
            })
    ).setup().get()

    @Test
    fun cropReturnsTheCutImage_andAnUnreadableImageGives400() {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        val source = File(app.cacheDir, "photo.png")
        FileOutputStream(source).use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Robolectric's content resolver reads no provider's files: the app's FileProvider uri of each
        // image is given the stream that the provider would open.
        val resolver = shadowOf(app.contentResolver)
        resolver.registerInputStreamSupplier(FileProvider.getUriForFile(app, "com.zx.fs.fileProvider", source)) { FileInputStream(source) }
        val missing = File(app.cacheDir, "missing.png")
        resolver.registerInputStreamSupplier(FileProvider.getUriForFile(app, "com.zx.fs.fileProvider", missing)) { FileInputStream(missing) }

        val crop = open(source.path)
        val done = crop.mBinding.tbNav.getChildAt(2) as TextView
        assertEquals(crop.getString(R.string.common_crop_done), done.text.toString())
        done.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(601, shadowOf(crop).resultCode)
        val out = File(shadowOf(crop).resultIntent.getStringExtra("crop_data")!!)
        assertTrue(out.isFile && out.length() > 0)
        assertTrue(crop.isFinishing)

        val broken = open(missing.path)
        assertEquals(400, shadowOf(broken).resultCode)
        assertTrue(broken.isFinishing)
    }
}
