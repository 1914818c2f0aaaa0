package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogShareAutoImgBinding
import com.zx.box.common.share.ShareUtils
import com.zx.box.common.util.DialogUtils

/**
 * Shares the picture at a url (with the share type and activity of the page that asks) as soon as
 * it opens; the share's end, done or cancelled, closes it and tells the listener.
 */
class ShareAutoImgDialog : BaseDialog<DialogShareAutoImgBinding>() {

    fun interface OnShareListener {
        fun onShareEnd(shared: Boolean)
    }

    companion object {
        fun newInstance(url: String?, qrUrl: String? = null, shareType: Int = 0, activityId: Long = 0L): ShareAutoImgDialog {
            return ShareAutoImgDialog().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putInt("shareType", shareType)
                    putLong("activityId", activityId)
                }
            }
        }
    }

    private var shareListener: OnShareListener? = null

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getCancelOutside(): Boolean = false

    override fun setLayout(): Any = R.layout.dialog_share_auto_img

    override fun initView(v: View?) {
        val args = requireArguments()
        ShareUtils.gotoShareImg(requireContext(), args.getString("url"), args.getInt("shareType"), args.getLong("activityId"))
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_CANCEL().observe(this) { end(false) }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_SUCCESS().observe(this) { end(true) }
    }

    fun setOnShareListener(listener: OnShareListener) {
        shareListener = listener
    }

    private fun end(shared: Boolean) {
        shareListener?.onShareEnd(shared)
        DialogUtils.tryDismiss(this)
    }
}
