/*
 * First page of a four-step guide. Its only button sets currentPosition in the activity-scoped
 * GuideViewModel to 1, and whatever observes that value moves to the next page.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVmGuide1Binding
import com.zx.box.vm.local.viewmodel.GuideViewModel

class VMGuide1Fragment : BaseFragment<VmFragmentVmGuide1Binding>() {

    /**
     * Activity scope shares one GuideViewModel among all guide pages; it is null when detached,
     * and then the click does nothing.
     */
    private val viewModel by lazy {
        activity?.run {
            ViewModelProvider(this)[GuideViewModel::class.java]
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_vm_guide1
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        mBinding.tvNext.setOnClickListener {
            onNextClick(it)
        }
    }

    private fun onNextClick(view: View) {
        viewModel?.currentPosition?.value = 1
    }
}
