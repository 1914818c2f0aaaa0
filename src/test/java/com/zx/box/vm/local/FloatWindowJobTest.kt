package com.zx.box.vm.local

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.vmos.logger.VMOSLogger
import com.vmos.sdk.VMOS
import com.zx.box.base.utils.AppCore
import com.zx.box.vm.R
import testkit.Steps.await
import testkit.Steps.touch
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.service.FloatWindowService
import com.zx.box.vm.local.ui.widget.FloatWindowLayout
import com.zx.box.vm.local.viewmodel.VMFloatWindowViewModel
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.box.vm.ui.widget.ProFloatView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowSettings
import java.io.File
import java.time.Duration

/**
 * Job 5: a running VM shows in its overlay window; minimised, it goes to the floating ball, whose
 * list brings it back to a window; the ball dragged onto the close target shuts its VMs down, let go
 * elsewhere it only moves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FloatWindowJobTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    /** The service the app started, run as the host runs it. */
    private fun deliver(service: FloatWindowService?): FloatWindowService {
        val intent = shadowOf(app).nextStartedService
        if (service != null) return service.also { it.onStartCommand(intent, 0, 2) }
        return Robolectric.buildService(FloatWindowService::class.java, intent).create().startCommand(0, 1).get()
    }

    /** Waits as the screen does: its frames, the delayed minimise and its animation take clock time. */
    private fun awaitFrames(what: String, done: () -> Boolean) = await(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    @Test
    fun window_minimisedToTheBall_backToAWindow_closeAll() {
        AppCore.init(app)
        ShadowSettings.setCanDrawOverlays(true)
        VMOS.initialize(app, VMOSLogger.Config(false), listOf(""))
        val apk = File(app.cacheDir, "user-app.apk")
        javaClass.getResourceAsStream("/vm/user-app.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        val vm = VmAppVo("app-21", "User app", "User app", "com.example.userapp", null, 21, apk.absolutePath, 0, 0, 0, 0, 0, 0)
        BoxVmClient.instance.init()
        BoxVmClient.instance.start(vm)
        await("VM running") { BoxVmClient.instance.isVMRunning(21) }

        VMFloatWindowViewModel().addFloatWindow(21)
        val service = deliver(null)
        assertTrue(service.isShowing(21))
        val window = windows().filterIsInstance<FloatWindowLayout>().single()
        awaitFrames("window shown") { window.isAttachedToWindow && window.mBinding.ivMin.hasOnClickListeners() }
        touch(window.mBinding.ivMin)
        awaitFrames("minimised") { windows().none { it is FloatWindowLayout } }
        val ball = windows().filterIsInstance<ProFloatView>().single()
        assertEquals(listOf(21), ball.data()!!.map { it.romId })
        assertFalse(service.isShowing(21))

        // the ball opens its list; the VM picked goes back to a window of its own
        touch(ball.findViewById<View>(R.id.iv_float_rotation))
        val list = ball.findViewById<RecyclerView>(R.id.rv_pro)
        awaitFrames("ball list") { list.findViewHolderForAdapterPosition(0)?.itemView?.isLaidOut == true }
        touch(list.findViewHolderForAdapterPosition(0)!!.itemView)
        deliver(service)
        assertTrue(service.isShowing(21))
        awaitFrames("off the ball") { ball.isListEmpty() && ball.parent == null }

        // minimised again, the ball is dragged: the close target shows at the bottom while it moves;
        // let go away from the target, the ball only moves; let go on the target, its VMs shut down
        val second = windows().filterIsInstance<FloatWindowLayout>().single()
        awaitFrames("window shown again") { second.isAttachedToWindow && second.mBinding.ivMin.hasOnClickListeners() }
        touch(second.mBinding.ivMin)
        awaitFrames("minimised again") { ball.data()!!.isNotEmpty() && ball.isLaidOut }
        drag(ball, onTarget = false)
        assertEquals(listOf(21), ball.data()!!.map { it.romId })
        drag(ball, onTarget = true)
        awaitFrames("closed") { ball.isListEmpty() && ball.parent == null }
        assertFalse(BoxVmClient.instance.isVMRunning(21))
    }

    private fun closeIcon(): View? = windows().firstNotNullOfOrNull { it.findViewById<View>(R.id.iv_close_icon) }

    private fun location(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }

    /**
     * A finger on the ball moves it down a little, which shows the close target; it then goes on to
     * the target's middle, or stays, and lets go.
     */
    private fun drag(ball: ProFloatView, onTarget: Boolean) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) =
            ball.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 5f + x, 5f + y, 0))
        touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        var x = 0f
        var y = 60f
        touch(MotionEvent.ACTION_MOVE, x, y)
        awaitFrames("close target") { closeIcon()?.isLaidOut == true }
        if (onTarget) {
            val icon = location(closeIcon()!!)
            val root = ball.findViewById<View>(R.id.float_view_root)
            val at = location(root)
            val half = (24 * app.resources.displayMetrics.density).toInt()
            x += (icon[0] + half) - (at[0] + root.measuredWidth / 2)
            y += (icon[1] + half) - (at[1] + half * 3 / 4)
            touch(MotionEvent.ACTION_MOVE, x, y)
            awaitFrames("over the target") { !location(root).contentEquals(at) }
        }
        touch(MotionEvent.ACTION_UP, x, y)
        awaitFrames("let go") { closeIcon() == null }
    }
}
