/*
 * Lets the user edit their nickname through ModifyNickNameViewModel, which the layout is bound to.
 * loadData asks the model to load, the OK button asks it to save, and the model's loadDialog
 * stream drives the loading dialog and closes the screen when it reports request code 20.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityModifyNickNameBinding
import com.zx.box.mine.vm.ModifyNickNameViewModel

@Route(path = "/mine_module/activity/nick_name")
class ModifyNickNameActivity : BaseActivity<MineActivityModifyNickNameBinding>() {

    override fun setLayout() = R.layout.mine_activity_modify_nick_name

    private val viewModelLazy = lazy { ViewModelProvider(this).get(ModifyNickNameViewModel::class.java) }

    private val viewModel by viewModelLazy

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setData(viewModel)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvOk.setOnClickListener {
            // The button is disabled while the save is issued and a tracking event is reported,
            // then enabled again as soon as these calls return within the same click.
            it.isEnabled = false
            viewModel.editUserInfo()
            BuryPointUtils.reportBuryPoint(this@ModifyNickNameActivity, "E04", "E0401")
            mBinding.tvOk.isEnabled = true
        }
    }

    /**
     * Unlike the guild search screen, this does not call super.loadData().
     */
    override fun loadData() {
        viewModel.load()
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
            // Request code 20 from the model closes the screen; other codes only update the
            // loading dialog.
            if (it.requestCode == 20) {
                finish()
            }
        }
    }

    /**
     * Returns true to the base activity's hook for dark status-bar content on this screen.
     */
    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}
