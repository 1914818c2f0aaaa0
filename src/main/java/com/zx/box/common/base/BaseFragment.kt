package com.zx.box.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base for data-binding fragments: onCreateView inflates the binding of setLayout(); onViewCreated calls the
 * subclass hooks in a fixed order: initView, setEvent, initData, observeLiveData.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    lateinit var mBinding: T

    abstract fun setLayout(): Int

    abstract fun initView(view: View?, savedInstanceState: Bundle?)

    open fun setEvent() {}

    open fun initData() {}

    open fun observeLiveData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, setLayout(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        setEvent()
        initData()
        observeLiveData()
    }

    /** Whether the page is in front of the user: resumed and not hidden. */
    val isShowing: Boolean
        get() = isResumed && !isHidden

    fun showLoadingDialog(content: String? = null) {
        (activity as? BaseActivity<*>)?.showLoadingDialog(content)
    }

    fun dismissLoadingDialog() {
        (activity as? BaseActivity<*>)?.dismissLoadingDialog()
    }
}
