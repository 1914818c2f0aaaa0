/*
 * Shows the message after real-name verification succeeds. Its only behaviour is the back arrow in
 * the title bar, which finishes the activity, and the dark status-bar font requested through
 * onStatusBarDarkFont.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityCertificationSuccessBinding

/**
 * 实名认证成功后的提示
 */
@Route(path = "/mine_module/activity/certification_success")
class CertificationSuccessActivity : BaseActivity<MineActivityCertificationSuccessBinding>() {

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onStatusBarDarkFont(): Boolean = true

    override fun setLayout(): Int = R.layout.mine_activity_certification_success

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener {
            onBackClick(it)
        }
    }
}
