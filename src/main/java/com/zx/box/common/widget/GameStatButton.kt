/*
 * Compound view that inflates LayoutGameStatBinding into itself and passes the layout two values
 * through binding variables. The item is set directly by the toSetGameVo adapter. The isFull flag
 * is an ObservableBoolean that starts true, and the isFull adapter updates it in place.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean

import com.zx.box.common.bean.GameVo
import com.zx.box.common.databinding.LayoutGameStatBinding

@Keep
class GameStatButton : ConstraintLayout {

    private val mBinding: LayoutGameStatBinding
    /**
     * Handed to the binding once in each constructor, so later set() calls reach the layout
     * through observation instead of a rebind.
     */
    private val isFull: ObservableBoolean

    constructor(context: Context): super(context) {
        mBinding = LayoutGameStatBinding.inflate(LayoutInflater.from(context), this, true)
        isFull = ObservableBoolean(true)
        mBinding.isFull = isFull
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        mBinding = LayoutGameStatBinding.inflate(LayoutInflater.from(context), this, true)
        isFull = ObservableBoolean(true)
        mBinding.isFull = isFull
    }

    companion object {
        @BindingAdapter("toSetGameVo")
        @JvmStatic
        fun toSetGameVo(view: GameStatButton, gameVo: GameVo?) {
            // A null GameVo leaves the current item unchanged.
            gameVo?.let{view.mBinding.item = it}
        }

        @BindingAdapter("isFull")
        @JvmStatic
        fun isFull(view: GameStatButton, isFull: Boolean) {
            // Mutates the shared observable rather than replacing it, so the reference bound in
            // the constructor stays valid.
            view.isFull.set(isFull)
        }
    }
}
