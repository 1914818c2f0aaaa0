package com.zx.box.mine.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildMyAdapter
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.repo.GuildRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import kotlinx.coroutines.launch

/**
 * 转让会长: the guild's members other than the master; a tap hands the chosen member to ok().
 */
class TransferMasterDialog : BaseDialog<ViewDataBinding>() {

    interface OnListener {
        fun close()
        fun ok(member: GuildMemberVo?)
    }

    private var mListener: OnListener? = null

    fun setMListener(listener: OnListener?) {
        mListener = listener
    }

    private val memberAdapter by lazy { GuildMyAdapter() }

    override fun setLayout(): Any =
        LayoutInflater.from(requireContext()).inflate(R.layout.mine_dialog_transfer_master, null)

    override fun initView(v: View?) {
        v ?: return
        v.findViewById<View>(R.id.tv_close).setOnClickListener { mListener?.close() }
        v.findViewById<RecyclerView>(R.id.rcv).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = memberAdapter
        }
        memberAdapter.setOnItemClickListener { _, _, position -> mListener?.ok(memberAdapter.getItem(position)) }
    }

    override fun initData() {
        val guildInfoId = arguments?.getLong(KEY_GUILD_ID) ?: return
        lifecycleScope.launch {
            GuildRepository().guildMembers(guildInfoId).adapterUiFromResponseSingle2({ list ->
                memberAdapter.setList(list?.filter { it.positionType != 1 })
            })
        }
    }

    companion object {
        private const val KEY_GUILD_ID = "guildInfoId"

        fun newInstance(guildInfoId: Long) = TransferMasterDialog().apply {
            arguments = Bundle().apply { putLong(KEY_GUILD_ID, guildInfoId) }
        }
    }
}
