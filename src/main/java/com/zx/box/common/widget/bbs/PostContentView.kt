/*
 * Shows a compact preview of a forum post: all text fragments are joined into one ellipsized text
 * block, with up to three images in a row below it. setPostInfoVo stores the post and calls
 * updateUI, which skips work when the content hash is unchanged. When the content differs, it
 * rebuilds the preview list through the base class, removes old children and lays out new ones.
 * Parsed content is cached back on the post object, so HTML is parsed only when its contentList is
 * empty.
 */
package com.zx.box.common.widget.bbs

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zx.box.common.model.BbsImgVo
import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.JsoupUtils

/**
 * 论坛帖子标题以及内容显示，自定义视图处理
 */
class PostContentView : BbsPostView {
    /**
     * Set only by setPostInfoVo; it is the source of both the content and the hash.
     */
    private var postInfo: PostInfoVo? = null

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
     * 显示帖子内容
     */
    fun setPostInfoVo(info: PostInfoVo?) {
        this.postInfo = info
        updateUI()
    }

    /**
     * When the post or its content is null, the hash is 0, the same as the initial
     * contentHashCode, so the first null post causes no rebuild.
     */
    override val newContentHashCode: Int
        get() = postInfo?.content.hashCode()

    /**
     * The parsed list is written back into the post, so later calls reuse it. With no post, null
     * is returned and the base class substitutes an empty list.
     */
    override fun getContent(): MutableList<Any>? {
        if (postInfo?.contentList.isNullOrEmpty()) {
            //Jsoup解析Html内容，获取里面的图片和文本
            postInfo?.contentList = JsoupUtils.parse(postInfo?.content)
        }
        return postInfo?.contentList
    }

    /**
     * Has no effect here; the base constructor has already read the shared attributes.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun readStyleAttributes(context: Context, attrs: AttributeSet?) {

    }

    override fun updateUI() {
        // Unchanged content returns early, so the existing children and their image loads stay in
        // place.
        if (!checkContentHashCode()) {
            return
        }
        // The base call must come first: it cancels loads on the old ImageViews and fills
        // contentList, which is non-null below because the base replaces null with an empty list.
        super.updateUI()
        removeAllViews()
        //按照图文混排方式简化输出
        //文字内容列表
        val textList = mutableListOf<String>()
        //图片内容列表
        val imageList = mutableListOf<BbsImgVo>()
        // Entries that are neither String nor BbsImgVo are dropped.
        contentList!!.forEach {
            when (it) {
                is String -> {
                    textList.add(it)
                }
                is BbsImgVo -> {
                    imageList.add(it)
                }
            }
        }
        //拼写文字
        var textContent = ""
        // Fragments are joined with no separator, so paragraph breaks between them are lost.
        textList.forEach {
            textContent += it
        }
        val tv: TextView? = if (textContent.isNotEmpty()) {
            createTextView(true).apply {
                // Both branches currently give one to three lines, ending in an ellipsis.
                if (imageList.isEmpty()) {
                    //仅显示文本内容
                    minLines = 1
                    maxLines = 3
                } else {
                    minLines = 1
                    maxLines = 3
                }
                ellipsize = TextUtils.TruncateAt.END
            }.apply {
                // The text block is pinned to the parent's left and top edges.
                addTextView(
                    this,
                    textContent,
                    leftLeftId = 0,
                    topToTop = 0,
                    topMargins = 0
                )
            }
        } else {
            null
        }
        // Only text remains when there are no images; with neither text nor images the view is
        // left empty.
        if (imageList.isEmpty()) {
            //纯文本结束
            return
        }
        //文字和图片之间的间距
        val gap1 = if (tv == null) 0 else DensityUtil.dp2pxInt(context, 12f)
        //没有文字时图片和父控件顶部对齐
        val preParentBottom1 = if (tv == null) 0 else ConstraintLayout.LayoutParams.UNSET
        //下一个元素和文字底部对齐
        val preBottom1 = if (tv == null) ConstraintLayout.LayoutParams.UNSET else tv.id
        // Horizontal gap between images in the same row.
        val gap2 = DensityUtil.dp2pxInt(context, 7f)
        // Images are placed below the text, or at the parent's top when there is no text. Two
        // images share a row at 168:178, and three or more show only the first three at 110:118.
        when (imageList.size) {
            1 -> {
                addImageViewPreview(
                    createImageView(),
                    imageList[0],
                    topToTop = preParentBottom1,
                    topId = preBottom1,
                    topMargins = gap1
                )
            }
            // Both views are created before either is added, so each can reference the other's
            // generated id in its constraints.
            2 -> {
                val iv1 = createImageView()
                val iv2 = createImageView()
                addImageView(
                    iv1,
                    imageList[0].url,
                    dimensionRatio = "168:178",
                    leftLeftId = 0,
                    rightId = iv2.id,
                    topToTop = preParentBottom1,
                    topId = preBottom1,
                    topMargins = gap1,
                    isGif = imageList[0].isgif
                )
                addImageView(
                    iv2,
                    imageList[1].url,
                    dimensionRatio = "168:178",
                    rightRightId = 0,
                    leftId = iv1.id,
                    leftMargins = gap2,
                    topToTop = preParentBottom1,
                    topId = preBottom1,
                    topMargins = gap1,
                    isGif = imageList[1].isgif
                )
            }
            else -> {
                // Image ids are chained left to right. The first image is pinned to the parent's
                // left, the third to the parent's right, and each image after the first is offset
                // by gap2.
                val iv1 = createImageView()
                val iv2 = createImageView()
                val iv3 = createImageView()
                addImageView(
                    iv1,
                    imageList[0].url,
                    dimensionRatio = "110:118",
                    leftLeftId = 0,
                    rightId = iv2.id,
                    topToTop = preParentBottom1,
                    topId = preBottom1,
                    topMargins = gap1,
                    isGif = imageList[0].isgif
                )
                addImageView(
                    iv2,
                    imageList[1].url,
                    dimensionRatio = "110:118",
                    leftId = iv1.id,
                    leftMargins = gap2,
                    rightId = iv3.id,
                    topToTop = preParentBottom1,
                    topId = preBottom1,
                    topMargins = gap1,
                    isGif = imageList[1].isgif
                )
                addImageView(
                    iv3,
                    imageList[2].url,
                    dimensionRatio = "110:118",
                    rightRightId = 0,
                    leftId = iv2.id,
                    leftMargins = gap2,
                    topToTop = preParentBottom1,
                    topId = preBottom1,
                    topMargins = gap1,
                    isGif = imageList[2].isgif
                )
            }
        }
    }

}
