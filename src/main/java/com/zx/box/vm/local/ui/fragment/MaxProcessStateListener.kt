/*
 * Sets isActivation to the result and isShowToSetMaxProcess to its opposite; nothing happens when
 * vMViewModel is null.
 */
package com.zx.box.vm.local.ui.fragment

class MaxProcessStateListener(private val fragment: VmProFragment) : (Boolean, Int?) -> Unit {
    override fun invoke(result: Boolean, detailCode: Int?) {
        fragment.vMViewModel?.isShowToSetMaxProcess?.value = !result
        fragment.vMViewModel?.isActivation?.value = result
    }
}
