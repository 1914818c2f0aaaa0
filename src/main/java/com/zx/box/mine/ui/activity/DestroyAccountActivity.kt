/*
 * First step of account deletion, which shows the explanation and then either moves on to the
 * reason screen or leaves. The toolbar back icon and the cancel button both go through
 * onBackPressed.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDestroyAccountBinding

/**
 * 账号注销 - 注销说明
 */
@Route(path = "/mine_module/activity/destroy_account")
class DestroyAccountActivity : BaseActivity<MineActivityDestroyAccountBinding>() {
    override fun setLayout(): Int {
        return R.layout.mine_activity_destroy_account
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.btnOk.setOnClickListener {
            RouterHelper.Mine.jump2DestroyAccountReason()
        }
        mBinding.btnCancel.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Back does not pop this screen; it routes to the main screen with argument 4, the same exit
     * every deletion step shown here uses.
     */
    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }
}
