/*
 * Shows a vertical list of purchase items from the activity-scoped CloudBuyViewModel and reports
 * taps back to it through selectedBDItem. The view model comes from the host activity, so a
 * selection made here is seen by the other fragments in that activity. The layout binding reads
 * the same instance.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudBuyAdapter
import com.zx.box.vm.cloud.vm.CloudBuyViewModel
import com.zx.box.vm.databinding.VmFragmentBuyListBdBinding

class BuyListBDFragment : BaseFragment<VmFragmentBuyListBdBinding>() {
    /**
     * If this is first read while the fragment has no activity, it resolves to null, and lazy
     * keeps that null for the fragment's lifetime.
     */
    private val cloudBuyViewModel: CloudBuyViewModel? by lazy {
        val activity = activity ?: return@lazy null
        ViewModelProvider(activity).get(CloudBuyViewModel::class.java)
    }
    private val cloudBuyAdapter: CloudBuyAdapter by lazy {
        CloudBuyAdapter()
    }


    override fun initView(v: View?, state: Bundle?) {
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupRecyclerView() {
        mBinding.data = cloudBuyViewModel
        mBinding.rcv.apply {
            adapter = cloudBuyAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
        cloudBuyAdapter.setOnItemClickListener { _, _, position ->
            cloudBuyViewModel?.selectedBDItem(position)
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_buy_list_bd
    }

    override fun observeLiveData() {
    }
}
