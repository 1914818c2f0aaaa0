/*
 * Shows a bottom dialog with two tabs in a ViewPager2 for choosing an app, and keeps the current
 * choice in an activity-scoped ChooseAppViewModel. The viewmodel's selectedInfoVo drives the
 * confirm button, and switching tabs clears it. Confirming copies the choice into selectedItem
 * before dismissing, and onDismiss then hands that item and the current page index to the
 * listener. Closing with the X, or any other dismissal without confirming, reports nothing.
 */
package com.zx.box.vm.local.ui.widget

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogChooseAppBinding
import com.zx.box.vm.local.model.PackageInfoVo
import com.zx.box.vm.local.viewmodel.ChooseAppViewModel

class ChooseAppDialog : BaseDialog<VmDialogChooseAppBinding>() {

    companion object {
        fun newInstance(enableCounter: Boolean): ChooseAppDialog = ChooseAppDialog().apply {
            arguments = Bundle().apply {
                putBoolean("enableCounter", enableCounter)
            }
        }
    }

    interface OnChooseAppListener {
        fun onChoose(item: PackageInfoVo, type: Int? = 0)
    }

    /**
     * Scoped to the host activity rather than to this dialog, so its state is shared with anything
     * else that asks the activity for ChooseAppViewModel. It is null when the dialog has no
     * activity.
     */
    private val viewModel: ChooseAppViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this).get(ChooseAppViewModel::class.java)
        }
    }

    private var listener: OnChooseAppListener? = null
    private var selectedItem: PackageInfoVo? = null
    private var tabMediator: TabLayoutMediator? = null


    override fun setLayout(): Any {
        return R.layout.vm_dialog_choose_app
    }


    override fun initView(v: View?) {
        mBinding?.viewModel = viewModel
        viewModel?.apply {
            // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
            // when there is no arguments bundle at all.
            isEnableCounter = arguments?.getBoolean("enableCounter") ?: true
        }
        mBinding?.ivClose?.setOnClickListener(this::onCloseClick)
        mBinding?.tvConfirm?.setOnClickListener(this::onConfirmClick)
        viewModel?.selectedInfoVo?.observe(this, ::onSelectedChanged)
        initViewPager()
    }

    private fun initViewPager() {
        mBinding?.viewPager2?.apply {
            // The ViewPager2 does not save or restore its own state, such as the current page.
            isSaveEnabled = false
            // Removing the callback before adding it keeps a repeated initView from registering
            // pageCallback twice.
            unregisterOnPageChangeCallback(pageCallback)
            registerOnPageChangeCallback(pageCallback)
            val tabList = mutableListOf<MarkTab>().apply {
                add(
                    MarkTab(
                        title = ResourceUtils.getString(R.string.vm_choose_app_tab_install)
                    )
                )
                add(
                    MarkTab(
                        title = ResourceUtils.getString(R.string.vm_choose_app_tab_unInstall)
                    )
                )
            }
            val tabAdapter = ChooseAppPagerAdapter(
                tabList,
                childFragmentManager,
                lifecycle
            )
            adapter = tabAdapter
            tabMediator = mBinding?.tabLayout?.setDataMark(tabList, this)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Nothing happens until an item is selected, so a confirm click cannot dismiss with an
        // empty choice.
        viewModel?.selectedInfoVo?.value?.let {
            selectedItem = it
            dismiss()
        }
    }

    private fun onSelectedChanged(vo: PackageInfoVo?) {
        viewModel?.buttonEnable?.value = vo != null
        // Set to 2 when there is a selection and 4 when there is none, alongside buttonEnable.
        viewModel?.buttonType?.value = if (vo != null) 2 else 4
    }

    override fun animtionsBottom(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        // Landscape shows the dialog full screen and, through getHeight, at the parent's height.
        // Portrait wraps its content at the bottom.
        return context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        return if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE)
            ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    fun setOnChooseAppListener(listener: OnChooseAppListener) {
        this.listener = listener
    }

    override fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager)
        // Clears any pick from an earlier showing, so a reused instance does not report it again
        // on the next dismiss.
        selectedItem = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        selectedItem?.let {
            // The page index is passed as the type, so the listener learns which tab the item came
            // from. The index is null if the binding is gone.
            listener?.onChoose(
                it,
                mBinding?.viewPager2?.currentItem
            )
        }
    }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // Switching tabs drops the current choice: the old item's selected flag is unset and
            // selectedInfoVo is set to null. That reaches onSelectedChanged, which disables the
            // confirm button.
            viewModel?.currentIndex?.value = position
            viewModel?.let {
                it.selectedInfoVo.value?.selected?.set(false)
            }
            viewModel?.selectedInfoVo?.value = null
        }
    }


}
