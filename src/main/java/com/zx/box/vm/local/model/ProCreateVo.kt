/*
 * Pairs an optional PackageInfoVo with a mutable integer type that defaults to zero.
 */
package com.zx.box.vm.local.model

data class ProCreateVo (
    var packageInfoVo: PackageInfoVo? = null,
    var type:Int = 0,

)
