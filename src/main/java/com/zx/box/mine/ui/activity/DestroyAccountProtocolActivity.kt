/*
 * Agreement step of account deletion, which binds its view model to the layout and routes to the
 * identity-check screen when the user taps agree. No agreement state is kept in this activity,
 * tapping agree is the only way forward, and back leaves for the main screen.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDestroyAccountProtocolBinding
import com.zx.box.mine.vm.DestroyAccountProtocolViewModel

/**
 * 账号注销 - 注销协议
 */
@Route(path = "/mine_module/activity/destroy_account_protocol")
class DestroyAccountProtocolActivity : BaseActivity<MineActivityDestroyAccountProtocolBinding>() {
    override fun setLayout(): Int {
        return R.layout.mine_activity_destroy_account_protocol
    }

    /**
     * Created lazily on first access, which happens at the binding assignment in initView.
     */
    val viewModel: DestroyAccountProtocolViewModel by lazy {
        ViewModelProvider(this).get(
            DestroyAccountProtocolViewModel::class.java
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
        mBinding.tvAgree.setOnClickListener {
            RouterHelper.Mine.jump2DestroyAccountCode()
        }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }
}
