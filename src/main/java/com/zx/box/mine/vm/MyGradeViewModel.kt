package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.model.LevelVo
import com.zx.box.mine.model.UserLevelBannerVo
import com.zx.box.mine.model.UserLevelRecordVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.launch

/**
 * 用户等级: the user's level, all levels, and the growth record.
 */
class MyGradeViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val userLevelBanner = MutableLiveData<UserLevelBannerVo>()

    val levelText = MutableLiveData("")

    val levels = MutableLiveData<List<LevelVo>>()

    val records = MutableLiveData<List<UserLevelRecordVo>>()

    fun userLevelBanner() {
        launchResult2({
            mineRepository.userLevelBanner()
        }) {
            it.adapterUiFromResponseSingle2({ vo ->
                vo?.let { banner ->
                    levelText.value = "Lv.${banner.level}  ${banner.growthValue}"
                    userLevelBanner.value = banner
                }
            })
        }
    }

    fun getAllLevels() {
        launchResult2({
            mineRepository.getAllLevels()
        }) {
            it.adapterUiFromResponseSingle2({ list -> levels.value = list ?: listOf() })
        }
    }

    fun userLevelRecord() {
        viewModelScope.launch {
            val page = try {
                mineRepository.userLevelRecord(1)
            } catch (e: Exception) {
                null
            }
            records.value = page?.data?.list ?: listOf()
        }
    }
}
