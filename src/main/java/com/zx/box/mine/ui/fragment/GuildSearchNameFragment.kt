/*
 * Lists the results of a guild search by name with the same flow as the id search. Tapping a row's
 * add view opens one confirmation dialog, and its positive button calls joinGuild with that row's
 * guildInfoId on the activity-scoped GuildSearchViewModel. The loading and negative callbacks are
 * empty, so only the positive button triggers work here.
 */
package com.zx.box.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildSearchAdapter
import com.zx.box.mine.databinding.MineFragmentGuildSearchNameBinding
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.vm.GuildSearchViewModel
import com.zx.box.mine.widget.GuildAddDialog

class GuildSearchNameFragment : BaseFragment<MineFragmentGuildSearchNameBinding>() {

    /**
     * Kept so a later tap can check whether the previous dialog is still showing. Each new dialog
     * replaces it.
     */
    private var guildAddDialog: GuildAddDialog? = null


    private val guildSearchInfoAdapter: GuildSearchAdapter by lazy {
        GuildSearchAdapter()
    }
    private val viewModel: GuildSearchViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this)[GuildSearchViewModel::class.java]
        }

    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_guild_search_name
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Hands the view model, which may be null, to the layout's data binding variable.
        mBinding.data = viewModel
        val recyclerView = mBinding.recyclerView
        recyclerView.adapter = guildSearchInfoAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        guildSearchInfoAdapter.addChildClickViewIds(
            R.id.tv_guild_add,
        )
        // i is the tapped row's adapter position, used to fetch that row's GuildInfoVo.
        guildSearchInfoAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.tv_guild_add) {
                showAddGuildDialog(guildSearchInfoAdapter.getItem(i))
            }
        }
    }

    @Synchronized
    private fun showAddGuildDialog(info: GuildInfoVo) {
        // With no dialog yet, or with one no longer showing, this comparison is false and a new
        // dialog is built.
        if (guildAddDialog?.isShowing == true) {
            return
        }

        val title = getString(R.string.mine_guild_add_title)
        val content = getString(R.string.mine_guild_add_hint, info.guildName)
        guildAddDialog = GuildAddDialog.Builder()
            .setGuildInfo(info)
            .setTitle_2(title)
            .setContent_2(content)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onLoading(isLoading: Boolean, taskGroup: String?) {
                }

                override fun onPositiveClick() {
                    // The id is captured from the row tapped when the dialog opened, not looked up
                    // again on confirm.
                    viewModel?.joinGuild(info.guildInfoId)
                }

                override fun onNegativeClick() {
                }
            })
            .build() as GuildAddDialog?
        guildAddDialog!!.show(childFragmentManager)
    }

    companion object {
        fun newInstance() = GuildSearchNameFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

}
