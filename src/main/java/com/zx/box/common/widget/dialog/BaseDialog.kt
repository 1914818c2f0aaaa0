package com.zx.box.common.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the app's dialogs: setLayout() gives a layout id (bound with data binding) or a ready view; the
 * window takes gravity(), getWidth() and getHeight(); initView and initData run once the view exists.
 */
abstract class BaseDialog<B : ViewDataBinding> : DialogFragment() {

    var mBinding: B? = null

    /** A layout id, or a View. */
    abstract fun setLayout(): Any

    abstract fun initView(v: View?)

    open fun initData() {}

    open fun gravity(): Int = Gravity.CENTER

    open fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getCancelOutside(): Boolean = true

    open fun getCancelable(): Boolean = true

    /** How dark the screen behind the dialog turns. */
    open val dimAmount: Float = 0.5f

    open fun animtionsBottom(): Boolean = false

    open fun isFullScreen(): Boolean = false

    /** Called once the dialog has been dismissed. */
    open fun onDialogDismiss() {}

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = setLayout()
        return if (layout is Int) {
            mBinding = DataBindingUtil.inflate(inflater, layout, container, false)
            mBinding?.lifecycleOwner = viewLifecycleOwner
            mBinding?.root
        } else {
            layout as? View
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = getCancelable()
        dialog?.setCanceledOnTouchOutside(getCancelOutside())
        initView(view)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(gravity())
            window.setDimAmount(dimAmount)
            if (isFullScreen()) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            } else {
                window.setLayout(getWidth(), getHeight())
            }
        }
    }

    open fun show(fragmentManager: FragmentManager) {
        if (!fragmentManager.isStateSaved && !isAdded) show(fragmentManager, javaClass.simpleName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismiss()
    }

    interface OnClickListener {
        fun onPositiveClick()

        fun onNegativeClick() {}

        fun onLoading(isLoading: Boolean, hint: String?) {}
    }

    interface OnCloseClickListener {
        fun onCloseClick()
    }
}
