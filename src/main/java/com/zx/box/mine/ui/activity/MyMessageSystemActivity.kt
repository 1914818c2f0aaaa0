/*
 * Shows the system-message page of the message center and keeps its header data in a
 * MessageViewModel, refreshing it on every resume so coming back from another screen reloads it.
 * Other code reads the header through getNewsTopData or observes it through getNewsTopLiveData,
 * and both are backed by the same view model LiveData. The toolbar's right text turns the loaded
 * switch statuses into a list for the message-settings route.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.NewsTopVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyMessageSystemBinding
import com.zx.box.mine.vm.MessageViewModel

/**
 * 我的-消息中心-系统消息
 */
@Route(path = "/mine_module/activity/my_message_system")
class MyMessageSystemActivity :
    BaseActivity<MineActivityMyMessageSystemBinding>() {

    /**
     * Created on first access and scoped to this activity, so every method below works with the
     * same view model instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    override fun setLayout(): Int = R.layout.mine_activity_my_message_system

    override fun initView(savedInstanceState: Bundle?) {}

    override fun onStatusBarDarkFont(): Boolean = true

    fun getNewsTop() {
        viewModel.newsTop()
    }

    /**
     * 【系统消息】顶部的数据
     */
    fun getNewsTopData(): NewsTopVo? {
        // Null until newsTopData has been given a value.
        return viewModel.newsTopData.value
    }

    fun getNewsTopLiveData(): MutableLiveData<NewsTopVo> {
        return viewModel.newsTopData
    }

    override fun onResume() {
        super.onResume()
        getNewsTop()
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        mBinding.tbNav.setRightTextClickListener {
            // If no header data has been loaded yet, the click only reports the event and does not
            // navigate.
            viewModel.newsTopData.value?.let { newsTopData ->
                val switchStatus =
                    arrayListOf<Int>(0, 0, 0, 0, 0, 0)
                // Missing sub-objects default to 0. Slots 4 and 5 are never set here and stay 0,
                // so the settings page always gets six entries.
                switchStatus[0] =
                    newsTopData.interaction?.replyStatus ?: 0 // 评论、回复
                switchStatus[1] = newsTopData.like?.status ?: 0 // 点赞
                switchStatus[2] = newsTopData.fans?.status ?: 0 // 粉丝
                switchStatus[3] = newsTopData.newsPush?.status ?: 0 // 新闻推送
                RouterHelper.Mine.jump2MyMessageSetting(switchStatus)
            }
            // Reported on every click, whether or not navigation happened.
            BuryPointUtils.reportBuryPoint(this, "E19", "E1904")
        }

    }
}
