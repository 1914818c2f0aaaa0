/*
 * Adds the item to the fragment's list count times; zero or negative counts add nothing.
 */
package com.zx.box.vm.local.ui.fragment

import com.zx.box.vm.local.model.PackageInfoVo

class AppChooseTask(
    private val item: PackageInfoVo,
    private val fragment: VmProFragment,
) {

    fun execute() {
        val count = item.num.get()
        if (count <= 0) {
            return
        }
        repeat(count) {
            fragment.addAppToList(item)
        }
    }
}
