/*
 * Last guide page. Previous goes back to index 2, while next leaves the position unchanged and
 * instead reports an event through BuryPointUtils and sets the shared isEnd flag to true. Each
 * button is disabled while its handler runs.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVmGuide4Binding
import com.zx.box.vm.local.viewmodel.GuideViewModel

class VMGuide4Fragment : BaseFragment<VmFragmentVmGuide4Binding>() {

    /**
     * Taken from the activity, the same GuideViewModel whose isEnd and currentPosition the host
     * reacts to; null if detached.
     */
    private val viewModel by lazy {
        activity?.run {
            ViewModelProvider(this)[GuideViewModel::class.java]
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_vm_guide4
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
        // Disabled during the report and the isEnd write; all three steps run in this one call, so
        // the button is enabled again before any later click is handled.
        mBinding.tvNext.isEnabled = false

        BuryPointUtils.reportBuryPoint(this, "C01", "C0102")

        viewModel?.isEnd?.value = true
        mBinding.tvNext.isEnabled = true
    }

    private fun onPreviousClick(view: View) {
        mBinding.tvPrevious.isEnabled = false
        viewModel?.currentPosition?.value = 2
        mBinding.tvPrevious.isEnabled = true
    }
}
