/*
 * Shows a draggable floating panel holding a horizontal list of VmAppVo items, with a rotation
 * icon that expands or collapses the list. dispatchTouchEvent treats a press that starts outside
 * the list and moves past an 8dp slop as a drag, and reports the total offsets to a
 * ProFloatTouchListener. While the panel is dragged, a separate overlay window with a close icon
 * is added through the WindowManager. The icon scales up and the device vibrates while the panel's
 * top centre is over it, and releasing there asks the listener to close the float. Collapsing
 * schedules a main-thread runnable that dims the icon after five seconds, and expanding cancels
 * it.
 */
package com.zx.box.vm.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.base.utils.AppCore
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.MaxWidthLinearLayout
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.ProFloatItemAdapter
import com.zx.box.vm.listener.ProFloatTouchListener
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.box.vm.manager.ProFloatManager
import com.zx.box.vm.ui.decoration.EndDecoration
import kotlin.math.absoluteValue

class ProFloatView : RelativeLayout {

    /**
     * These views are looked up once in init from the inflated layout.
     */
    private var rootLayout: MaxWidthLinearLayout? = null
    private var rotationIcon: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ProFloatItemAdapter? = null

    private var touchListener: ProFloatTouchListener? = null
    /**
     * Set on each ACTION_DOWN and false when the press starts inside the list, so scrolling and
     * item clicks there are not turned into drags.
     */
    private var dragEnabled = true
    /**
     * Screen coordinates of the press. Every move and release is measured as a total offset from
     * these, not from the previous event.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Per-axis movement threshold in px (8dp). toggleList also uses it as the corner radius of the
     * expanded panel.
     */
    private var touchSlop = DensityUtil.dp2pxInt(8f)

    private var windowManager: WindowManager? = null
    private var closeView: View? = null
    private var windowParams: WindowManager.LayoutParams? = null
    /**
     * Tracks whether the close overlay has been shown during the current gesture, and is reset on
     * every ACTION_DOWN.
     */
    private var addedToWindow = false
    /**
     * Keeps one animation and one vibration per entry into or exit from the close target, instead
     * of one per move event.
     */
    private var closeEnlarged = false

