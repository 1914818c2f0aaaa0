package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogShareAutoImgBinding
import com.zx.box.common.share.ShareUtils
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DialogUtils

/**
 * Shares a page's banner image: it shows the banner and opens the share screen with it at once (a
 * tap on the image opens it again); the share's success or cancel closes it.
 */
class ShareAutoImgDialog : BaseDialog<DialogShareAutoImgBinding>() {

    private var shareListener: OnShareListener? = null

    companion object {
        fun newInstance(url: String, qrUrl: String?, shareType: Int, activityId: Long): ShareAutoImgDialog {
            val fragment = ShareAutoImgDialog()
            fragment.arguments = Bundle().apply {
                putString("url", url)
                putString("qrUrl", qrUrl)
                putInt("shareType", shareType)
                putLong("activityId", activityId)
            }
            return fragment
        }
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getCancelOutside(): Boolean = false

    override fun setLayout(): Any = R.layout.dialog_share_auto_img

    override fun initView(v: View?) {
        val args = arguments ?: Bundle()
        val url = args.getString("url")
        val shareType = args.getInt("shareType")
        val activityId = args.getLong("activityId")
        mBinding = if (v != null) DataBindingUtil.bind(v) else null
        mBinding?.let {
            BitmapUtil.setImageUrl(it.tvImg, url, R.drawable.common_ic_default_15)
            it.tvImg.setOnClickListener { ShareUtils.gotoShareImg(requireContext(), url, shareType, activityId) }
        }
        ShareUtils.gotoShareImg(requireContext(), url, shareType, activityId)
        val events = BoxBus.get().of(BoxBusCommonEventISubject::class.java)
        events.COMMON_SHARE_CANCEL().observe(this) {
            shareListener?.onCancel()
            DialogUtils.tryDismiss(this)
        }
        events.COMMON_SHARE_SUCCESS().observe(this) {
            shareListener?.onCompleted()
            DialogUtils.tryDismiss(this)
        }
    }

    fun setOnShareListener(listener: OnShareListener) {
        shareListener = listener
    }

    interface OnShareListener {
        fun onCompleted()

        fun onCancel()
    }
}
