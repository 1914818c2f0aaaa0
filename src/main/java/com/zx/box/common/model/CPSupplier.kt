/*
 * Supplier codes 1 to 3; CloudDeviceVo.phoneSupplier stores one of them.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
object CPSupplier {
    /**
     * CP厂商， 1=华为 2=百度 3=云海马
     */
    const val SUPPLIER_HUAWEI = 1
    const val SUPPLIER_BAIDU = 2
    const val SUPPLIER_HAIMA = 3
}
