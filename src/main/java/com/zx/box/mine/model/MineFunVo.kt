/*
 * Holds one function-grid entry: icon resource, title text and an integer action code.
 */
package com.zx.box.mine.model

data class MineFunVo(
    /**
     * 分类聚合图标
     */
    var funIcon: Int = 0,
    /**
     * 分类聚合标题
     */
    var funString: String = "",
    var action: Int = 0
)
