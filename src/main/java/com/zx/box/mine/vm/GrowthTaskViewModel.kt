package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.model.TaskDetail
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 成长任务: daily (type 1) and newbie (type 2) tasks; a finished task's reward is claimed with
 * takeIntegral.
 */
class GrowthTaskViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy { MineRepository() }

    val taskDetail = MutableLiveData<TaskDetail>()

    val taskDayListLiveData = MutableLiveData<List<TaskVo>>()

    val _getTaskNewListLiveData = MutableLiveData<List<TaskVo>>()

    fun getTaskDetail() {
        launchResult2({
            mineRepository.getTaskDetail()
        }) {
            it.adapterUiFromResponseSingle2({ detail -> taskDetail.value = detail })
        }
    }

    fun getTaskDayList() {
        loadTasks(1, taskDayListLiveData)
    }

    fun getTaskNewList() {
        loadTasks(2, _getTaskNewListLiveData)
    }

    private fun loadTasks(type: Int, target: MutableLiveData<List<TaskVo>>) {
        launchResult2({
            mineRepository.getTaskList(type, false)
        }) {
            it.adapterUiFromResponseSingle2({ list -> target.value = list ?: listOf() })
        }
    }

    fun takeIntegral(type: Int, taskType: Int) {
        launchResult2({
            mineRepository.takeIntegral(type, taskType)
        }, {
            setError(ErrorCodeUtils.getErrorString(ErrorCodeUtils.NETWORK_ERROR))
        }) {
            it.adapterUiFromResponseSingle2({
                getTaskDetail()
                if (type == 1) getTaskDayList() else getTaskNewList()
            }, { _, msg -> setError(msg) })
        }
    }
}
