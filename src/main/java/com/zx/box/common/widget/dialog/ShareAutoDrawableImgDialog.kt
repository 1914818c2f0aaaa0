/*
 * Shows a drawable in a centered dialog and starts sharing it as an image through ShareUtils, both
 * as soon as the view is set up and again when the image is tapped. The drawable id comes from the
 * default field, the drawableId setter or, when arguments exist, the value newInstance stored.
 * Share cancel and success events from BoxBus are observed for the dialog's lifetime. Either event
 * notifies the optional OnShareListener and then dismisses the dialog.
 */
package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogShareAutoDrawableImgBinding
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.share.ShareUtils
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.DialogUtils

class ShareAutoDrawableImgDialog : BaseDialog<DialogShareAutoDrawableImgBinding>() {
    private var shareListener: OnShareListener? = null
    /**
     * Used only when neither the arguments nor the setter replace it before initView reads it.
     */
    private var drawableResId: Int = R.drawable.ic_share_fs_img

    companion object {

        fun newInstance(drawableId : Int): ShareAutoDrawableImgDialog {
            val args = Bundle()
            // Stored under the "drawableId" key, which is the key initView reads back.
            args.putInt("drawableId",drawableId)
            val fragment = ShareAutoDrawableImgDialog()
            fragment.arguments = args
            return fragment
        }
    }

    var drawableId: Int
        get() = drawableResId
        set(value) {
            drawableResId = value
        }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override val dimAmount: Float
        get() = .5f

    override fun gravity() = Gravity.CENTER
    /**
     * Touching outside does not close the dialog, so it is left to the share cancel and success
     * handlers to dismiss it.
     */
    override fun getCancelOutside(): Boolean = false



    override fun initData() {
        super.initData()
        observeLiveData()
        loadData()
    }

    private fun observeLiveData() {
    }

    private fun loadData() {
    }

    override fun initView(v: View?) {
        // Arguments override any value passed to the setter. If a Bundle exists but lacks the key,
        // getInt returns 0, so the id becomes 0 rather than the default.
        arguments?.run {
            drawableResId = getInt("drawableId")
        }
        // A null view leaves mBinding null, so the click listener, the image load and the
        // automatic share are all skipped.
        mBinding = if (v != null) DataBindingUtil.bind(v) else null
        mBinding?.tvImg?.setOnClickListener {
            shareImage(it)
        }
        mBinding?.let {
            BitmapUtil.setImageUrl(it.tvImg, drawableId, R.drawable.common_ic_default_15)
            // Starts the share once as soon as the view is bound, without waiting for a tap.
            ShareUtils.gotoShareImg(requireContext(), drawableId)
        }
        // Observing with this dialog as the owner ties both subscriptions to its lifecycle. The
        // ShareDataVo payload is passed on but not inspected.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_CANCEL().observe(this){
            handleShareCancel(it)
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_SUCCESS().observe(this){
            handleShareSuccess(it)
        }
    }

    private fun shareImage(view: View) {
        ShareUtils.gotoShareImg(requireContext(),drawableResId)
    }

    override fun setLayout(): Any = R.layout.dialog_share_auto_drawable_img

    fun setOnShareListener(listener: OnShareListener) {
        this.shareListener = listener
    }

    /**
     * The listener is notified before the dismiss is attempted, so it runs while the dialog still
     * exists.
     */
    private fun handleShareCancel(vo: ShareDataVo) {
        shareListener?.onCancel()
        DialogUtils.tryDismiss(this)
    }

    private fun handleShareSuccess(vo: ShareDataVo) {
        shareListener?.onCompleted()
        DialogUtils.tryDismiss(this)
    }

    interface OnShareListener {

        fun onOK(drawableId: Int)

        fun onCompleted()

        fun onCancel()
    }
}
