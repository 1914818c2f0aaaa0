/*
 * Extension helpers for views: visibility toggles, click guards, animations, lifecycle-owner
 * lookup, and a login flow that can ask for the phone-state permission first. The login path runs
 * checkLogin → requestPermission, which either goes straight to its callback or posts a tip over
 * BoxBus and then asks for the permission through checkPermission. Granting leads to toLogin, and
 * denying leads to the callback. In checkLogin, both branches end in interceptor with the same
 * success and failure lambdas. A timestamp kept in MMKV under "permission_request_time_for_device"
 * spaces out the permission prompts across calls.
 */
package com.zx.box.common.ext

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.bean.PermissionTipVo
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.permission.PermissionManager
import com.zx.box.common.util.JiGuangLoginUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.log.BLog
import kotlinx.coroutines.delay

/**
 * 设置view 的显示
 */
fun View.show(): View {
    visibility = View.VISIBLE
    return this
}

/**
 * T is chosen by the caller and the cast is unchecked, so a wrong T fails only where the caller
 * uses the result as T.
 */
fun <T : View> View.showAsRealType(): T {
    visibility = View.VISIBLE
    return this as T
}

/**
 * 设置view 的隐藏
 */
fun View.hide(): View {
    visibility = View.GONE
    return this
}

fun <T : View> View.hideAsRealType(): T {
    visibility = View.GONE
    return this as T
}

/**
 * 设置view 的不可见
 */
fun View.inVisible(): View {
    visibility = View.INVISIBLE
    return this
}

fun <T : View> View.inVisiableAsRealType(): T {
    visibility = View.INVISIBLE
    return this as T
}

/**
 * 设置view 的显示或隐藏
 */
fun View.showIf(condition: Boolean): View {
    return if (condition) {
        this.show()
    } else {
        this.hide()
    }
}

fun <T : View> View.showIfAsRealType(condition: Boolean): T {
    return if (condition) {
        this.show() as T
    } else {
        this.hide() as T
    }
}

/**
 * Only VISIBLE counts: INVISIBLE and GONE both give false, and the visibility of parent views is
 * not checked.
 */
fun View.isVisible() = visibility == View.VISIBLE

/**
 * 设置view 的点击事件，防抖动
 */
fun View.setOnSingleClickListener(onClick: () -> Unit, delayMillis: Long) {
    // Each tap turns clicking off, runs onClick, then turns clicking back on after delayMillis.
    // For example, with delayMillis 500, a tap at t=0 runs onClick, and further taps are ignored
    // until about t=500.
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            isClickable = false
            onClick()

            // 延迟后恢复可点击
            postDelayed({ this@setOnSingleClickListener.isClickable = true }, delayMillis)

        }
    })
}

/**
 * 设置View可以点击和不可点击样式
 */
fun View.setOnClickListenerEnabled(onClick: (View) -> Unit) {
    // The view stays disabled while onClick runs synchronously, and then the saved state is
    // restored. Any isEnabled change made inside onClick is replaced by the value saved before the
    // click.
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            // also returns the original Boolean, so this inside run is the state before the click.
            view.isEnabled.also {
                view.isEnabled = false
            }.run {
                onClick.invoke(view)
                view.isEnabled = this
            }
        }
    })
}

/**
 * View转场动画
 */
fun View.translateAnima(
    fromXDelta: Float,
    toXDelta: Float,
    fromYDelta: Float,
    toYDelta: Float,
    duration: Long = 300
) {
    // Any running view animation is cleared first, so a new call replaces the old one instead of
    // stacking on it.
    clearAnimation()
    val alphaAnimation =
        TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta)
    alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            // A TranslateAnimation only moves the drawing. On end, the animation is removed and
            // the view's translation is set to the end deltas so it stays in place. For example,
            // toXDelta 100 leaves translationX at 100.
            clearAnimation()
            translationX = toXDelta
            translationY = toYDelta
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })
    alphaAnimation.duration = duration
    startAnimation(alphaAnimation)
}


/**
 * View 渐变动画
 */
