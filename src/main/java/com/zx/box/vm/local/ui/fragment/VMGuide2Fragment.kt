/*
 * Second guide page, which navigates by writing page indices into the activity-scoped
 * GuideViewModel. Next sets currentPosition to 2 and previous sets it back to 0.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVmGuide2Binding
import com.zx.box.vm.local.viewmodel.GuideViewModel

class VMGuide2Fragment : BaseFragment<VmFragmentVmGuide2Binding>() {

    /**
     * Taken from the activity so these writes reach the same currentPosition used by the other
     * pages and their host; null if detached.
     */
    private val viewModel by lazy {
        activity?.run {
            ViewModelProvider(this)[GuideViewModel::class.java]
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_vm_guide2
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        mBinding.tvNext.setOnClickListener {
            onNextClick(it)
        }
        mBinding.tvPrevious.setOnClickListener {
            onPreviousClick(it)
        }
    }

    private fun onNextClick(view: View) {
        viewModel?.currentPosition?.value = 2
    }

    private fun onPreviousClick(view: View) {
        viewModel?.currentPosition?.value = 0
    }
}
