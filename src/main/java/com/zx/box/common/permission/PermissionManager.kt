package com.zx.box.common.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions: granted(permissions, allGranted) when all are held (at once, or after the
 * system dialog); denied(permissions, doNotAskAgain) when one is refused.
 */
class PermissionManager private constructor() {

    fun check(
        activity: Activity,
        permissions: Array<String>,
        granted: (List<String>, Boolean) -> Unit,
        denied: (List<String>, Boolean) -> Unit = { _, _ -> }
    ) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            granted(permissions.toList(), true)
            return
        }
        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity == null) {
            denied(missing, false)
            return
        }
        val fragment = RequestFragment()
        fragment.onResult = { results ->
            val refused = results.filter { !it.value }.keys.toList()
            if (refused.isEmpty()) {
                granted(permissions.toList(), true)
            } else {
                denied(refused, refused.none { fragment.shouldShowRequestPermissionRationale(it) })
            }
            fragmentActivity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        fragment.permissions = missing.toTypedArray()
        fragmentActivity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    /** Asks the system once it is attached and hands the answer back. */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: ((Map<String, Boolean>) -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            onResult?.invoke(permissions.indices.associate { permissions[it] to (grantResults.getOrNull(it) == PackageManager.PERMISSION_GRANTED) })
        }
    }

    companion object {
        private const val TAG = "PermissionManager"
        private const val REQUEST_CODE = 0x5051
        private val instance = PermissionManager()

        @JvmStatic
        fun getInstance(): PermissionManager = instance
    }
}
