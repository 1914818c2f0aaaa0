/*
 * Data-binding adapters that turn bound layout values into TextView and EditText state. They cover
 * size and time summaries, prices, counts shortened with 万/亿 units, badge marks capped at "99+",
 * typeface and paint settings, and input restrictions. The object holds no fields, so adapters
 * share no state, but several of them replace or add listeners and filters on the view every time
 * the binding runs. Input restriction goes through InputFilter lambdas that delegate to the
 * private regex helpers at the end. getTextDigit and getTextMark are not binding adapters, so
 * other code can reuse the same formatting.
 */
package com.zx.box.common.util.binding

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.common.R
import com.zx.box.common.bean.GameTag
import com.zx.box.common.ext.canVerticalScroll
import com.zx.box.common.ext.formatTime
import com.zx.box.common.ext.getRealLength
import com.zx.box.common.ext.getStringByLimitCharLength
import com.zx.box.common.util.DecimalUtil
import com.zx.box.common.util.JsoupUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.SizeUtil
import com.zx.box.common.util.TimeUtils
import com.zx.box.common.widget.InfoTipView
import java.math.RoundingMode
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object TextBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["size", "time"], requireAll = false)
    fun gameInfo(
        textView: TextView, size: Long, time: Long?
    ) {
        run {
            // A null, zero or negative time falls back to the size-only string, so time = 0 never
            // prints an epoch date.
            if (time != null && time > 0) {
                textView.text = ResourceUtils.getString(
                    R.string.game_info2, SizeUtil.getSize(size), formatTime(time, "MM-dd HH:mm")
                )
            } else {
                textView.text = ResourceUtils.getString(R.string.game_info, SizeUtil.getSize(size))
            }
        }
    }

    /**
     * EditText监听是否为滑动状态;如果是设置parent不拦截Touch事件
     */
    @JvmStatic
    @BindingAdapter("isNestedScroll")
    fun isNestedScroll(textView: EditText, isNestedScroll: Boolean) {
        if (isNestedScroll) {
            // The listener is only installed when the flag is true, and binding false later does
            // not remove an earlier one.
            textView.setOnTouchListener { _, event ->
                textView.let {
                    if (it.canVerticalScroll()) {
                        //上下滚动时，通知父控件不要干扰
                        it.parent.requestDisallowInterceptTouchEvent(true)
                        if (MotionEvent.ACTION_UP == event.action) {
                            it.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    return@setOnTouchListener false
                }

            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["priceSum", "priceDays", "priceFormat"], requireAll = true)
    fun setAveragePrice(
        view: TextView, priceSum: Double, priceDays: Int, priceFormat: String
    ) {
        // A zero or negative day count returns before dividing, so the previous text stays.
        // Example: sum 100.0 over 3 days gives 33.333…, shown as "33.33" (the separator follows
        // the default locale).
        if (priceDays <= 0) return
        val plain = String.format("%.2f", priceSum * 1.0f / priceDays)
        view.text = String.format(priceFormat, plain)
    }

    @JvmStatic
    @BindingAdapter("countdownTime")
    fun setCountdownTime(view: TextView, countdownTime: Long) {
        view.text = TimeUtils.getCountdownTimeText(countdownTime)
    }

    @JvmStatic
    @BindingAdapter(value = ["editTextRegex"], requireAll = false)
    fun setEditTextRegex(view: EditText, regex: String? = null) {
        // An absent or empty pattern leaves the view's existing filters untouched.
        if (regex.isNullOrEmpty()) {
            return
        }
        // Assigning a new array drops every filter set before, including an XML maxLength.
        view.filters = arrayOf(
            InputFilter { s, srcStart, srcEnd, dest, dstart, dend ->
                filterByRegex(regex, s, srcStart, srcEnd, dest, dstart, dend)
            })
    }


    @JvmStatic
    @BindingAdapter(value = ["flags"], requireAll = false)
    fun setFlags(view: TextView, flags: Int = 0) {
        // This replaces the whole flag set, so a single flag such as strike-through clears any
        // other paint flags that are not ORed in.
        view.paint.flags = flags
    }

    @JvmStatic
    @BindingAdapter(value = ["infoTitle", "count", "shotDot"], requireAll = false)
    fun setInfoTipView(
        view: InfoTipView, infoTitle: String = "", count: Int = 0, shotDot: Boolean = false
    ) {
        view.setTitle(infoTitle)
        view.setNum(count)
        view.setDotVis(shotDot)
    }

    @JvmStatic
    @BindingAdapter(value = ["inputType"], requireAll = false)
    fun setInputType(view: EditText, inputType: Int? = null) {
        if (inputType != null) {
            view.inputType = inputType
        }
    }

    @JvmStatic
    @BindingAdapter("isSelected")
    fun setIsSelected(view: TextView, isSelected: Boolean) {
        // A null typeface makes TextView use the default family in this style, so a custom font on
        // the view is lost.
        view.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
    }

    @JvmStatic
    @BindingAdapter(value = ["lineHeight"], requireAll = false)
    fun setLineHeight(view: TextView, lineHeight: Float = 0f) {
        view.setLineSpacing(lineHeight, 0f)
    }

    @JvmStatic
    @BindingAdapter(value = ["mark", "markFormat", "isShowNum"], requireAll = false)
    fun setMark(view: TextView, mark: Int, markFormat: String? = null, isShowNum: Boolean? = null) {
        // Only an explicit false blanks the text; an unbound (null) value still shows the mark.
        if (isShowNum == false) {
            view.text = ""
        } else {
            view.text = getTextMark(mark, markFormat)
        }
    }

    @JvmStatic
    @BindingAdapter("charMaxLength")
    fun setPostContentStr(textView: EditText, maxLength: Int) {

        // Every binding pass adds another watcher rather than replacing the previous one.
        textView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // setText fires this watcher again; that second pass does nothing as long as the
                // shortened text is within maxLength.
                if (getRealLength(s.toString()) > maxLength) {
                    textView.setText(getStringByLimitCharLength(s.toString(), maxLength))
                    // 切换后将EditText光标置于末尾
                    textView.setSelection(textView.text.length)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    @JvmStatic
    @BindingAdapter(value = ["price", "priceFormat"], requireAll = false)
    fun setPrice(view: TextView, price: Double, priceFormat: String? = null) {
        // priceFormat receives the already formatted string, so 12.5 with "¥%s" becomes "¥12.50".
        val plain = String.format("%.2f", price)
        if (priceFormat != null) {
            view.text = String.format(priceFormat, plain)
        } else {
            view.text = plain
        }
    }

    @JvmStatic
    @BindingAdapter("rank")
    fun setRank(view: TextView, rank: Int) {
        val color = when (rank) {
            // Ranks 1 to 3 get the highlight color; every other value, including 0 or negatives,
            // gets the second color.
            1, 2, 3 -> view.resources.getColor(R.color.cl_EF5F5D)
            else -> view.resources.getColor(R.color.cl_6D6D72)
        }

        // A resolved color of 0 (fully transparent) leaves the current text color in place.
        if (color != 0) {
            view.setTextColor(color)
        }

    }

    @JvmStatic
    @BindingAdapter(value = ["textFormat", "text"], requireAll = false)
    fun setText(view: TextView, textFormat: String? = null, text: String) {

        // Without a non-empty format the text is cleared rather than shown raw: a null format with
        // "abc" sets "".
        val toString: String =
            if (textFormat != null && textFormat.isNotEmpty()) {
                String.format(textFormat, text)
            } else {
                ""
            }
        view.text = toString
    }

    /**
     * 9999 stays "9999", while 10000 and above take the 万 branch and values above 99999999 take 亿.
     * The helper gets RoundingMode.DOWN and scale 1, and any ".0" is stripped, so a quotient
     * string "12.0" shows as "12万". Negative values fall through unchanged.
     */
    fun getTextDigit(value: Long): String {
        return if (value > 99999999) {
            "${
                DecimalUtil.divideWithRoundingModeAndScale(
                    value.toString(), 100000000.0.toString(), RoundingMode.DOWN, 1
                ).replace(".0", "")
            }亿"
        } else if (value > 9999) {
            "${
                DecimalUtil.divideWithRoundingModeAndScale(
                    value.toString(), 10000.0.toString(), RoundingMode.DOWN, 1
                ).replace(".0", "")
            }万"
        } else {
            value.toString()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["textDigitFormat", "textDigit"], requireAll = false)
    fun setTextDigit(view: TextView, textDigitFormat: String? = null, textDigit: Long) {
        var digit = getTextDigit(textDigit)
        // A null or empty format shows the shortened number alone.
        if (textDigitFormat != null) {
            if (!textDigitFormat.isNullOrEmpty()) {
                digit = String.format(textDigitFormat, digit)
            }
        }
        view.text = digit
    }

    fun getTextMark(mark: Int, markFormat: String? = null): String {
        // 100 shows as "99+" and 99 as "99"; negative marks pass through as plain numbers.
        var textStr = if (mark > 99) "99+" else mark.toString()
        if (markFormat != null) {
            textStr = String.format(markFormat, textStr)
        }
        return textStr
    }

    @JvmStatic
    @BindingAdapter("textStyle")
    fun setTextStyle(view: TextView, textStyle: Int) {
        // Deriving from the current typeface keeps its family, and passing the style again lets
        // TextView fake bold or italic when the font lacks that face.
        view.setTypeface(Typeface.create(view.typeface, textStyle), textStyle)
    }


    @JvmStatic
    @BindingAdapter(value = ["time", "format"], requireAll = false)
    fun setTime(
        view: TextView,
        time: Long? = System.currentTimeMillis(),
        format: String? = null
    ) {
        // Binding supplies an argument for every parameter, so the Kotlin defaults apply only to
        // direct Kotlin calls. A null format falls back to the full date-time pattern.
        var format = format
        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss"
        }
        // A null time sets the text to null, which clears the view.
        val date = if (time == null) null else formatTime(time, format)
        view.text = date
    }

    /**
     * 设置富文本
     * @param content String?
     */
    @JvmStatic
    @BindingAdapter("postContentStr")
    fun setPostContentStr(textView: TextView, content: String?) {
        // Null content is parsed as an empty string instead of being skipped.
        textView.text = JsoupUtils.parseStr(content.orEmpty())
    }

    @JvmStatic
    @BindingAdapter(value = ["editTextRegex", "maxLength"], requireAll = false)
    fun setEditTextRegex(view: EditText, regex: String? = null, maxLength: Int = 0) {
        if (regex.isNullOrEmpty()) {
            return
        }
        val filter = InputFilter { s, srcStart, srcEnd, dest, dstart, dend ->
            filterByRegexAndLength(regex, s, srcStart, srcEnd, dest, dstart, dend)
        }
        // The regex filter runs first, and the LengthFilter is added only for positive limits.
        // Either way, earlier filters on the view are replaced.
        view.filters = if (maxLength > 0) {
            arrayOf(filter, InputFilter.LengthFilter(maxLength))

        } else {
            arrayOf(filter)

        }
    }

    private fun filterByRegexAndLength(
        s: String,
        srcStart: CharSequence,
        srcEnd: Int,
        dest: Int,
        dstart: Spanned,
        dend: Int,
        dend1: Int
    ): CharSequence? {
        // This checks only the pattern; the length limit comes from the separate LengthFilter the
        // caller installs.
        val p = Pattern.compile(s)
        val m = p.matcher(srcStart.toString())
        if (!m.matches()) return ""
        return null
    }

    @JvmStatic
    @BindingAdapter(value = ["price", "priceFormat"], requireAll = false)
    fun setPrice(view: TextView, price: Float, priceFormat: String? = null) {
        // The value is formatted as a float, e.g. 0.1f gives "0.10".
        val plain = String.format("%.2f", price)
        if (priceFormat != null) {
            view.text = String.format(priceFormat, plain)
        } else {
            view.text = plain
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["tags", "version"], requireAll = false)
    fun gameInfo(
        textView: TextView, tags: ArrayList<GameTag>?, version: String?
    ) {
        // Each non-null tag name is followed by " | ", then the version is appended. Tags [RPG,
        // 3D] with "1.2" give "RPG | 3D | 1.2"; without a version the text ends in " | ".
        var str = ""
        if (tags != null && tags.isNotEmpty()) {
            for (gameTag in tags) {
                if (gameTag != null) {
                    str += gameTag.name + " | "
                }
            }
        }
        if (version != null) {
            str += version
        }
        textView.text = str
    }

    private fun filterByRegex(
        s: String,
        srcStart: CharSequence,
        srcEnd: Int,
        dest: Int,
        dstart: Spanned,
        dend: Int,
        dend1: Int
    ): CharSequence? {
        // The pattern is tested against the inserted chunk only, not the resulting field text, and
        // it is compiled on every edit. Returning "" discards the chunk and null accepts it, so
        // pasting "12a" under "[0-9]*" inserts nothing. Deletions insert an empty chunk, so
        // rejecting them still deletes.
        val p = Pattern.compile(s)
        val m = p.matcher(srcStart.toString())
        if (!m.matches()) return ""
        return null
    }

}
