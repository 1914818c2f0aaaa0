/*
 * Callable sending the stored base64 icon and app id to updateIcon, returning its result.
 */
package com.zx.box.vm.local.ui.fragment

class IconUpdateAction(
    private val fragment: VmProFragment,
    private val base64: String,
    private val appId: String,
) : () -> Int {
    override fun invoke(): Int {
        return fragment.localVmViewModel.updateIcon(base64, appId)
    }
}
