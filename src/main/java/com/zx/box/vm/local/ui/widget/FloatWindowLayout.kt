/*
 * Shows a running virtual machine's screen in a floating window that the hosting
 * FloatWindowService adds through WindowManager, and lets the user move, resize, zoom, mute,
 * minimize or close it. The init block inflates a data-bound layout, binds ObservableBoolean flags
 * and a click listener to it, and installs two gesture handlers: a top-bar handler that drags the
 * window and a DragView handler that resizes it or forwards taps to the surface. Callers must
 * supply the FloatViewVo through setFloatViewVo and the window manager and params through
 * cacheParams, because the drag, resize, zoom and attach paths read both. Zoom steps through five
 * ViewLevel sizes cached in stateConfigs and animates the content container between them.
 * Minimizing removes this window and hands a smaller icon view to MinProAppManager.
 */
package com.zx.box.vm.local.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Size
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.box.module_event.BoxBusVmEventISubject
import com.vmos.sdk.view.VMOSSurfaceView
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.AnimUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RatioUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.ScreenUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.widget.StatusView
import com.zx.box.log.BLog
import com.zx.box.vm.databinding.VmLayoutFloatWindowBinding
import com.zx.box.vm.local.model.VMShutDownVo
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.service.FloatWindowService
import com.zx.box.vm.local.service.FloatWindowService.FloatViewVo
import com.zx.box.vm.local.vmos.VMConstants
import com.zx.box.vm.local.vmos.VmSettingsEx
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.box.vm.manager.MinProAppManager
import com.zx.box.vm.util.VmScreenSizeUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Root view of the floating window; init casts the context to FloatWindowService without checking,
 * so either constructor throws ClassCastException for any other context.
 */
