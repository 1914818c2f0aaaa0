/*
 * Data-binding adapters that turn millisecond durations into text on a TextView. Each builds the
 * string inside scopeIo, then assigns it to the view inside scope. Each splits the value with
 * integer division, so leftover seconds and milliseconds are dropped. A zero or negative value
 * falls into a branch that shows zeros.
 */
package com.zx.box.vm.util.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

object TextViewBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["cloudExpiredTime", "formatExpiredTime"], requireAll = true)
    fun setCloudExpiredTime(view: TextView, cloudExpiredTime: Long, formatExpiredTime: String) {
        scopeIo {
            val resultTime = cloudExpiredTime
            var hours = 0L
            var minutes = 0L
            // A non-positive value leaves both parts at 0. Example: 5,400,000 ms gives hours 1 and
            // minutes (5,400,000 − 3,600,000) / 60,000 = 30.
            if (resultTime > 0) {
                hours = resultTime / (1000 * 60 * 60)
                minutes = (resultTime - 1000 * 60 * 60 * hours) / 60 / 1000
            }
            // formatExpiredTime must take two Long arguments, in the order hours then minutes.
            val msg = String.format(formatExpiredTime, hours, minutes)
            scope {
                view.text = msg
            }
        }
    }

    @JvmStatic
    @BindingAdapter("cloudTime")
    fun setCloudTime(view: TextView, cloudTime: Long) {
        scopeIo {
            var day = 0L
            var msg = ""
            val second = cloudTime / 1000
            // Only values strictly over one day show whole days, e.g. 90,000 s gives 1. Exactly
            // 86,400 s takes the hour branch and shows 24 h 0 min.
            if (second > 24 * 3600) {
                day = second / (24 * 3600)
                msg =
                    view.context.resources.getString(
                        R.string.vm_cloud_remaining_time,
                        day
                    )
            } else if (second > 0) {
                val hour = second / 3600
                val minute = (second - hour * 3600) / 60
                msg = view.context.resources.getString(R.string.vm_cloud_remaining_time_h, hour, minute)
            } else {
                msg = view.context.resources.getString(R.string.vm_cloud_remaining_time, 0L)
            }
            // day stays 0 in the hour and zero branches, so anything up to 3 whole days gets the
            // first color. Only 4 or more days gets the second.
            val color = if (day <= 3) {
                ResourceUtils.getColor(R.color.cl_EF5F5D)
            } else {
                ResourceUtils.getColor(R.color.cl_98989E)
            }
            scope {
                view.text = msg
                view.setTextColor(color)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("menuCloudDeviceTime")
    fun setMenuCloudDeviceTime(view: TextView, cloudDeviceTime: Long) {
        scopeIo {
            var msg = ""
            val second = cloudDeviceTime / 1000
            if (second > 24 * 3600) {
                val day = second / (24 * 3600)
                // Hours left after removing whole days. Example: 100,000 s is 1 day, and (100,000
                // − 86,400) / 3600 = 3 hours.
                val hour = (second - day * 3600 * 24) / 3600
                msg =
                    view.context.resources.getString(R.string.vm_cloud_time_outsize, day, hour)
            } else if (second > 0) {
                val hour = second / 3600
                val minute = (second - hour * 3600) / 60
                msg = view.context.resources.getString(R.string.vm_cloud_time_h_outsize, hour, minute)
            } else {
                // Zero or negative input uses the day-and-hour string with 0 and 0.
                msg = view.context.resources.getString(R.string.vm_cloud_time_outsize, 0L, 0L)
            }
            scope {
                view.text = msg
            }
        }
    }

    @JvmStatic
    @BindingAdapter("cloudDeviceTime")
    fun setCloudDeviceTime(view: TextView, cloudDeviceTime: Long) {
        scopeIo {
            val second = cloudDeviceTime / 1000
            // Same branches and results as setMenuCloudDeviceTime, written as one expression.
            val msg =
                if (second > 24 * 3600) {
                    val day = second / (24 * 3600)
                    val hour = (second - day * 3600 * 24) / 3600
                    view.context.resources.getString(R.string.vm_cloud_time_outsize, day, hour)
                } else if (second > 0) {
                    val hour = second / 3600
                    val minute = (second - hour * 3600) / 60
                    view.context.resources.getString(R.string.vm_cloud_time_h_outsize, hour, minute)
                } else {
                    view.context.resources.getString(R.string.vm_cloud_time_outsize, 0L, 0L)
                }
            scope {
                view.text = msg
            }
        }
    }

}
