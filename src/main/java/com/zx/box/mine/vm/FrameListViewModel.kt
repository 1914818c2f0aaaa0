package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.FrameVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * One frame tab: the exclusive and the rare frames, not gained or owned.
 */
class FrameListViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val exclusiveList = MutableLiveData<List<FrameVo>>()

    val rareList = MutableLiveData<List<FrameVo>>()

    fun getNotGainFrameList() {
        launchResult2({
            mineRepository.getNotGainFrameList()
        }) {
            it.adapterUiFromResponseSingle2({ vo ->
                exclusiveList.value = vo?.exclusiveList ?: listOf()
                rareList.value = vo?.rareList ?: listOf()
            })
        }
    }

    fun getAcquiredFrameList() {
        launchResult2({
            mineRepository.getAcquiredFrameList()
        }) {
            it.adapterUiFromResponseSingle2({ vo ->
                exclusiveList.value = vo?.exclusiveList ?: listOf()
                rareList.value = vo?.rareList ?: listOf()
            })
        }
    }
}