@SuppressLint("ClickableViewAccessibility")
class FloatWindowLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * Assigned only by setFloatViewVo; the listeners, resizeWindow and onAttachedToWindow read it,
     * so using any of them before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var floatViewVo: FloatViewVo

    /**
     * Raw pointer position at ACTION_DOWN on the top bar; each move delta is measured from it.
     */
    var downX: Int = 0

    var downY: Int = 0

    /**
     * Window origin captured at ACTION_DOWN and again at ACTION_UP, so each drag adds its delta to
     * where the window started instead of piling deltas up.
     */
    var screenX: Int = 0

    var screenY: Int = 0

    /**
     * Both stay null until cacheParams runs; onTopBarTouch dereferences mPrams with !!, and the
     * other window updates return early or skip while they are null.
     */
    var mWindowManager: WindowManager ?= null
    var mPrams: WindowManager.LayoutParams ?= null

    /**
     * Created lazily by initSurfaceView and placed in contentContainer by addSurfaceView;
     * resizeWindow and forwarded taps do nothing while it is null.
     */
    private var surfaceView: VMOSSurfaceView ?= null

    /**
     * Time of the last accepted maximize, used by onMax to drop repeat taps within 1200 ms.
     */
    private var lastMaxTime = 0L

    /**
     * Null until the first zoom animation ends; until then resolveViewLevel treats a portrait
     * window as ViewLevel0 and a landscape one as ViewLevel4.
     */
    private var viewLevel: ViewLevel ?= null

    /**
     * Bit that applyPrivateFlags ORs into the params' privateFlags, keeping the bits already set.
     */
    private val privateFlagMask = 0x00000040

    /**
     * Duration in milliseconds of the content scale animation run by animateZoom.
     */
    private val animDuration = 200L

    lateinit var mBinding : VmLayoutFloatWindowBinding

    /**
     * Set by initSurfaceView to true when the float view's width exceeds its height.
     */
    var isLandscape = ObservableBoolean(false)

    /**
     * Starts true, and onAttachedToWindow pushes the current value to the VM client, so a newly
     * attached window starts muted.
     */
    var isMute = ObservableBoolean(true)

    var isSettingModel = ObservableBoolean(true)

    var isZoom = ObservableBoolean(false)

    /**
     * Overwritten in init from the persisted flag and from whether another window already shows
     * the prompt.
     */
    var isFirstTimeShowTip = ObservableBoolean(true)

    var isFirstTimeShowOptionTip = ObservableBoolean(true)

    // 防止最小化快速点击不再显示
    private val minimizing = AtomicBoolean(false)
    /**
     * Stays false until addSurfaceView inserts the surface into the content container.
     */
    var isVmReady = ObservableBoolean(false)

    var app = ObservableField<VmAppVo>()

    var isMenuShow = ObservableBoolean(false)


    /**
     * Content size for each ViewLevel. It is filled on the first zoom by initLevelsByWidth or
     * initLevelsByHeight, which only add missing keys, so the table keeps the sizes computed from
     * the window as it was at that first zoom.
     */
    private val stateConfigs = hashMapOf<ViewLevel, StateConfig>()

    /**
     * Content size in pixels without the window chrome; animateZoom adds 5dp to the width and the
     * top bar height plus 2.5dp to the height when it applies a config to the window params.
     */
    data class StateConfig(
        val width: Int,
        val height: Int
    )

    /**
     * Zoom steps from 0, the smallest, to 4, the largest. values() lists them from 4 down to 0, so
     * the code finds neighbours by their numeric level and not by ordinal.
     */
    enum class ViewLevel(val level: Int) {
        ViewLevel4(4),
        ViewLevel3(3),
        ViewLevel2(2),
        ViewLevel1(1),
        ViewLevel0(0)
    }

    companion object {
        
        /**
         * Drag handler for the top bar. For example, pressing at rawX 300 while the window x is
         * 100 and then moving to rawX 350 sets x to 150 before clamping. It always returns true so
         * the bar consumes the gesture and keeps receiving the MOVE events; a null event matches
         * no branch.
         */
        @JvmStatic
        private fun onTopBarTouch(
            layout: FloatWindowLayout,
            view: View,
            event: MotionEvent?
        ): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    layout.screenX = layout.mPrams!!.x
                    layout.screenY = layout.mPrams!!.y
                    layout.downX = event!!.rawX.toInt()
                    layout.downY = event.rawY.toInt()
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = event!!.rawX.toInt() - layout.downX
                    val moveY = event.rawY.toInt() - layout.downY
                    layout.mPrams!!.x = layout.screenX + moveX
                    layout.mPrams!!.y = layout.screenY + moveY
                    // Clamps before pushing the layout, so a fast drag cannot place the window off
                    // screen.
                    layout.clampWindowPosition()
                    if (layout.isAttachedToWindow) {
                        layout.mWindowManager?.updateViewLayout(layout, layout.mPrams)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // Re-reads the clamped position so the next drag starts from where the window
                    // actually is.
                    layout.screenX = layout.mPrams!!.x
                    layout.screenY = layout.mPrams!!.y
                }
            }
            return true
        }

        // Adds the flag mask to the window's hidden privateFlags field via reflection
        @JvmStatic
        private fun applyPrivateFlags(mLayoutParams: WindowManager.LayoutParams, layout: FloatWindowLayout) {
            // Any reflection failure, such as a missing field or a non-Int value, is printed and
            // leaves the params unchanged.
            try {
                val field = mLayoutParams.javaClass.getField("privateFlags")
                val privateFlags = field.get(mLayoutParams) as Int
                field.set(mLayoutParams, privateFlags or layout.privateFlagMask)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * Actions bound to the layout's controls through mBinding.listener; the anonymous object in
     * init provides the only implementation here.
     */
    interface FloatWindowClickListener {
        fun onMin()

        fun onZoom()

        fun onReduce()

        fun onMute()

        fun onDismiss()

        fun onDeskTop()

        fun onToCloudVM()

        fun onRotate()

        fun onMax()

        fun onEnlarge()

        fun onControl()

        fun onPromptClose()

        fun onToggleMenu()
    }

    init {
        // Inflates with attachToParent true, so the binding's views become children of this
        // layout.
        mBinding = VmLayoutFloatWindowBinding.inflate(LayoutInflater.from(context), this, true)
        // A tip shows only when no other float window has claimed the prompt and its persisted
        // flag is still true. The next statement claims the prompt, so a second window opened
        // while this service is running shows neither tip.
        isFirstTimeShowTip.set((context as FloatWindowService).isShowingFloatPrompt.not() && MMKVUtils.getBool("vm_float_window_first_time_show_tip", true))
        isFirstTimeShowOptionTip.set((context as FloatWindowService).isShowingFloatPrompt.not() && MMKVUtils.getBool("vm_float_window_first_time_show_option_tip", true))
        (context as FloatWindowService).isShowingFloatPrompt = true
        mBinding.setIsFirstTimeTip(isFirstTimeShowTip)
        mBinding.setIsFirstTimeOptionTip(isFirstTimeShowOptionTip)
        mBinding.setIsLandscape(isLandscape)
        mBinding.setIsZoom(isZoom)
        mBinding.setIsMute(isMute)
        mBinding.setIsVmReady(isVmReady)
        mBinding.setApp(app)
        mBinding.setIsMenuShow(isMenuShow)
        mBinding.listener = object : FloatWindowClickListener{
            override fun onMin() {
                // getAndSet returns the previous value, so taps arriving before showMinFloatView
                // clears the flag return here, and the service is told only once.
                if (minimizing.getAndSet(true)) return
                BuryPointUtils.reportBuryPoint(this,"C02", "C0204")
                (context as FloatWindowService).onWindowMin(floatViewVo)
                // Waits 80 ms after the service's onWindowMin before removing the window and
                // showing the minimized view.
                postDelayed({ onMinimizeDelayed() }, 80)
            }

            override fun onZoom() {
                dismissFirstTimeTip()
                // Reports the bury point only when switching zoom on, not when switching it off.
                if (!isZoom.get()) {
                    BuryPointUtils.reportBuryPoint(this,"C02", "C0206")
                }
                isZoom.set(!isZoom.get())
            }

            override fun onReduce() {
                animateZoom(false)
            }

            override fun onMute() {
                // Flips the flag first and then sends the new value for this ROM to the VM client.
                isMute.set(!isMute.get())
                BoxVmClient.getInstance().setMute(floatViewVo.appVo.romId, isMute.get())
            }

            override fun onDismiss() {
                val appVo = floatViewVo.appVo
                // Acts only while attached. It removes the window at once, runs the VM shutdown
                // and the service cleanup on the IO scope, and posts VM_SHUT_DOWN_EVENT with this
                // ROM id and false.
                if (isAttachedToWindow) {
                    mWindowManager?.removeView(this@FloatWindowLayout)
                    scopeIo {
                        BoxVmClient.getInstance().shutDown(floatViewVo.appVo)
                        (context as FloatWindowService).removeVmElement(floatViewVo.appVo)
                    }
                    BuryPointUtils.reportBuryPoint(this,"C02", "C0201")
                    BoxBus.get().of(BoxBusVmEventISubject::class.java).VM_SHUT_DOWN_EVENT().post(
                        VMShutDownVo(
                            floatViewVo.appVo.romId,
                            false
                        )
                    )
                }

            }

            override fun onDeskTop() {
                scopeIo {
                    // Sends HOME to the VM and then opens the full VM page, but only when a path
                    // is registered for this ROM id.
                    BoxVmClient.getInstance().dispatchKeyEvent(floatViewVo.appVo.romId, KeyEvent.KEYCODE_HOME)
                    VMConstants.mVMPathMap[floatViewVo.appVo.romId]?.also {
                        RouterHelper.VM.jump2Vm(it, floatViewVo.appVo.romId)
                    }
                }

            }

            override fun onToCloudVM() {
                BuryPointUtils.reportBuryPoint(this,"C02", "C0207")
                VMUtils.gotoVMCloud()
            }

            override fun onRotate() {
            }

            override fun onMax() {
                // Debounce: the first tap passes because lastMaxTime starts at 0, and any tap
                // within 1200 ms of the last accepted one is ignored.
                if (System.currentTimeMillis() - lastMaxTime > 1200) {
                    BuryPointUtils.reportBuryPoint(this,"C02", "C0205")
                    val vm = RouterHelper.VM
                    vm.jump2Vm(VMConstants.mVMPathMap[floatViewVo.appVo.romId]!!, floatViewVo.appVo.romId)
                    lastMaxTime = System.currentTimeMillis()
                    (context as FloatWindowService).onWindowMax(floatViewVo)
                }
            }

            override fun onEnlarge() {
                animateZoom(true)
            }

            override fun onControl() {
                isSettingModel.set(!isSettingModel.get())
            }

            override fun onPromptClose() {
            }

            override fun onToggleMenu() {
                isMenuShow.set(!isMenuShow.get())
            }
        }

        mBinding.topBar.setOnTouchListener { view, motionEvent -> onTopBarTouch(this, view, motionEvent) }
        // Gesture state shared by the DragView callbacks of one drag, captured by the closure
        // below and reset on each press.
        var downX = 0f
        var downY = 0f
        var moveX = 0f
        var moveY = 0f
        var width = 0
        var height = 0
        var surfaceViewWidth : Int ?= 0
        var surfaceViewHeight: Int ?= 0
        mBinding.dragView.setDragTouchEventListener(object : DragView.DragTouchEventListener {
            override fun showZoom() {

            }

            // Snapshots the window and surface sizes at press, so actionMove scales relative to
            // the starting size and not the live one.
            override fun actionDown(event: MotionEvent) {
                downX = event.rawX
                downY = event.rawY
                moveX = event.rawX
                moveY = event.rawY
                width = measuredWidth
                height = measuredHeight
                surfaceViewWidth = surfaceView?.measuredWidth
                surfaceViewHeight = surfaceView?.measuredHeight
            }

            override fun onClick(x: Float, y: Float, maxX: Float, maxY: Float) {
                // Maps the tap from drag-view coordinates onto the float view's size. For example,
                // x 50 over maxX 200 with a width of 400 gives dx 100.
                val dx = x * floatViewVo.width / maxX
                val dy = y * floatViewVo.height / maxY
                // Synthesizes an immediate DOWN then UP at the same point and time, so the VM
                // receives a single tap.
                surfaceView?.dispatchTouchEvent(
                    MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_DOWN,
                        dx,
                        dy,
                        0
                    )
                )
                surfaceView?.dispatchTouchEvent(
                    MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP,
                        dx,
                        dy,
                        0
                    )
                )
            }

            override fun actionUp(ev: MotionEvent) {
            }

            override fun actionCancel(ev: MotionEvent) {
            }

            override fun actionMove(event: MotionEvent) {

                //防止误触产生的偏移，移动像素必须大于数值
                if (Math.abs(event.rawX - moveX) < 20f) {
                    if (Math.abs(event.rawY - moveY) < 20f) {
                        return
                    }
                }
                // Scale factor comes from the axis with the larger travel since press. For
                // example, width 400 dragged 100 px right gives 1.25 and a new width of 500.
                val size = if (Math.abs(event.rawX - downX) > Math.abs(event.rawY - downY)) {
                    (width + event.rawX - downX) / width
                } else {
                    (height + event.rawY - downY) / height
                }
                val newWidth = (width * size).toInt()
                val portraitSize = VmScreenSizeUtils.getPortraitSize()
                val newHeight: Int
                // Height follows the portrait aspect plus the top bar. With a 1080x1920 portrait
                // size and width 500, a landscape surface gets 281 plus the bar and a portrait
                // surface gets 888 plus the bar.
                if (surfaceViewWidth!! > surfaceViewHeight!!) {
                    newHeight = (portraitSize.width.toFloat() / portraitSize.height * newWidth + mBinding.topBar.measuredHeight).toInt()
                } else {
                    newHeight = (newWidth / (portraitSize.width.toFloat() / portraitSize.height) + mBinding.topBar.measuredHeight).toInt()
                }
                // Rejects the step when the width is not strictly between minWidth and maxWidth or
                // the height reaches maxHeight. moveX and moveY are not updated, so the jitter
                // check still compares against the last accepted point.
                if (newWidth >= floatViewVo.maxWidth  || newWidth <= floatViewVo.minWidth || newHeight >= floatViewVo.maxHeight) {
                    return
                }
                mPrams?.width = newWidth
                mPrams?.height = newHeight
                clampWindowPosition()
                if (isAttachedToWindow) {
                    mWindowManager?.updateViewLayout(
                        this@FloatWindowLayout,
                        mPrams
                    )
                }
                // Recomputes the surface size to fit the new window after the window itself has
                // been resized.
                resizeWindow(newWidth, newHeight)
                // Moves the jitter reference only after a resize is accepted.
                moveX = event.rawX
                moveY = event.rawY
                dismissFirstTimeOptionTip()
            }
        })
    }

    /**
     * Menu height is the level's height minus 6dp. Below 126dp the menu scroll view is pinned to
     * that height, and otherwise it wraps its content. At density 2, a height of 200 px gives 188,
     * which is below 252, so the menu is fixed at 188. Levels without a config are ignored.
     */
    private fun updateMenuHeight(viewLevel: ViewLevel) {
        stateConfigs[viewLevel]?.run {
            val menuHeight = height - DensityUtil.dp2pxInt(8f - 2f)
            if (menuHeight < DensityUtil.dp2pxInt(128f - 2f )) {
                mBinding.nsvMenuRoot.layoutParams.height = menuHeight
            } else {
                mBinding.nsvMenuRoot.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Delegates to VmSettingsEx with the VM's current size; resizeWindow maps the returned [0] and
     * [1] to width or height depending on orientation.
     */
    private fun calculateSurfaceSize(
        widthSpecSize: Float,
        heightSpecSzie: Float,
        floatViewVo: FloatViewVo
    ): FloatArray {
        return VmSettingsEx.calculateSurfaceViewSize(
            widthSpecSize,
            heightSpecSzie,
            floatViewVo.size.width,
            floatViewVo.size.height
        )
    }


    /**
     * Clears minimizing first so a later minimize can run again, then removes this window
     * immediately and only prints a removal error. The minimized view is 60% of the portrait width
     * at the portrait aspect, for example 648x1152 for 1080x1920.
     */
    private fun showMinFloatView() {
        val ivClose: View = LayoutInflater.from(context)
            .inflate(com.zx.box.vm.R.layout.vm_layout_float_close_pro, null, false)
        minimizing.set(false)
        try {
            if (isAttachedToWindow) {
                mWindowManager?.removeViewImmediate(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val portraitSize = VmScreenSizeUtils.getPortraitSize()
        val ratio = portraitSize.height.toFloat() / portraitSize.width
        val width = (portraitSize.width * 0.6f).toInt()
        val height = (width * ratio).toInt()
        MinProAppManager.getInstance()
            .showMinFloatView(
                ivClose,
                width,
                height, app.get()?.icon
            )
    }

    @Keep
    private fun dismissAnimations(mLayoutParams: WindowManager.LayoutParams) {
        // Defers the flag change to a later pass of the message loop. It alters only the params
        // object and makes no updateViewLayout call here.
        post {
            applyPrivateFlags(mLayoutParams, this)
        }
    }

    private fun dismissFirstTimeTip() {
        if (isFirstTimeShowTip.get()) {
            // Persists the dismissal so later windows also skip this tip.
            MMKVUtils.setBool("vm_float_window_first_time_show_tip", false)
            isFirstTimeShowTip.set(false)
        }
    }

    fun dismissFirstTimeOptionTip() {
        if (isFirstTimeShowOptionTip.get()) {
            MMKVUtils.setBool("vm_float_window_first_time_show_option_tip", false)
            isFirstTimeShowOptionTip.set(false)
        }
    }

    fun resizeWindow(windowScaleWidth: Int, windowScaleHeight: Int) {
        // Stores the new window size in floatViewVo, with the top bar removed from the height.
        floatViewVo.width = windowScaleWidth
        floatViewVo.height = windowScaleHeight - mBinding.topBar.measuredHeight
        if (surfaceView!=null){
            val layoutParams = surfaceView!!.layoutParams
            // Compares the VM's orientation in floatViewVo.size with the surface's current
            // orientation. When they differ, width and height go to the calculator swapped and the
            // result is swapped back. floatViewVo.size is then replaced, so the next call compares
            // against the new size.
            if (floatViewVo.size.width > floatViewVo.size.height) {

                if (surfaceView!!.width < surfaceView!!.height) {

                    val calculateSurfaceViewSize = calculateSurfaceSize(
                        floatViewVo.height.toFloat(),
                        floatViewVo.width.toFloat(),
                        floatViewVo
                    )
                    layoutParams.width = calculateSurfaceViewSize[1].toInt()
                    layoutParams.height = calculateSurfaceViewSize[0].toInt()
                } else {
                    val calculateSurfaceViewSize = calculateSurfaceSize(
                        floatViewVo.width.toFloat(),
                        floatViewVo.height.toFloat(),
                        floatViewVo
                    )
                    layoutParams.height = calculateSurfaceViewSize[1].toInt()
                    layoutParams.width = calculateSurfaceViewSize[0].toInt()
                }
            } else {
                if (surfaceView!!.width > surfaceView!!.height) {

                    val calculateSurfaceViewSize = calculateSurfaceSize(
                        floatViewVo.height.toFloat(),
                        floatViewVo.width.toFloat(),
                        floatViewVo
                    )
                    layoutParams.width = calculateSurfaceViewSize[1].toInt()
                    layoutParams.height = calculateSurfaceViewSize[0].toInt()

                } else {
                    val calculateSurfaceViewSize = calculateSurfaceSize(
                        floatViewVo.width.toFloat(),
                        floatViewVo.height.toFloat(),
                        floatViewVo
                    )
                    layoutParams.height = calculateSurfaceViewSize[1].toInt()
                    layoutParams.width = calculateSurfaceViewSize[0].toInt()
                }
            }
            floatViewVo.size = Size(layoutParams.width, layoutParams.height)
            // Re-prepares the surface with the updated float view before applying the new layout
            // params.
            initSurfaceView(floatViewVo)
            surfaceView!!.layoutParams = layoutParams
        }
    }

    private fun resolveViewLevel(isPortraitWindow: Boolean): ViewLevel = viewLevel
        ?: if (isPortraitWindow) ViewLevel.ViewLevel0 else ViewLevel.ViewLevel4

    /**
     * Returns the current level at either end, which animateZoom treats as no change. Otherwise it
     * returns the neighbour, for example ViewLevel2 scaling in gives ViewLevel3; null only if no
     * level matches.
     */
    private fun nextViewLevel(isScaleIn: Boolean, isPortraitWindow: Boolean): ViewLevel? {

        val nowViewLevel = viewLevel
            ?: if (isPortraitWindow) ViewLevel.ViewLevel0 else ViewLevel.ViewLevel4

        if (isScaleIn && nowViewLevel == ViewLevel.ViewLevel4) return ViewLevel.ViewLevel4

        if (!isScaleIn && nowViewLevel == ViewLevel.ViewLevel0) return ViewLevel.ViewLevel0

        for (level in ViewLevel.values()) {
            if (isScaleIn) {
                if (level.level == nowViewLevel.level + 1) {
                    return level
                }
            } else {
                if (level.level == nowViewLevel.level - 1) {
                    return level
                }
            }
        }

        return null

    }


    /**
     * 根据宽度初始化各个应用级别的尺寸
     */
    private fun initLevelsByWidth(minWidth: Int, realHeight: Int, initialWidth: Int) {
        if (ViewLevel.values().size <= 1) return
        // Widths are evenly spaced from minWidth at level 0 up to initialWidth at level 4, and
        // heights keep the current aspect. For example, min 600 and initial 1000 give a step of
        // 100, so level 2 is 800 wide and 800*realHeight/1000 high. Integer division truncates.
        val step = (initialWidth - minWidth) / (ViewLevel.values().size-1)
        for (level in ViewLevel.values()) {
            if (stateConfigs[level] == null) {
                val targetWidth = minWidth + (level.level * step)
                val targetHeight = (targetWidth  * realHeight) / initialWidth
                val config = StateConfig(targetWidth, targetHeight)
                stateConfigs[level] = config
            }
        }
    }

    /**
     * 根据高度初始化各个应用级别的尺寸
     */
    private fun initLevelsByHeight(maxHeight: Int, realHeight: Int, initialWidth: Int) {
        if (ViewLevel.values().size <= 1) return
        // Heights run from the current height at level 0 up to maxHeight at level 4. For example,
        // realHeight 800 and maxHeight 1728 give a step of 232, so level 1 is 1032 high with the
        // width scaled by the same ratio.
        val step = (maxHeight - realHeight) / (ViewLevel.values().size-1)
        for (level in ViewLevel.values()) {
            if (stateConfigs[level] == null) {
                val targetHeight = realHeight + (level.level * step)
                val targetWidth = (targetHeight  * initialWidth) / realHeight
                val config = StateConfig(targetWidth, targetHeight)
                stateConfigs[level] = config
            }
        }
    }

    fun clampWindowPosition() {
        // Orders the real screen size by the current orientation, then keeps x within 0 to |dw -
        // width| and y within the status bar height to |dh - height|, using the view's last
        // laid-out size. For example, in portrait 1080x1920 a 500 px wide view at x 700 moves to
        // 580.
        val layoutParams = mPrams ?: return
        val sizePoint: Point = RatioUtil.getRealSize()
        val dw: Int
        val dh: Int
        if (ScreenUtils.isScreenLand()) {
            dw = Math.max(sizePoint.x, sizePoint.y)
            dh = Math.min(sizePoint.x, sizePoint.y)
        } else {
            dw = Math.min(sizePoint.x, sizePoint.y)
            dh = Math.max(sizePoint.x, sizePoint.y)
        }
        layoutParams.x = Math.max(layoutParams.x, 0)
        layoutParams.x = Math.min(layoutParams.x, Math.abs(dw - width))
        layoutParams.y = Math.max(layoutParams.y, StatusView.getStatusHeight(context))
        layoutParams.y = Math.min(layoutParams.y, Math.abs(dh - height))
    }


    fun setFloatViewVo(floatViewVo: FloatViewVo) {
        this.floatViewVo = floatViewVo
        // Publishing the app through the observable refreshes the bound views.
        this.app.set(this.floatViewVo.appVo)
    }

    fun setSurfaceRotation(rotation: Int?) {
        // A null rotation leaves the surface unchanged.
        if (rotation != null) {
            surfaceView?.setSurfaceRotation(rotation)
        }
    }

    private fun onMinimizeDelayed() {
        showMinFloatView()
    }

    fun cacheParams(windowManager: WindowManager,params: WindowManager.LayoutParams, ) {
        // Clears any scale left on the container by a zoom animation before taking over the
        // manager and params, clamping and updating the window.
        mBinding.container.scaleX = 1f
        mBinding.container.scaleY = 1f
        this.mWindowManager = windowManager
        this.mPrams = params
        clampWindowPosition()
        if (isAttachedToWindow) {
            this.mWindowManager?.updateViewLayout(this, this.mPrams)
        }
        dismissAnimations(params)
    }

    fun fixLocationWhenOrientationChanged() {
        // Clamps again after rotation, because the screen bounds swap with orientation.
        clampWindowPosition()
        if (isAttachedToWindow) {
            this.mWindowManager?.updateViewLayout(this, this.mPrams)
        }
    }

    /**
     * @param scaleIn true放大
     */
    private fun animateZoom(scaleIn: Boolean) {
        // Does nothing until cacheParams has run. Whether the window is portrait picks both its
        // default level and which table builder is used.
        val params = mPrams ?: return
        val isPortraitWindow = params.height > params.width
        val level = resolveViewLevel(isPortraitWindow)
        val nextViewLevel = nextViewLevel(scaleIn, isPortraitWindow)?: return
        if(level == nextViewLevel){
            return
        }
        val size = VmScreenSizeUtils.getPortraitSize()


        // Removes the same chrome padding that is added back when a level is applied to the
        // params.
        val realWidth = params.width - DensityUtil.dp2pxInt(5f)
        val realHeight = params.height - mBinding.topBar.height - DensityUtil.dp2pxInt(2.5f)

        if (isPortraitWindow) {
            // Portrait windows grow from the current size toward 90% of the portrait height;
            // landscape windows shrink from the current size toward 60% of the portrait width.
            initLevelsByHeight(9 * size.height / 10, realHeight, realWidth)
        } else {
            initLevelsByWidth(6 * size.width / 10, realHeight, realWidth)
        }
        // When growing, the window jumps to the target size and is centred right away, while the
        // content keeps the current level's size, so the scale animation grows the content inside
        // the already larger window. When shrinking, the window keeps its size until the animation
        // ends.
        if(scaleIn){
            val stateConfig = stateConfigs[nextViewLevel]
            if (stateConfig != null) {
                params.width = stateConfig.width + DensityUtil.dp2pxInt(5f)
                params.height = stateConfig.height + mBinding.topBar.height + DensityUtil.dp2pxInt(2.5f)
                val layoutParams = mBinding.contentContainer.layoutParams as ConstraintLayout.LayoutParams
                stateConfigs[level]?.run {
                    layoutParams.width = width
                    layoutParams.height = height
                }
                // Centres the window horizontally and within the area below the status bar. For
                // example, 1080x1920 with an 800x1200 window and a 60 px status bar gives x 140
                // and y 390.
                params.x = (size.width - params.width) / 2
                params.y =
                    (size.height - params.height - DensityUtil.getStatusBarHeight(AppCore.getAppContext())) / 2 + DensityUtil.getStatusBarHeight(
                        AppCore.getAppContext()
                    )
                if (isAttachedToWindow) {
                    mWindowManager?.updateViewLayout(
                        this@FloatWindowLayout,
                        params
                    )
                }
            }
        }else{
            val layoutParams = mBinding.contentContainer.layoutParams as ConstraintLayout.LayoutParams
            stateConfigs[level]?.run {
                layoutParams.width = width
                layoutParams.height = height
            }
        }
        val currentLevel = stateConfigs[level]
        val targetLevel = stateConfigs[nextViewLevel]
        if (targetLevel == null || currentLevel == null) return
        // Scale is the target size over the current size, for example 800/1000 = 0.8 when
        // shrinking.
        val scaleX = targetLevel.width.toFloat() / currentLevel.width
        val scaleY = targetLevel.height.toFloat() / currentLevel.height
        AnimUtil.startScaleAnima(
            mBinding.contentContainer,
            scaleX,
            scaleY,
            animDuration ,
            object : AnimUtil.ScaleListener {
                override fun onAnimationStart() {
                    // Hides the menu, top bar, frame and background while the content scales.
                    isMenuShow.set(false)
                    mBinding.topBar.visibility = View.INVISIBLE
                    mBinding.viewFrame.visibility = View.INVISIBLE
                    mBinding.viewBg.visibility = View.INVISIBLE
                    if (!scaleIn) {
                        // When shrinking, the window is recentred at its still-large size as the
                        // animation starts.
                        params.x = (size.width - params.width) / 2
                        params.y =
                            (size.height - params.height - DensityUtil.getStatusBarHeight(AppCore.getAppContext())) / 2 + DensityUtil.getStatusBarHeight(
                                AppCore.getAppContext()
                            )
                        if (isAttachedToWindow) {
                            mWindowManager?.updateViewLayout(
                                this@FloatWindowLayout,
                                params
                            )
                        }
                    }
                }

                override fun onAnimationEnd() {
                    // The level is committed only at the end of the animation; updateMenuHeight
                    // then reads it, and it was just assigned a non-null value.
                    viewLevel = nextViewLevel
                    if (!scaleIn) {
                        // When shrinking, the window shrinks to the target level plus padding and
                        // is recentred only after the animation, so the scaled content is not
                        // clipped while it runs.
                        stateConfigs[viewLevel]?.run {
                            params.width = width + DensityUtil.dp2pxInt(5f)
                            params.height = height + mBinding.topBar.height + DensityUtil.dp2pxInt(2.5f)
                            params.x = (size.width - params.width) / 2
                            params.y =
                                (size.height - params.height - DensityUtil.getStatusBarHeight(
                                    AppCore.getAppContext()
                                )) / 2 + DensityUtil.getStatusBarHeight(
                                    AppCore.getAppContext()
                                )
                            if (isAttachedToWindow) {
                                mWindowManager?.updateViewLayout(
                                    this@FloatWindowLayout,
                                    params
                                )
                            }
                        }
                    }
                    updateMenuHeight(viewLevel!!)
                    isMenuShow.set(true)
                    mBinding.topBar.visibility = View.VISIBLE
                    mBinding.viewFrame.visibility = View.VISIBLE
                    mBinding.viewBg.visibility = View.VISIBLE
                }
            })
    }

    fun initSurfaceView(floatViewVo: FloatViewVo) {
        // Creates the surface once and reuses it. A set rotation turns off automatic adjustment
        // and fixes the surface rotation before prepare.
        isLandscape.set(floatViewVo.width > floatViewVo.height)
        if (surfaceView==null){
            surfaceView = VMOSSurfaceView(context)
        }
        if (floatViewVo.rotate != null) {
            val vmRotation = floatViewVo.rotate!!.toInt()
            BLog.d("设置surfaceView方向：$vmRotation $surfaceView")
            surfaceView?.setAdjustSurfaceRotation(false)
            surfaceView?.setSurfaceRotation(vmRotation)
        }
        surfaceView?.prepare(
            floatViewVo.appVo.romId,
            1,
            VmScreenSizeUtils.getPortraitSize()

        )
    }

    fun addSurfaceView() {
        isVmReady.set(true)
        // Removes the surface from contentContainer before adding it, so repeated calls do not add
        // a view that already has a parent.
        if (surfaceView?.parent != null) {
            mBinding.contentContainer.removeView(surfaceView)
        }
        mBinding.contentContainer.addView(surfaceView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sends the current mute state on the IO scope whenever the window attaches, which
        // requires floatViewVo to be set before the view is added.
        this@FloatWindowLayout.scopeIo { BoxVmClient.getInstance().setMute(floatViewVo.appVo.romId, isMute.get()) }
    }

}
