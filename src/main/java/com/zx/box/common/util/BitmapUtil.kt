/*
 * Helpers on one object for Android bitmaps: converting between Bitmap, byte arrays, Base64,
 * Drawable, View, file paths and content URIs; cropping, rotating, rounding, scaling and blurring
 * with Canvas, Matrix and RenderScript; and saving to files, the media gallery or a temporary
 * share directory. The only fields are two blur constants, so most methods stand alone.
 * getZoomImage(Bitmap?, Double) reuses bitmapToByteArray to measure the PNG size on each pass.
 * saveShareFile and saveShareImage lock the same class object because both work on one temp
 * directory. setAlbumUrl and setImageUrl follow the same sequence: a direct set for plain sources,
 * otherwise one Glide request that gets size, cache, priority and transformations.
 */
package com.zx.box.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.util.Base64
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView

import androidx.annotation.RequiresApi

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.common.imageloader.core.ImageCallback
import com.zx.box.common.imageloader.glide.RoundedCornersTransformation
import com.zx.box.common.widget.RoundImageView
import com.zx.box.log.BLog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL

import kotlin.math.roundToInt

/**
 * Has no instance state apart from the two constants below, so every method can be called as
 * BitmapUtil.name from any thread, subject to the Android rules of the APIs each one uses.
 */
object BitmapUtil {

    /**
     * Scale that blur applies before blurring; at 1f the copied input keeps the source size, so a
     * 200x100 image stays 200x100.
     */
    private const val DEFAULT_SCALE = 1f
    /**
     * Radius that blur passes to ScriptIntrinsicBlur; 25f is the top of the range setRadius
     * accepts, which is greater than 0 and at most 25.
     */
    private const val BLUR_RADIUS = 25f


    /**
     * Restarts an AnimationDrawable that is already on the view. A running animation is stopped
     * first because start() does nothing while it runs, and start() on a stopped one begins again
     * from frame 0. Any other drawable, or none, is left as it is.
     */
    private fun restartAnimation(view: ImageView) {
        if (view.drawable != null && view.drawable is AnimationDrawable) {
            (view.drawable as AnimationDrawable).also {
                if (it.isRunning) it.stop()
                it.start()
            }
        }
    }

    /**
     * 处理 PixelCopy 截图结果
     */
    private fun handlePixelCopyResult(
        success: (Bitmap) -> Unit,
        newBitmap: Bitmap,
        surfaceView: SurfaceView,
        copyResult: Int
    ) {

        // Runs from the PixelCopy listener in surfaceViewToBitmap. success receives the filled
        // bitmap only when the result code is PixelCopy.SUCCESS; any other code is only logged,
        // and the callback never fires.
        if (copyResult == PixelCopy.SUCCESS) {
            BLog.d("截图成功")
            success.invoke(newBitmap)
        } else {
            BLog.e("截图失败 $surfaceView ${copyResult}")
        }
    }

