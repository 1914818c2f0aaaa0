/*
 * Real-name verification screen: the layout is bound to the view model, and submit asks the view
 * model to run realNameAuth. The activity finishes itself as soon as isCertify emits true.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityCertificationBinding
import com.zx.box.mine.vm.CertificationViewModel

/**
 * 实名认证
 */
@Route(path = "/mine_module/activity/certification")
class CertificationActivity : BaseActivity<MineActivityCertificationBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this)[CertificationViewModel::class.java]
    }
    override fun setLayout(): Int = R.layout.mine_activity_certification

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onStatusBarDarkFont(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            onBackClick(it)
        }
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed; a
        // false value leaves the screen open for another attempt.
        viewModel.isCertify().observe(this) {
            if (it) {
                finish()
            }
        }
    }

    fun submit(view: View) {
        viewModel.realNameAuth()
    }
}
