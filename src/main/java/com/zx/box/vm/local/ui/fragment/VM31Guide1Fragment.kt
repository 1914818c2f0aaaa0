/*
 * Plays one guide step as a frame animation on ivGif, with frames taken from the phone model in
 * the parent fragment's VM31GuideViewModel. The page index comes from the arguments set in
 * newFragment. Each new model is stored, but it only starts playback while the fragment is
 * resumed. onResume replays the stored model and onPause stops it, so the animation runs only
 * between those two calls.
 */
package com.zx.box.vm.local.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentVm31Guide1Binding
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel

class VM31Guide1Fragment : BaseFragment<VmFragmentVm31Guide1Binding>() {

    /**
     * Latest model from the view model, kept so onResume can restart playback after a pause; null
     * until the first emission.
     */
    private var phoneModel: PhoneModelVo? = null
    private var position: Int = 0
    private var hasWirelessDebug: Boolean = false
    /**
     * True only between onResume and onPause; onModelChanged checks it so a model that arrives
     * while paused is stored but not played.
     */
    private var resumed = false
    private var playCount = 0

    /**
     * Scoped to the parent fragment so every guide page under it shares one currentModel; null
     * when there is no parent, and then no observer is registered.
     */
    private val viewModel: VM31GuideViewModel? by lazy {
        parentFragment?.run {
            ViewModelProvider(this)[VM31GuideViewModel::class.java]
        }
    }

    private fun getDrawableId(defType: String): Int {
        return ResourceUtils.getDrawableId(requireContext(), defType)
    }

    /**
     * Entries are separated by "@"; each entry is "name", "name#count" or "name#start#end".
     */
    private fun loadFrameIds(phoneModelVo: PhoneModelVo): IntArray? {
        // Builds ids in order: a plain name appends one id, "name#count" inserts
        // name_1..name_count at indices 0..count-1 ahead of earlier entries, and "name#start#end"
        // overwrites existing slots start-1..end-1. Example: "a@b#2" gives [b_1, b_2, a]. A
        // missing resArray index, a non-numeric number or a range slot beyond the list size throws
        // and yields null.
        try {
            // The page index picks which resArray entry describes this page's frames.
            val frames = phoneModelVo.resArray[position]
            val idList = ArrayList<Int>()
            val defTypes = frames.split("@")
            defTypes.forEach { deftype ->
                val arr = deftype.split("#")
                when (arr.size) {
                    1 -> {
                        idList.add(getDrawableId(arr[0]))
                    }

                    2 -> {
                        val size = arr[1].toInt()
                        for (i in 1..size) {
                            idList.add(i - 1, getDrawableId(arr[0] + "_" + i))
                        }
                    }

                    3 -> {
                        val start = arr[1].toInt()
                        val end = arr[2].toInt()

                        // A reversed range such as "x#5#2" is skipped and the next entry is
                        // processed.
                        if (start > end) {
                            return@forEach
                        }
                        for (i in start..end) {
                            idList[i - 1] = getDrawableId(arr[0] + "_" + i)
                        }
                    }
                }
            }
            return idList.toIntArray()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /** 最多播放次数 */
    val ANIMATOR_MAX_PLAY_TIMES = 30

    override fun setLayout(): Int {
        return R.layout.vm_fragment_vm_31_guide1
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Missing arguments fall back to page 0; hasWirelessDebug becomes true only when there is
        // no Bundle at all, because getBoolean returns false for an absent key.
        position = arguments?.getInt(POSITION) ?: 0
        hasWirelessDebug = arguments?.getBoolean(HAS_WIRELESS_DEBUG) ?: true
    }

    override fun observeLiveData() {
        viewModel?.currentModel?.observe(this) { phoneModelVo ->
            onModelChanged(phoneModelVo)
        }
    }

    private fun onModelChanged(phoneModelVo: PhoneModelVo?) {
        this.phoneModel = phoneModelVo
        if (resumed) {
            startAnimator(phoneModelVo)
        }
    }

    private fun startAnimator(phoneModelVo: PhoneModelVo?) {
        // Frame ids are resolved inside scopeIo and only the view call is handed to scope; any
        // exception is printed and playback simply does not start.
        scopeIo {
            try {
                phoneModelVo?.let { vo ->
                    loadFrameIds(vo)?.let { frames ->
                        if (frames.size == 1) {
                            scope {
                                mBinding.ivGif.startAnimation(frames)
                            }
                        } else {
                            scope {
                                mBinding.ivGif.startAnimation(frames)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        resetAnimation()
    }

    private fun resetAnimation() {
        // Clears the play counter together with stopping the view, so the next start counts from
        // zero.
        playCount = 0
        mBinding.ivGif.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        phoneModel?.let {
            startAnimator(it)
        }
    }

    companion object {
        private const val POSITION = "position"

        /** 是否有无线调试 */
        private const val HAS_WIRELESS_DEBUG = "hasWirelessDebug"

        /**
         * Stores the page index and the flag in arguments so they are kept with the fragment and
         * read back in initView.
         */
        fun newFragment(position: Int, hasWirelessDebug: Boolean = false) =
            VM31Guide1Fragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION, position)
                    putBoolean(HAS_WIRELESS_DEBUG, hasWirelessDebug)
                }
            }
    }
}
