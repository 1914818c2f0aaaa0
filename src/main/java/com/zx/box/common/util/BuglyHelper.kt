package com.zx.box.common.util

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport

/**
 * Starts crash reporting (Bugly) for the app.
 */
object BuglyHelper {
    fun initBugly(context: Context) {
        CrashReport.initCrashReport(context)
    }
}
