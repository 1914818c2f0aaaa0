/*
 * Guild ranking screen: shows a list of ranked guilds from GuildRankViewModel and lets the user
 * ask to join one. The join button on a row builds a GuildInfoVo from that row's GuildRankVo for a
 * confirmation dialog, and confirming calls joinGuild with the guild's id. The toolbar opens a
 * rule dialog and the search bar routes to guild search. loadDialog drives the loading indicator
 * and, on request code 6, replaces this screen with the user's own guild.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildRankAdapter
import com.zx.box.mine.databinding.MineActivityGuildRankBinding
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.vm.GuildRankViewModel
import com.zx.box.mine.widget.GuildAddDialog
import com.zx.box.mine.widget.GuildRuleDialog

@Route(path = "/mine_module/activity/guild_rank")
class GuildRankActivity : BaseActivity<MineActivityGuildRankBinding>() {

    private val viewModel: GuildRankViewModel by lazy {
        ViewModelProvider(this)[GuildRankViewModel::class.java]
    }

    private val guildRankAdapter: GuildRankAdapter by lazy { GuildRankAdapter() }

    private var guildRuleDialog: GuildRuleDialog? = null

    private var guildAddDialog: GuildAddDialog? = null

    override fun setLayout(): Int {
        return R.layout.mine_activity_guild_rank
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.rcv.let { rcv ->
            rcv.adapter = guildRankAdapter
            rcv.layoutManager = LinearLayoutManager(rcv.context)

            // The join view's id is registered so the adapter reports its clicks to the child
            // listener below.
            guildRankAdapter.addChildClickViewIds(R.id.tv_guild_add)
            guildRankAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_guild_add) {
                    showAddGuildDialog(guildRankAdapter.getItem(position))
                }
            }
        }

        mBinding.tbGuild.setLeftImageClickListener {
            finish()
        }
        mBinding.tbGuild.setRightTextClickListener {
            showRuleDialog()
        }

        mBinding.slGuild.setOnClickListener {
            RouterHelper.Mine.jump2GuildSearch()
        }
    }

    override fun loadData() {
        // The base loading runs before the ranking list is requested.
        super.loadData()
        viewModel.loadList()
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            if (it.isLoading)
                showLoadingDialog(it.hint)
            else
                dismissLoadingDialog()

            // Request code 6 closes this screen and then opens the user's own guild page.
            if (it.requestCode == 6) {
                finish()
                RouterHelper.Mine.jump2MyGuild()
            }
        }
    }

    @Synchronized
    private fun showAddGuildDialog(guildRank: GuildRankVo) {
        // A repeated tap is ignored while a join dialog is still showing.
        if (guildAddDialog?.isShowing == true)
            return
        val info = GuildInfoVo(guildRank)
        val title = getString(R.string.mine_guild_add_title)
        val message = getString(
            R.string.mine_guild_add_hint,
            info.guildName
        )
        guildAddDialog = GuildAddDialog.Builder()
            .setGuildInfo(info)
            .setTitle(title)
            .setContent(message)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    DialogUtils.tryDismiss(guildAddDialog)
                    // The dialog is dismissed first, then joinGuild receives the id of the guild
                    // on the tapped row.
                    viewModel.joinGuild(guildRank.guildInfoId)
                }

                override fun onLoading(isLoading: Boolean, content: String?) {
                }

                // Cancel does nothing here, and this listener does not dismiss the dialog.
                override fun onNegativeClick() {
                }

            })
            .build() as GuildAddDialog
        guildAddDialog!!.show(supportFragmentManager)
    }

    @Synchronized
    private fun showRuleDialog() {
        // A new GuildRuleDialog is made on each open, but not while the previous one is still
        // showing.
        if (guildRuleDialog?.isShowing == true)
            return
        guildRuleDialog = GuildRuleDialog()
        guildRuleDialog!!.show(supportFragmentManager)
    }
}