fun View.alphaAnima(
    fromAlpha: Float,
    toAlpha: Float,
    duration: Long = 300,
    block: () -> Any? = {}
) {
    clearAnimation()
    // An ObjectAnimator changes the real alpha property, so the final alpha remains after the
    // animation, and block runs when it ends.
    val animator = ObjectAnimator.ofFloat(this, "alpha", fromAlpha, toAlpha)
    AnimatorSet().apply {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                clearAnimation()
                block()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The duration set on the AnimatorSet is applied to each child animator.
        setDuration(duration)
        play(animator)
        start()
    }
}

/**
 * View 像素变化动画
 */
fun View.scaleAnima(
    toWidth: Int,
    toHeight: Int,
    duration: Long = 300,
    block: () -> Any? = {}
) {
    clearAnimation()
    // ObjectAnimator looks up setters for the "width" and "height" properties on the wrapper, not
    // on the view itself.
    val w = ViewWrapper(this)
    // The start values are the raw layout-param sizes, or 0 when there are no params. For
    // MATCH_PARENT and WRAP_CONTENT these are -1 and -2, not pixel sizes.
    val animator = ObjectAnimator.ofInt(w, "width", layoutParams?.width ?: 0, toWidth)
    val animator1 = ObjectAnimator.ofInt(w, "height", layoutParams?.height ?: 0, toHeight)
    AnimatorSet().apply {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                clearAnimation()
                block()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        setDuration(duration)
        // Width and height animate together over the same duration, and block runs once the set
        // ends.
        playTogether(animator, animator1)
        start()
    }

}

/**
 * Scales both axes from start to end around the view's center. A repeatCount of -1 repeats without
 * end, and REVERSE plays every other cycle backwards. With start 1 and end 1.2, the view pulses
 * between 100% and 120%.
 */
fun View.scaleAnima(
    start: Float,
    end: Float,
    duration: Long = 300,
    repeatCount: Int = -1,
    interpolator: Interpolator = AccelerateDecelerateInterpolator()
) {
    clearAnimation()
    val scaleAnima =
        ScaleAnimation(start, end, start, end, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            setDuration(duration)
            setRepeatCount(repeatCount)
            setInterpolator(interpolator)
            repeatMode = Animation.REVERSE
        }
    startAnimation(scaleAnima)
}

/**
 * 获取当前View的生命周期拥有者LifecycleOwner
 */
fun View.getLifecycleOwner(): LifecycleOwner? {
    // The view's own tag is checked first, then each parent's tag in turn. The walk stops at the
    // first parent that is not a View.
    var possibleOwner = getTag(R.id.view_tree_lifecycle_owner)
    if (possibleOwner is LifecycleOwner) {
        return possibleOwner
    }
    var potentialActivity = this.parent
    // The loop also stops when a tag holds a non-null value that is not a LifecycleOwner, and the
    // method then returns null.
    while (possibleOwner == null && potentialActivity is View) {
        possibleOwner = potentialActivity.getTag(R.id.view_tree_lifecycle_owner)
        if (possibleOwner is LifecycleOwner) {
            return possibleOwner
        }
        potentialActivity = potentialActivity.parent
    }
    return null
}

/**
 *校验权限并登录
 */
fun View.checkLogin(
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {},
) {
    // Nothing happens, and neither callback runs, unless the view's context is itself an Activity.
    // The trailing lambda is requestPermission's toLoginCallback.
    val ctx = context
    if (ctx is Activity) {
        ctx.requestPermission(success = success, failure = failure) {
            interceptor {
                it.also { isLogin ->
                    if (isLogin) success(CacheManager.userInfoCache.userInfo) else failure()
                }
            }
        }
    }
}

/**
 *权限请求，目前只申请电话权限
 */
private fun Activity.requestPermission(
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {},
    toLoginCallback: () -> Unit = {}
) {
    val checkSelfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)

    // If the permission is already granted, the flow goes straight to login without showing any
    // tip.
    if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
        BLog.d(" --->. PERMISSION_GRANTED")
        toLoginCallback()
        return
    }

    // The window is 1000·60·60·48 = 172,800,000 ms, which is 48 hours. On first use, last is 0, so
    // the difference is huge and the prompt is shown.
    val last = MMKVUtils.getLong("permission_request_time_for_device", 0)
    if (System.currentTimeMillis() - last < 1000L * 60 * 60 * 48) {
        //如果上一次没有通过，48小时内不再弹窗检测权限
        toLoginCallback()
        return
    }
    // The time is saved before the prompt, so it limits the next prompt whether the user grants or
    // denies.
    MMKVUtils.setLong("permission_request_time_for_device", System.currentTimeMillis())

    scope {
        showPermissionTip(
            ResourceUtils.getString(R.string.common_permission_phone_request_title),
            ResourceUtils.getString(R.string.common_permission_phone_request_content)
        )
        // The pause falls between posting the tip and starting the system permission request.
        delay(100)
        checkPermission(success, failure, toLoginCallback)

    }
}

