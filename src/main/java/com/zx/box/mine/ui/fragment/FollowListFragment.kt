/*
 * Shows the users the current account follows and lets them follow or unfollow each one from the
 * list. FollowListViewModel, bound to the layout, owns and loads the list; initData triggers the
 * first load. Follow and unfollow requests go to the activity-scoped FansAndFollowViewModel, and
 * each passes a callback that reloads the list. An unfollow first goes through a ConfirmDialog,
 * guarded so that only one instance shows at a time.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.FollowAdapter
import com.zx.box.mine.databinding.MineFragmentFollowBinding
import com.zx.box.mine.model.FansOrFollowVo
import com.zx.box.mine.vm.FansAndFollowViewModel
import com.zx.box.mine.vm.FollowListViewModel

class FollowListFragment : BaseFragment<MineFragmentFollowBinding>() {

    private val followListViewModel: FollowListViewModel by lazy {
        ViewModelProvider(this).get(FollowListViewModel::class.java)
    }

    /**
     * Public read-only alias of the fragment-scoped view model, used for binding and loading.
     */
    val viewModel: FollowListViewModel get() = followListViewModel

    /**
     * Shared with the hosting activity; null if no activity was attached on first access, and that
     * null stays cached by lazy.
     */
    val fansAndFollowViewModel: FansAndFollowViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(FansAndFollowViewModel::class.java) }
    }

    /**
     * Assigned in initView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var followAdapter: FollowAdapter

    override fun setLayout() = R.layout.mine_fragment_follow

    /**
     * Kept so a second tap can detect a dialog that is still open.
     */
    private var confirmDialog: ConfirmDialog? = null

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        followAdapter = FollowAdapter()
        mBinding.recyclerView.apply {
            adapter = followAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        followAdapter.apply {
            // Only taps on btn_follow reach the child click listener; taps elsewhere on the row go
            // to the item listener.
            addChildClickViewIds(R.id.btn_follow)
            setOnItemChildClickListener { adapter, view, position ->
                onFollowChildClick(this, adapter, view, position)
            }
            setOnItemClickListener { adapter, view, position ->
                onFollowItemClick(adapter, view, position)
            }

            // Shown by the adapter whenever its data list is empty.
            setEmptyView(R.layout.mine_layout_empty_follow)
        }


    }

    private fun onFollowItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as FansOrFollowVo
    }

    /**
     * thisApply is the adapter, passed only as the context for the analytics report.
     */
    private fun onFollowChildClick(thisApply: FollowAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 关注，取消关注
        val data = followAdapter.getItem(position) as FansOrFollowVo

        // State 0 follows immediately and reloads on completion; any other state asks for
        // confirmation first.
        if (data.state == 0) {
            fansAndFollowViewModel?.follow(data.userId) { loadFollowList() }
            BuryPointUtils.reportBuryPoint(
                thisApply,
                "E08",
                "E0805"
            )
        } else { // 取消关注
            showCancelFollowDialog(data)
        }
    }


    @Synchronized
    private fun showCancelFollowDialog(fansOrFollowVo: FansOrFollowVo) {
        if (confirmDialog?.isShowing == true) {
            return
        }

        val title = getString(R.string.cancel_follow_title)
        val hint = getString(R.string.cancel_follow_hint, fansOrFollowVo.nickName)

        confirmDialog = ConfirmDialog.Builder()
            .setTitle_2(title)
            .setContent_2(hint)
            .setContentTextColorId(R.color.cl_6D6D72)
            .setPositiveBtnText(R.string.cancel_follow_positive)
            .setNegativeBtnText(R.string.cancel_follow_negative)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // The negative button is the one that unfollows and then reloads the list; inside
                // this object, this refers to the listener, not the fragment.
                override fun onNegativeClick() {
                    fansAndFollowViewModel?.cancelFollow(
                        fansOrFollowVo.userId
                    ) { this@FollowListFragment.loadFollowList() }
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "E08",
                        "E0804"
                    )
                }

                // The positive button only reports E0803 and leaves the follow in place.
                override fun onPositiveClick() {
                    BuryPointUtils.reportBuryPoint(
                        this,
                        "E08",
                        "E0803"
                    )

                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }

            })
            .build() as ConfirmDialog
        // Shown through childFragmentManager so the dialog's lifetime follows this fragment.
        confirmDialog!!.show(childFragmentManager)
    }

    override fun initData() {
        super.initData()
        // Runs after the base initData, so the list loads once when the fragment's data is first
        // set up.
        loadFollowList()
    }

    private fun loadFollowList() {
        viewModel.loadList()
    }

    override fun onResume() {
        super.onResume()
    }

}
