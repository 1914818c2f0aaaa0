package com.zx.box.common.widget.dialog

import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.MaxNestedScrollView

/**
 * A dialog set up by its Builder: title, content (with its gravity, colour, line spacing, top margin and
 * maximum height), positive and negative buttons, a custom view, whether it can be cancelled, and the
 * click listener. The subclass gives the layout and hands its views to the setXxx helpers in initView.
 */
abstract class BaseBuildDialog<B : ViewDataBinding> : BaseDialog<B>() {

    enum class Style { DEFAULT, LINEAR }

    @set:JvmName("assignBuilder")
    var builder: Builder? = null

    fun setBuilder(builder: Builder?) {
        this.builder = builder
    }

    /** Called with the custom view once it has been added to its container. */
    abstract fun addCustomViewCallback(customView: View?)

    override fun getCancelable(): Boolean = builder?.cancelAble ?: true

    override fun getCancelOutside(): Boolean = builder?.outSideCancelAble ?: true

    open fun onPositiveClick() {
        builder?.onClickListener?.onPositiveClick()
        if (builder?.autoDismiss != false) dismissAllowingStateLoss()
    }

    open fun onNegativeClick() {
        builder?.onClickListener?.onNegativeClick()
        if (builder?.autoDismiss != false) dismissAllowingStateLoss()
    }

    open fun onCloseClick() {
        builder?.onCloseClickListener?.onCloseClick() ?: builder?.onClickListener?.onNegativeClick()
        dismissAllowingStateLoss()
    }

    protected fun setTextViewTitle(tvTitle: TextView?) {
        tvTitle ?: return
        val title = builder?.title
        tvTitle.text = title
        tvTitle.visibility = if (builder?.showTitle == false || title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    protected fun setTextViewContent(tvContent: TextView?, nsContent: MaxNestedScrollView?) {
        tvContent ?: return
        val b = builder
        tvContent.text = b?.content
        b?.contentTextGravity?.let { tvContent.gravity = it }
        b?.contentTextColorId?.let { tvContent.setTextColor(ResourceUtils.getColor(it)) }
        b?.contentLineExtraSpace?.let { tvContent.setLineSpacing(it, 1f) }
        b?.contentMaxHeight?.let { nsContent?.setMaxHeight(it) }
        b?.contentMarginTop?.let { top ->
            val target = nsContent ?: tvContent
            (target.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin = top; target.layoutParams = it }
        }
    }

    /** The positive button: its text (the styled text first) and the click. */
    protected fun setBtnPositive(btnPositive: View?) {
        btnPositive ?: return
        val text: CharSequence? = builder?.positiveSsb?.takeIf { it.isNotEmpty() } ?: builder?.positiveText
        if (btnPositive is TextView && !text.isNullOrEmpty()) btnPositive.text = text
        btnPositive.setOnClickListener { onPositiveClick() }
    }

    /** The negative button: its text and the click; hidden when the builder says so. */
    protected fun setBtnNegative(btnNegative: TextView?) {
        btnNegative ?: return
        builder?.negativeText?.takeIf { it.isNotEmpty() }?.let { btnNegative.text = it }
        builder?.negativeBtnVisible?.let { btnNegative.visibility = it }
        btnNegative.setOnClickListener { onNegativeClick() }
    }

    protected fun setImageViewClose(ivClose: ImageView?) {
        ivClose ?: return
        builder?.closeBtnVisible?.let { ivClose.visibility = it }
        ivClose.setOnClickListener { onCloseClick() }
    }

    protected fun addCustomView(container: ViewGroup?, customView: View?) {
        if (container == null || customView == null) return
        (customView.parent as? ViewGroup)?.removeView(customView)
        container.addView(customView)
        container.visibility = View.VISIBLE
        addCustomViewCallback(customView)
    }

    protected fun addCustomView(container: ViewGroup?, layoutId: Int?) {
        if (container == null || layoutId == null || layoutId == 0) return
        addCustomView(container, LayoutInflater.from(container.context).inflate(layoutId, container, false))
    }

    abstract class Builder {
        var title: CharSequence? = null
        var content: CharSequence? = null
        var positiveText: String? = null
        var positiveSsb: SpannableStringBuilder? = null
        var negativeText: String? = null
        var style: Style = Style.DEFAULT
        var customView: View? = null
        var viewResId: Int? = null
        var autoDismiss = true
        var cancelAble = true
        var outSideCancelAble = true
        var showTitle = true
        var contentTextGravity: Int? = null
        var contentTextColorId: Int? = null
        var contentLineExtraSpace: Float? = null
        var contentMarginTop: Int? = null
        var contentMaxHeight: Int? = null
        var closeBtnVisible: Int? = null
        var negativeBtnVisible: Int? = null
        var extraData: Any? = null
        var onClickListener: BaseDialog.OnClickListener? = null
        var onCloseClickListener: BaseDialog.OnCloseClickListener? = null

        fun setTitle(title: CharSequence?) = apply { this.title = title }
        fun setTitle(titleId: Int) = apply { this.title = ResourceUtils.getString(titleId) }
        fun setTitle_2(title: String?) = setTitle(title)
        fun setShowTitle(show: Boolean) = apply { this.showTitle = show }
        fun setContent(content: CharSequence?) = apply { this.content = content }
        fun setContent(contentId: Int) = apply { this.content = ResourceUtils.getString(contentId) }
        fun setContent_2(content: String?) = setContent(content)
        fun setContentTextGravity(gravity: Int) = apply { contentTextGravity = gravity }
        fun setContentTextColorId(colorId: Int) = apply { contentTextColorId = colorId }
        fun setContentLineExtraSpace(space: Float) = apply { contentLineExtraSpace = space }
        fun setContentMarginTop(marginTop: Int) = apply { contentMarginTop = marginTop }
        fun setContentMaxHeight(maxHeight: Int) = apply { contentMaxHeight = maxHeight }
        fun setPositiveBtnText(text: String?) = apply { positiveText = text }
        fun setPositiveBtnText(textId: Int) = apply { positiveText = ResourceUtils.getString(textId) }
        fun setPositiveBtnText(text: SpannableStringBuilder?) = apply { positiveSsb = text }
        fun setNegativeBtnText(text: String?) = apply { negativeText = text }
        fun setNegativeBtnText(textId: Int) = apply { negativeText = ResourceUtils.getString(textId) }
        fun setStyle(style: Style) = apply { this.style = style }
        fun setCustomView(view: View?) = apply { customView = view }
        fun setCustomView(layoutId: Int) = apply { viewResId = layoutId }
        fun setAutoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }
        fun setAutoDismiss_2(autoDismiss: Boolean) = setAutoDismiss(autoDismiss)
        fun cancelAble(cancelAble: Boolean) = apply { this.cancelAble = cancelAble }
        fun outSideCancelAble(outSideCancelAble: Boolean) = apply { this.outSideCancelAble = outSideCancelAble }
        fun closeBtnVisible(visibility: Int) = apply { closeBtnVisible = visibility }
        fun negativeBtnVisible(visibility: Int) = apply { negativeBtnVisible = visibility }
        fun setExtraData(data: Any?) = apply { extraData = data }
        fun setOnClickListener(listener: BaseDialog.OnClickListener?) = apply { onClickListener = listener }
        fun setOnCloseClickListener(listener: BaseDialog.OnCloseClickListener?) = apply { onCloseClickListener = listener }

        abstract fun build(): BaseBuildDialog<*>
    }
}
