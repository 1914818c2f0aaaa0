/*
 * Guild management screen: binds a GuildManageViewModel to the layout, fills a tag view of guild
 * labels and a list of members, and passes the user's choices to the view model. Tapping a
 * member's post control opens a GuildPostPop anchored at that row. Picking an entry sends the post
 * type and that member's userId to setPosition, and the row's isSettingPost flag stays raised
 * while the pop is open. Master transfer runs in two steps: a member picker dialog, then a
 * confirmation dialog whose positive button calls guildManage with the chosen member. The loading
 * state comes back through loadDialog, which also closes the screen on request code 5.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildLabelAdapter
import com.zx.box.mine.adapter.GuildMemberManageAdapter
import com.zx.box.mine.databinding.MineActivityGuildManageBinding
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.GuildPostVo
import com.zx.box.mine.vm.GuildManageViewModel
import com.zx.box.mine.widget.GuildPostPop
import com.zx.box.mine.widget.TransferMasterDialog

/**
 * 公会管理界面
 */
@Route(path = "/mine_module/activity/guild_manage")
class GuildManageActivity :
    BaseActivity<MineActivityGuildManageBinding>() {

    /**
     * Created on first access through ViewModelProvider, so it is scoped to this activity and
     * survives configuration changes.
     */
    private val viewModel: GuildManageViewModel by lazy {
        ViewModelProvider(this)[GuildManageViewModel::class.java]
    }

    private val guildLabelAdapter: GuildLabelAdapter by lazy { GuildLabelAdapter() }

    private val guildMemberManageAdapter: GuildMemberManageAdapter by lazy { GuildMemberManageAdapter() }

    /**
     * Dialog and pop references are kept so a repeated tap can see that one is already showing and
     * skip opening another.
     */
    private var promptDialog: PromptDialog? = null

    private var transferMasterDialog: TransferMasterDialog? = null

    private var guildPostPop: GuildPostPop? = null

    override fun setLayout(): Int {
        return R.layout.mine_activity_guild_manage
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tflGuildLabel.adapter = guildLabelAdapter
        // The tapped tag index goes straight to clickGuildLabel, and returning true marks the tap
        // as handled.
        mBinding.tflGuildLabel.setOnTagClickListener { _, i, _ ->
            viewModel.clickGuildLabel(i)
            return@setOnTagClickListener true
        }

        mBinding.rcv.let {
            it.adapter = guildMemberManageAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            guildMemberManageAdapter.setGuildPostClickListener(object :
                GuildMemberManageAdapter.GuildPostClickListener {
                override fun onItemClick(position: Int, view: View) {
                    showPostPop(position, view)
                }
            })
        }

        mBinding.tbGuild.setLeftImageClickListener { finish() }
        // The toolbar's right text calls guildManage with no member, unlike the transfer
        // confirmation, which passes the chosen one.
        mBinding.tbGuild.setRightTextClickListener {
            mBinding.tbGuild.setClickable(false)
            viewModel.guildManage(null)
            mBinding.tbGuild.setClickable(true)
        }

        mBinding.tdGuildMasterTransferBt.setOnClickListener {
            showTransferMasterDialog()
        }
    }

    override fun loadData() {
        viewModel.load()
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            if (it.isLoading)
                showLoadingDialog(it.hint)
            else
                dismissLoadingDialog()

            // Request code 5 closes the screen after the loading state has been applied.
            if (it.requestCode == 5) {
                finish()
            }
        }
    }

    @Synchronized
    private fun showPostPop(position: Int, view: View) {
        // A second tap on the row whose pop is already open does nothing, while a tap on another
        // row closes the old pop first.
        if (guildPostPop?.isShowing == true &&
            guildPostPop?.parentPosition == position
        ) {
            return
        }

        DialogUtils.tryDismiss(guildPostPop)

        guildPostPop = GuildPostPop.showMorePop(this, view, position)
        guildPostPop?.setOnDismissListener {
            clearSettingPost(position)
        }
        guildPostPop?.setMorePopListener(object :
            MorePopList.MorePopListener<GuildPostVo> {
            override fun onItemClick(position: Int, obj: GuildPostVo) {
                // The member is looked up by the pop's parentPosition, the row it was opened for,
                // not by the index of the picked post.
                viewModel.setPosition(
                    obj.positionType,
                    guildMemberManageAdapter.getItem(guildPostPop!!.parentPosition).userId
                )
                DialogUtils.tryDismiss(guildPostPop)
            }
        })

        // 设置状态
        val item = guildMemberManageAdapter.getItem(position)
        item.isSettingPost = true
        // setData writes the changed item back so the row redraws in its setting-post state.
        guildMemberManageAdapter.setData(position, item)
    }

    /**
     * Runs from the pop's dismiss listener to lower the flag raised in showPostPop, and it reads
     * guildPostPop, so the pop must still be assigned when this runs.
     */
    private fun clearSettingPost(position: Int) {
        val item = guildMemberManageAdapter.getItem(guildPostPop!!.parentPosition)
        item.isSettingPost = false
        guildMemberManageAdapter.setData(position, item)
    }

    @Synchronized
    private fun showTransferConfirmDialog(member: GuildMemberVo?) {
        // A null choice from the picker ends here without a dialog.
        member ?: return
        if (promptDialog?.isShowing == true) return

        val title =
            getString(R.string.mine_guild_master_transfer_title)
        val content = getString(
            R.string.mine_guild_master_transfer_hint,
            member.nikeName
        )

        promptDialog = PromptDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    DialogUtils.tryDismiss(promptDialog)
                    viewModel.guildManage(member)
                }

                override fun onNegativeClick() {
                    DialogUtils.tryDismiss(promptDialog)
                }

                override fun onLoading(isLoading: Boolean, content: String?) {

                }
            })
            .build() as PromptDialog
        promptDialog!!.show(supportFragmentManager)
    }

    @Synchronized
    private fun showTransferMasterDialog() {
        // A guild with fewer than two members, for example only its master, has nobody to hand
        // over to, so a toast is shown instead. myGuildInfo must already hold a value, or the !!
        // throws.
        if (viewModel.myGuildInfo.value!!.members < 2) {
            ToastUtil.toastWithShortTime(resId = R.string.mine_guild_manage_set_master_min_hint)
            return
        }

        if (transferMasterDialog?.isShowing == true)
            return
        transferMasterDialog = TransferMasterDialog.newInstance(
            viewModel.myGuildInfo.value!!.guildInfoId
        )
        transferMasterDialog!!.setMListener(object : TransferMasterDialog.OnListener {
            override fun close() {
                DialogUtils.tryDismiss(transferMasterDialog)
            }

            // The picker is closed before the confirmation opens, so only one of the two dialogs
            // is on screen at a time.
            override fun ok(member: GuildMemberVo?) {
                DialogUtils.tryDismiss(transferMasterDialog)
                showTransferConfirmDialog(member)
            }
        })
        transferMasterDialog!!.show(supportFragmentManager)
    }
}
