/*
 * Binding adapters that connect SmartRefreshStateLayout to paging data and to a two-way loadState
 * attribute. setLoadState pushes a LoadState into the view, toasts its hint and ends the refresh
 * or load-more animation according to the state code. In the other direction,
 * setLoadStateAttrChanged installs refresh and load-more listeners that rewrite view.state and
 * fire the InverseBindingListener, so data binding reads the state back through getLoadState.
 * pageTool is stored on the view and checked both when binding and on each load-more gesture, to
 * decide whether more data exists.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zx.box.common.R
import com.zx.box.common.model.LoadState
import com.zx.box.common.model.PageTool
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.SmartRefreshStateLayout

import kotlin.jvm.JvmStatic

object SmartRefreshBindingAdapter {

    @BindingAdapter(value = ["pageTool"], requireAll = false)
    @JvmStatic
    fun setPageTool(view: SmartRefreshStateLayout, pageTool: PageTool?) {
        if (pageTool == null) {
            return
        }
        view.pageTool = pageTool
        // The no-more-data footer is shown only when this is the last page and the view wants the
        // footer to follow. Every other case resets it, so a later load can fetch more again.
        if (view.pageTool?.isLastPage() == true && view.enableFooterFollowWhenNoMoreData) {
            view.setNoMoreData(true)
        } else {
            view.setNoMoreData(false)
        }
    }


    /**
     * 设置刷新头或者尾
     */
    @BindingAdapter("loadStatus")
    @JvmStatic
    fun setLoadStatus(view: SmartRefreshStateLayout, loadStatus: Int) {
        // Codes 5 and 7 end a refresh as success or failure, 6 ends load-more after an 850 ms
        // delay, and 8 ends load-more as failed. Other codes change nothing.
        when (loadStatus) {
            5 -> view.finishRefresh(true)
            6 -> view.finishLoadMore(850)
            7 -> view.finishRefresh(false)
            8 -> view.finishLoadMore(false)
            else -> {

            }
        }
    }

    @BindingAdapter("enableLoadMore")
    @JvmStatic
    fun setEnableLoadMore(view: SmartRefreshStateLayout, enableLoadMore: Boolean) {
        view.setEnableLoadMore(enableLoadMore)
    }

    @InverseBindingAdapter(attribute = "loadState", event = "loadStateAttrChanged")
    @JvmStatic
    fun getLoadState(view: SmartRefreshStateLayout): LoadState? {
        return view.state
    }

    @BindingAdapter(value = ["loadStateAttrChanged"], requireAll = false)
    @JvmStatic
    fun setLoadStateAttrChanged(view: SmartRefreshStateLayout, loadStateAttrChanged: InverseBindingListener?) {
        // Without a listener, no refresh or load-more callbacks are installed, so pulling the
        // layout reports nothing back to the binding.
        if (loadStateAttrChanged == null) {
            return
        }
        view.setOnRefreshListener {
            handleRefresh(view, loadStateAttrChanged, it)
        }
        view.setOnLoadMoreListener {
            handleLoadMore(view, loadStateAttrChanged, it)
        }
    }

    @BindingAdapter(value = ["loadState"], requireAll = false)
    @JvmStatic
    fun setLoadState(view: SmartRefreshStateLayout, loadState: LoadState?) {
        if (loadState == null) {
            return
        }
        view.setState(loadState)
        // A non-empty hint is toasted together with its code each time this state is bound.
        if (!loadState.hint.isNullOrEmpty()) {
            ToastUtil.toastWithShortTime(loadState.code, loadState.hint)
        }
        when (loadState.state) {
            5 -> view.finishRefresh(true)
            6 -> view.finishLoadMore(850)
            7 -> view.finishRefresh(false)
            8 -> view.finishLoadMore(false)
            else -> {

            }
        }
    }

    private fun handleRefresh(view: SmartRefreshStateLayout, listener: InverseBindingListener?, it: RefreshLayout) {
        // Marks the shared state as refreshing (1) and clears any hint before notifying. If
        // view.state is null, these writes are skipped but the change is still reported.
        view.state?.state = 1
        view.state?.hint = null
        listener?.onChange()
    }

    private fun handleLoadMore(view: SmartRefreshStateLayout, listener: InverseBindingListener, it: RefreshLayout) {
        // On the last page the state becomes 6. The hint is then either cleared in favour of the
        // no-more footer, or set to the view's custom message with loadmore_last as the fallback.
        // On any other page the state becomes 2 with no hint.
        if (view.pageTool?.isLastPage() == true) {
            view.state?.state = 6
            if (view.enableFooterFollowWhenNoMoreData) {
                view.setNoMoreData(true)
                view.state?.hint = null
            } else {
                view.state?.hint = view.noMoreDataHint ?: view.resources.getString(R.string.loadmore_last)
            }
        } else {
            view.state?.state = 2
            view.state?.hint = null
        }
        listener.onChange()
    }
}
