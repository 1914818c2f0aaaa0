/*
 * Lets the user create a guild. Tags from GuildLabelAdapter appear in a TagFlowLayout, and a
 * tapped tag's position goes to the view model's clickGuildLabel. Each change to guildName calls
 * updateActiveCreate, and the confirm button calls createGuild. loadDialog events show or dismiss
 * the loading dialog, and request code 13 closes the page.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagFlowLayout
import com.zx.box.mine.R
import com.zx.box.mine.adapter.GuildLabelAdapter
import com.zx.box.mine.databinding.MineActivityGuildCreateBinding
import com.zx.box.mine.vm.GuildCreateViewModel

/**
 *     desc   :创建公会 页面
 */
@Route(path = "/mine_module/activity/guild_create")
class GuildCreateActivity : BaseActivity<MineActivityGuildCreateBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this)[GuildCreateViewModel::class.java]
    }

    private val labelAdapter by lazy {
        GuildLabelAdapter()
    }

    override fun setLayout() = R.layout.mine_activity_guild_create

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        //公会标签
        mBinding.tflGuildLabel.adapter = labelAdapter
        mBinding.tflGuildLabel.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                viewModel.clickGuildLabel(position)
                // Returning true tells TagFlowLayout that the click was handled here.
                return true
            }
        })

        mBinding.tbGuild.setLeftImageClickListener {
            finish()
        }

        //创建公会点击
        mBinding.tvGuildCreateOk.setOnClickListener {
            viewModel.createGuild()
        }
    }

    override fun loadData() {
        viewModel.load()
    }

    /**
     * 观察者模式
     */
    override fun observeLiveData() {
        viewModel.guildName.observe(this) {
            // This runs on every emitted name, including the first value delivered when
            // observation starts.
            viewModel.updateActiveCreate()
        }

        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }

            // The dialog is shown or dismissed before the code check, so an event that carries
            // code 13 with isLoading false dismisses the dialog and then finishes. Other codes are
            // ignored here.
            when (it.requestCode) {
                //关闭页面
                13 -> {
                    finish()
                }

            }
        }

    }

}
