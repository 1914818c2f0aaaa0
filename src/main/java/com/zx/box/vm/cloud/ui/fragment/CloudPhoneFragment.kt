package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.ConfirmCheckDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudListAdapter
import com.zx.box.vm.cloud.ui.BaseCloudDeviceJoin
import com.zx.box.vm.cloud.vm.CloudDeviceViewModel
import com.zx.box.vm.databinding.VmFragmentCloudPhoneBinding

/**
 * The cloud phone tab: the user's phones (tap one to open it, an expired one to renew it), the
 * buy button and the full list.
 */
@Route(path = "/vm_module/fragment/cloud_phone")
class CloudPhoneFragment : BaseFragment<VmFragmentCloudPhoneBinding>(), BaseCloudDeviceJoin {

    override var joinControlDialog: ConfirmCheckDialog? = null
    override var joinNoWifiDialog: ConfirmCheckDialog? = null

    private val viewModel by lazy { ViewModelProvider(this)[CloudDeviceViewModel::class.java] }
    private val listAdapter by lazy { CloudListAdapter() }

    override fun setLayout(): Int = R.layout.vm_fragment_cloud_phone

    override fun initView(v: View?, state: Bundle?) {
        mBinding.data = viewModel
        mBinding.rcv.adapter = listAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireContext())
        listAdapter.setEmptyView(R.layout.vm_layout_cloud_list_empty)
        listAdapter.setOnItemClickListener { _, _, position ->
            joinControlCloud(activity, childFragmentManager, viewModel.getItem(position), viewModel.cloudDeviceList.value, "C01")
        }
        mBinding.btnBuy.setOnClickListener { RouterHelper.VM.jump2PostCloudBuy2() }
        mBinding.btnList.setOnClickListener { RouterHelper.VM.jump2PostCloudList() }
    }

    override fun initData() {}

    override fun observeLiveData() {}

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        viewModel.getDeviceList()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
