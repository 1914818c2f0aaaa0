package com.zx.box.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.PageTool
import com.zx.net.ErrorCodeUtils
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A view model of a list that is refreshed and loaded page by page: the list's layout writes loadState 1
 * (refresh) or 2 (more), which calls onRefresh / onLoadMore; the answer sets the state 5/6 (done) or 7/8 (failed)
 * and the pageTool.
 */
abstract class RefreshLoadMoreViewModel : BaseDialogViewModel() {

    val loadState = MutableLiveData(LoadState())

    val pageTool = MutableLiveData(PageTool())

    private val loadStateObserver = Observer<LoadState> {
        when (it?.state) {
            1 -> onRefresh()
            2 -> onLoadMore()
        }
    }

    init {
        loadState.observeForever(loadStateObserver)
    }

    abstract fun onRefresh()

    abstract fun onLoadMore()

    fun setLoadState(state: Int, hint: String? = null, code: Int? = null) {
        loadState.value = LoadState(state, hint, code)
    }

    fun setPageTool(page: Int, pageSize: Int, startPage: Int, total: Int) {
        pageTool.value = PageTool(page, pageSize, startPage, total)
    }

    /** The page to ask for: the next one when loading more, else the first. */
    fun getPageNum(isLoadMore: Boolean): Int {
        val tool = pageTool.value ?: PageTool()
        return if (isLoadMore) tool.page + 1 else tool.startPage
    }

    /**
     * Loads the first (or next) page into list (appending when loading more) and its extra data into ext;
     * onExt runs after a good answer.
     */
    fun <T, E> loadRefreshOrMoreListWithExt(
        isLoadMore: Boolean,
        list: MutableLiveData<List<T>>,
        ext: MutableLiveData<E>,
        api: suspend () -> PagedResultListWithExtVo<T, E>?,
        onExt: () -> Boolean = { true }
    ) {
        viewModelScope.launch {
            val result = try {
                api()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            val data = result?.data
            if (result == null || !result.isSuccess || data == null) {
                val code = result?.code ?: ErrorCodeUtils.NETWORK_ERROR
                setLoadState(if (isLoadMore) 8 else 7, result?.msg ?: ErrorCodeUtils.getErrorString(code), code)
                return@launch
            }
            val page = getPageNum(isLoadMore)
            val items = data.list ?: emptyList()
            list.value = if (isLoadMore) (list.value ?: emptyList()) + items else items
            data.ext?.let { ext.value = it }
            pageTool.value = (pageTool.value ?: PageTool()).copy(page = page, total = data.total)
            onExt()
            setLoadState(if (isLoadMore) 6 else 5)
        }
    }

    /** Loads the first (or next) page of a list without extra data into list (appending when loading more). */
    fun <T> loadRefreshOrMoreList(
        isLoadMore: Boolean,
        list: MutableLiveData<List<T>>,
        api: suspend () -> PagedResultListVo<T>?
    ) {
        viewModelScope.launch {
            val result = try {
                api()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            val data = result?.data
            if (result == null || !result.isSuccess || data == null) {
                val code = result?.code ?: ErrorCodeUtils.NETWORK_ERROR
                setLoadState(if (isLoadMore) 8 else 7, result?.msg ?: ErrorCodeUtils.getErrorString(code), code)
                return@launch
            }
            val page = getPageNum(isLoadMore)
            val items = data.list ?: emptyList()
            list.value = if (isLoadMore) (list.value ?: emptyList()) + items else items
            pageTool.value = (pageTool.value ?: PageTool()).copy(page = page, total = data.total)
            setLoadState(if (isLoadMore) 6 else 5)
        }
    }

    override fun onCleared() {
        loadState.removeObserver(loadStateObserver)
        super.onCleared()
    }
}
