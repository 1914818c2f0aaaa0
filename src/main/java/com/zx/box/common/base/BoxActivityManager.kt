/*
 * Process-wide holder for the current screen and the current login screen, kept as weak references
 * so they never keep a finished activity alive. Getters return null once the activity is collected
 * or cleared. Registering a login screen also sets the one-tap login button padding through
 * JiGuangLoginUtil.
 */
package com.zx.box.common.base

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.zx.box.common.util.JiGuangLoginUtil
import java.lang.ref.WeakReference

object BoxActivityManager {
    private var currentActivity: WeakReference<FragmentActivity>? = null

    private var currentCLoginActivity: WeakReference<Activity>? = null

    //设置当前任务栈中的Activity到管理类中
    fun setCurrentActivity(activity: FragmentActivity) {
        currentActivity = WeakReference(activity)
    }

    //将界面对象清除
    fun cleanCurrentCLoginActivity() {
        currentCLoginActivity = null
    }

    //获取当前活动界面对象
    fun getCurrentActivity(): FragmentActivity? {
        return currentActivity?.get()
    }

    //获取当前活动界面对象
    fun getCurrentCLoginActivity(): Activity? {
        return currentCLoginActivity?.get()
    }

    //设置当前任务栈中的Activity到管理类中
    fun setCurrentCLoginActivity(activity: Activity) {
        currentCLoginActivity = WeakReference(activity)
        // 设置快捷登录一键登录屏幕底部距离
        JiGuangLoginUtil.setQuickLoginTvPaddingBottom()
    }

}
