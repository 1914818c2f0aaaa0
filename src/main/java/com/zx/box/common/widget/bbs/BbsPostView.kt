/*
 * Builds a post body inside a ConstraintLayout by adding generated TextViews and ImageViews whose
 * constraints are passed as parameters, and keeps a deduplicated list of image URLs for a
 * full-screen preview. A subclass supplies the content list through getContent and a hash through
 * newContentHashCode; updateUI rebuilds the preview list from the content, then cancels Glide
 * loads on the current children. The subclass then lays out children with the add helpers. Each
 * image click resolves the URL to its index in imagePreviewList and reports that index, the list
 * and the clicked view's on-screen bounds to the registered OnImgClickListener.
 */
package com.zx.box.common.widget.bbs

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.zx.box.common.R
import com.zx.box.common.htmltag.HtmlTagTextView
import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.model.ImagePreviewInfo
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DensityUtil

/**
 * 论坛帖子标题以及内容显示，自定义视图处理
 */
abstract class BbsPostView : ConstraintLayout {
    /**
     * Read only while addImageView runs, so it must be set before the views are built; images
     * added earlier get no click handler.
     */
    private var onImgClickListener: OnImgClickListener? = null
    /**
     * 当前对象帖子内容的Hash值
     */
    var contentHashCode: Int = 0
    /**
     * 内容文本颜色
     */
    var textColor: Int = 0
    /**
     * 内容文本大小
     */
    var textSize: Int = 0

    /**
     * Filled by updateUI from getContent, or with an empty list when that returns null; its
     * entries are String text or BbsImgVo images.
     */
    var contentList: MutableList<Any>? = null
    /**
     * Holds each image URL once, in the order the images first appear in contentList, so a URL's
     * position here is the index passed to the click listener.
     */
    var imagePreviewList = mutableListOf<ImagePreviewInfo>()

    /**
     * Each constructor reads the styled attributes after super, so textColor and textSize are set
     * before any createTextView call.
     */
    constructor(context: Context) : super(context) {
        readStyleAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readStyleAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readStyleAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        readStyleAttributes(context, attrs)
    }

    /**
     * Linear search by URL; an unknown URL or an empty list yields 0, so the preview then opens on
     * the first image.
     */
    private fun findImageIndex(url: String): Int {
        var curIndex = 0
        imagePreviewList.run {
            val imageCount = size
            if (imageCount > 0) {
                var preIndex = 0
                do {
                    if (url == this[preIndex].imgUrl) {
                        curIndex = preIndex
                        break
                    }
                    preIndex++
                } while (preIndex < imageCount)
            }
        }
        return curIndex
    }

