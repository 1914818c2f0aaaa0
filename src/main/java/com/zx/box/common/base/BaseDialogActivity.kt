package com.zx.box.common.base

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding

/**
 * A BaseActivity shown as a sheet at the bottom of the screen: getCancelOutside says whether a touch outside
 * closes it, getCancelable whether the back key does.
 */
abstract class BaseDialogActivity<T : ViewDataBinding> : BaseActivity<T>() {

    open fun getCancelOutside(): Boolean = true

    open fun getCancelable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(getCancelOutside())
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(!getCancelable()) {
            override fun handleOnBackPressed() {}
        })
    }
}
