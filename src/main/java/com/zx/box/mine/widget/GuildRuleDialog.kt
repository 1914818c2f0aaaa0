/*
 * Shows the guild rules in a centered dialog. initView sets the layout's url binding variable to a
 * fixed address, makes the dialog the binding's lifecycle owner, and wires the close icon to
 * dismiss the dialog.
 */
package com.zx.box.mine.widget

import android.view.Gravity
import android.view.View
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineDialogGuildRuleBinding

/**
 * 公会规则
 */
class GuildRuleDialog : BaseDialog<MineDialogGuildRuleBinding>() {

    private fun onCloseClick(view: View?) {
        dismiss()
    }

    override fun gravity(): Int =
        Gravity.CENTER

    override fun initData() {
        super.initData()
    }

    override fun initView(v: View?) {
        mBinding!!.url = "https://api.example/protocol/info/guildRule"
        // Data binding needs a lifecycle owner to observe LiveData in binding expressions while
        // the dialog is shown.
        mBinding!!.lifecycleOwner = this
        mBinding!!.ivClose.setOnClickListener { onCloseClick(it) }
    }


    override fun setLayout(): Any = R.layout.mine_dialog_guild_rule
}
