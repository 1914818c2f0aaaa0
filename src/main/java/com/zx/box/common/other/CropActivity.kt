/*
 * Shows a crop screen for one image and hands the cropped JPEG's path back to the caller. initView
 * takes the crop and overlay views from the layout binding and registers this activity as the load
 * listener. initData reads the image path and crop options from the "activity_bundle_data" bundle,
 * configures both views and starts loading the image. initData uses the lateinit views that
 * initView assigns, so initView has to run first. Tapping the right nav button crops and saves the
 * image, and bitmapCropCallback returns the file path both as the activity result and as a bus
 * event.
 */
package com.zx.box.common.other

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.databinding.ActivityCropBinding
import com.zx.box.common.util.FileUtils
import com.zx.box.common.widget.crop.BitmapCropCallback
import com.zx.box.common.widget.crop.GestureCropImageView
import com.zx.box.common.widget.crop.OverlayView
import com.zx.box.common.widget.crop.TransformImageView
import com.zx.box.log.BLog
import java.io.File

class CropActivity : BaseActivity<ActivityCropBinding>(), TransformImageView.TransformImageListener {

    /**
     * Stays null when the bundle is missing or has no "data" entry, and initData then finishes the
     * activity.
     */
    private var imagePath: String? = null
    private lateinit var gestureCropImageView: GestureCropImageView
    private lateinit var overlayView: OverlayView
    /**
     * The ratios stay 0 only when no bundle arrives, because a bundle without "x"/"y" falls back
     * to 500 each, which gives 1:1.
     */
    private var targetRatioX = 0f
    private var targetRatioY = 0f

    private var circleDimmedLayer = true

    override fun setLayout(): Int {
        return R.layout.activity_crop
    }

    private fun onLeftNavClick(view: View) {
        finish()
    }

    /**
     * Saves as JPEG at quality 90, and the result or error arrives in bitmapCropCallback.
     */
    private fun onRightNavClick(view: View) {
        gestureCropImageView.cropAndSaveImage(
            Bitmap.CompressFormat.JPEG, 90, bitmapCropCallback
        )
    }

    override fun initData() {
        super.initData()
        val bundle = intent.getBundleExtra("activity_bundle_data")
        if (bundle != null) {
            imagePath = bundle.getString("data")
            circleDimmedLayer = bundle.getBoolean("is_circle_dimmed_layer", true)
            targetRatioX = bundle.getFloat("x", 500f)
            targetRatioY = bundle.getFloat("y", 500f)
        }

        // isEmpty is true for both null and "", so either one closes the screen before any view
        // setup.
        if (TextUtils.isEmpty(imagePath)) {
            finish()
            return
        }

        // Deletes the "temp" folder under the app cache dir before the new destination file is
        // planned.
        val cacheDirPath = File(FileUtils.getAppCacheDir(), "temp").absolutePath
        FileUtils.deleteDirectory(cacheDirPath)

        // The millisecond timestamp in the name keeps repeated crops from writing to the same
        // file.
        val destinationUri = Uri.fromFile(
            File(FileUtils.createTempDir(), "crop_" + System.currentTimeMillis() + ".jpg")
        )
        val inputUri = FileUtils.getUriFromPath(imagePath)

        if (inputUri == null) {
            finish()
            return
        }
        overlayView.isShowCropFrame = false
        overlayView.isShowCropGrid = false
        overlayView.setCircleDimmedLayer(circleDimmedLayer)
        overlayView.freestyleCropMode = 0 //固定比例

        gestureCropImageView.maxScaleMultiplier = 5f
        gestureCropImageView.isRotateEnabled = false
        // Caps the loaded bitmap size at 1080 to bound memory during cropping.
        gestureCropImageView.setMaxBitmapSize(1080)


        // Example: x=16, y=9 gives 1.777…, and the defaults 500/500 give 1.0. If either value is
        // zero or negative, 0f is passed instead.
        if (targetRatioX > 0 && targetRatioY > 0) {
            gestureCropImageView.setTargetAspectRatio(targetRatioX / targetRatioY)
        } else {
            gestureCropImageView.setTargetAspectRatio(0f)
        }
        // Loading reports back through the TransformImageListener registered in initView.
        gestureCropImageView.setImageUri(inputUri, destinationUri)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener(this::onLeftNavClick);
        mBinding.tbNav.setRightImageClickListener(this::onRightNavClick)
        // These lateinit fields are assigned here and are read by initData, onStop and the crop
        // action.
        gestureCropImageView = mBinding.cropView.getCropImageView()
        overlayView = mBinding.cropView.getOverlayView()
        gestureCropImageView.setTransformImageListener(this)
    }

    override fun onLoadComplete() {
        // Fades the crop view in to full opacity over 300 ms once the image is loaded.
        mBinding.cropView.animate().alpha(1f).setDuration(300).interpolator = AccelerateInterpolator()
    }

    /**
     * A load failure sets the error result and closes the screen right away.
     */
    override fun onLoadFailure(e: java.lang.Exception) {
        handleError(e)
        finish()
    }

    override fun onRotate(currentAngle: Float) {

    }

    override fun onScale(currentScale: Float) {

    }

    /**
     * Sets result code 400 but does not finish, so a failed crop leaves the screen open for
     * another attempt.
     */
    private fun handleError(throwable: Throwable?) {
        throwable?.printStackTrace()
        setResult(400)
    }


    override fun onStop() {
        super.onStop()
        // Stops running view animations so none continue while the activity is not visible.
        gestureCropImageView.cancelAllAnimations()
    }

    private val bitmapCropCallback = object : BitmapCropCallback {
        override fun onBitmapCropped(
            resultUri: Uri,
            offsetX: Int,
            offsetY: Int,
            imageWidth: Int,
            imageHeight: Int
        ) {
            val intent = Intent()
            // The path goes under "crop_data" with result code 601, and the same path is posted on
            // the bus, so callers can take it from either one.
            intent.putExtra("crop_data", resultUri.path)
            setResult(601, intent)
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .COMMENT_SELECT_IMG_RESULT_EVENT().post(resultUri.path)
            finish()

            // finish() only schedules the close, so this log line still runs.
            BLog.e("裁剪成功：$resultUri, $imageWidth, $imageHeight")
        }

        // Unlike a load failure, a crop failure keeps the activity open.
        override fun onCropFailure(t: Throwable) {
            handleError(t)
        }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}