    private fun createUnderlinedTitle(lineTitle: String): SpannableString {
        val titleText = SpannableString(lineTitle)
        val span = ForegroundColorSpan(Color.parseColor("#5079AA"))
        titleText.setSpan(
            span,
            0, lineTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val span2 = UnderlineSpan()
        titleText.setSpan(
            span2, 0,
            lineTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return titleText
    }

    /**
     * 解析自定义属性
     *
     * @param context [Context]
     * @param attrs   [AttributeSet]
     */
    private fun readStyleAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes, as in the code-only constructor, textColor and textSize stay 0.
        if (attrs == null) {
            return
        }
        // When an attribute is absent, the color resource cl_323238 and the dimension resource
        // sp_16 in pixels are used instead.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BbsPostView)
        textColor = typedArray.getColor(
            R.styleable.BbsPostView_textColor,
            context.resources.getColor(R.color.cl_323238)
        )
        textSize = typedArray.getDimensionPixelOffset(
            R.styleable.BbsPostView_textSize,
            context.resources.getDimensionPixelSize(R.dimen.sp_16)
        )
        // The TypedArray is returned to the system pool once both values have been copied out, and
        // must not be read after this.
        typedArray.recycle()
    }

    /**
     * 添加图片预览项
     */
    fun addImagePreview(url: String) {
        // Duplicate URLs are ignored, so a post that shows the same image twice gets one preview
        // entry.
        for (item in imagePreviewList) {
            if (url == item.imgUrl) {
                return
            }
        }
        //添加预览
        imagePreviewList.add(ImagePreviewInfo(url))
    }

    /**
     * 添加图片显示
     */
    fun addImageView(
        iv: ImageView,
        url: String,
        width: Int = 0, height: Int = 0,
        percentWidth: Float = 1f, dimensionRatio: String? = null,
        leftLeftId: Int = ConstraintLayout.LayoutParams.UNSET,
        rightRightId: Int = ConstraintLayout.LayoutParams.UNSET,
        leftId: Int = ConstraintLayout.LayoutParams.UNSET, leftMargins: Int = 0,
        rightId: Int = ConstraintLayout.LayoutParams.UNSET, rightMargins: Int = 0,
        topToTop: Int = ConstraintLayout.LayoutParams.UNSET,
        topId: Int = ConstraintLayout.LayoutParams.UNSET, topMargins: Int = 0,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
        isGif: Boolean = false
    ) {
        iv.scaleType = scaleType
        // Every target is a view id or UNSET, with 0 standing for the parent. A width of 0 is
        // match-constraint, which the percentWidth and dimensionRatio values size against.
        LayoutParams(width, height).apply {
            this.leftToLeft = leftLeftId
            this.rightToRight = rightRightId
            //跟其他控件之间布局
            this.leftToRight = leftId
            this.rightToLeft = rightId
            this.topToBottom = topId
            //跟父控件之间布局
            this.topToTop = topToTop
            this.setMargins(leftMargins, topMargins, rightMargins, 0)
            this.matchConstraintPercentWidth = percentWidth
            this.dimensionRatio = dimensionRatio
        }.run {
            iv.layoutParams = this
        }

        // The click handler is attached only if a listener already exists; it captures the URL,
        // not an index, and resolves the index at click time.
        onImgClickListener?.run {
            iv.setOnClickListener {
                handleImageClick(this@BbsPostView, url, iv, it)
            }
        }
        // The view is attached before its image is loaded, with a 4dp corner radius and
        // common_ic_default_4 as the placeholder.
        addView(iv)
        //显示图片
        BitmapUtil.setImageUrl(
            iv,
            url,
            R.drawable.common_ic_default_4,
            radius = DensityUtil.dp2pxInt(context, 4f),
            isGif = isGif
        )
    }

    /**
     * 帖子详情模式添加图片显示
     */
    fun addImageViewDetail(
        iv: ImageView,
        img: BbsImgVo,
        topToTop: Int = ConstraintLayout.LayoutParams.UNSET,
        topId: Int = ConstraintLayout.LayoutParams.UNSET, topMargins: Int = 0
    ) {
        // The width is taken from the laid-out width, then the measured width. Before the first
        // measure both are 0, so it falls back to screen width minus this view's margins and
        // padding.
        val selfWidth = if (width > 0) {
            width
        } else {
            measuredWidth
        }.let {
            if (it > 0) {
                it
            } else {
                DensityUtil.getScreenWidth().toInt() -
                        ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) -
                        ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) -
                        paddingLeft - paddingRight
            }
        }