    /**
     * Encodes as PNG, which is lossless, so the quality argument of 100 has no effect. Unlike
     * bitmapToByteArray it needs a non-null bitmap and never recycles it.
     */
    fun Bitmap2Bytes(bm: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

    /**
     * An empty array returns null without calling the decoder. A non-empty array that
     * BitmapFactory cannot decode also gives null, because decodeByteArray returns null in that
     * case.
     */
    fun Bytes2Bimap(b: ByteArray): Bitmap? {
        return if (b.isNotEmpty()) {
            BitmapFactory.decodeByteArray(b, 0, b.size)
        } else null
    }

    //比例为9:16
    fun adjustBoundWithRatio(bitmap: Bitmap?): Bitmap? {
        // A null input returns null. In portrait the height is cut to width / 0.5625, for example
        // 900x2000 becomes 900x1600. In landscape the same division is applied to the height, so
        // 2000x900 becomes 1600x900. A computed side that is not smaller than the original is
        // clamped, so 1080x1800 keeps 1080x1800.
        if (bitmap == null) return null
        try {
            var dst_height = bitmap.height
            var dst_width = bitmap.width
            val src_ratio = dst_width.toFloat() / dst_height.toFloat()
            val dst_ratio = 9f / 16f
            // This is an exact float comparison, so only sources whose ratio divides to exactly
            // 0.5625, such as 900x1600, come back as the same instance.
            if (dst_ratio == src_ratio) return bitmap
            if (bitmap.width < bitmap.height) {
                dst_height = (dst_width.toFloat() / dst_ratio).toInt()
                if (dst_height >= bitmap.height) dst_height = bitmap.height
            } else {
                dst_width = (dst_height.toFloat() / dst_ratio).toInt()
                if (dst_width >= bitmap.width) dst_width = bitmap.width
            }
            // The crop is anchored at (0,0), so the extra pixels are cut from the bottom in
            // portrait and from the right in landscape.
            return Bitmap.createBitmap(bitmap, 0, 0, dst_width, dst_height)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            BLog.e("裁剪异常：" + e.message)
        }
        return bitmap
    }

    /**
     * Rotates about the bitmap centre and draws the result into a new ARGB_8888 bitmap with width
     * and height swapped; the input bitmap is not recycled.
     */
    fun adjustPhotoRotation(bm: Bitmap, orientationDegree: Int): Bitmap? {
        val m = Matrix()
        m.setRotate(orientationDegree.toFloat(), bm.width.toFloat() / 2, bm.height.toFloat() / 2)
        val targetX: Float
        val targetY: Float
        if (orientationDegree == 90) {
            targetX = bm.height.toFloat()
            targetY = 0f
        } else if (orientationDegree == 270) {
            targetX = 0f
            targetY = bm.width.toFloat()
        } else {
            targetX = bm.height.toFloat()
            targetY = bm.width.toFloat()
        }
        // Reads back the translation that setRotate produced, so the postTranslate below can
        // cancel it and place the corner exactly.
        val values = FloatArray(9)
        m.getValues(values)
        val x1 = values[Matrix.MTRANS_X]
        val y1 = values[Matrix.MTRANS_Y]
        // setRotate about the centre leaves the top-left source corner off the canvas. This shift
        // moves it to (targetX, targetY): (height, 0) for 90, (0, width) for 270 and (height,
        // width) for any other angle. Example: a 400x300 source at 90 gives a 300x400 output with
        // that corner at (300, 0).
        m.postTranslate(targetX - x1, targetY - y1)
        // Width and height are swapped for every orientationDegree, not only for the two branches
        // above.
        val canvasBitmap = Bitmap.createBitmap(bm.height, bm.width, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        val canvas = Canvas(canvasBitmap)
        canvas.drawBitmap(bm, m, paint)
        return canvasBitmap
    }

    /**
     * base64转为bitmap
     * @param encodedImage base64的字符串
     * @return bitmap
     */
    fun base64ToBitmap(encodedImage: String?, type: Int = 0): Bitmap? {
        // type goes straight to Base64.decode as its flags, so the default 0 means Base64.DEFAULT.
        // A null string or malformed Base64 gives null: malformed input makes decode throw
        // IllegalArgumentException, which is caught. Bytes that are not an image give null from
        // decodeByteArray.
        if (encodedImage != null) {
            try {
                val bitmapArray: ByteArray = Base64.decode(encodedImage, type)
                return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
            } catch (e: Exception) {
                BLog.e(e.message)
            }
        }
        return null
    }


    /**
     * A null or already recycled bitmap returns null before compress runs. The bytes are taken
     * before close, so a failing close cannot lose them. With needRecycle the bitmap is freed
     * right after encoding, so the caller must not draw or read it afterwards.
     */
    fun bitmapToByteArray(bitmap: Bitmap?, needRecycle: Boolean): ByteArray? {
        if (bitmap == null) {
            return null
        }
        if (bitmap.isRecycled) {
            return null
        }
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bitmap.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * The source is scaled by DEFAULT_SCALE into inputBitmap, and outputBitmap starts as a copy of
     * it. The intrinsic blurs from tmpIn into tmpOut, and the result is copied into outputBitmap,
     * which is returned. The intrinsic is created for U8_4 elements, the 4-byte RGBA layout of
     * ARGB_8888 bitmaps.
     */
    fun blur(context: Context, image: Bitmap): Bitmap? {
        val width = (image.width * DEFAULT_SCALE).roundToInt()
        val height = (image.height * DEFAULT_SCALE).roundToInt()
        val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
        val outputBitmap = Bitmap.createBitmap(inputBitmap)
        val rs = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
        theIntrinsic.setRadius(BLUR_RADIUS)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)
        // The method has no try block, so a RenderScript failure before this point reaches the
        // caller, unlike blurBitmap. On success all four native objects are released here.
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        rs.destroy()
        return outputBitmap
    }

    /**
     * Blurs in place. The output allocation is created with the same Type as the input, and the
     * result is copied back into the caller's bitmap, which is then returned. A radius outside the
     * range ScriptIntrinsicBlur accepts makes setRadius throw; that lands in the catch, and the
     * pixels come back unblurred.
     */
    fun blurBitmap(context: Context?, bitmap: Bitmap, radius: Float): Bitmap {
        try {
            val rs = RenderScript.create(context) //第一步 创建 RenderScript
            val input =
                Allocation.createFromBitmap(rs, bitmap) //第二步 创建输入的 RenderScript 内存对象
            val type = input.type
            val output =
                Allocation.createTyped(rs, type) //第三步 创建输出的 RenderScript 内存对象
            val script = ScriptIntrinsicBlur.create(
                rs,
                Element.U8_4(rs)
            ) //第四步 创建要使用的类
            script.setRadius(radius) //第五步 设置模糊半径
            script.setInput(input) //第六步 设置输入参数
            script.forEach(output) //第七步 执行
            output.copyTo(bitmap) //第八步 将结果拷贝回 bitmap
            rs.destroy()
            input.destroy()
            output.destroy()
            script.destroy()
            type.destroy()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Same flow as bitmapToByteArray but without the null or recycled checks, and with a choice of
     * format that defaults to JPEG. JPEG has no alpha channel, so transparent pixels come out
     * opaque in the default format.
     */
    fun bmpToByteArray(
        bmp: Bitmap,
        needRecycle: Boolean,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): ByteArray? {
        val output = ByteArrayOutputStream()
        bmp.compress(format, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Centre-crops to a square whose side is the shorter edge, then paints a filled circle
     * textured with that square onto a transparent ARGB_8888 bitmap, so pixels outside the circle
     * stay transparent. For example, a 300x200 source gives a diameter of 200 and a crop that
     * starts at (50, 0).
     */
    fun circleCrop(source: Bitmap?): Bitmap? {
        if (source == null) {
            return null
        }
        val diameter: Int = source.width.coerceAtMost(source.height)
        val croppedBitmap: Bitmap = Bitmap.createBitmap(
            source,
            (source.width - diameter) / 2,
            (source.height - diameter) / 2,
            diameter,
            diameter
        )
        val result: Bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(result)
        // Turns on anti-aliasing and bitmap filtering for every draw on this canvas, which smooths
        // the edge of the circle.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(
            croppedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
        )
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true
        // The BitmapShader with CLAMP fills the circle from the cropped square at matching
        // coordinates; the circle's centre and radius are both diameter / 2.
        canvas.drawCircle(diameter / 2f, diameter / 2f, diameter / 2f, paint)
        // createBitmap can return the source itself when the crop covers the whole image, for
        // example an immutable source that is already square. The identity check keeps the
        // caller's bitmap from being recycled.
        if (croppedBitmap !== source) croppedBitmap.recycle()
        return result
    }

    //字符串base64，转成bitmap
    fun convertBase64ToPic(base64: String): Bitmap? {
        // Takes either bare Base64 or a data-URI style string: text before the first comma is
        // treated as a header, and only the piece after it is decoded. Flag 0 is Base64.DEFAULT,
        // and any exception returns null.
        try {
            val pureBase64Encoded =
                if (base64.contains(",")) base64.split(",").get(1) else base64
            val imageBytes = Base64.decode(pureBase64Encoded, 0)
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns null for a null view or one not yet laid out, with a width or height of 0 or less,
     * because createBitmap would throw for that size. Otherwise the view draws its current content
     * at its own size.
     */
    fun convertViewToBitmap(view: View?, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
        if (view == null || view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, config)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }


    /**
     * 创建默认的头像
     *
     * @param context            上下文
     * @param portrait_size      头像尺寸
     * @param portrait_text_size 文字大小
     * @param text               内容
     * @param text_color         字体颜色
     * @param bg_color           背景颜色
     */
    fun createDefaultPhoto_bitmap(
        context: Context?,
        portrait_size: Int,
        portrait_text_size: Int,
        text: String?,
        text_color: Int,
        bg_color: Int
    ): Bitmap {
        // The bitmap is square, portrait_size on each side, and drawColor fills every pixel with
        // bg_color; the circle below is painted in that same colour.
        val mtBitmap = Bitmap.createBitmap(
            portrait_size,
            portrait_size,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(mtBitmap)
        canvas.drawFilter = PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
        )
        canvas.drawColor(bg_color)
        val paint = Paint()
        paint.color = bg_color
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true
        canvas.drawCircle(
            (portrait_size / 2).toFloat(),
            (portrait_size / 2).toFloat(),
            (portrait_size / 2).toFloat(),
            paint
        )
        // content
        paint.color = text_color
        paint.textSize = portrait_text_size.toFloat()
        paint.textAlign = Paint.Align.CENTER
        val fontMetrics = paint.fontMetrics
        val rect = Rect(0, 0, portrait_size, portrait_size)
        // 文字算法
        val baseline =
            ((rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2).toInt()
        // text must not be null, because !! throws NullPointerException. With Align.CENTER the x
        // argument is the horizontal centre of the text.
        canvas.drawText(text!!, rect.centerX().toFloat(), baseline.toFloat(), paint)
        return mtBitmap
    }

    /**
     * A w or h of 0 falls back to the drawable's intrinsic size. Drawables without one, such as
     * ColorDrawable, report -1, and createBitmap then throws IllegalArgumentException.
     */
    fun drawableToBitmap(drawable: Drawable, w: Int = 0, h: Int = 0): Bitmap {
        var width = w
        var height = h
        if (width == 0) {
            width = drawable.intrinsicWidth
        }
        if (height == 0) {
            height = drawable.intrinsicHeight
        }
        // Opaque drawables get RGB_565 at 2 bytes per pixel, and all others get ARGB_8888 at 4
        // bytes, so transparency is kept wherever the drawable reports it.
        val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        // Drawable.draw paints within the drawable's bounds, so without setBounds it would keep
        // whatever bounds it had before, possibly empty.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 从sdcard路径取得图片bitmap
     *
     * @param path
     * 图片路径
     */
    fun getBitmap(path: String?): Bitmap? {
        // An empty path or a missing file returns null before any stream is opened. Decode
        // failures are printed and also give null, and the finally block closes the stream in
        // every case.
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        var fis: FileInputStream? = null
        var bitmap: Bitmap? = null
        try {
            fis = FileInputStream(path)
            fis.available()
            bitmap = BitmapFactory.decodeStream(fis)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return bitmap
    }

    // 只解码图片的尺寸信息
    fun getBitmapFactory(filePath: String?): BitmapFactory.Options? {
        // With inJustDecodeBounds set, decodeFile allocates no pixels and returns null. It fills
        // outWidth, outHeight and outMimeType in the returned options, which callers can use to
        // pick an inSampleSize before a full decode.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        return options
    }

    /**
     * Uri转Bitmap
     */
    fun getBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        // Any failure, such as a null uri or an unreadable stream, is printed and returns null.
        // MediaStore.Images.Media.getBitmap decodes the image at full size, with no sampling.
        return try {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * bitmap->drawable
     */
    fun getDrawable(bmp: Bitmap?): Drawable {
        // Uses the BitmapDrawable constructor that takes no Resources, so no display density is
        // applied to the bitmap.
        return BitmapDrawable(bmp)
    }

    /**
     * 获取圆角图片
     * @param source 原始图
     * @param mRadius 圆角的半径
     * @param mMargin 图形的边距
     * @param mCornerType 圆角的方向
     */
    fun getRoundedCorners(
        source: Bitmap,
        mRadius: Int,
        mMargin: Int,
        mCornerType: CornerType?
    ): Bitmap {
        // diameter is the side of each corner square. Each shape is built from rounded rects at
        // the corners that should curve, plus plain rectangles that fill the rest with square
        // corners.
        val diameter: Int = mRadius * 2
        val sourceWidth: Int = source.width
        val sourceHeight: Int = source.height
        // The output has the source size and starts transparent. Only pixels covered by the shapes
        // below get source pixels, so the mMargin band and the cut corners stay transparent.
        val output: Bitmap =
            Bitmap.createBitmap(
                sourceWidth,
                sourceHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas: Canvas = Canvas(output)
        val paint: Paint = Paint()
        paint.setAntiAlias(true)
        // The shader samples the source at the same coordinates as each shape, so every shape
        // shows the image beneath it rather than stretching it.
        paint.setShader(
            BitmapShader(
                source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
        )
        // A null mCornerType reaches the else branch, which rounds all four corners the same way
        // ALL does.
        when (mCornerType) {
            BitmapUtil.CornerType.ALL -> canvas.drawRoundRect(
                RectF(
                    mMargin.toFloat(), mMargin.toFloat(), (sourceWidth
                        - mMargin).toFloat(), (sourceHeight - mMargin).toFloat()
                ), mRadius.toFloat(), mRadius.toFloat(),
                paint
            )

            // Example: a 100x80 source, radius 10, margin 0. A 20x20 rounded square at (0,0), a
            // strip at x 0..10, y 10..80 and a block at x 10..100, y 0..80 together leave only the
            // top-left corner curved.
            BitmapUtil.CornerType.TOP_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(),
                        mMargin.toFloat(),
                        (diameter + mMargin).toFloat(),
                        (diameter + mMargin).toFloat()
                    ), mRadius.toFloat(), mRadius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        (mRadius + mMargin).toFloat(),
                        (mRadius + mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (mRadius + mMargin).toFloat(),
                        mMargin.toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), paint
                )
            }

            // The rounded square sits at the top-right. The left block stops radius short of the
            // right edge, and the right strip starts radius below the top, so only that corner
            // curves.
            BitmapUtil.CornerType.TOP_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        (sourceWidth - mMargin - diameter).toFloat(),
                        mMargin.toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (diameter + mMargin).toFloat()
                    ), mRadius.toFloat(), mRadius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        mMargin.toFloat(),
                        (sourceWidth - mMargin - mRadius).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        (sourceWidth - mMargin - mRadius).toFloat(),
                        (mRadius + mMargin).toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ),
                    paint
                )
            }

            // The rounded square sits at the bottom-left. The strip above it ends radius above the
            // bottom, and the block starts radius in from the left, so only that corner curves.
            BitmapUtil.CornerType.BOTTOM_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(),
                        (sourceHeight - mMargin - diameter).toFloat(),
                        (diameter + mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), mRadius.toFloat(), mRadius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        mMargin.toFloat(),
                        (diameter + mMargin).toFloat(),
                        (sourceHeight - mMargin - mRadius).toFloat()
                    ),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        (mRadius + mMargin).toFloat(),
                        mMargin.toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ),
                    paint
                )
            }

            // The rounded square sits at the bottom-right. The left block stops radius short of
            // the right edge, and the right strip ends radius above the bottom.
            BitmapUtil.CornerType.BOTTOM_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        (sourceWidth - mMargin - diameter).toFloat(),
                        (sourceHeight - mMargin - diameter).toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), mRadius.toFloat(), mRadius.toFloat(),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        mMargin.toFloat(),
                        (sourceWidth - mMargin - mRadius).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ),
                    paint
                )
                canvas.drawRect(
                    RectF(
                        (sourceWidth - mMargin - mRadius).toFloat(),
                        mMargin.toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin - mRadius).toFloat()
                    ),
                    paint
                )
            }

            // A full-width rounded strip of height diameter curves both top corners. The rect from
            // y = radius down squares off the bottom of that strip and fills the rest of the
            // image.
            BitmapUtil.CornerType.TOP -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (sourceWidth
                            - mMargin).toFloat(), (diameter + mMargin).toFloat()
                    ),
                    mRadius.toFloat(), mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        (mRadius + mMargin).toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ),
                    paint
                )
            }

            // Mirrors TOP: the rounded strip lies along the bottom edge, and the rect above it
            // ends radius above the bottom.
            BitmapUtil.CornerType.BOTTOM -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(),
                        (sourceHeight - mMargin - diameter).toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ),
                    mRadius.toFloat(), mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        mMargin.toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin - mRadius).toFloat()
                    ),
                    paint
                )
            }

            // A full-height rounded strip of width diameter curves both left corners, and the rect
            // from x = radius fills the rest with square right corners.
            BitmapUtil.CornerType.LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(),
                        (diameter + mMargin).toFloat(), (sourceHeight - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        (mRadius + mMargin).toFloat(),
                        mMargin.toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ),
                    paint
                )
            }

            // Mirrors LEFT: the rounded strip lies along the right edge, and the rect stops radius
            // short of it.
            BitmapUtil.CornerType.RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        (sourceWidth - mMargin - diameter).toFloat(),
                        mMargin.toFloat(), (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        mMargin.toFloat(),
                        (sourceWidth - mMargin - mRadius).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ),
                    paint
                )
            }

            // Curves every corner except the top-left. The rounded bottom strip and the rounded
            // right strip supply the bottom-left, bottom-right and top-right curves. The rect
            // ending radius short of the right and bottom edges keeps the top-left square.
            BitmapUtil.CornerType.OTHER_TOP_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(),
                        (sourceHeight - mMargin - diameter).toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ),
                    mRadius.toFloat(), mRadius.toFloat(), paint
                )
                canvas.drawRoundRect(
                    RectF(
                        (sourceWidth - mMargin - diameter).toFloat(),
                        mMargin.toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (sourceWidth
                            - mMargin - mRadius).toFloat(), (sourceHeight - mMargin - mRadius).toFloat()
                    ), paint
                )
            }

            // Curves every corner except the top-right. A rounded left strip and a rounded bottom
            // strip supply three curves, and the rect from x = radius to the right edge, ending
            // radius above the bottom, keeps the top-right square.
            BitmapUtil.CornerType.OTHER_TOP_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (mMargin
                            + diameter).toFloat(), (sourceHeight - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(),
                        (sourceHeight - mMargin - diameter).toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ),
                    mRadius.toFloat(), mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        (mRadius + mMargin).toFloat(),
                        mMargin.toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin - mRadius).toFloat()
                    ),
                    paint
                )
            }

            // Curves every corner except the bottom-left. A rounded top strip and a rounded right
            // strip supply three curves, and the rect starting radius below the top and ending
            // radius short of the right keeps the bottom-left square.
            BitmapUtil.CornerType.OTHER_BOTTOM_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(),
                        (sourceWidth - mMargin).toFloat(), (mMargin + diameter).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRoundRect(
                    RectF(
                        (sourceWidth - mMargin - diameter).toFloat(),
                        mMargin.toFloat(), (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        (mRadius + mMargin).toFloat(),
                        (sourceWidth - mMargin - mRadius).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), paint
                )
            }

            // Curves every corner except the bottom-right. A rounded top strip and a rounded left
            // strip supply three curves, and the rect starting radius in from the top and the left
            // keeps the bottom-right square.
            BitmapUtil.CornerType.OTHER_BOTTOM_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(),
                        (sourceWidth - mMargin).toFloat(), (diameter + mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (diameter
                            + mMargin).toFloat(), (sourceHeight - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        (mRadius + mMargin).toFloat(),
                        (mRadius + mMargin).toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), paint
                )
            }

            // Rounded squares curve the top-left and bottom-right corners. The first rect reaches
            // the bottom-left corner, and the second reaches the top-right corner, so those two
            // stay square.
            BitmapUtil.CornerType.DIAGONAL_FROM_TOP_LEFT -> {
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (mMargin
                            + diameter).toFloat(), (diameter + mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRoundRect(
                    RectF(
                        (sourceWidth - mMargin - diameter).toFloat(),
                        (sourceHeight - mMargin - diameter).toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(),
                        (mRadius + mMargin).toFloat(),
                        (sourceWidth - mMargin - diameter).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (diameter + mMargin).toFloat(),
                        mMargin.toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin - mRadius).toFloat()
                    ), paint
                )
            }

            // Rounded squares curve the top-right and bottom-left corners. The two rects reach the
            // top-left and bottom-right corners, so those two stay square.
            BitmapUtil.CornerType.DIAGONAL_FROM_TOP_RIGHT -> {
                canvas.drawRoundRect(
                    RectF(
                        (sourceWidth - mMargin - diameter).toFloat(),
                        mMargin.toFloat(), (sourceWidth - mMargin).toFloat(),
                        (mMargin + diameter).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRoundRect(
                    RectF(
                        mMargin.toFloat(),
                        (sourceHeight - mMargin - diameter).toFloat(),
                        (mMargin + diameter).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), mRadius.toFloat(),
                    mRadius.toFloat(), paint
                )
                canvas.drawRect(
                    RectF(
                        mMargin.toFloat(), mMargin.toFloat(), (sourceWidth
                            - mMargin - mRadius).toFloat(), (sourceHeight - mMargin - mRadius).toFloat()
                    ), paint
                )
                canvas.drawRect(
                    RectF(
                        (mRadius + mMargin).toFloat(),
                        (mRadius + mMargin).toFloat(),
                        (sourceWidth - mMargin).toFloat(),
                        (sourceHeight - mMargin).toFloat()
                    ), paint
                )
            }

            else -> canvas.drawRoundRect(
                RectF(
                    mMargin.toFloat(), mMargin.toFloat(), (sourceWidth
                        - mMargin).toFloat(), (sourceHeight - mMargin).toFloat()
                ), mRadius.toFloat(), mRadius.toFloat(),
                paint
            )
        }
        return output
    }

    /**
     * Get网络图片对象
     *
     * @param url
     * 图片链接
     * @return 图片
     */
    fun getWebBitmap(url: String?): Bitmap? {
        // URL.openStream blocks. On the main thread Android throws NetworkOnMainThreadException,
        // which is caught below like any other exception, and the method returns null.
        var bitmap: Bitmap? = null
        try {
            if (!TextUtils.isEmpty(url)) {
                val inputStream: InputStream = URL(url).openStream()
                bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return bitmap
    }


    /**
     * Shrinks until the PNG encoding is at most maxSize kilobytes. Each pass divides both sides by
     * the square root of size / maxSize, which cuts the pixel count by that ratio. Example: 800 KB
     * against a 200 KB cap gives a ratio of 4 and halves each side. A bitmap already within the
     * cap comes back as the same instance.
     */
    fun getZoomImage(bitmap: Bitmap?, maxSize: Double): Bitmap? {
        if (bitmap == null) {
            return null
        }
        if (bitmap.isRecycled) {
            return null
        }
        var resizeBitmap: Bitmap = bitmap
        var quality: Double
        try {
            val bytes = bitmapToByteArray(resizeBitmap, false)
            // Size is counted in whole kilobytes by integer division, so 1500 bytes counts as 1.
            quality = (bytes!!.size / 1024).toDouble()
        } catch (e: java.lang.Exception) {
            BLog.e(e.message)
            return resizeBitmap
        }
        // The loop encodes again after every scale, because the PNG size does not fall exactly in
        // step with the pixel count, and it may need several passes.
        while (quality > maxSize) {
            val ratio = quality / maxSize
            try {
                // Scales with filtering on. If scaling or the encoding below fails, the last
                // bitmap produced is returned rather than null.
                resizeBitmap = Bitmap.createScaledBitmap(
                    resizeBitmap, (resizeBitmap.width / Math.sqrt(
                        ratio
                    )).toInt(), (resizeBitmap.height / Math.sqrt(ratio)).toInt(), true
                )
            } catch (e: java.lang.Exception) {
                BLog.e(e.message)
                return resizeBitmap
            }
            try {
                val bytes = bitmapToByteArray(resizeBitmap, false)
                quality = (bytes!!.size / 1024).toDouble()
            } catch (e: java.lang.Exception) {
                BLog.e(e.message)
                return resizeBitmap
            }
        }
        return resizeBitmap
    }

    /**
     * Decodes the resource, encodes it as PNG through Bitmap2Bytes, then recycles the temporary
     * bitmap. decodeResource returns null for resources it cannot decode, such as vector XML, and
     * that null then fails at the non-null parameter of Bitmap2Bytes.
     */
    fun getbyte(context: Context, id: Int): ByteArray {
        val bitmap = BitmapFactory.decodeResource(context.resources, id)
        val bytes: ByteArray = Bitmap2Bytes(bitmap)
        bitmap.recycle() //回收释放bitmap对象
        return bytes
    }

    /**
     * Works for any drawable, including XML ones, by rasterising through drawableToBitmap at the
     * ImageView's current size. A view not yet laid out has width and height 0, so
     * drawableToBitmap falls back to the intrinsic size.
     */
    fun getbyte_xml(context: Context, iv: ImageView, id: Int): ByteArray {
        val imgDraw = context.resources.getDrawable(id)
        val bitmap = drawableToBitmap(imgDraw, iv.width, iv.height)
        val bytes: ByteArray = Bitmap2Bytes(bitmap)
        bitmap.recycle() //回收释放bitmap对象
        return bytes
    }


    /**
     * inPreferredConfig is only a hint to the decoder; RGB_565, for example, halves memory for
     * opaque images. The call returns null when the file cannot be decoded.
     */
    fun rgbBitmap(filePath: String, inPreferredConfig: Bitmap.Config): Bitmap? {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = inPreferredConfig
        return BitmapFactory.decodeFile(filePath, options)
    }

    /**
     * Replaces any existing file at path: it deletes it, creates missing parent directories, then
     * writes a lossless PNG. It returns true only when every step through close completes. A null
     * path makes File(path) throw, which is caught, and the method returns false.
     */
    fun saveBitmapToPatch(bitmap: Bitmap, path: String?): Boolean {
        try {
            val f = File(path)
            if (f.exists()) {
                f.delete()
            }
            val parentFile = f.parent
            if (parentFile != null) {
                val parentFile1 = File(parentFile)
                if (!parentFile1.exists()) {
                    parentFile1.mkdirs()
                }
            }
            f.createNewFile()
            val out = FileOutputStream(path)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The insert and the callback both run inside scopeIo. block gets true only when insertImage
     * returns a non-null URI, and false on a null result or any exception.
     */
    fun saveFileToGallery(imgFile: File, block: (saveResult: Boolean) -> Unit = {}) {
        scopeIo {
            val saveResult = try {
                MediaStore.Images.Media.insertImage(
                    AppCore.application().contentResolver,
                    imgFile.absolutePath,
                    imgFile.name,
                    null
                ) != null
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            block(saveResult)
        }
    }

    /**
     * The title is the current time in milliseconds, so each saved image gets a distinct title
     * unless two saves fall in the same millisecond.
     */
    fun saveImageToGallery(bmp: Bitmap, block: (saveResult: Boolean) -> Unit = {}) {
        scopeIo {
            val saveResult = try {
                MediaStore.Images.Media.insertImage(
                    AppCore.application().contentResolver,
                    bmp,
                    System.currentTimeMillis().toString(),
                    null
                ) != null
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            block(saveResult)
        }
    }

    /**
     * Both share writers lock the class object, so one call's FileUtils.deleteFolder step on the
     * shared temp directory cannot interleave with another call's writes. A null oldFile returns
     * null without touching the directory.
     */
    fun saveShareFile(oldFile: File?): File? {
        synchronized(BitmapUtil::class.java) {
            return if (oldFile != null) {
                try {
                    val dir = LocalPathUtil.getTempShareDir()
                    FileUtils.deleteFolder(dir)
                    val d = File(dir)
                    if (!d.exists()) {
                        d.mkdirs()
                    }
                    // The millisecond suffix gives each copy a distinct name; the content is
                    // copied as is, whatever its real format.
                    val filename = "twsj_share_file" + System.currentTimeMillis() + ".png"
                    val file = File(d, filename)
                    file.createNewFile()
                    val oldPath = oldFile.absolutePath
                    val newPath = file.absolutePath
                    FileUtils.copyFile(oldPath, newPath)
                    // This return leaves the function straight from inside the try; the catch
                    // below maps any failure in the preceding steps to null.
                    return file
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }

    }

    /**
     * Follows the same locked directory sequence as saveShareFile, but encodes the given bitmap
     * instead of copying a file; context is not read. A null bitmap returns null.
     */
    fun saveShareImage(context: Context, bmp: Bitmap?): File? {
        synchronized(BitmapUtil::class.java) {
            return if (bmp != null) {
                try {
                    val dir = LocalPathUtil.getTempShareDir()
                    FileUtils.deleteFolder(dir)
                    val d = File(dir)
                    if (!d.exists()) {
                        d.mkdirs()
                    }
                    val filename = "twsj_share" + System.currentTimeMillis() + ".png"
                    val file = File(d, filename)
                    // deleteOnExit asks the JVM to remove the file when it exits normally; the
                    // file stays usable until then.
                    file.deleteOnExit()
                    // Write errors are only printed, and the File is returned anyway, so a
                    // non-null result does not prove the image was written.
                    try {
                        //写入文件
                        val stream = FileOutputStream(file)
                        // Writes JPEG data at quality 100, which drops any alpha channel of the
                        // bitmap.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.flush()
                        stream.close()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    file
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * A null or empty url returns without ever calling block. Otherwise Glide downloads the source
     * into its disk cache, and downloadOnly hands back the cached File.
     */
    fun saveUrlToGallery(url: String?, block: (saveResult: Boolean) -> Unit = {}) {
        if (url.isNullOrEmpty()) return
        Glide.with(AppCore.application())
            .load(url)
            .skipMemoryCache(false)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontTransform()
            .downloadOnly(object : CustomTarget<File>() {
                // resource is the file Glide stored, and saveFileToGallery reads it by absolute
                // path and reports through the same block.
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    saveFileToGallery(resource, block)
                }

                // A failed download reports false through the same callback that a successful save
                // uses.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    block(false)
                }

                // Nothing is held here to release, because the File is passed on in
                // onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     *
     * @param view RoundImageView 圆角图片控件
     * @param source 图片资源
     * @param placeholder Int? 占位图
     * @param width Int? 限制图片加载的宽度
     * @param height Int? 限制图片加载的高度
     * @param cacheEnable Boolean 是否设置缓存
     * @param isCircle Boolean 是否设置为圆形
     * @param round Int 圆角大小
     * @param cornerType CornerType? 圆角类型
     * @param callback ImageCallback<Drawable>? 加载成功后回调结果
     *
     * 注意，有回调的情况下可能没有自动停止动画
     */
    fun setAlbumUrl(
        view: RoundImageView,
        source: Any? = null,
        placeholder: Int? = null,
        error: Int? = null,
        fallback: Int? = null,
        width: Int? = -1,
        height: Int? = -1,
        cacheEnable: Boolean? = true,
        isCircle: Boolean? = false,
        round: Int? = 0,
        cornerType: com.zx.box.common.imageloader.core.model.CornerType? = null,
        isGif: Boolean? = false,
        requestListener: RequestListener<Any>? = null,
        intoTarget: Target<Any>? = null,
        callback: ImageCallback<Drawable>? = null
    ) {
        // Sets the view's corner radius to 8dp, converted with DensityUtil.dp2pxInt, on every
        // call, before any branch is chosen.
        view.setCornerRadius(DensityUtil.dp2pxInt(view.context, 8f))
        // Fast path: a resource id with no circle and round equal to 0 skips Glide. A null round
        // never matches these branches and goes to Glide.
        if (source is Int && isCircle == false && round != null && round == 0) {
            //纯资源图的情况
            view.setImageResource(source)
            restartAnimation(view)
        } else if (source is AnimationDrawable) {
            view.setImageDrawable(source)
            restartAnimation(view)
        } else if (source is Drawable && isCircle == false && round != null && round == 0) {
            //纯drawable的情况，不需要做其他处理
            view.setImageDrawable(source)
        } else if (source is Bitmap && isCircle == false && round != null && round == 0) {
            //纯Bitmap的情况，不需要做其他处理
            view.setImageBitmap(source)
        } else {
            // A missing or non-positive width falls back to the view's current width, which is 0
            // before layout. Override is applied only when both sizes end up positive, so width -1
            // on an unmeasured view gives 0 and no override.
            val widthSize = if (width == null || width <= 0) {
                view.width
            } else {
                width
            } ?: -1
            val heightSize = if (height == null || height <= 0) {
                view.height
            } else {
                height
            } ?: -1
            // Only an explicit false turns the disk cache off; a null cacheEnable is treated like
            // true.
            val diskCacheStrategy = if (cacheEnable == false) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL
            // isCircle takes precedence over round. A rounding transform gets margin 0, and a null
            // cornerType means all corners.
            val transformation = if (isCircle == true) {
                CircleCrop()
            } else if (round != null && round != 0) {
                RoundedCornersTransformation(
                    round,
                    0,
                    cornerType ?: com.zx.box.common.imageloader.core.model.CornerType.ALL
                )
            } else {
                null
            }
            val errorPicture = error ?: placeholder
            // clear cancels any request still bound to this view, so a late result from an earlier
            // call cannot replace this one.
            Glide.with(view).clear(view)
            // GIF mode is chosen by isGif or by a String source ending exactly in lowercase .gif;
            // a URL with a query string after .gif stays in drawable mode.
            val gifStatus = (isGif ?: false) || (source is String && source.endsWith(".gif"))
            val RequestBuilder = if (gifStatus) {
                Glide.with(view).asGif()
            } else {
                Glide.with(view).asDrawable()
            }
            // Non-String sources, such as ids, Uris, Files and Drawables, get IMMEDIATE. Local
            // String paths get HIGH, http and https URLs get NORMAL, and remote GIFs get LOW.
            // startsWith("http") matches both schemes.
            val priority: Priority = if (source is String) {
                val http = source.startsWith("http")
                if (http) {
                    if (gifStatus) {
                        Priority.LOW
                    } else {
                        Priority.NORMAL
                    }
                } else {
                    Priority.HIGH
                }
            } else {
                Priority.IMMEDIATE
            }
            var builder = RequestBuilder
                .load(source)
                .priority(priority)
            // placeholder shows while loading, errorPicture on a failed load and fallback for a
            // null source; errorPicture already falls back to placeholder.
            if (placeholder != null) builder = builder.placeholder(placeholder)
            if (errorPicture != null) builder = builder.error(errorPicture)
            if (fallback != null) builder = builder.fallback(fallback)
            if (widthSize > 0 && heightSize > 0) builder = builder.override(widthSize, heightSize)
            // dontTransform clears any transformation already set on the builder, so the corner or
            // circle transform has to be added after it, as below.
            builder = builder.skipMemoryCache(false)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(diskCacheStrategy)
                .dontTransform()
            // For drawable requests dontAnimate makes the decoders return static resources, so an
            // animated source shows a single frame; GIF requests skip it so they keep playing.
            if (!gifStatus) builder = builder.dontAnimate()
            // The casts only match the builder's resource type for the compiler; generics are
            // erased at runtime.
            if (requestListener != null) {
                builder = if (gifStatus) {
                    (builder as RequestBuilder<GifDrawable>).listener(requestListener as RequestListener<GifDrawable>)
                } else {
                    (builder as RequestBuilder<Drawable>).listener(requestListener as RequestListener<Drawable>)
                }
            }
            // When the scale type is CENTER_CROP, FIT_CENTER or CENTER_INSIDE, that fit runs first
            // and the rounding second inside MultiTransformation, so corners are cut on the
            // already fitted image. Other scale types get the rounding alone.
            if (transformation != null) {
                val reflTransform = when (view.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> CenterCrop()
                    ImageView.ScaleType.FIT_CENTER -> FitCenter()
                    ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
                    else -> null
                }
                builder = if (reflTransform != null) {
                    builder.transform(MultiTransformation(reflTransform, transformation))
                } else {
                    builder.transform(transformation)
                }
            }
            when {
                (intoTarget != null) -> if (gifStatus) {
                    (builder as RequestBuilder<GifDrawable>).into(intoTarget as Target<GifDrawable>)
                } else {
                    (builder as RequestBuilder<Drawable>).into(intoTarget as Target<Drawable>)
                }
                (callback != null) -> (builder as RequestBuilder<Drawable>).into(object : DrawableImageViewTarget(view) {
                    // super.onResourceReady puts the drawable on the view first, then callback
                    // gets that same drawable; in GIF mode the drawable is a GifDrawable.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        super.onResourceReady(resource, transition)
                        callback.onSuccess(resource)
                    }
                })
                else -> builder.into(view)
            }
        }
    }

    /**
     *
     * @param view ImageView 图片控件
     * @param source 图片资源
     * @param placeholder Int? 占位图
     * @param width Int? 限制图片加载的宽度
     * @param height Int? 限制图片加载的高度
     * @param cacheEnable Boolean 是否设置缓存
     * @param isCircle Boolean 是否设置为圆形
     * @param round Int 圆角大小
     * @param cornerType CornerType? 圆角类型
     */
    fun setImageUrl(
        view: ImageView,
        source: Any? = null,
        placeholder: Int? = null,
        error: Int? = null,
        fallback: Int? = null,
        width: Int? = -1,
        height: Int? = -1,
        cacheEnable: Boolean? = true,
        isCircle: Boolean? = false,
        round: Int? = 0,
        cornerType: com.zx.box.common.imageloader.core.model.CornerType? = null,
        isGif: Boolean? = false,
        requestListener: RequestListener<Any>? = null,
        intoTarget: Target<Any>? = null
    ) {
        // Follows the same decision sequence as setAlbumUrl for any ImageView, but without the
        // corner radius step and without a success callback; the result goes to intoTarget when
        // given, otherwise to the view.
        if (source is Int && isCircle == false && round != null && round == 0) {
            //纯资源图的情况
            view.setImageResource(source)
            restartAnimation(view)
        } else if (source is AnimationDrawable) {
            view.setImageDrawable(source)
            restartAnimation(view)
        } else if (source is Drawable && isCircle == false && round != null && round == 0) {
            //纯drawable的情况，不需要做其他处理
            view.setImageDrawable(source)
        } else if (source is Bitmap && isCircle == false && round != null && round == 0) {
            //纯Bitmap的情况，不需要做其他处理
            view.setImageBitmap(source)
        } else {
            // A width of 120 on a view 300 wide stays 120, while 0, -1 or null take 300; the
            // height is resolved the same way.
            val widthSize = if (width == null || width <= 0) {
                view.width
            } else {
                width
            } ?: -1
            val heightSize = if (height == null || height <= 0) {
                view.height
            } else {
                height
            } ?: -1
            val diskCacheStrategy = if (cacheEnable == false) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL
            val transformation = if (isCircle == true) {
                CircleCrop()
            } else if (round != null && round != 0) {
                RoundedCornersTransformation(
                    round,
                    0,
                    cornerType ?: com.zx.box.common.imageloader.core.model.CornerType.ALL
                )
            } else {
                null
            }
            val errorPicture = error ?: placeholder
            Glide.with(view).clear(view)
            // As with the request above, a String ending in .gif switches the builder to asGif,
            // which makes the listener and target casts below use GifDrawable.
            val gifStatus = (isGif ?: false) || (source is String && source.endsWith(".gif"))
            val RequestBuilder = if (gifStatus) {
                Glide.with(view).asGif()
            } else {
                Glide.with(view).asDrawable()
            }
            val priority: Priority = if (source is String) {
                val http = source.startsWith("http")
                if (http) {
                    if (gifStatus) {
                        Priority.LOW
                    } else {
                        Priority.NORMAL
                    }
                } else {
                    Priority.HIGH
                }
            } else {
                Priority.IMMEDIATE
            }
            var builder = RequestBuilder
                .load(source)
                .priority(priority)
            if (placeholder != null) builder = builder.placeholder(placeholder)
            if (errorPicture != null) builder = builder.error(errorPicture)
            if (fallback != null) builder = builder.fallback(fallback)
            if (widthSize > 0 && heightSize > 0) builder = builder.override(widthSize, heightSize)
            builder = builder.skipMemoryCache(false)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(diskCacheStrategy)
                .dontTransform()
            // GIF requests keep animation, while all other requests decode only static resources.
            if (!gifStatus) builder = builder.dontAnimate()
            if (requestListener != null) {
                builder = if (gifStatus) {
                    (builder as RequestBuilder<GifDrawable>).listener(requestListener as RequestListener<GifDrawable>)
                } else {
                    (builder as RequestBuilder<Drawable>).listener(requestListener as RequestListener<Drawable>)
                }
            }
            if (transformation != null) {
                val reflTransform = when (view.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> CenterCrop()
                    ImageView.ScaleType.FIT_CENTER -> FitCenter()
                    ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
                    else -> null
                }
                builder = if (reflTransform != null) {
                    builder.transform(MultiTransformation(reflTransform, transformation))
                } else {
                    builder.transform(transformation)
                }
            }
            when {
                (intoTarget != null) -> if (gifStatus) {
                    (builder as RequestBuilder<GifDrawable>).into(intoTarget as Target<GifDrawable>)
                } else {
                    (builder as RequestBuilder<Drawable>).into(intoTarget as Target<Drawable>)
                }
                else -> builder.into(view)
            }
        }
    }

    //按目标宽高比从左上角裁剪图片
    fun startCrop(srcBitmap: Bitmap, desWidth: Int, desHeight: Int): Bitmap {
        // Example: a 1000x500 source cropped for a 1:1 target has srcRatio 2, which is greater
        // than desRatio 1, so the width becomes 500 and a 500x500 region is taken from (0,0).
        val x = 0
        val y = 0
        var width = srcBitmap.width
        var height = srcBitmap.height
        val srcRatio = width.toFloat() / height
        val desRatio = desWidth.toFloat() / desHeight
        // Matching ratios, compared as exact floats, return the source instance itself with no
        // copy.
        if (srcRatio == desRatio) return srcBitmap
        if (srcRatio > desRatio) {
            width = (height * desRatio).toInt()
        } else {
            height = (width / desRatio).toInt()
        }
        // A desHeight of 0 makes desRatio infinite, the height becomes 0, and createBitmap throws
        // IllegalArgumentException.
        val cropBitmap = Bitmap.createBitmap(srcBitmap, x, y, width, height)
        return cropBitmap
    }


    /**
     * SurfaceView 转换 Bitmap
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun surfaceViewToBitmap(
        surfaceView: SurfaceView,
        success: (Bitmap) -> Unit = {}
    ) {
        // Copies the SurfaceView's current surface into a new RGB_565 bitmap asynchronously.
        // PixelCopy is used because SurfaceView content is rendered on its own surface, which
        // View.draw does not capture. success runs later, through handlePixelCopyResult on the
        // view's handler.
        try {
            // A view not yet laid out returns silently, and success is never called.
            if (surfaceView.width <= 0 || surfaceView.height <= 0) return
            val newBitmap = Bitmap.createBitmap(surfaceView.width, surfaceView.height, Bitmap.Config.RGB_565)
            val onPixelCopyFinishedListener = PixelCopy.OnPixelCopyFinishedListener {
                handlePixelCopyResult(success, newBitmap, surfaceView, it)
            }
            // With an invalid surface, for example before it is created or after it is destroyed,
            // no copy is requested and no callback follows.
            if (surfaceView.holder.surface.isValid) {
                PixelCopy.request(surfaceView, newBitmap, onPixelCopyFinishedListener, surfaceView.handler)
            }
        } catch (e: Exception) {
            BLog.e("截图失败" + e.message)
        }
    }

    /**
     * A null bitmap or a failed encode leaves result at its initial value rather than null. PNG is
     * lossless, so the 60 passed as quality has no effect. Flag 0 is Base64.DEFAULT, which wraps
     * the output with line breaks.
     */
    fun toBase64(bitmap: Bitmap?): String? {
        var result: String? = ""
        if (bitmap != null) {
            try {
                val out = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 60, out)
                val bytes = out.toByteArray()
                result = Base64.encodeToString(bytes, 0)
            } catch (e: java.lang.Exception) {
                BLog.e(e.message)
            }
        }
        return result
    }

    /**
     * Unlike the nullable overload, this one draws at a size the caller picks, without checking
     * the view. The view draws at its own layout size, not scaled to w x h, so content beyond w x
     * h is clipped, and a non-positive size makes createBitmap throw.
     */
    fun convertViewToBitmap(
        view: View,
        w: Int,
        h: Int,
        config: Bitmap.Config = Bitmap.Config.ARGB_8888
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(w, h, config)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * 缩放图片
     *
     * @param orgBitmap
     * 原始的图片文件
     * @param newWidth
     * 设置的宽度
     * @param newHeight
     * 设置的高度
     * @return 新的图片文件
     */
    fun getZoomImage(
        orgBitmap: Bitmap?,
        newWidth: Double,
        newHeight: Double
    ): Bitmap? {
        // A null or recycled bitmap, or a target size of 0 or less, returns null.
        if (orgBitmap == null) return null
        if (orgBitmap.isRecycled) return null
        if (newWidth <= 0 || newHeight <= 0) return null
        // 获取图片的宽和高
        val width = orgBitmap.width.toFloat()
        val height = orgBitmap.height.toFloat()
        // 创建矩阵对象
        val matrix: Matrix? = Matrix()
        // 缩放图片动作
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        matrix!!.postScale(scaleWidth, scaleHeight)
        // createBitmap applies the matrix to the whole source region with filtering on; the output
        // size comes from the scaled bounds.
        return Bitmap.createBitmap(
            orgBitmap, 0, 0, width.toInt(),
            height.toInt(), matrix, true
        )
    }


    /**
     * decodeResource returns null for resources it cannot decode, such as vector XML;
     * drawableToBitmap rasterises those instead.
     */
    fun getBitmap(context: Context, id: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, id)
    }

    /**
     * Selects which corners getRoundedCorners curves: single corners, whole sides, every corner
     * but one with the OTHER_ values, or two opposite corners with the DIAGONAL_ values.
     */
    enum class CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        OTHER_TOP_LEFT,
        OTHER_TOP_RIGHT,
        OTHER_BOTTOM_LEFT,
        OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT,
        DIAGONAL_FROM_TOP_RIGHT
    }
}
