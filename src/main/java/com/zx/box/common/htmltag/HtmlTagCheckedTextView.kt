package com.zx.box.common.htmltag

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView

/** A checked text view for text that may hold the app's own html tags. */
open class HtmlTagCheckedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.checkedTextViewStyle
) : AppCompatCheckedTextView(context, attrs, defStyleAttr)
