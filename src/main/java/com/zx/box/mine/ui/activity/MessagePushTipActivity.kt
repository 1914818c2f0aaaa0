/*
 * Asks the user to turn on app notifications and opens the system notification settings on
 * request. Once notifications are on, it forwards the routed statusList to the message settings
 * screen and closes itself.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMessagePushTipBinding
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

@Route(path = "/mine_module/activity/message_push_tip")
class MessagePushTipActivity :
    BaseActivity<com.zx.box.mine.databinding.MineActivityMessagePushTipBinding>() {

    /**
     * BoxRouter.inject in initView fills this; onResume forwards it to the message settings
     * screen.
     */
    @Autowired
    @JvmField
    var statusList: ArrayList<Int>? = null

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.btnOpen.setOnClickListener {
            onOpenSettingClick(it)
        }
        mBinding.tbNav.setLeftImageClickListener {
            onBackClick(it)
        }

    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, including when the user returns from the settings page
        // the button opens, and a nonzero result means notifications are on. If statusList is
        // null, the screen stays open even when notifications are on.
        if (JPushInterface.isNotificationEnabled(this) != 0) {
            statusList?.let {
                RouterHelper.Mine.jump2MyMessageSetting(it)
                finish()
            }
        }
    }

    private fun onOpenSettingClick(view: View){
        JPushInterface.goToAppNotificationSettings(this)
    }

    private fun onBackClick(view: View){
        finish()
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_message_push_tip
    }
}
