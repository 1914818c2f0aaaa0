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
 * Shares the picture at a url (with the share type and activity of the page that asks): it shows the
 * picture and opens the share screen with it at once (a tap on the picture opens it again); the
 * share's end, done or cancelled, closes it and tells the listener.
 */
class ShareAutoImgDialog : BaseDialog<DialogShareAutoImgBinding>() {

    private var shareListener: OnShareListener? = null

    companion object {
        fun newInstance(url: String?, qrUrl: String? = null, shareType: Int = 0, activityId: Long = 0L): ShareAutoImgDialog {
            val fragment = ShareAutoImgDialog()
            fragment.arguments = Bundle().apply {
                putString("url", url)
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
        events.COMMON_SHARE_CANCEL().observe(this) { end(false) }
        events.COMMON_SHARE_SUCCESS().observe(this) { end(true) }
    }

    fun setOnShareListener(listener: OnShareListener) {
        shareListener = listener
    }

    private fun end(shared: Boolean) {
        shareListener?.onShareEnd(shared)
        DialogUtils.tryDismiss(this)
    }

    /** Told when the share ends: done (true) or cancelled. */
    fun interface OnShareListener {
        fun onShareEnd(shared: Boolean)
    }
}
