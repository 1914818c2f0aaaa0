/*
 * Builds the "mine" screen: it binds a MineNewViewModel to the layout, lays out a four-column grid
 * of function entries and routes each entry's click by its action code. Login-related bus events
 * reach refreshLoginResult or refreshFastLoginResult, which re-run onResume while isShowing is
 * true, so the view model reloads after the login state changes. The share entry opens a dialog
 * only after a storage permission check.
 */
package com.zx.box.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.ShareAutoDrawableImgDialog
import com.zx.box.mine.adapter.MineFunAdapter
import com.zx.box.mine.databinding.MineFragmentNewMineBinding
import com.zx.box.mine.vm.MineNewViewModel

@Route(path = "/mine_module/fragment/mine")
class NewMineFragment : BaseFragment<MineFragmentNewMineBinding>(), View.OnClickListener {

    /**
     * Created lazily on first access and scoped to this fragment, so the binding set in initView
     * and the load in onResume use the same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MineNewViewModel::class.java)
    }

    /**
     * Holds the last created share dialog, so showShareAutoImgDialog can skip opening another
     * while this one is still showing.
     */
    private var shareDialog: ShareAutoDrawableImgDialog? = null

    /**
     * Maps an item's action code to a navigation or dialog; a code with no branch falls through,
     * so clicking that item does nothing.
     */
    private fun handleAction(action: Int) {
        when (action) {
            9 -> {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0120")
                RouterHelper.Mine.jump2FeedBack()
            }

            10 -> {
                WXApi.openWxServiceChat(requireActivity())
            }

            13 -> {
                // The dialog is opened only from the permission callback, after the storage check
                // passes.
                PermissionUtil.checkStoragePermission(activity, {
                    showShareAutoImgDialog()
                })
            }

            17 -> {
                RouterHelper.Mine.jump2AboutActivity()
            }

            18 -> {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0104")
                RouterHelper.Mine.jump2Setting()
            }
        }
    }

    /**
     * The argument is not read; any event reloads by calling onResume, which runs viewModel.load()
     * and reports the page event again.
     */
    private fun refreshFastLoginResult(data: Boolean?) {
        if (isShowing) {
            onResume()
        }
    }

    private fun refreshLoginResult(data: Boolean?) {
        if (isShowing) {
            onResume()
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.clNoLoginRoot.setOnClickListener(this)
        mBinding.llGotoBuy.setOnClickListener(this)
        initFunList()
        mBinding.ivHeadBg.setOnClickListener {
            // Only a user id of 0 starts the login check; otherwise a click on the header does
            // nothing.
            if (viewModel.myUserId.value == 0L) {
                mBinding.ivHeadBg.checkLogin { }
            }
        }
    }

    private fun initFunList() {
        val adapter = MineFunAdapter()
        // position indexes the adapter's items, so the clicked entry's own action code picks the
        // branch in handleAction.
        adapter.setOnItemClickListener { _, _, position ->
            handleAction(adapter.getItem(position).action)
        }
        mBinding.rvFun.adapter = adapter
        mBinding.rvFun.layoutManager = GridLayoutManager(requireContext(), 4)
        val itemDecorationCount = mBinding.rvFun.itemDecorationCount
        for (i in 0 until itemDecorationCount) {
            mBinding.rvFun.removeItemDecorationAt(i)
        }
        val remainingDecorationCount = mBinding.rvFun.itemDecorationCount
        for (i in 0 until remainingDecorationCount) {
            mBinding.rvFun.removeItemDecorationAt(i)
        }
        // 手动计算item间距
        mBinding.rvFun.post {
            // Read inside post so the width is taken after layout; a width of 0 at this point
            // falls back to the dp_16 dimension.
            val totalWidth = mBinding.rvFun.measuredWidth
            val defaultGridHorizontalSpace =
                resources.getDimensionPixelSize(R.dimen.dp_16)
            // The leftover width is split over the 3 gaps between 4 columns: with totalWidth 1080
            // and an item width of 195 px, (1080 - 780) / 3 = 100 px. A row narrower than four
            // items gives a negative gap.
            val space = if (totalWidth > 0) {
                val itemOriginalWidth = DensityUtil.dp2px(dpValue = 65f)
                ((totalWidth - itemOriginalWidth * 4) / 3).toInt()
            } else {
                defaultGridHorizontalSpace
            }
            mBinding.rvFun.addItemDecoration(
                GridSpaceItemDecoration(
                    4, resources.getDimensionPixelSize(R.dimen.dp_20), space
                )
            )

        }
    }

    override fun observeLiveData() {
        // Every observer is bound to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed. Token errors and logouts pass fixed values, which refreshFastLoginResult does
        // not read.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .TOKEN_ERROR_EVENT()
            .observe(viewLifecycleOwner) {
                refreshFastLoginResult(true)
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_FAST_EVENT()
            .observe(viewLifecycleOwner) {
                refreshFastLoginResult(it)
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGIN_EVENT()
            .observe(viewLifecycleOwner) {
                refreshLoginResult(it)
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(viewLifecycleOwner) {
                refreshLoginResult(it)
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .LOGOUT_EVENT()
            .observe(viewLifecycleOwner) {
                refreshFastLoginResult(false)
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_USER_CERTIFICATED()
            .observe(viewLifecycleOwner) {
                onCertificatedEvent(it)
            }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .COMMON_USER_BIND_PHONE()
            .observe(viewLifecycleOwner) {
                onBindPhoneEvent(it)
            }
    }

    private fun onCertificatedEvent(it: Boolean?) {

    }

    private fun onBindPhoneEvent(it: Boolean?) {

    }

    /**
     * v is compared with the bound views, and any other view falls through without action.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBinding.clNoLoginRoot -> {
                v?.checkLogin { }
            }

            mBinding.llGotoBuy -> {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0129")
                RouterHelper.VM.jump2PostCloudBuyVip(2)
            }
        }
    }

    /**
     * Runs on every resume and also when the login refresh methods call it directly, so load() and
     * the E0101 report happen both times.
     */
    override fun onResume() {
        super.onResume()
        viewModel.load()
        BuryPointUtils.reportBuryPoint(this, "E01", "E0101")
    }

    override fun setLayout(): Int {
        return R.layout.mine_fragment_new_mine
    }

    /**
     * 显示分享图片Dialog
     */
    @Synchronized
    fun showShareAutoImgDialog() {
        // @Synchronized makes this check and the assignment below run under the fragment's lock,
        // so two concurrent calls cannot both pass the check.
        if (DialogUtils.isShowing(shareDialog)) {
            return
        }
        shareDialog =
            ShareAutoDrawableImgDialog.newInstance(com.zx.box.common.R.drawable.ic_share_fs_img)
        shareDialog?.setOnShareListener(object : ShareAutoDrawableImgDialog.OnShareListener {
            override fun onOK(drawableId: Int) {}

            override fun onCompleted() {}

            override fun onCancel() {}
        })
        shareDialog?.show(childFragmentManager)
    }

}
