package com.zx.net

/** One page of a list. */
open class PagedListVo<T>(
    var list: List<T>? = null,
    var total: Int = 0,
    var pageNum: Int = 0,
    var pageSize: Int = 0,
)

/** One page of a list with the extra data that comes beside it. */
open class PagedListWithExtVo<T, E>(
    var list: List<T>? = null,
    var total: Int = 0,
    var ext: E? = null,
)

/** The answer envelope of a paged list. */
open class PagedResultListVo<T> : ResultVo<PagedListVo<T>>()

/** The answer envelope of a paged list with its extra data. */
open class PagedResultListWithExtVo<T, E> : ResultVo<PagedListWithExtVo<T, E>>()
