/*
 * Reason step of account deletion, which lists reasons in a RecyclerView and passes each tapped
 * position to the view model. It moves on to the agreement screen only after the view model
 * accepts the current selection, and back leaves for the main screen.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.adapter.DestroyReasonAdapter
import com.zx.box.mine.databinding.MineActivityDestroyAccountReasonBinding
import com.zx.box.mine.vm.DestroyAccountReasonViewModel

/**
 * 账号注销 - 注销原因
 */
@Route(path = "/mine_module/activity/destroy_account_reason")
class DestroyAccountReasonActivity : BaseActivity<MineActivityDestroyAccountReasonBinding>() {
    override fun setLayout(): Int {
        return R.layout.mine_activity_destroy_account_reason
    }

    val viewModel: DestroyAccountReasonViewModel by lazy {
        ViewModelProvider(this).get(
            DestroyAccountReasonViewModel::class.java
        )
    }

    /**
     * Assigned in initView, so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var destroyReasonAdapter: DestroyReasonAdapter

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tvNext.setOnClickListener {
            // checkReason gates navigation: when it returns false the user stays on this screen,
            // and this activity shows no feedback of its own.
            if (viewModel.checkReason()) {
                RouterHelper.Mine.jump2DestroyAccountProtocol()
            }
        }
        destroyReasonAdapter = DestroyReasonAdapter()
        mBinding.rcvReason.adapter = destroyReasonAdapter
        mBinding.rcvReason.layoutManager = LinearLayoutManager(mBinding.rcvReason.context)
        // Only the tapped position is passed to the view model; the adapter and view arguments are
        // ignored.
        destroyReasonAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel.clickReasonListItem(position)
        }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onBackPressed() {
        RouterHelper.Main.jump2Main(4)
    }
}
