/*
 * Screen that shows the user's own guild and reloads it from MyGuildViewModel on every resume. It
 * binds the view model to the layout and routes toolbar and guild-header buttons to the create,
 * manage and rank screens. isJoinGuild changes re-apply the status bar style, and loadDialog shows
 * or hides the loading dialog. The more button opens a popup list. Picking an entry opens a quit
 * confirmation, and confirming it calls viewModel.quitGuild. The popup and the dialog are kept in
 * fields, so a repeated tap replaces the popup or is ignored by the dialog instead of stacking a
 * second window.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildMyAdapter
import com.zx.box.mine.adapter.MyGuildLabelAdapter
import com.zx.box.mine.databinding.MineActivityMyGuildBinding
import com.zx.box.mine.vm.MyGuildViewModel

/**
 *描述：我的公会管理页
 */
@Route(path = "/mine_module/activity/my_guild")
class MyGuildActivity : BaseActivity<MineActivityMyGuildBinding>() {
    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the same instance is
     * returned across configuration changes.
     */
    private val viewModel: MyGuildViewModel by lazy { ViewModelProvider(this).get(MyGuildViewModel::class.java) }
    private val guildMyAdapter: GuildMyAdapter by lazy { GuildMyAdapter() }
    private val myGuildLabelAdapter: MyGuildLabelAdapter by lazy { MyGuildLabelAdapter() }
    /**
     * Keeps the most recent popup so showMoreMenu can dismiss it before building a new one.
     */
    private var morePopList: MorePopList<PopMoreVo>? = null
    /**
     * Kept so showQuitDialog can tell whether a confirmation is already on screen.
     */
    private var promptDialog: PromptDialog? = null

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_guild
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Exposes the view model to the layout's binding expressions.
        mBinding.data = viewModel
        mBinding.tbGuild.setLeftImageClickListener { finish() }
        mBinding.tbGuild.setRightTextClickListener {
            RouterHelper.Mine.jump2GuildCreate()
        }

        // Both this entry and tdGuildList go through jumpToGuildRank, so they report the same
        // E1703 event.
        mBinding.tvGuildList.setOnClickListener { jumpToGuildRank() }

        mBinding.layoutGuildJoin.ivBack.setOnClickListener { finish() }
        mBinding.layoutGuildJoin.tvGuildManage.setOnClickListener {
            reportBuryPoint("E17", "E1701")
            RouterHelper.Mine.jump2GuildManage()
        }
        mBinding.layoutGuildJoin.ivGuildMore.setOnClickListener {
            showMoreMenu(mBinding.layoutGuildJoin.ivGuildMore)
        }
        mBinding.layoutGuildJoin.tflGuildLabel.adapter = myGuildLabelAdapter
        mBinding.layoutGuildJoin.tdGuildList.setOnClickListener { jumpToGuildRank() }
        mBinding.layoutGuildJoin.rcvGuildMember.run {
            adapter = guildMyAdapter
            // Members are laid out in one horizontal strip rather than a vertical list.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun observeLiveData() {
        // Re-applies status bar styling when membership changes, because onStatusBarDarkFont reads
        // this same value.
        viewModel.isJoinGuild.observe(this) {
            initStatusBar()
        }

        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than once at creation refreshes the data after returning from the
        // create or manage screens opened from this page.
        viewModel.loadMyGuild()
    }

    override fun onStatusBarDarkFont(): Boolean {
        // Gives dark font when the user has not joined a guild and light font when they have; the
        // !! requires isJoinGuild to already hold a value.
        return !viewModel.isJoinGuild.value!!
    }

    private fun jumpToGuildRank() {
        reportBuryPoint("E17", "E1703")
        RouterHelper.Mine.jump2GuildRank()
    }

    @Synchronized
    private fun showMoreMenu(view: View) {
        // Closes any popup left from an earlier tap so that only one is shown.
        DialogUtils.tryDismiss(morePopList)
        morePopList = MorePopList<PopMoreVo>(
            this,
            viewModel.morePopList,
            PopMoreAdapter()
        )
        // position and obj are ignored, so every entry in viewModel.morePopList leads to the quit
        // confirmation.
        morePopList?.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
            override fun onItemClick(position: Int, obj: PopMoreVo) {
                reportBuryPoint("E17", "E1702")
                showQuitDialog()
                // The menu is closed after the dialog is requested, leaving only the dialog
                // visible.
                DialogUtils.tryDismiss(morePopList)
            }
        })
        // Drops the popup below the anchor view with a 16dp offset converted to pixels.
        morePopList!!.showPopupWindowDown(
            view,
            DensityUtil.dp2pxInt(dpValue = 16f)
        )
    }

    @Synchronized
    private fun showQuitDialog() {
        // A second tap while the dialog is visible does nothing, which prevents duplicate dialogs.
        if (promptDialog?.isShowing == true) {
            return
        }
        // The content text is filled with the guild name from myGuildInfo, which is null if that
        // info has not loaded.
        promptDialog = PromptDialog.Builder()
            .setTitle_2(getString(R.string.mine_guild_manage_title))
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // Only the positive button acts; quitting is delegated to the view model.
                override fun onPositiveClick() {
                    viewModel.quitGuild()
                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }

                override fun onNegativeClick() {

                }
            })
            .setContent_2(
                getString(
                    R.string.mine_guild_manage_quit_hint,
                    viewModel.myGuildInfo.value?.guildName
                )
            )
            .build() as PromptDialog

        // show takes a FragmentManager, so the dialog is managed as a fragment of this activity.
        promptDialog!!.show(supportFragmentManager)
    }
}
