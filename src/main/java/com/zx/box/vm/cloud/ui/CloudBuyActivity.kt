/*
 * Lets the user pick a play type from two tabbed lists, set a device count and submit an order,
 * with the CloudBuyViewModel also bound to the layout. Changing the page writes currentPlayType
 * into the view model. The count button opens a numeric input dialog whose text goes to
 * setDevicesCnt, and the buy button calls addOrder. LoadDialog updates from the view model show or
 * hide the loading indicator. A request code 23 update carrying an OrderInfoVo opens the payment
 * page.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.InputBottomDialog
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.fragment.BuyListBDFragment
import com.zx.box.vm.cloud.ui.fragment.BuyListHDFragment
import com.zx.box.vm.cloud.vm.CloudBuyViewModel
import com.zx.box.vm.databinding.VmActivityCloudBuyBinding

@Deprecated("")
@Route(path = "/vm_module/activity/vm_cloud_buy")
class CloudBuyActivity : BaseCloudActivity<VmActivityCloudBuyBinding>() {

    /**
     * Created lazily on first use, so the ViewModelProvider is only built once the activity
     * exists; the provider returns the same instance for this activity across configuration
     * changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CloudBuyViewModel::class.java] }
    /**
     * Keeps the last built count dialog so showInputBottomDialog can tell whether one is already
     * on screen.
     */
    var inputBottomDialog: InputBottomDialog? = null

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        with(mBinding.vpList) {
            // The page index maps straight onto currentPlayType: page 0 sets 0 and page 1 sets 1,
            // while any other index leaves the previous type in place.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        0 -> viewModel.currentPlayType = 0
                        1 -> viewModel.currentPlayType = 1
                    }
                }
            })
            // The page count follows tabTitle. Position 0 builds BuyListBDFragment and every other
            // position builds BuyListHDFragment, so a third title would give a second HD page.
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> BuyListBDFragment()
                        else -> BuyListHDFragment()
                    }
                }

                override fun getItemCount(): Int {
                    return viewModel.tabTitle.size
                }
            }

            // All pages are kept alive off screen; the guard matters because ViewPager2 rejects a
            // limit below 1 other than its default constant, so an empty title list must not set
            // 0.
            if (viewModel.tabTitle.size > 0) {
                offscreenPageLimit = viewModel.tabTitle.size
            }
        }
    }

    /**
     * 返回按钮
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = viewModel
        mBinding.tb.setLeftImageClickListener(this::onBackClick)
        mBinding.tb.setRightImageClickListener(this::onContactServiceClick)


        /**
         * 提交订单
         */
        mBinding.tvBuyOk.setOnClickListener { view->
            val enabled = view?.isEnabled ?: true
            // The button is disabled only while addOrder runs on this call and is then set back to
            // the enabled state it had before the click.
            view?.isEnabled = false
            viewModel.addOrder()
            view.isEnabled = enabled
        }

        mBinding.tvBuyCnt.setOnClickListener {view->
            val enabled = view?.isEnabled ?: true
            view?.isEnabled = false

            // showInputBottomDialog refuses to open a second dialog while one is showing, so
            // repeated taps here do not stack dialogs.
            showInputBottomDialog()

            view.isEnabled = enabled
        }


        initViewPager()

        // Reports the page visit under the C05 / C0501 point codes.
        BuryPointUtils.reportBuryPoint(
            this,
            "C05",
            "C0501"
        )
    }

    override fun setLayout(): Int = R.layout.vm_activity_cloud_buy

    override fun observeLiveData() {
        // Every LoadDialog emission passes through onLoadDialogChanged, which toggles the
        // indicator and may navigate.
        viewModel.loadDialog.observe(this, this::onLoadDialogChanged)
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * 联系客服
     */
    private fun onContactServiceClick(v: View?) {
        showContactServiceDialog(
            "C05"
        )
    }

    /**
     * 订单提交触发 显示加载 ui
     */
    private fun onLoadDialogChanged(dialog: LoadDialog) {

        if (dialog.isLoading) {
            showLoadingDialog(dialog.hint)
        } else {
            dismissLoadingDialog()
        }

        // The loading indicator has already been updated by this point, so an update without data
        // ends handling after only that change.
        val data = dialog.data ?: return
        // Only request code 23 with an OrderInfoVo payload leads to payment; other codes or
        // payload types are ignored here.
        if (dialog.requestCode == 23 && data is OrderInfoVo) {
            // 跳转到支付页面
            RouterHelper.VM.jump2Pay(data)
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * The lock is the activity instance; together with the isShowing check it keeps overlapping
     * calls from building two dialogs at once.
     */
    @Synchronized
    fun showInputBottomDialog() {
        if (inputBottomDialog != null && inputBottomDialog!!.isShowing) {
            return
        }
        val devicesCount = viewModel.devicesCnt.value.toString()
        val hint = getString(R.string.vm_cloud_buy_cnt_input_hint)
        // The regex comes from resources and limits what the edit text accepts, on top of the
        // number-only input type.
        val regex = getString(R.string.vm_cloud_buy_cnt_regex)
        inputBottomDialog = InputBottomDialog.Builder().setInputText(devicesCount).setInputHint(hint)
            .setInputType(InputType.TYPE_CLASS_NUMBER).setEditTextRegex(regex)
            .setOnInputListener(object : InputBuildDialog.OnInputListener {
                override fun onOK(text: String?) {
                    // The raw text, possibly null, is handed over unparsed; converting and
                    // checking it is left to setDevicesCnt.
                    viewModel.setDevicesCnt(text)
                }
            }).build() as InputBottomDialog
        inputBottomDialog!!.show(supportFragmentManager)
    }
}
