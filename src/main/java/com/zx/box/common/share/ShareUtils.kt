/*
 * Turns an image URL or drawable resource into a file and hands it either to the in-app share
 * screen or to the system share sheet. The gotoShareImg overloads check their input and call
 * baseShareLogic. baseShareLogic guards the object-wide sharing flag, has Glide download the
 * source, and on success passes the file to share. share reduces a Bitmap, File or String to a
 * path and routes to the share activity. shareSystem instead sends ACTION_SEND with a stream URI,
 * on API 22+ through a chooser whose callback broadcasts "box.action.share". setShareAdData shows
 * the first ad config in an ImageView that opens its jumpLink.
 */
package com.zx.box.common.share

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zx.box.base.utils.AppCore
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UriUtils
import com.zx.box.common.util.WebViewUtils
import java.io.File

object ShareUtils {
    /**
     * Set when a download starts and cleared by each of the target callbacks below. While it is
     * true, further baseShareLogic calls return at once.
     */
    private var sharing = false
    /**
     * 上一次点击的时间
     */
    private var lastShareTime = 0L

    /**
     * 跳转到aboutAd对应的url
     */
    private fun openAdLink(vo: GetAdConfigVo, view: View) {
        // Records the click before opening vo.jumpLink in the web view.
        BuryPointUtils.reportBuryPoint(this, "C09", "C0923")
        WebViewUtils.goWebAddParams(null, vo.jumpLink)
    }

    /**
     * 下载url图片,生成图片uri.
     * 1.使用downloadOnly加载
     */
    fun baseShareLogic(
        context: Context?,
        url: String?,
        drawableId: Int,
        shareType: Int = 0,
        activityId: Long = 0L
    ) {
        // Locking on the object makes the check and set of sharing atomic across callers; the
        // Glide callbacks clear the flag outside this lock.
        synchronized(this) {
            if (sharing) return
            // The resource id wins when positive. For example, drawableId 5 with url "x" loads
            // resource 5, while drawableId 0 loads "x".
            val glideUrl = if (drawableId > 0) drawableId else url
            sharing = true
            lastShareTime = System.currentTimeMillis()
            // The application context ties the load to the application lifecycle, not the
            // caller's, so closing the calling screen does not cancel it.
            Glide.with(AppCore.application())
                .load(glideUrl)
                .skipMemoryCache(false)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform()
                .downloadOnly(object : SimpleTarget<File>() {
                    override fun onDestroy() {
                        super.onDestroy()
                        sharing = false
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        super.onLoadCleared(placeholder)
                        sharing = false
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        sharing = false
                    }

                    override fun onStop() {
                        super.onStop()
                        sharing = false
                    }

                    // sharing is cleared only after share has returned, so no second share can
                    // start while routing is in progress.
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        share(
                            context, BitmapUtil.saveShareFile(resource),
                            shareType, activityId
                        )
                        sharing = false
                    }
                })
        }
    }

    fun gotoShareImg(
        context: Context?,
        url: String?,
        shareType: Int = 0,
        activityId: Long = 0L
    ) {
        // Null or empty URLs return before the sharing flag is touched.
        if (url.isNullOrEmpty()) return
        baseShareLogic(context, url, 0, shareType, activityId)
    }

    fun setShareAdData(context: Context, imageView: ImageView, list: List<GetAdConfigVo>?) {
        if (list.isNullOrEmpty()) {
            imageView.visibility = View.GONE
        } else {
            // Only the first config is used; later entries are ignored.
            val vo = list.first()
            imageView.setOnClickListener {
                openAdLink(vo, it)
            }
            imageView.visibility = View.VISIBLE
            Glide.with(context).load(vo.pic).into(imageView)
        }
    }

    /**
     * 分享逻辑，step1：跳转至分享界面。
     */
    fun share(
        context: Context?,
        data: Any?,
        shareType: Int = 0,
        activityId: Long = 0L
    ) {
        if (data == null) return
        try {
            // A File yields its absolute path and a String is used as is. Any other type leaves
            // uri null, which is still passed to jump2Share.
            var uri: String? = null
            if (data is Bitmap) {
                uri = UriUtils.img2Uri(data)?.path
            } else if (data is File) {
                uri = data.absolutePath
            } else if (data is String) {
                uri = data
            }
            RouterHelper.Common.jump2Share(uri, shareType, activityId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 分享逻辑，step1：调用系统分享界面。
     */
    fun shareSystem(
        context: Context?,
        data: Any?,
        shareType: Int = 0,
        activityId: Long = 0L
    ) {
        if (data == null) return
        try {
            // Strings and other types give a null EXTRA_STREAM.
            val uri = when (data) {
                is Bitmap -> UriUtils.img2Uri(data)
                is File -> UriUtils.file2Uri(data)
                else -> null
            }
            var shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            // A null context falls back to the application context below, and non-Activity
            // contexts can only start an activity in a new task.
            if (context == null || context !is Activity) {
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            //ACTION_CHOOSER API>=22才有作用
            if (Build.VERSION.SDK_INT >= 22) {
                val intent =
                    Intent("box.action.share")
                intent.putExtra("shareType", shareType)
                intent.putExtra("activityId", activityId)
                // The chooser fires this broadcast through the IntentSender once the user picks a
                // target. FLAG_UPDATE_CURRENT replaces the extras of an existing matching
                // PendingIntent with request code 0, so the newest shareType and activityId are
                // sent.
                val pi = PendingIntent.getBroadcast(
                    context ?: AppCore.application(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
                shareIntent = Intent.createChooser(shareIntent, null, pi.intentSender)
            }
            // Starts the intent only when some activity resolves it; otherwise the call does
            // nothing and ActivityNotFoundException is avoided.
            val methods = AppCore.application().packageManager?.resolveActivity(
                shareIntent, PackageManager.MATCH_DEFAULT_ONLY
            )
            if (methods != null) {
                (context ?: AppCore.application()).startActivity(shareIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun gotoShareImg(
        context: Context?,
        drawableId: Int,
        shareType: Int = 0,
        activityId: Long = 0L
    ) {
        // Non-positive ids are rejected. The empty url passed on is ignored, because a positive
        // drawableId takes precedence in baseShareLogic.
        if (drawableId <= 0) return
        baseShareLogic(context, "", drawableId, shareType, activityId)
    }
}
