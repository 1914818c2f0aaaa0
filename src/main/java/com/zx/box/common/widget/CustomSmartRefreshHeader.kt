/*
 * Shows a pull-to-refresh header for a RefreshLayout: a centred horizontal row with a 48dp loading
 * image and a text label. The layout drives it through onStateChanged and onFinish. While pulling,
 * releasing or idle, only the label shows, with the matching text. While refreshing, only the
 * image shows, with its frame animation running. When the refresh ends, onFinish shows the success
 * or failure text. The four setters only store new texts, so each one is seen at the next state
 * change, not on the label already shown.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils

class CustomSmartRefreshHeader : LinearLayout, RefreshHeader {
    /**
     * Both views are nullable but set by initView in every constructor, so the `?.` calls below
     * act on real views once construction finishes.
     */
    private var titleView: TextView? = null
    private var loadingView: ImageView? = null
    /**
     * Default texts; the label reads them only when onStateChanged or onFinish writes it.
     */
    private var pullingText: String = "下拉刷新"
    private var releaseText: String = "释放刷新"
    private var finishText: String = "刷新成功"
    private var failedText: String = "刷新失败"

    /**
     * Every constructor ends in initView, so the children exist however the header is created.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    @RequiresApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context)
    }

    /**
     * The loading image is added before the label, so it sits to the left of the label in the row;
     * both start visible and the label stays empty until the first state change.
     */
    private fun initView(context: Context) {
        setGravity(Gravity.CENTER)
        titleView = TextView(context)
        // The size is converted from dp and then set in px, so it follows screen density but
        // ignores the user's font scale.
        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, SmartUtil.dp2px(14f).toFloat())
        titleView?.setTextColor(ResourceUtils.getColor(R.color.cl_98989E))
        loadingView = ImageView(context)
        // The start and stop helpers animate this drawable only if it is an AnimationDrawable; any
        // other drawable just shows still.
        val drawable = context.getDrawable(R.drawable.common_loading)
        loadingView?.setImageDrawable(drawable)
        addView(loadingView, SmartUtil.dp2px(48f), SmartUtil.dp2px(48f))
        addView(titleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setMinimumHeight(SmartUtil.dp2px(60f))
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    /**
     * Colours, the init kernel and drag progress are ignored; every visual change comes from
     * onStateChanged and onFinish.
     */
    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    /**
     * Stops the animation and swaps back to the label, which then shows the success or failure
     * text.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        stopLoadingAnimation()
        loadingView?.visibility = View.GONE
        titleView?.visibility = View.VISIBLE
        if (success) {
            titleView?.text = finishText
        } else {
            titleView?.text = failedText
        }
        // The returned value is the time in milliseconds the layout waits before closing the
        // header, so the result text stays on screen for 200 ms.
        return 200
    }

    override fun isSupportHorizontalDrag(): Boolean = false
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    /** The header opens only when the layout drags it. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // None also resets to the pull text, so the result text stays until the layout goes idle.
        // States not listed here, including the finish state, leave the views as they are.
        when (newState) {
            RefreshState.PullDownToRefresh, RefreshState.None -> {
                // 下拉状态，显示"下拉刷新"
                stopLoadingAnimation()
                loadingView?.visibility = View.GONE
                titleView?.visibility = View.VISIBLE
                titleView?.text = pullingText
            }

            RefreshState.ReleaseToRefresh -> {
                // 释放刷新状态，显示"释放刷新"
                stopLoadingAnimation()
                loadingView?.visibility = View.GONE
                titleView?.visibility = View.VISIBLE
                titleView?.text = releaseText
            }

            RefreshState.Refreshing -> {
                // 刷新状态，隐藏文字，显示加载动画
                loadingView?.visibility = View.VISIBLE
                titleView?.visibility = View.GONE
                // The text is cleared even though the label is hidden, so a stale result never
                // flashes when the label is shown again.
                titleView?.text = ""
                startLoadingAnimation()
            }

            else -> {}
        }
    }

    /**
     * Returns early when the animation is already running, so repeated Refreshing callbacks do not
     * start it again.
     */
    private fun startLoadingAnimation() {
        val drawable: Drawable? = loadingView?.drawable
        if (drawable != null && drawable is AnimationDrawable) {
            if (drawable.isRunning) return
            drawable.start()
        }
    }

    /**
     * Does nothing if the image is not an AnimationDrawable or is not running, so it is harmless
     * to call on every non-refreshing state.
     */
    private fun stopLoadingAnimation() {
        val drawable: Drawable? = loadingView?.drawable
        if (drawable != null && drawable is AnimationDrawable) {
            if (drawable.isRunning) {
                drawable.stop()
            }
        }
    }

    /**
     * 设置下拉刷新提示文本
     */
    fun setRefreshPulling(content: String) {
        pullingText = content
    }

    /**
     * 设置释放刷新提示文本
     */
    fun setRefreshRelease(content: String) {
        releaseText = content
    }

    /**
     * 设置刷新完成提示文本
     */
    fun setRefreshFinish(content: String) {
        finishText = content
    }

    /**
     * 设置刷新失败提示文本
     */
    fun setRefreshFailed(content: String) {
        failedText = content
    }
}
