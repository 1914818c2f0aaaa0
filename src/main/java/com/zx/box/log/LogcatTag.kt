package com.zx.box.log

/**
 * A log the app collects: its module, and the keywords a logcat line needs to go into its file
 * (none: every line of the process). HW_OBS and ISV_CP logs come from their module's provider.
 */
enum class LogcatTag(val module: Int, val keywords: Array<String>) {
    APP(1, emptyArray()),
    HW_OBS(2, arrayOf("obs", "OBS")),
    ISV_CP(3, arrayOf("cloudMobile", "CloudPhone")),
}
