package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.GetUserFrameVo
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 头像框: the two tabs, the frame now worn, receiving, wearing and taking one off.
 */
class MyFrameViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val titleList = listOf(
        ResourceUtils.getString(R.string.mine_frame_not_gain),
        ResourceUtils.getString(R.string.mine_frame_own)
    )

    val morePopList: MutableList<PopMoreVo> = ArrayList()

    val mineBanner = MutableLiveData<MineBannerVo>()

    val userFrame = MutableLiveData<GetUserFrameVo>()

    init {
        val padding = DensityUtil.dp2px(dpValue = 12f).toInt()
        morePopList.add(
            PopMoreVo(
                ResourceUtils.getString(R.string.mine_frame_take_off),
                R.drawable.ic_mine_frame,
                false,
                paddingHorizontal = padding,
                paddingTop = padding,
                paddingBottom = padding
            )
        )
    }

    fun getMineBanner_2() {
        launchResult2({
            mineRepository.mineBanner()
        }) {
            it.adapterUiFromResponseSingle2({ banner -> mineBanner.value = banner })
        }
    }

    fun getUserFrameIcon() {
        launchResult2({
            mineRepository.getUserFrameIcon()
        }) {
            it.adapterUiFromResponseSingle2({ frame -> userFrame.value = frame })
        }
    }

    fun receiveFrameIcon(frameIconId: Long, onSuccess: () -> Unit) {
        launchResult2({
            mineRepository.receiveFrameIcon(frameIconId)
        }, {
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({ onSuccess() }, { _, msg -> setError(msg) })
        }
    }

    fun cancelHeadFrameRedDot() {
        launchResult2({
            mineRepository.cancelHeadFrameRedDot()
        }) {
            it.adapterUiFromResponseSingle2({ getMineBanner_2() })
        }
    }

    fun editFrameIcon(receiveId: Long, wearType: Int, onSuccess: () -> Unit) {
        launchResult2({
            mineRepository.editFrameIcon(receiveId, wearType)
        }, {
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({
                getUserFrameIcon()
                onSuccess()
            }, { _, msg -> setError(msg) })
        }
    }

    fun cancelWearFrameIcon() {
        launchResult2({
            mineRepository.cancelWearFrameIcon()
        }, {
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({
                UserInfoUtils.update(frameIcon = "")
                getUserFrameIcon()
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).MINE_FRAME_NOT_USED_EVENT().post(true)
            }, { _, msg -> setError(msg) })
        }
    }
}