/**
 * 申请电话权限，授权后去登录，拒绝后回调toLoginCallback
 */
private fun Activity.checkPermission(
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {},
    toLoginCallback: () -> Unit = {}
) {
    // Both results hide the tip first. A grant goes to toLogin, and a denial goes to
    // toLoginCallback.
    PermissionManager.getInstance().check(
        this,
        arrayOf(Manifest.permission.READ_PHONE_STATE),
        { _, _ ->
            hidePermissionTip()
            toLogin(success, failure)
        },
        { _, _ ->
            hidePermissionTip()
            toLoginCallback()
        }
    )
}

/**
 * 登录，成功回调当前用户信息
 */
private fun toLogin(
    success: (UserInfoVo?) -> Unit = {},
    failure: () -> Unit = {}
) {
    interceptor {
        it.also { isLogin ->
            if (isLogin) success(CacheManager.userInfoCache.userInfo) else failure()
        }
    }
}

/*
* 展示权限申请提示窗
* */
fun showPermissionTip(title: String, content: String) {
    // Only an event is posted here; the tip is drawn by whatever observes this bus subject.
    // hidePermissionTip posts the matching DISMISS event.
    BoxBus.get().of(BoxBusCommonEventISubject::class.java).DEAL_PERMISSION_TIP_DIALOG_WITH_TAG()
        .post(PermissionTipVo(PermissionTipVo.TAG.SHOW, title, content))


}
/*
* 关闭权限申请提示窗
* */
fun hidePermissionTip() {
    BoxBus.get().of(BoxBusCommonEventISubject::class.java).DEAL_PERMISSION_TIP_DIALOG_WITH_TAG()
        .post(PermissionTipVo(PermissionTipVo.TAG.DISMISS))
}


/*
* 权限申请确认弹窗，已授权时直接回调onSkip
* */
@Synchronized
private fun Activity.showRequestPermissionDialog(onAgree: () -> Unit = {}, onSkip: () -> Unit = {}) {
    // onSkip runs at once if the permission is already granted. Otherwise the dialog appears only
    // for a FragmentActivity; for other activities, neither callback runs.
    val checkSelfPermission =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
    if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
        onSkip()
        return
    }
    if (this is FragmentActivity) {
        // With auto-dismiss on, each button closes the dialog and then runs onAgree or onSkip.
        val dialog = ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.login_request_permission_title_c))
            .setContent(ResourceUtils.getString(R.string.login_request_permission_content_c))
            .setPositiveBtnText(R.string.login_launch_agreement_agree_c)
            .setNegativeBtnText(R.string.login_launch_agreement_reject_c)
            .setAutoDismiss(true)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    onAgree()
                }

                override fun onNegativeClick() {
                    onSkip()
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

            })
            .build()
        dialog.show(supportFragmentManager)
    }
}

fun interceptor(block: (Boolean) -> Any? = {}) {
    // The user counts as logged in only when the cached user has a token that is neither null nor
    // empty; block then gets true right away.
    val login = CacheManager.userInfoCache.userInfo?.token.isNullOrEmpty().not()
    if (login) {
        block(true)
        return
    }

    // Three outcomes are handled: success gives block(true); cancel gives block(false), because
    // success is false there; any other result opens the login page and waits for LOGIN_EVENT.
    JiGuangLoginUtil.login { success, cancel ->
        if (success) {
            block(success)
        } else if (cancel) {
            block(success)
        } else {
            RouterHelper.Login.jump2Login()

            val observable =
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()

            // 等待登录结果，收到后移除监听
            val observer = object : Observer<Boolean> {
                // The first LOGIN_EVENT value goes to block, and then the observer removes itself.
                // Because observeForever is not tied to any lifecycle, this removal is the only
                // thing that ends the listening.
                override fun onChanged(t: Boolean) {
                    block(t)
                    observable.removeObserver(this)
                }
            }
            observable.observeForever(observer)

        }
    }


}
