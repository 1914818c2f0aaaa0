/*
 * Callable that returns the app size from the fragment's view model.
 */
package com.zx.box.vm.local.ui.fragment

class AppSizeProvider(private val fragment: VmProFragment) : () -> Int {
    override fun invoke(): Int {
        return fragment.localVmViewModel.getAppSize()
    }
}