    /**
     * Right-corner radius of the collapsed panel (24dp).
     */
    private var cornerRadius = DensityUtil.dp2pxInt(24f)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds before a collapsed panel's rotation icon is dimmed.
     */
    private val hideDelay = 5000L

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.vm_layout_pro_float, this, false)
        // The layout is inflated without attaching, so these explicit WRAP_CONTENT params with
        // 10dp side margins are the ones it uses.
        val lp = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.marginStart = DensityUtil.dp2pxInt(10f)
        lp.marginEnd = DensityUtil.dp2pxInt(10f)
        view.layoutParams = lp
        addView(view)

        rootLayout = view.findViewById(R.id.float_view_root)
        rotationIcon = view.findViewById(R.id.iv_float_rotation)
        recyclerView = view.findViewById(R.id.rv_pro)

        adapter = ProFloatItemAdapter()
        recyclerView!!.adapter = adapter
        recyclerView!!.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val itemCount = recyclerView!!.itemDecorationCount
        if (itemCount > 0) {
            var i = 0
            while (i < itemCount) {
                recyclerView!!.removeItemDecorationAt(i)
                i++
            }
        }
        recyclerView!!.addItemDecoration(
            EndDecoration(
                DensityUtil.dp2pxInt(6f),
                DensityUtil.dp2pxInt(4f)
            )
        )
        adapter?.addChildClickViewIds(R.id.iv_pro)
        // An item click clears the app's cached float data, opens its float window by romId, and
        // removes it through ProFloatManager.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val voAppVo = adapter.data[position] as VmAppVo
            BoxVmClient.instance.removeVmFloatCacheData(voAppVo.romId)
            BoxVmClient.instance.addFloatWindow(voAppVo.romId)
            ProFloatManager.instance.removeData(voAppVo)
        }

        // toggleList(false) expands a collapsed list and collapses an expanded one.
        rotationIcon?.setOnClickListener {
            toggleList(false)
        }

        // The close overlay and its window params are built once here, then added and removed for
        // each drag.
        setupCloseView()
    }

    /**
     * Returning true on drag moves and drag releases keeps those events from the children, while
     * ACTION_DOWN and taps still reach super.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.apply {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = rawX
                    downRawY = rawY
                    touchListener?.floatActionDown()
                    // x and y are local to this view, which is the frame isPointInList compares
                    // against.
                    dragEnabled = !isPointInList(x, y)
                    addedToWindow = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = rawX - downRawX
                    val dy = rawY - downRawY
                    if (dragEnabled) {
                        // At density 3 the slop is 24px, so a move of dx=30, dy=5 is a drag, but
                        // dx=20, dy=20 is not.
                        if (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop) {
                            // This collapses the list only if it is visible, so only the first
                            // qualifying move has an effect.
                            toggleList(true)
                            touchListener?.floatMove(dx, dy)
                            if (!addedToWindow) {
                                showCloseView()
                                addedToWindow = true
                            }
                            // The icon grows from 1 to 1.08 on entering the target and shrinks
                            // back on leaving it.
                            val over = isOverCloseIcon()
                            if (over && !closeEnlarged) {
                                animateCloseIcon(true, 1f, 1.08f); closeEnlarged = true
                            } else if (!over && closeEnlarged) {
                                animateCloseIcon(false, 1.08f, 1f); closeEnlarged = false
                            }
                            return true
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The overlay is removed first, and dismissCloseView may call closeFloatView
                    // if the panel was released over the icon.
                    dismissCloseView()
                    val dx = rawX - downRawX
                    val dy = rawY - downRawY
                    if (dragEnabled) {
                        // Any press that started outside the list reports its offsets here,
                        // including taps below the slop.
                        touchListener?.floatActionUp(dx, dy)
                    }
                    // Only releases after a real drag are consumed, so a tap still completes as a
                    // click on the rotation icon.
                    if (dragEnabled && (dx.absoluteValue > touchSlop || dy.absoluteValue > touchSlop)) {
                        return true
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * clickX and clickY are local to this view and are compared with the list's edges mapped
     * into this view's coordinates.
     */
    private fun isPointInList(clickX: Float, clickY: Float): Boolean {
        val list = recyclerView ?: return false
        val listLoc = IntArray(2)
        list.getLocationOnScreen(listLoc)
        val selfLoc = IntArray(2)
        getLocationOnScreen(selfLoc)
        // Example: the list at screen (120, 300) and this view at (100, 280) give left=20 and
        // top=20, so the local point (25, 40) is inside when the list is at least 5 wide and 20
        // tall.
        val left = listLoc[0] - selfLoc[0]
        val top = listLoc[1] - selfLoc[1]
        return clickX >= left && clickX <= left + list.width &&
                clickY >= top && clickY <= top + list.height
    }

    /**
     * Tests a fixed 48dp square at the close icon's screen position against a point at the panel's
     * horizontal centre, 18dp below its top.
     */
    private fun isOverCloseIcon(): Boolean {
        if (closeView == null || rootLayout == null) return false
        val size = DensityUtil.dp2pxInt(48f)
        val marker = DensityUtil.dp2pxInt(36f)
        val icon = closeView!!.findViewById<ImageView>(R.id.iv_close_icon)
        val iconLoc = IntArray(2)
        icon.getLocationOnScreen(iconLoc)
        val l = iconLoc[0]
        val t = iconLoc[1]
        val r = l + size
        val b = t + size
        val centerLoc = IntArray(2)
        rootLayout!!.getLocationOnScreen(centerLoc)
        val cx = centerLoc[0] + rootLayout!!.measuredWidth / 2
        val cy = centerLoc[1] + marker / 2
        // Example at density 2: an icon at (500, 1800) spans 500..596 by 1800..1896, and a panel
        // at (460, 1790) with a measured width of 160 gives cx=540 and cy=1826, which is over the
        // icon.
        return cx in l..r && cy in t..b
    }

    /**
     * Both scale axes animate together for 100ms. The 200ms vibration happens only when enlarging,
     * so leaving the target is silent.
     */
    private fun animateCloseIcon(enlarge: Boolean, from: Float, to: Float) {
        closeView?.let {
            val iv = it.findViewById<ImageView>(R.id.iv_close_icon)
            val sx = ObjectAnimator.ofFloat(iv, "scaleX", from, to)
            val sy = ObjectAnimator.ofFloat(iv, "scaleY", from, to)
            val set = AnimatorSet()
            set.playTogether(sx, sy)
            set.duration = 100
            set.start()
        }
        if (enlarge) {
            val vibrator = AppCore.getAppContext()
                .getSystemService(Context.VIBRATOR_SERVICE)
            if (vibrator is Vibrator) {
                vibrator.vibrate(200)
            }
        }
    }

    /**
     * Half-dims the rotation icon, and updateListState sets the alpha back to 1 whenever the list
     * changes state.
     */
    private val hideRunnable = Runnable {
        rotationIcon?.alpha = 0.5f
    }

    /**
     * 0→180 marks the expanded state, and rotateIconBack reverses it over the same 200ms.
     */
    private fun rotateIconForward() {
        rotationIcon?.let {
            val animator = ObjectAnimator.ofFloat(it, "rotation", 0f, 180f)
            animator.duration = 200
            animator.start()
        }
    }

    private fun rotateIconBack() {
        rotationIcon?.let {
            val animator = ObjectAnimator.ofFloat(it, "rotation", 180f, 0f)
            animator.duration = 200
            animator.start()
        }
    }

    /**
     * Rebuilds the panel background with the given radius on the right corners and a fixed colour,
     * restores the icon alpha, and sets the list visibility. When enterShowFloatView is set, it
     * then asks ProFloatManager to show the float view.
     */
    private fun updateListState(
        proRv: RecyclerView,
        viewVisibility: Int,
        radius: Int,
        enterShowFloatView: Boolean
    ) {
        rootLayout?.shape()
            ?.shapeTopRightRadius(radius)
            ?.shapeBottomRightRadius(radius)
            ?.shapeBackgroundNormal(ResourceUtils.getColor(com.zx.box.common.R.color.cl_FFF4FFF8))
            ?.builder()

        rotationIcon?.alpha = 1f
        proRv.visibility = viewVisibility
        if (enterShowFloatView) {
            ProFloatManager.instance.showFloatView()
        }
    }

    private fun collapseList(proRv: RecyclerView, enterShowFloatView: Boolean) {
        // The dimming is scheduled before the state change, so a collapsed panel fades after 5 s
        // unless toggleList cancels it first.
        handler.postDelayed(hideRunnable, hideDelay)
        updateListState(proRv, GONE, cornerRadius, enterShowFloatView)
        rotateIconBack()
    }

    /**
     * With close=true it only collapses a visible list and skips ProFloatManager. With close=false
     * it hides the float view, toggles the list, and then shows the float view again through
     * updateListState.
     */
    private fun toggleList(close: Boolean) {
        val proRv = recyclerView
        if (proRv != null && (!close || proRv.visibility == VISIBLE)) {
            if (close && proRv.visibility == VISIBLE) {
                handler.removeCallbacks(hideRunnable)
                collapseList(proRv, false)
            } else {
                ProFloatManager.instance.hiddenFloatView()
                handler.removeCallbacks(hideRunnable)
                if (proRv.visibility == VISIBLE) {
                    collapseList(proRv, true)
                } else {
                    updateListState(proRv, VISIBLE, touchSlop, true)
                    rotateIconForward()
                }
            }
        }
    }

    /**
     * Items are matched by romId, not by equality, so every entry sharing that romId is dropped.
     * Exceptions are printed and swallowed.
     */
    private fun removeFromList(voAppVo: VmAppVo) {
        try {
            val data = adapter?.data ?: mutableListOf()
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.romId == voAppVo.romId) {
                    iterator.remove()
                }
            }
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearAll() {
        adapter?.setList(null)
    }

    /**
     * Removing by romId before inserting at index 0 moves a re-added app to the front instead of
     * adding a second entry.
     */
    fun setData(voAppVo: VmAppVo, isFirstShow: Boolean) {
        removeFromList(voAppVo)
        adapter?.addData(0, voAppVo)
    }

    fun data(): MutableList<VmAppVo>? = adapter?.data
    /**
     * This returns false when there is no adapter, because null == 0 is false.
     */
    fun isListEmpty(): Boolean = adapter?.data?.size == 0

    /**
     * The match here uses equality through contains, unlike the romId match in removeFromList.
     */
    fun removeData(voAppVo: VmAppVo) {
        val oldData = adapter?.data
        if (oldData != null && oldData.contains(voAppVo)) {
            adapter?.remove(voAppVo)
        }
    }

    fun setViewTouchListener(listener: ProFloatTouchListener) {
        this.touchListener = listener
    }

    /**
     * Screen coordinates of this view's top-left corner, as [x, y].
     */
    fun getFloatPointInScreen(): IntArray {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location
    }

    fun closeProAnimation(floatWidth: Int, floatHeight: Int, picBitmap: Bitmap?) {
        // Not implemented.
    }

    /**
     * On API 26 and above the overlay uses TYPE_APPLICATION_OVERLAY, full width and 200dp height.
     * Below that it uses TYPE_SYSTEM_ALERT and wraps its content. The window is anchored to the
     * bottom start and is not focusable.
     */
    private fun setupCloseView() {
        closeView = LayoutInflater.from(context)
            .inflate(R.layout.layout_close_pro_float_view, null, false)
        val baseType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        val width =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ViewGroup.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
        val height =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) DensityUtil.dp2pxInt(200f) else WindowManager.LayoutParams.WRAP_CONTENT
        windowParams = WindowManager.LayoutParams(
            width,
            height,
            baseType,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        windowParams!!.gravity = Gravity.START or Gravity.BOTTOM
        windowParams!!.x = 0
    }

    private fun showCloseView() {
        // Without overlay permission nothing is added, so a drag still works but dismissCloseView
        // never finds an attached overlay.
        if (!PermissionUtil.checkOverlayPermission()) return
        if (windowManager == null) {
            windowManager = AppCore.getAppContext()
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        // A view that is still attached is removed before it is added again.
        if (closeView?.parent != null) {
            windowManager?.removeView(closeView)
        }
        closeView?.let { windowManager?.addView(it, windowParams) }
    }

    private fun dismissCloseView() {
        // A release can close the float only when the overlay was attached at that moment.
        // closeFloatView is then called only if isOverCloseIcon reports overlap.
        if (closeView != null && windowManager != null && closeView?.parent != null) {
            windowManager?.removeView(closeView)
            val over = isOverCloseIcon()
            if (over) {
                touchListener?.closeFloatView()
            }
        }
    }
}
