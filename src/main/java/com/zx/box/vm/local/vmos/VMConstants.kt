/*
 * Holds fixed settings for the virtual machine screens: fifty ordered route paths, a map from a
 * 1-based number to each path, a launcher version value and three surface index values. The map is
 * filled from the list when the object loads, so both hold the same paths unless a caller later
 * changes one.
 */
package com.zx.box.vm.local.vmos

object VMConstants {
    /**
     * Keys start at 1, so key n holds the n-th entry of mVmPathList. A lookup with 0 or with a
     * number above the list size returns null.
     */
    val mVMPathMap = HashMap<Int, String>()

    /**
     * List order sets the numbering: position i becomes map key i + 1.
     */
    val mVmPathList = arrayListOf(
        "/vm_module/activity/vm_01",
        "/vm_module/activity/vm_02",
        "/vm_module/activity/vm_03",
        "/vm_module/activity/vm_04",
        "/vm_module/activity/vm_05",
        "/vm_module/activity/vm_06",
        "/vm_module/activity/vm_07",
        "/vm_module/activity/vm_08",
        "/vm_module/activity/vm_09",
        "/vm_module/activity/vm_10",
        "/vm_module/activity/vm_11",
        "/vm_module/activity/vm_12",
        "/vm_module/activity/vm_13",
        "/vm_module/activity/vm_14",
        "/vm_module/activity/vm_15",
        "/vm_module/activity/vm_16",
        "/vm_module/activity/vm_17",
        "/vm_module/activity/vm_18",
        "/vm_module/activity/vm_19",
        "/vm_module/activity/vm_20",
        "/vm_module/activity/vm_21",
        "/vm_module/activity/vm_22",
        "/vm_module/activity/vm_23",
        "/vm_module/activity/vm_24",
        "/vm_module/activity/vm_25",
        "/vm_module/activity/vm_26",
        "/vm_module/activity/vm_27",
        "/vm_module/activity/vm_28",
        "/vm_module/activity/vm_29",
        "/vm_module/activity/vm_30",
        "/vm_module/activity/vm_31",
        "/vm_module/activity/vm_32",
        "/vm_module/activity/vm_33",
        "/vm_module/activity/vm_34",
        "/vm_module/activity/vm_35",
        "/vm_module/activity/vm_36",
        "/vm_module/activity/vm_37",
        "/vm_module/activity/vm_38",
        "/vm_module/activity/vm_39",
        "/vm_module/activity/vm_40",
        "/vm_module/activity/vm_41",
        "/vm_module/activity/vm_42",
        "/vm_module/activity/vm_43",
        "/vm_module/activity/vm_44",
        "/vm_module/activity/vm_45",
        "/vm_module/activity/vm_46",
        "/vm_module/activity/vm_47",
        "/vm_module/activity/vm_48",
        "/vm_module/activity/vm_49",
        "/vm_module/activity/vm_50",
    )

    /**
     * This runs after both properties above because Kotlin runs initializers and init blocks in
     * source order. With 50 paths the loop maps 1 to vm_01 through 50 to vm_50. An empty list
     * would give the range 1..0 and leave the map empty.
     */
    init {
        val size = mVmPathList.size
        for (index in 1..size) {
            mVMPathMap[index] = mVmPathList[index - 1]
        }
    }

    const val LAUNCHER_VERSION = 110003
    const val SURFACE_INDEX_FULL_SCREEN = 0
    const val SURFACE_INDEX_FULL_WINDOW = 1
    const val SURFACE_INDEX_FULL_MENU = 2

    /**
     * This equals the highest valid key in mVMPathMap, which is 50 with the list as written.
     */
    fun getVmMax() = mVmPathList.size


}
