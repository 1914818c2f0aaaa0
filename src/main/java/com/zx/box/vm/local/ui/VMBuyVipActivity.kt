package com.zx.box.vm.local.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityCloudBuyVipBinding
import com.zx.box.vm.local.adapter.VMBuyVipAdapter
import com.zx.box.vm.local.viewmodel.VMBuyVipViewModel

/**
 * Local VM membership: the goods from the pay server, one of them selected; buying makes an order
 * and goes on to the pay screen (extra enterType: where the user came from).
 */
@Route(path = "/vm_module/activity/vm_cloud_buy_vip")
class VMBuyVipActivity : BaseActivity<VmActivityCloudBuyVipBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(VMBuyVipViewModel::class.java) }

    private val adapter = VMBuyVipAdapter()

    private var enterType = 0

    override fun setLayout(): Int = R.layout.vm_activity_cloud_buy_vip

    override fun initView(savedInstanceState: Bundle?) {
        enterType = intent.getIntExtra("enterType", 0)
        mBinding.setViewModel(viewModel)
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        mBinding.rcv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> adapter.resetSelected(position) }
        mBinding.btnBuy.setOnClickListener { adapter.getSelectedItem()?.let { viewModel.addOrder(it.id, enterType) } }
    }

    override fun initData() {
        viewModel.getGoodList()
    }

    override fun observeLiveData() {
        viewModel.goods.observe(this) { adapter.setList(it) }
    }
}
