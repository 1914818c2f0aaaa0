/*
 * Identity-check step of account deletion, which binds DestroyAccountCodeViewModel to the layout
 * and lets the user request an SMS code and submit it. Next passes the check to the view model
 * along with a callback built on this activity. The alternative link goes to the exchange-bind
 * route with arguments true and 1, and back leaves for the main screen.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.SmsCodeTextView
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDestroyAccountCodeBinding
import com.zx.box.mine.vm.DestroyAccountCodeViewModel

/**
 * 账号注销 - 身份验证
 */
@Route(path = "/mine_module/activity/destroy_account_code")
class DestroyAccountCodeActivity : BaseActivity<MineActivityDestroyAccountCodeBinding>() {
    override fun setLayout(): Int {
        return R.layout.mine_activity_destroy_account_code
    }

    val viewModel: DestroyAccountCodeViewModel by lazy {
        ViewModelProvider(this).get(
            DestroyAccountCodeViewModel::class.java
        )
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Assigned as the binding's data variable, so layout expressions reach the same lazily
        // created view model that the click handlers use.
        mBinding.data = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tvNext.setOnClickListener {
            viewModel.checkCode(CheckCodeCallback(this@DestroyAccountCodeActivity))
        }
        mBinding.tvNot.setOnClickListener {
            RouterHelper.Mine.jump2ExchangeBindNext(true, 1)
        }
        // Each send reported by the SMS text view is passed to the view model to request a code;
        // no sending logic lives here.
        mBinding.layoutSmsCode.tvSend.setOnSmsSendListener(object : SmsCodeTextView.OnSmsSendListener {
            override fun onSend(view: View?) {
                viewModel.getCode()
            }

        })
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }
}
