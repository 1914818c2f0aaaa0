/*
 * Customer-service step of account deletion, which binds its view model to the layout. Tapping the
 * contact entry hands this activity and the view model's current qq value to QQUtils.joinQQ. Back
 * leaves for the main screen like the other steps.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.QQUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDestroyAccountServiceBinding
import com.zx.box.mine.vm.DestroyAccountServiceViewModel

/**
 * 账号注销 - 客服联系方式
 */
@Route(path = "/mine_module/activity/destroy_account_service")
class DestroyAccountServiceActivity : BaseActivity<MineActivityDestroyAccountServiceBinding>() {
    override fun setLayout(): Int {
        return R.layout.mine_activity_destroy_account_service
    }

    val viewModel: DestroyAccountServiceViewModel by lazy {
        ViewModelProvider(this).get(
            DestroyAccountServiceViewModel::class.java
        )
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            onBackPressed()
        }

        mBinding.tvServiceContact.setOnClickListener {
            // qq is read through .value at tap time, so a later change in the view model is picked
            // up without rebinding anything.
            QQUtils.joinQQ(this@DestroyAccountServiceActivity, viewModel.qq.value)
        }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }
}
