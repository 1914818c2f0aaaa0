package com.zx.box.main

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.zx.box.common.base.BaseActivity

/**
 * Base of the main screen: holds the tab it opens on (extra "tab" of RouterHelper.Main.jump2Main)
 * and switches to a tab when the screen is opened again.
 */
abstract class NewBaseMainActivity<B : ViewDataBinding> : BaseActivity<B>() {

    var tab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        tab = intent.getIntExtra("tab", 0)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { setCurrentTab(it.getIntExtra("tab", tab)) }
    }

    open fun setCurrentTab(tab: Int, isUserClick: Boolean = false) {
        this.tab = tab
    }
}
