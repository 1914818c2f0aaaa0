/*
 * Shows seven notification switches and keeps them in step with the push settings held by
 * MessageViewModel. Initial switch states come from the routed statusList when it is complete.
 * Otherwise they come from the view model's setupJPushList LiveData, which applySetupJPushList
 * maps onto the switches. Every switch listener reports changes through setUpJPush with its
 * PushType, and the reply, like, follow and system switches also call newsSet. statusList, list1
 * and the switches all share one index order.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.log.BLog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyMessageSettingBinding
import com.zx.box.mine.vm.MessageViewModel
import com.zx.box.router.BoxRouter
import com.zx.jpush.bean.JPushSettingData
import com.zx.jpush.bean.PushType
import com.zx.jpush.bean.SwitchType
import kotlin.jvm.JvmField

@Route(path = "/mine_module/activity/my_message_setting")
class MyMessageSettingActivity : BaseActivity<MineActivityMyMessageSettingBinding>() {

    /**
     * Created lazily on first use and scoped to this activity by ViewModelProvider(this), so every
     * method here talks to the same instance and its LiveData.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    /**
     * Filled from the route's extras by BoxRouter.inject, so it stays null until initView makes
     * that call.
     */
    @Autowired
    @JvmField
    var statusList: ArrayList<Int>? = null

    override fun setLayout() = R.layout.mine_activity_my_message_setting

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before statusList is read below, or the check always sees null and takes the
        // fetch path.
        BoxRouter.inject(this)
        // A statusList without all seven switches (null, empty, or the system message page's, which
        // lacks the cloud and chat ones) falls through to fetching the settings from the view model
        // instead.
        if (statusList?.size ?: 0 >= 7) {
            // Index order is reply, like, follow, system, cloud error, cloud warning, chat, the
            // same as in applySetupJPushList.
            try {
                mBinding.swReply.isChecked = statusList?.get(0) == 1
                mBinding.swLike.isChecked = statusList?.get(1) == 1
                mBinding.swFollow.isChecked = statusList?.get(2) == 1
                mBinding.swSystem.isChecked = statusList?.get(3) == 1
                mBinding.swCloudDeviceError.isChecked = statusList?.get(4) == 1
                mBinding.swCloudDeviceWarning.isChecked = statusList?.get(5) == 1
                mBinding.swChat.isChecked = statusList?.get(6) == 1
            } catch (e: Exception) {
                // Any exception is only logged: switches already set keep their new state, and the
                // rest keep their layout state.
                BLog.e(e.message)
            }
        } else {
            // The result arrives later through setupJPushList, which observeLiveData routes to
            // applySetupJPushList.
            viewModel.getSetupJPushList()
        }
    }

    override fun observeLiveData() {
        // The observer follows this activity's lifecycle, and every emission is passed on as is,
        // so a null or empty list leaves all switches at the defaults in applySetupJPushList.
        viewModel.setupJPushList.observe(this) {
            applySetupJPushList(it)
        }
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }

        // Checked maps to 1 and unchecked to 0, and newsSet codes 1 to 4 go to reply, like, follow
        // and system in turn.
        mBinding.swReply.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.newsSet(1, if (isChecked) 1 else 0)
            val type = if (isChecked) SwitchType.Open else SwitchType.Close
            viewModel.setUpJPush(PushType.Reply, type)
        }

        mBinding.swLike.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.newsSet(2, if (isChecked) 1 else 0)
            val type = if (isChecked) SwitchType.Open else SwitchType.Close
            viewModel.setUpJPush(PushType.Like, type)
        }

        mBinding.swFollow.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.newsSet(3, if (isChecked) 1 else 0)
            val type = if (isChecked) SwitchType.Open else SwitchType.Close
            viewModel.setUpJPush(PushType.Follow, type)
        }

        mBinding.swSystem.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.newsSet(4, if (isChecked) 1 else 0)
            val type = if (isChecked) SwitchType.Open else SwitchType.Close
            viewModel.setUpJPush(PushType.SystemNotify, type)
        }
        // The cloud error, cloud warning and chat switches have no newsSet code and only update
        // through setUpJPush.
        mBinding.swCloudDeviceError.setOnCheckedChangeListener { buttonView, isChecked ->
            val type = if (isChecked) SwitchType.Open else SwitchType.Close
            viewModel.setUpJPush(PushType.CloudGameError, type)
        }
        mBinding.swCloudDeviceWarning.setOnCheckedChangeListener { buttonView, isChecked ->
            val type = if (isChecked) SwitchType.Open else SwitchType.Close
            viewModel.setUpJPush(PushType.CloudGameWarning, type)
        }
        mBinding.swChat.setOnCheckedChangeListener { buttonView, isChecked ->
            val type = if (isChecked) SwitchType.Open else SwitchType.Close
            viewModel.setUpJPush(PushType.TeamReminder, type)
        }
    }


    /**
     * Turns the server's per-type entries into the seven switch states. Types it does not know
     * leave the defaults untouched.
     */
    private fun applySetupJPushList(list: List<JPushSettingData>?) {
        // Defaults used for any type missing from the list: both cloud switches start off, and the
        // other five start on.
        var list1 = arrayListOf(
            SwitchType.Open.value,
            SwitchType.Open.value,
            SwitchType.Open.value,
            SwitchType.Open.value,
            SwitchType.Close.value,
            SwitchType.Close.value,
            SwitchType.Open.value
        )

        if (!list.isNullOrEmpty()) {
            // Entries are matched by jpushType, and if a type appears twice the later entry wins.
            // For example, a single entry with jpushType equal to PushType.Like.value and
            // switchType 0 sets list1[1] to 0. That unchecks swLike, while the other six keep
            // their defaults.
            for (data in list) {
                val type = data.jpushType
                when {
                    type == PushType.Like.value -> {
                        list1[1] = data.switchType
                    }
                    type == PushType.Reply.value -> {
                        list1[0] = data.switchType
                    }
                    type == PushType.Follow.value -> {
                        list1[2] = data.switchType
                    }
                    type == PushType.SystemNotify.value -> {
                        list1[3] = data.switchType
                    }
                    type == PushType.CloudGameError.value -> {
                        list1[4] = data.switchType
                    }
                    type == PushType.CloudGameWarning.value -> {
                        list1[5] = data.switchType
                    }
                    type == PushType.TeamReminder.value -> {
                        list1[6] = data.switchType
                    }
                }
            }
        }
        // A switch is checked only when its value equals 1, so any other value from the server
        // shows it unchecked.
        try {
            mBinding.swReply.isChecked = list1[0] == 1
            mBinding.swLike.isChecked = list1[1] == 1
            mBinding.swFollow.isChecked = list1[2] == 1
            mBinding.swSystem.isChecked = list1[3] == 1
            mBinding.swCloudDeviceError.isChecked = list1[4] == 1
            mBinding.swCloudDeviceWarning.isChecked = list1[5] == 1
            mBinding.swChat.isChecked = list1[6] == 1
        } catch (t: Exception) {
            BLog.e(t.message)
        }

    }
}
