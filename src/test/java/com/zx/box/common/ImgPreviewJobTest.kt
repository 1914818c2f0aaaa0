package com.zx.box.common

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import com.previewlibrary.GPreviewActivity
import com.zx.box.base.utils.AppCore
import com.zx.box.common.activity.ImgBigCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.FileOutputStream

/** The image preview: it pages through the images with its counter, and saves the one shown to the album. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImgPreviewJobTest {

    @Test
    fun pagesThroughTheImages_andSavesOne() {
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        val images = (1..3).map { i ->
            File(app.cacheDir, "img$i.png").also { f ->
                FileOutputStream(f).use { Bitmap.createBitmap(40 * i, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.path
        }
        val intent = Intent(app, ImgBigCommentActivity::class.java)
            .putStringArrayListExtra(GPreviewActivity.KEY_IMAGE_PATHS, ArrayList(images))
            .putExtra(GPreviewActivity.KEY_POSITION, 0)
        val preview = Robolectric.buildActivity(ImgBigCommentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, preview.mBinding.ltAddDot.visibility)
        assertEquals("1/3", preview.mBinding.ltAddDot.text.toString())

        preview.mBinding.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3/3", preview.mBinding.ltAddDot.text.toString())

        preview.mBinding.btnSave.performClick()
        val album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        assertEquals(1, album.listFiles()!!.count { it.name.endsWith(".jpg") })
        assertTrue(album.listFiles()!!.first().length() > 0)
    }
}
