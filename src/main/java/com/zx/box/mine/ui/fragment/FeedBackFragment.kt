/*
 * Lets the user write feedback text and attach images, with FeedBackViewModel bound to the layout
 * as the single holder of content, selected photos and submit state. Image picking goes through
 * BoxBus. Tapping an add-type grid item checks storage permission and posts the current
 * selectPaths on the select event. The result event is observed and its list is handed back to the
 * view model, which feeds the adapter through data binding. Submitting calls addFeedback. The
 * resulting loadDialog updates drive the loading dialog and can switch the activity-wide
 * MyFeedBackViewModel position.
 */
package com.zx.box.mine.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.box.module_event.BoxBusCommonEventISubject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.other.GridSpaceItemDecoration
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.R
import com.zx.box.mine.adapter.ImageSelectAdapter
import com.zx.box.mine.databinding.MineFragmentFeedBackBinding
import com.zx.box.mine.vm.FeedBackViewModel
import com.zx.box.mine.vm.MyFeedBackViewModel

class FeedBackFragment : BaseFragment<MineFragmentFeedBackBinding>() {
    /**
     * Scoped to this fragment, so its content and photo list live as long as the fragment does; it
     * is created on first access.
     */
    private val feedBackViewModel: FeedBackViewModel by lazy {
        ViewModelProvider(this).get(FeedBackViewModel::class.java)
    }

    /**
     * Activity-scoped so it is shared with sibling fragments; if the fragment is detached on first
     * access, lazy caches null for good and every later use is skipped.
     */
    private val myFeedBackViewModel: MyFeedBackViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(MyFeedBackViewModel::class.java) }
    }


    override fun setLayout() = R.layout.mine_fragment_feed_back

    /**
     * Copies a contact line to the clipboard after stripping its label prefix, which is chosen by
     * wechatEnter; replace removes every occurrence of the prefix and trim drops the surrounding
     * whitespace.
     */
    private fun copyContactText(tvText: TextView, wechatEnter: Boolean) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
        // If the service is missing or of another type, nothing is copied and no toast is shown.
        if (clipboard is ClipboardManager) {
            val text = if (wechatEnter) {
                tvText.text.toString().replace("微信：", "").trim()
            } else {
                tvText.text.toString().replace("邮箱：", "").trim()
            }
            val clip = ClipData.newPlainText("label", text)
            clipboard.setPrimaryClip(clip)
            ToastUtil.toastWithShortTime(R.string.mine_copy_success)
        }
    }

    private fun onPhotoListSelected(it: ArrayList<String>) {
        feedBackViewModel.setPhotoList(it)
    }

    /**
     * Only items whose itemType is 1 react. Others ignore the click; they are deleted through the
     * separate delete listener instead.
     */
    private fun onImageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = selectImageAdapter.getItem(position)
        if (item.itemType == 1) {
            // The bus post runs only inside the permission callback, so the picker opens only
            // after storage access is granted.
            PermissionUtil.checkStoragePermission(activity, {
                BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                    .MINE_FEEDBACK_SELECT_IMG_EVENT()
                    .post(feedBackViewModel.selectPaths as java.util.ArrayList<String?>)
            })
        }
    }

    // 选择图片适配器
    private val selectImageAdapter by lazy {
        ImageSelectAdapter()
    }

    private fun onSubmitClick(view: View) {
        feedBackViewModel.addFeedback()
        BuryPointUtils.reportBuryPoint(
            this,
            "E18",
            "E1803"
        )
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.data = feedBackViewModel

        // Observed with this fragment as lifecycle owner, so results arrive only while it is
        // active and the observer is dropped on destroy.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java)
            .MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT()
            .observe(this) {
                onPhotoListSelected(it as ArrayList<String>)
            }


        mBinding.rvImage.apply {
            adapter = selectImageAdapter
            // Four columns, matched by the decoration's span count of 4, with 14dp horizontal and
            // vertical gaps.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                GridSpaceItemDecoration(
                    4, DensityUtil.dp2pxInt(14F),
                    DensityUtil.dp2pxInt(14F)
                )
            )
        }

        selectImageAdapter.setOnItemClickListener { adapter, view, position ->
            onImageItemClick(adapter, view, position)
        }
        selectImageAdapter.setOnDeletePhotoListener(object :
            ImageSelectAdapter.OnDeletePhotoListener {
            override fun onDeletePhoto(position: Int) {
                // The adapter position is passed as-is, so the view model's photo list must keep
                // the same order as the adapter items.
                feedBackViewModel.removePhoneItem(position)
            }
        })

        mBinding.tvSubmit.setOnClickListener { view -> onSubmitClick(view) }
    }

    /**
     * A single LoadDialog update both toggles the loading dialog and may carry a requestCode for
     * follow-up navigation.
     */
    private fun onLoadDialogChanged(it: LoadDialog) {
        if (it.isLoading) {
            showLoadingDialog(it.hint)
        } else {
            dismissLoadingDialog()
        }
        // On requestCode 22, the shared view model's position is set to 1, which other observers
        // of that LiveData react to.
        if (it.requestCode == 22) {
            myFeedBackViewModel?.position?.value = 1
        }
    }

    private fun onContentChanged(s: String?) {
        feedBackViewModel.updateActive()
    }

    override fun observeLiveData() {
        // Every content change re-runs updateActive; the new text itself is ignored here, because
        // the view model reads its own content.
        feedBackViewModel.content.observe(this) { onContentChanged(it) }
        feedBackViewModel.loadDialog.observe(this) { onLoadDialogChanged(it) }

    }
}
