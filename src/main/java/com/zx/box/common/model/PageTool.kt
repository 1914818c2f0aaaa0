package com.zx.box.common.model

/** Paging of a list: the page loaded last, its size, the number of the first page and the total the server gave. */
data class PageTool(var page: Int = 1, var pageSize: Int = 10, var startPage: Int = 1, var total: Int = 0) {

    fun isLastPage(): Boolean = (page - startPage + 1) * pageSize >= total
}