        //调整图片大小
        val realPercent = if (img.width < selfWidth && img.width != 0) {
            // Example: an image 300px wide in a 1000px view gives 0.3. A zero width, or a width at
            // least as large as the view, uses 0.99 instead.
            img.width.toFloat() / selfWidth
        } else {
            0.99f
        }
        addImageView(
            iv,
            img.url,
            height = LinearLayout.LayoutParams.WRAP_CONTENT,
            percentWidth = realPercent,
            leftLeftId = 0,
            topToTop = topToTop,
            topId = topId, topMargins = topMargins,
            scaleType = ImageView.ScaleType.MATRIX,
            isGif = img.isgif
        )
    }

    /**
     * 帖子预览模式添加图片显示
     *
     * @param iv [ImageView]
     * @param img [BbsImgVo]
     * @param topToTop [Int]
     * @param topId [Int]
     * @param topMargins [Int]
     */
    fun addImageViewPreview(
        iv: ImageView,
        img: BbsImgVo,
        topToTop: Int = ConstraintLayout.LayoutParams.UNSET,
        topId: Int = ConstraintLayout.LayoutParams.UNSET,
        topMargins: Int = 0
    ) {
        // Unlike the detail mode, the height comes from a fixed aspect ratio chosen by the image's
        // orientation, and the default CENTER_CROP scale type is kept.
        addImageView(
            iv,
            img.url,
            percentWidth = getPercentWidth(img),
            dimensionRatio = getDimensionRatio(img),
            leftLeftId = 0,
            topToTop = topToTop,
            topId = topId, topMargins = topMargins,
            isGif = img.isgif
        )
    }

    /**
     * 获取所占比例
     */
    fun getPercentWidth(img: BbsImgVo): Float {
        // Only images taller than wide take 0.618 of the width; square images count as landscape
        // and take 0.99.
        return if (img.width < img.height) {
            0.618f
        } else {
            0.99f
        }
    }

    /**
     * 获取所占比例宽高
     */
    fun getDimensionRatio(img: BbsImgVo): String {
        // Portrait images use 212:240 and all others use 343:192, matching the width split in
        // getPercentWidth.
        return if (img.width < img.height) {
            "212:240"
        } else {
            "343:192"
        }
    }

    /**
     * 添加文本
     */
    fun addTextView(tv: TextView, text: String,
                    leftLeftId: Int = ConstraintLayout.LayoutParams.UNSET,
                    rightRightId: Int = ConstraintLayout.LayoutParams.UNSET,
                    leftId: Int = ConstraintLayout.LayoutParams.UNSET, leftMargins: Int = 0,
                    rightId: Int = ConstraintLayout.LayoutParams.UNSET, rightMargins: Int = 0,
                    topToTop: Int = ConstraintLayout.LayoutParams.UNSET,
                    topId: Int = ConstraintLayout.LayoutParams.UNSET, topMargins: Int = 0) {
        // Text always spans the parent's width and wraps its height; the constraint parameters
        // have the same meaning as in addImageView.
        LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            this.leftToLeft = leftLeftId
            this.rightToRight = rightRightId
            this.leftToRight = leftId
            this.rightToLeft = rightId
            this.topToBottom = topId
            this.topToTop = topToTop
            this.setMargins(leftMargins, topMargins, rightMargins, 0)
        }.run {
            tv.layoutParams = this
        }
        tv.text = text
        addView(tv)
    }

    /**
     * Subclasses call this and then remove and re-add their children; cleanImageViewLoad runs
     * here, before that removal, while the old ImageViews are still children.
     */
    open fun updateUI() {
        contentList = getContent() ?: mutableListOf()
        // The preview list is rebuilt from scratch, so indices always refer to the current
        // content.
        imagePreviewList.clear()
        contentList?.run {
            forEach {
                if (it is BbsImgVo) {
                    //添加预览
                    addImagePreview(it.url)
                }
            }
        }
        cleanImageViewLoad()
    }

    /**
     * 遍历子View，取消图片加载
     */
    fun cleanImageViewLoad() {
        // Only direct children are visited, so ImageViews nested inside other views keep loading.
        for (i in 0 until childCount) {
            val iv = getChildAt(i)
            if (iv is ImageView) {
                //取消图片加载
                Glide.with(iv).clear(iv)
            }
        }
    }

    /**
     * 创建文本对象并设置默认值
     */
    fun createTextView(isHtmlTag: Boolean = false): TextView {
        // With isHtmlTag true, an HtmlTagTextView is created, which the content view uses for post
        // text.
        val tv = if (isHtmlTag) {
            HtmlTagTextView(context)
        } else {
            TextView(context)
        }
        tv.id = View.generateViewId()
        tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize.toFloat()
        )
        tv.setTextColor(textColor)
        tv.gravity = Gravity.START
        // A multiplier of 0 makes each line exactly 1.6 times textSize; with textSize 40px, every
        // line is 64px tall.
        tv.setLineSpacing(textSize * 1.6f, 0f)
        return tv
    }

    /**
     * 创建图片对象并设置Id
     */
    fun createImageView(): ImageView {
        return ImageView(context).apply {
            id = View.generateViewId()
        }
    }

    /**
     * 获取当前对象的Hash值
     */
    abstract val newContentHashCode: Int

    /**
     * 检测当前是否需要更新UI
     *
     * @return [Boolean] true表示有效，防止重复设置相同内容
     */
    open fun checkContentHashCode(): Boolean {
        // Returns true only when the hash differs from the last accepted one and stores the new
        // hash, so identical content set twice is built once.
        synchronized(contentHashCode) {
            val newHashCode = newContentHashCode
            return if (contentHashCode == newHashCode) {
                false
            } else {
                contentHashCode = newHashCode
                true
            }
        }
    }

    /**
     * Action: 获取帖子/回答内容
     *
     * @return [MutableList]
     */
    abstract fun getContent(): MutableList<Any>?

    fun setOnImgClickListener(onImgClickListener: OnImgClickListener?) {
        this.onImgClickListener = onImgClickListener
    }

    /**
     * Receives the clicked ImageView, the clicked image's index in the list and the whole preview
     * list.
     */
    fun interface OnImgClickListener {
        /**
         * Action: 点击ImageView时的回调
         *
         * @param iv [ImageView]
         * @param position [Int]
         * @param imagePreviewList [List]
         */
        fun onClick(iv: ImageView, position: Int, imagePreviewList: List<ImagePreviewInfo>)
    }

    companion object {
        /**
         * Action: 处理图片点击事件
         */
        private fun handleImageClick(
            bbsPostView: BbsPostView,
            url: String,
            iv: ImageView,
            clickedView: View
        ) {
            //找到对应图片的索引
            val imageIndex = bbsPostView.findImageIndex(url)
            //设置当前浏览的图片坐标系
            val mBounds = Rect()
            // The bounds come from the clicked view, and the same Rect object is assigned to every
            // preview entry.
            clickedView.getGlobalVisibleRect(mBounds)
            for (info in bbsPostView.imagePreviewList) {
                info.mBounds = mBounds
            }
            bbsPostView.onImgClickListener?.run {
                //将图片集和所需要的索引返回
                onClick(iv, imageIndex, bbsPostView.imagePreviewList)
            }
        }
    }
}
