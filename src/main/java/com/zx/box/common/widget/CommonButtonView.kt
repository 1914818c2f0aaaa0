/*
 * Turns a shape text view into one of four preset button styles. Each style has a gradient start
 * color, an end color and a text color, read from XML attributes with built-in defaults.
 * applyColors picks the three colors for the current btnType and draws a left-to-right gradient
 * with rounded corners. Assigning btnType or shapeRadius runs applyColors again at once, so the
 * style can be switched from code after inflation.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.shape.ShapeTextView

/**
 * 标准按钮，封装了几种常用样式
 *
 */
open class CommonButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ShapeTextView(context, attrs) {

    /**
     * Defaults to BTN_TYPE_NONE for a view built without attributes. XML inflation sets it to
     * BTN_TYPE_COMMON when the attribute is absent.
     */
    var btnType = BTN_TYPE_NONE
        set(value) {
            field = value
            applyColors()
        }

    /**
     * Corner radius in pixels, passed to the shape builder on every applyColors.
     */
    var shapeRadius = 0
        set(value) {
            field = value
            applyColors()
        }


    /**
     * All twelve color fields stay null until loadAttributes fills them. A view created without
     * attributes keeps them null, so no btnType then changes its colors.
     */
    private var commonStartColor: Int? = null
    private var commonEndColor: Int? = null
    private var commonTextColor: Int? = null

    private var positiveStartColor: Int? = null
    private var positiveEndColor: Int? = null
    private var positiveTextColor: Int? = null

    private var negativeStartColor: Int? = null
    private var negativeEndColor: Int? = null
    private var negativeTextColor: Int? = null


    private var disableStartColor: Int? = null
    private var disableEndColor: Int? = null
    private var disableTextColor: Int? = null

    init {
        loadAttributes(context, attrs)
    }


    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        attrs ?: return

        val array = context.obtainStyledAttributes(attrs, com.zx.box.common.R.styleable.CommonButtonView)
        // These two assignments go through the setters and run applyColors while every color field
        // is still null, so nothing is drawn yet.
        btnType = array.getInt(com.zx.box.common.R.styleable.CommonButtonView_btnType, BTN_TYPE_COMMON)
        shapeRadius = array.getDimensionPixelSize(com.zx.box.common.R.styleable.CommonButtonView_shape_radius, 0)

        // Each style color falls back to a color resource when its attribute is missing, so after
        // inflation none of the twelve fields is null.
        commonStartColor = array.getColor(
            com.zx.box.common.R.styleable.CommonButtonView_common_start_color,
            ResourceUtils.getColor(com.zx.box.common.R.color.cl_65FF93, context)
        )
        commonEndColor = array.getColor(
            com.zx.box.common.R.styleable.CommonButtonView_common_end_color,
            ResourceUtils.getColor(com.zx.box.common.R.color.cl_65FF93, context)
        )
        commonTextColor = array.getColor(
            com.zx.box.common.R.styleable.CommonButtonView_common_text_color,
            ResourceUtils.getColor(com.zx.box.common.R.color.black, context)
        )


        positiveStartColor = array.getColor(
            com.zx.box.common.R.styleable.CommonButtonView_positive_start_color,
            ResourceUtils.getColor(com.zx.box.common.R.color.cl_65FF93, context)
        )
        positiveEndColor = array.getColor(
            com.zx.box.common.R.styleable.CommonButtonView_positive_end_color,
            ResourceUtils.getColor(com.zx.box.common.R.color.cl_00FFE6, context)
        )
        positiveTextColor = array.getColor(
            com.zx.box.common.R.styleable.CommonButtonView_positive_text_color,
            ResourceUtils.getColor(com.zx.box.common.R.color.black, context)
        )


        negativeStartColor = array.getColor(
            com.zx.box.common.R.styleable.CommonButtonView_negative_start_color,
            ResourceUtils.getColor(com.zx.box.common.R.color.cl_FFE8DC, context)
        )
        negativeEndColor = array.getColor(
            com.zx.box.common.R.styleable.CommonButtonView_negative_end_color,
            ResourceUtils.getColor(com.zx.box.common.R.color.cl_FFE8DC, context)
        )
        negativeTextColor = array.getColor(
            com.zx.box.common.R.styleable.CommonButtonView_negative_text_color,
            ResourceUtils.getColor(com.zx.box.common.R.color.cl_65FF93, context)

        )

        disableStartColor = array.getColor(
            com.zx.box.common.R.styleable.CommonButtonView_disable_start_color,
            ResourceUtils.getColor(com.zx.box.common.R.color.cl_F3F4F5, context)
        )
        disableEndColor = array.getColor(
            com.zx.box.common.R.styleable.CommonButtonView_disable_end_color,
            ResourceUtils.getColor(com.zx.box.common.R.color.cl_F3F4F5, context)

        )
        disableTextColor = array.getColor(
            com.zx.box.common.R.styleable.CommonButtonView_disable_text_color,
            ResourceUtils.getColor(com.zx.box.common.R.color.cl_CBCBCD, context)

        )
        // Recycled once every value has been read; the typed array must not be read after this
        // point.
        array.recycle()

        // This call applies the loaded colors. For example, btnType 2 with no color attributes
        // gives a gradient from cl_65FF93 to cl_00FFE6 with black text.
        applyColors()
    }

    private fun applyColors() {

        val startColor: Int?
        var endColor: Int?
        val textColor: Int?

        when (btnType) {
            BTN_TYPE_COMMON -> {
                startColor = commonStartColor
                endColor = commonEndColor
                textColor = commonTextColor
            }

            BTN_TYPE_POSITIVE -> {
                startColor = positiveStartColor
                endColor = positiveEndColor
                textColor = positiveTextColor
            }

            BTN_TYPE_NEGATIVE -> {
                startColor = negativeStartColor
                endColor = negativeEndColor
                textColor = negativeTextColor
            }

            BTN_TYPE_DISABLE -> {
                startColor = disableStartColor
                endColor = disableEndColor
                textColor = disableTextColor
            }

            else -> {
                startColor = null
                endColor = null
                textColor = null
            }
        }



        textColor?.run {
            setTextColor(this)
        }
        // A missing end color reuses the start color, which yields a flat fill instead of a
        // gradient.
        if (endColor == null) {
            endColor = startColor
        }
        // The shape is rebuilt only when both colors are known; invalidate then redraws the view
        // with it.
        if (startColor != null && endColor != null) {
            val shape = shape()
            shape
                    .shapeGradientLrStart(startColor)
                    .shapeGradientLrEnd(endColor)
                    .shapeRadius(shapeRadius)
                    .builder()
            invalidate()
        }
    }

    companion object {


        /**
         * Values 1 to 4 select a style in applyColors; any other value falls to its else branch.
         */
        const val BTN_TYPE_NONE = 0 //未知
        const val BTN_TYPE_COMMON = 1 //一般，荧光绿色，黑字
        const val BTN_TYPE_POSITIVE = 2 //积极，青色，黑字
        const val BTN_TYPE_NEGATIVE = 3 // 消极  桃色， 荧光绿字

        const val BTN_TYPE_DISABLE = 4 //禁用， 白底，银字


    }
}
