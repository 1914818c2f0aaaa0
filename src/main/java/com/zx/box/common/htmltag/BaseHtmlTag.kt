/*
 * Base class for custom HTML tag handlers that turn a tag's attributes into spans on an Editable.
 * Each element is handled in order: startHandleTag records where the tag begins in the output, and
 * startElement reads its attributes into the subclass's fields. endHandleTag then records the end
 * and applies the span over that range. The open helpers convert raw attribute strings into
 * booleans, pixel sizes, strings and colour ints, and fall back to false, 0, empty or transparent
 * when a value is missing.
 */
package com.zx.box.common.htmltag

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import com.zx.box.common.util.DensityUtil
import org.xml.sax.Attributes
import java.util.Locale

abstract class BaseHtmlTag {

    /**
     * These are the attribute names that subclasses look up, plus the length unit suffixes that
     * getInt and getLong recognise.
     */
    companion object {
        const val NAME = "name"
        const val URL = "url"
        const val URL_TITLE = "url-title"
        const val COLOR = "color"
        const val FONT_FAMILY = "font-family"
        const val ID = "id"
        const val FONT_SIZE = "font-size"
        const val IS_ITALIC = "italic"
        const val IS_BOLD = "bold"
        const val IS_UNDERLINE = "underline"
        const val IS_BOLDITALIC = "bold-italic"

        // 图片的参数
        const val HREF = "href"
        const val SRC = "src"
        const val WIDTH = "width"
        const val HEIGHT = "height"
        // 单位
        const val UNIT_PX = "px"
        const val UNIT_SP = "sp"
        const val UNIT_DP = "dp"
    }

    // 标记位置
    var start = 0
    /**
     * These are offsets into the output Editable. start is its length when the tag opens and end
     * its length when it closes, so the span covers exactly the text appended in between, and
     * start == end for an empty tag.
     */
    var end = 0

    // 对外提供开始结束标签方法
    abstract fun startHandleTag(tag: String?, output: Editable?)
    abstract fun endHandleTag(tag: String?, output: Editable?)

    // 对开始标签对象属性的处理
    abstract fun startElement(atts: Attributes?)

    // 对结束标签属性的处理
    abstract fun endElement()

    /**
     * Only "true" in any letter case yields true. Null, empty or any other text gives false.
     */
    open fun getBoolean(str: String?): Boolean {
        if (str.isNullOrEmpty()) {
            return false
        }
        val temp = str.lowercase(Locale.getDefault())
        return java.lang.Boolean.parseBoolean(temp)
    }

    // 根据属性值的大小，判断是否需要转换单位
    open fun getInt(size: String?): Int {
        if (size.isNullOrEmpty()) {
            return 0
        }
        val temp = size.lowercase(Locale.getDefault())
        // 长度单位为px的数字（字符串类型），执行这里
        if (temp.endsWith(UNIT_PX)) {
            val pxStr = temp.substring(0, temp.indexOf(UNIT_PX))
            if (TextUtils.isDigitsOnly(pxStr)) {
                val px = pxStr.toFloat().toInt()
                return px
            }
        }
        // 长度单位为sp的数字（字符串类型），执行这里
        if (temp.endsWith(UNIT_SP)) {
            val spStr = temp.substring(0, temp.indexOf(UNIT_SP))
            if (TextUtils.isDigitsOnly(spStr)) {
                val sp = DensityUtil.sp2px(spValue = spStr.toFloat())
                return sp.toInt()
            }
        }
        // 长度单位为dp的数字（字符串类型），执行这里
        if (temp.endsWith(UNIT_DP)) {
            val dpStr = temp.substring(0, temp.indexOf(UNIT_DP))
            if (TextUtils.isDigitsOnly(dpStr)) {
                val dp = DensityUtil.dp2px(dpValue = dpStr.toFloat())
                return dp.toInt()
            }
        }
        // 不带长度单位的长度值，执行这里
        return if (TextUtils.isDigitsOnly(temp)) temp.toInt() else 0
    }

    // 根据属性值的大小，判断是否需要转换单位
    open fun getLong(size: String?): Long {
        if (size.isNullOrEmpty()) {
            return 0
        }
        val temp = size.lowercase(Locale.getDefault())
        // 长度单位为px的数字（字符串类型），执行这里
        if (temp.endsWith(UNIT_PX)) {
            val pxStr = temp.substring(0, temp.indexOf(UNIT_PX))
            if (TextUtils.isDigitsOnly(pxStr)) {
                val px = pxStr.toLong()
                return px
            }
        }
        // 长度单位为sp的数字（字符串类型），执行这里
        if (temp.endsWith(UNIT_SP)) {
            val spStr = temp.substring(0, temp.indexOf(UNIT_SP))
            if (TextUtils.isDigitsOnly(spStr)) {
                val sp = DensityUtil.sp2px(spValue = spStr.toFloat()).toLong()
                return sp
            }
        }
        // 长度单位为dp的数字（字符串类型），执行这里
        if (temp.endsWith(UNIT_DP)) {
            val dpStr = temp.substring(0, temp.indexOf(UNIT_DP))
            if (TextUtils.isDigitsOnly(dpStr)) {
                val dp = DensityUtil.dp2px(dpValue = dpStr.toFloat()).toLong()
                return dp
            }
        }
        // 不带长度单位的长度值，执行这里
        return if (TextUtils.isDigitsOnly(temp)) temp.toLong() else 0
    }

    // 判断字符串是否为空，空则替换为默认值
    open fun getString(str: String?): String {
        return if (str.isNullOrEmpty()) {
            ""
        } else str
    }

    // 将颜色的字符串转换为int型颜色值
    open fun parseColor(colorString: String?): Int {
        if (TextUtils.isEmpty(colorString)) {
            return Color.TRANSPARENT
        }
        try {
            return Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
        }
        // 返回透明色
        return Color.TRANSPARENT
    }
}
